/*
 * Wraps an upstream media source and, on open, reads the start of the stream to decide whether it
 * is encrypted by VideoCrypto's header format. If the header matches, the key that follows the
 * magic is kept and upstream is reopened past the header. Each later read then transforms the
 * returned bytes in place with VideoCrypto.ctrCrypt. If it does not match, the request goes to
 * upstream unchanged. open must run before read. close clears the key.
 */
package android;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.aes.VideoCrypto;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * DataSource that checks the stream header for encryption and, if found,
 * decrypts the data while reading.
 */
public final class DecryptingDataSource implements DataSource {

	public final DataSource upstream;
	/**
	 * Set by each open from the header check; read only transforms bytes when this is set.
	 */
	public boolean encrypted;
	/**
	 * Key bytes copied out of the header; null for plain streams and after close.
	 */
	public byte[] key;
	/**
	 * Starts at the caller's requested position and is the offset passed to ctrCrypt for the bytes
	 * being transformed.
	 */
	public long position;

	public DecryptingDataSource(DefaultDataSource upstream) {
		this.upstream = upstream;
	}

	@Override
	public final void addTransferListener(TransferListener listener) {
		upstream.addTransferListener(listener);
	}

	@Override
	public final void close() throws IOException {
		key = null;
		if (JniBridge.ji(opened ? 1 : 0, -192658452, -974123600, 30831404) != 0) {
			opened = false;
			upstream.close();
		}
	}

	@Override
	public final Map getResponseHeaders() {
		return upstream.getResponseHeaders();
	}

	@Override
	public final Uri getUri() {
		switch (JniBridge.x2(-1142623641)) {
			case 0:
				// Prefers the URI remembered by the last open and otherwise defers to upstream.
				return JniBridge.jo(uri, -1501888198, 1685530077, -223471209) != null ? uri : upstream.getUri();

			case 1:
				FallbackHandler.reset();
				return null;

			case 2:
				ErrorReporter.reportFailure();
				return null;

			case 3:
				FallbackHandler.restore();
				return null;

			default:
				ErrorReporter.report();
				return null;
		}
	}
	/**
	 * Set on both open paths so close knows upstream holds an open connection.
	 */
	public boolean opened;

	public Uri uri;

	@Override
	public final long open(DataSpec dataSpec) throws IOException {
		DataSource upstream = this.upstream;
		// Kept so getUri can report the caller's URI even after upstream is closed.
		this.uri = dataSpec.uri;

		byte[] header = new byte[ConstEncrypt.decryptInt(-450035069, -712032285)];
		int length;

		// Read the start of the stream to detect whether it is encrypted
		try {
			// The probe opens a bounded window. The finally block closes it even if reading
			// throws, so the real open below starts on a fresh connection.
			upstream.open(dataSpec.buildUpon()
					.setPosition(ConstEncrypt.decryptLong(3162167247122788653L, 8129692688204352605L))
					.setLength(ConstEncrypt.decryptLong(8770097905505461105L, 2487565489542192657L)).build());
			int read;
			// A single read may return fewer bytes than asked, so the loop keeps filling the
			// buffer and counts the bytes in length. It stops early at end of input (-1).
			for (length = 0; !JniBridge.jge(length, ConstEncrypt.decryptInt(-1619510251, -1344667275), -871663419, -1746238398, 1799602679); length += read) {
				read = upstream.read(header, length, ConstEncrypt.decryptInt(-1100119476, -1898987732) - length);
				if (JniBridge.jeq(read, -1, -1332683590, -645726597, 1504714673)) {
					break;
				}
			}
		} finally {
			upstream.close();
		}

		// length, not the buffer size, is passed so a short stream is judged only on bytes
		// actually read.
		this.encrypted = VideoCrypto.checkKey(header, length);

		if (JniBridge.ji(encrypted ? 1 : 0, -895743453, -1202303174, 1114142825) != 0) {
			// The key follows the header magic
			byte[] magic = VideoCrypto.HEADER;
			this.key = Arrays.copyOfRange(header, magic.length, JniBridge.f(magic.length, ConstEncrypt.decryptInt(-752844494, -477971382)));

			this.position = dataSpec.position;
			this.opened = true;
			// Upstream is reopened at the caller's position moved forward by a fixed amount, so
			// the header bytes are skipped.
			long opened = upstream.open(dataSpec.buildUpon()
					.setPosition(ConstEncrypt.decryptLong(-8996659206924914576L, -2876309051562783472L) + dataSpec.position).build());

			return opened;
		} else {
			// Plain stream: the original request is used as is, and read returns bytes untouched.
			this.key = null;

			this.opened = true;
			long opened = upstream.open(dataSpec);

			return opened;
		}
	}

	@Override
	public final int read(byte[] buffer, int offset, int readLength) throws IOException {
		if (JniBridge.ji(readLength, 195531218, 1204421525, 2093985591) == 0) {
			return 0;
		}

		int read = upstream.read(buffer, offset, readLength);

		if (JniBridge.jeq(read, -1, -1859836705, -1247433012, 337819491)) {
			return -1;
		}

		if (JniBridge.ji(encrypted ? 1 : 0, -1140915226, -634976720, 1366964390) != 0) {
			if (JniBridge.jo(key, -1592904871, 229593869, -1677501148) != null) {
				// Only a positive count is transformed, covering exactly the bytes upstream wrote
				// into buffer from offset onward.
				if (read > 0) {
					VideoCrypto.ctrCrypt(key, position, buffer, offset, read);
					position = JniBridge.u(position, read);
				}
			}
		}
		return read;
	}
}
