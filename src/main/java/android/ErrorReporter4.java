/*
 * Sends one report as a form-style POST body to the given URL on whatever thread runs it, then
 * records on the CrashHandler whether the send succeeded. The constructor captures every value as
 * a final field. run builds the body from those fields, writes it, reads the response code and
 * disconnects in a finally block. The only output is callback.reportSent, which is set from the
 * response check or set to false when an exception is caught.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ErrorReporter4 implements Runnable {
  public final String url;
  public final String version;
  public final String errorMessage;
  public final String systemVersion;
  public final String channel;
  public final String deviceInfo;
  public final String detailedReport;
  public final String reportTag;
  /**
   * Receives the outcome in its reportSent field, written once per run either after the response
   * code is read or in the catch block.
   */
  public final CrashHandler callback;
  public ErrorReporter4(
      String url,
      String version,
      String errorMessage,
      String systemVersion,
      String channel,
      String deviceInfo,
      String detailedReport,
      String reportTag,
      CrashHandler callback) {
    this.url = url;
    this.version = version;
    this.errorMessage = errorMessage;
    this.systemVersion = systemVersion;
    this.channel = channel;
    this.deviceInfo = deviceInfo;
    this.detailedReport = detailedReport;
    this.reportTag = reportTag;
    this.callback = callback;
  }
  @Override
  public final void run() {
    String urlStr = url;
    String versionParam = version;
    String errorMessageParam = errorMessage;
    String systemVersionParam = systemVersion;
    String channelParam = channel;
    String deviceInfoParam = deviceInfo;
    String detailedReportParam = detailedReport;
    String reportTagParam = reportTag;
    CrashHandler callbackRef = callback;
    HttpURLConnection connection = null;
    try {
      // The cast assumes the URL opens an HTTP connection; a malformed URL or another scheme
      // throws here, and the catch below then records reportSent as false.
      connection =
          (HttpURLConnection) new URL(urlStr).openConnection();
      connection.setRequestMethod(StringEncrypt.r(new int[] {29553, 51752, 439, 22089}, 822457623));
      // Output must be enabled before getOutputStream is called below; otherwise the body cannot
      // be written.
      connection.setDoOutput(true);
      connection.setConnectTimeout(ConstEncrypt.a(573590087, 311589015));
      connection.setReadTimeout(ConstEncrypt.a(-361318272, -623605168));
      connection.setRequestProperty(
          StringEncrypt.r(new int[] {29538, 51720, 394, 22121, 38700, 51153, 14828, 29162, 47912, 56419, 6691, 20634}, 822457623),
          StringEncrypt.r(new int[] {29504, 51735, 404, 22129, 38688, 51164, 14841, 29107, 47893, 56437, 6717, 20688, 59116, 42181, 30348, 10509, 58348, 43940, 11640, 59831, 41045, 30539, 13425, 58003, 22709, 37683, 56473, 15628, 30768, 47082, 51173, 1350, 21040}, 822457623));
      // Version and error message are joined with an underscore, e.g. "2.1" and "timeout" give
      // "2.1_timeout". This becomes the first value. Each later key is followed by the field one
      // position further on, so "error_message=" carries systemVersion and "detailed_report="
      // carries reportTag.
      String basicKey = versionParam + "_" + errorMessageParam;
      // One ByteFormatter, built with 7, is reused for all six values in the body.
      ByteFormatter base = new ByteFormatter(7);
      String encryptedParams =
          "version="
              + base.invoke(basicKey)
              + "&"
              + "error_message="
              + base.invoke(systemVersionParam)
              + "&"
              + "system_version="
              + base.invoke(channelParam)
              + "&"
              + "channel="
              + base.invoke(deviceInfoParam)
              + "&"
              + "device_info="
              + base.invoke(detailedReportParam)
              + "&"
              + "detailed_report="
              + base.invoke(reportTagParam);
      OutputStream os = connection.getOutputStream();
      // If write throws, the stream and the throwable go to Logger2.closeAfterFailure before the
      // rethrow, so os.close below runs only after a successful write. An Exception then reaches
      // the outer catch; an Error propagates after the finally block disconnects.
      try {
        os.write(
            encryptedParams
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
      } catch (Throwable t) {
        Logger2.closeAfterFailure(os, t);
        throw t;
      }
      os.close();
      // Reading the response code completes the request, and that code is passed to JniBridge.jeq
      // with a ConstEncrypt value; the boolean result is the recorded outcome.
      boolean sendSuccessful =
          JniBridge.jeq(connection.getResponseCode(), ConstEncrypt.a(-41082065, -852549993), 1251857946, 900105809, 1335455035);
      callbackRef.reportSent = sendSuccessful;
    } catch (Exception e) {
      // Both StringEncrypt.r results are computed and discarded; the only shared state this catch
      // changes is reportSent.
      StringEncrypt.r(new int[] {29538, 51733, 389, 22126, 38689, 51191, 14841, 29097, 47896, 56438, 6710, 20621}, 822457623);
      StringEncrypt.r(new int[] {29538, 51733, 389, 22126, 38689, 51103, 14826, 29090, 47884, 56437, 6689, 20619, 59060, 42141, 30347, 10518, 58356, 44008, 11642, 59896, 41025, 30535, 13365, 57994, 22690, 37691}, 822457623);
      callbackRef.reportSent = false;
    } finally {
      // disconnect is reached whether or not the send completes without an exception.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
  
}
