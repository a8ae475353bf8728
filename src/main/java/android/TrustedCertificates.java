/*
 * Indexes a set of trusted X.509 certificates by subject name and finds the issuer of a given
 * certificate among them. The constructor groups the certificates into insertion-ordered sets
 * keyed by subject principal. findIssuer looks up the certificate's issuer principal and returns
 * the first certificate in that group whose public key verifies the certificate's signature.
 * equals and hashCode compare only this map.
 */
package android;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedCertificates implements TrustAnchorSource {
    public final LinkedHashMap certsByPrincipal;

    /**
     * An empty argument list leaves the map empty, so every findIssuer call returns null.
     */
    public TrustedCertificates(X509Certificate... trustAnchors) {
        this.certsByPrincipal = new LinkedHashMap();

        for(X509Certificate certificate : trustAnchors) {
            X500Principal subjectPrincipal = certificate.getSubjectX500Principal();
            // Certificates sharing a subject collect in one LinkedHashSet; an equal certificate
            // passed twice is kept once.
            Object certSet = this.certsByPrincipal.get(subjectPrincipal);
            if (certSet == null) {
                certSet = new LinkedHashSet();
                this.certsByPrincipal.put(subjectPrincipal, certSet);
            }

            Set set = (Set)certSet;
            set.add(certificate);
        }

    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            return obj instanceof TrustedCertificates ? AdUtils.equalsNullable(((TrustedCertificates)obj).certsByPrincipal, this.certsByPrincipal) : false;
        }
    }

    public int hashCode() {
        return this.certsByPrincipal.hashCode();
    }

    @Override
    public X509Certificate findIssuer(X509Certificate certificate) {
        X500Principal issuerPrincipal = certificate.getIssuerX500Principal();
        Set set = (Set)this.certsByPrincipal.get(issuerPrincipal);
        // When no anchor has the issuer's name as its subject, the lookup stops here with null.
        if (set == null) {
            return null;
        } else {
            Iterator iterator = set.iterator();
            Object matchedIssuer = null;

            while(iterator.hasNext()) {
                Object obj = iterator.next();
                Object certObj = obj;
                X509Certificate issuerCert = (X509Certificate)obj;
                try {
                    // verify throws when the key does not match, and the catch moves on to the
                    // next candidate. If none verifies, matchedIssuer stays null, and
                    // earlier-added anchors are tried first.
                    certificate.verify(issuerCert.getPublicKey());
                    matchedIssuer = certObj;
                    break;
                } catch (Exception e) {
                }
            }

            return (X509Certificate)matchedIssuer;
        }
    }
}
