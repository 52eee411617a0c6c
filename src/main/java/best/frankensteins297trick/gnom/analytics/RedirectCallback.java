/*
 * OkHttp callback for a request sent through HttpPoster. A successful body goes to the owner's
 * parseConfig. A redirect with a non-blank header, when following is allowed, is sent again to
 * that header's URL. A network failure, error status or unfollowed redirect ends the owner's
 * session.
 */
package best.frankensteins297trick.gnom.analytics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class RedirectCallback implements Callback {
    RedirectCallback(HttpPoster poster, boolean followRedirects, Request.Builder requestBuilder, OkHttpClient httpClient) {
        this.poster = poster;
        this.followRedirects = followRedirects;
        this.requestBuilder = requestBuilder;
        this.httpClient = httpClient;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.poster.owner.endSession();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // ResponseBody.string() reads the whole body and closes it, so this path needs no
            // explicit close.
            this.poster.owner.parseConfig(response.body().string());
            return;
        } else if (response.isRedirect()) {
            String header = response.header(DeviceInfoUtils.decode(""));
            WebSession.redirectTraceStart();
            WebSession.redirectTraceHeader();
            WebSession.redirectTraceCheck();
            if (!DeviceInfoUtils.isBlank(header) && this.followRedirects) {
                WebSession.redirectTraceFollow();
                // The response is closed before the new request so its connection is released.
                response.close();
                this.requestBuilder.url(header);
                // Following is turned off for the retry, so a second redirect ends the session and
                // a chain stops after one hop.
                new HttpPoster(this.poster.owner, this.httpClient, this.requestBuilder, false);
                return;
            }
        }
        // an error status or a redirect not followed ends the session
        response.close();
        this.poster.owner.endSession();
    }

    private final HttpPoster poster;
    private final boolean followRedirects;
    private final Request.Builder requestBuilder;
    private final OkHttpClient httpClient;
}
