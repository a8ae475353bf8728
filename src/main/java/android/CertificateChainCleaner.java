package android;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Rebuilds a peer chain from leaf to a trusted root using only the certificates the peer sent plus
 * the trust index.
 */
public final class CertificateChainCleaner extends ExtraInfo {
  @Override
  public final List clean(String hostname, List chain) {
    try {
      // Works on a copy so the caller's list is not changed; the first certificate is the leaf.
      ArrayDeque queue = new ArrayDeque<>((Collection) chain);
      ArrayList result = new ArrayList<>();
      result.add(queue.removeFirst());
      boolean foundTrustedCertificate = false;

      search:
      for (int c = 0; c < 9; c++) {
        X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

        // If any of the certificates in the incoming chain is the root we trust, we are done.

        X509Certificate trustedCert = trustRootIndex.findTrustedIssuer(toVerify);
        if (trustedCert != null) {
          // Skips adding the trust anchor twice when the leaf itself is that anchor.
          if (result.size() > 1 || !toVerify.equals(trustedCert)) {
            result.add(trustedCert);
          }
          // Depth is the number of certificates between the leaf and this signer; with [leaf,
          // root] it is 0.
          if (verifySignature(trustedCert, trustedCert, result.size() - 2)) {
            return result; // The self-signed cert is a root CA cert.
          }
          foundTrustedCertificate = true;
          // A trusted issuer that is not self-signed becomes the next certificate to check.
          continue;
        }



        // Search for a certificate in the chain that signed this cert.
        for (Iterator i = queue.iterator(); i.hasNext(); ) {
          X509Certificate signingCert = (X509Certificate) i.next();
          // For [leaf], an intermediate signing the leaf is checked at depth 0.
          if (verifySignature(toVerify, signingCert, result.size() - 1)) {
            i.remove();
            result.add(signingCert);
            continue search;
          }
        }

        // If we reached here, we never found a signer in the cert chain.
        if (foundTrustedCertificate) {
          return result; // We've got a trusted cert, even though there's no self-signed cert!
        }
        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
      }

      throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    } catch (Throwable thrown) {
      // Rethrows SSLPeerUnverifiedException and any other throwable unchanged without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Verifies that {@code toVerify} was signed by {@code signingCert.getPublicKey()}. Returns true if the
   * issuer matches, the signer allows the depth and the signature checks out; false otherwise, or if an
   * error occurred while verifying using the signer's public key.
   */
  public static boolean verifySignature(
      X509Certificate toVerify, X509Certificate signingCert, int signerDepth) {
    // The cheap name comparison runs before the signature check.
    if (!AdUtils.equalsNullable(toVerify.getIssuerDN(), signingCert.getSubjectDN())) {
      return false;
    }

    // BasicConstraints extension JavaDoc definition:
    // "get the certificate constraints path length from the critical extension, basicConstraints"
    // pathLenConstraint 0 - no intermediate allowed, 1 - exactly one intermediate, ...
    // default pathLenConstraint == -1 - arbitrary
    if (signingCert.getBasicConstraints() < signerDepth) {
      return false;
    }

    try {
      toVerify.verify(signingCert.getPublicKey());
      return true;
    } catch (GeneralSecurityException verifyFailed) {
      return false;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CertificateChainCleaner)) {
      return false;
    }
    return AdUtils.equalsNullable(((CertificateChainCleaner) other).trustRootIndex, this.trustRootIndex);
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, which compares only the trust index.
    return trustRootIndex.hashCode();
  }

  public static final class Builder {
  }

  public CertificateChainCleaner(TrustAnchorSource trustRootIndex) {
    this.trustRootIndex = trustRootIndex;
  }

  public final TrustAnchorSource trustRootIndex;

}
