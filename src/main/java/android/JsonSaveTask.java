/*
 * Writes a JSON object's text to a file when run. The text is captured at construction, so later
 * changes to the object are not saved.
 */
package android;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonSaveTask implements Runnable {
	public final String filePath;
	public final String json;

	public JsonSaveTask(String filePath, JSONObject json) {
		this.filePath = filePath;
		this.json = json.toString();
	}

	@Override
	public final void run() {
		String json = this.json;

		try {
			// Empty text writes nothing. Any failure, including a write error, is swallowed so the
			// running thread carries on.
			if (!TextUtils.isEmpty(json)) {
				// Encoded with the platform default charset.
				byte[] bytes = json.getBytes();
				FileUtils.writeBytes(filePath, bytes);
			}
		} catch (Throwable ignored) {
		}
	}
}
