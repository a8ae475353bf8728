/*
 * Runnable that sends one of two HTTP requests through the loader's dispatcher client, chosen by
 * `mode`. Mode 0 sends a JSON body to a URL built from UrlCenter.baseUrl, a decoded segment and
 * `value`, answering to AdCallback(18). Every other mode sends no body to a URL on altBaseUrl that
 * carries `value` and the device id from RemoteConfigClient, answering to AdCallback(20).
 */
package android;

import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.StringEncrypt;

public final class RequestTask implements Runnable {
    public final int mode;
    public final RemoteDataLoader loader;
    public final String value;

    public RequestTask(RemoteDataLoader loader, String value, int mode) {
        this.mode = mode;
        this.loader = loader;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The content type and the JSON payload both come from StringEncrypt.r, using the
                // same key as the URL parts.
                String contentType = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166, 58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760, 27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
                MediaType mediaType = MediaType.parse(contentType);
                String content = RemoteDataLoader.jsonCodec.toJson(StringEncrypt.r(new int[0], -1460916099));
                RequestContent requestBody = RequestContent.create(content, mediaType);
                HttpClient2 client = this.loader.dispatcher;
                StringBuilder builder = new StringBuilder().append(UrlCenter.baseUrl);
                // appendDecoded adds the decoded segment and `value` to the builder, giving the
                // URL; the method name is a second decoded string.
                HttpClient.request(client, TextFormatter.appendDecoded(new int[]{36005, 13749, 65083, 43419}, -1460916099, builder, this.value),
                        StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), requestBody, null, new AdCallback(18));
                return;
            default:
                HttpClient2 queryClient = this.loader.dispatcher;
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(UrlCenter.altBaseUrl);
                // appendDecoded writes into urlBuilder in place and its return value is ignored;
                // another decoded segment and the device id for YcApp's current context are
                // appended afterwards.
                TextFormatter.appendDecoded(new int[]{36005, 13738, 65078, 43458, 26775, 14443, 50797, 36381, 17578, 9156, 58837}, -1460916099, urlBuilder, this.value);
                HttpClient.request(queryClient,
                        urlBuilder.append(StringEncrypt.r(new int[]{36028, 13752, 65082, 43472, 26779, 14439, 50758, 36405, 17571, 9116}, -1460916099)).append(RemoteConfigClient.getDeviceId(YcApp.currentContext())).toString(),
                        StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new AdCallback(20));
                return;
        }
    }
}
