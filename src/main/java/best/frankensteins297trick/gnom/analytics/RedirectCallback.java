package best.frankensteins297trick.gnom.analytics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class RedirectCallback implements Callback {
    RedirectCallback(HttpPoster $receiver, boolean followRedirects, Request.Builder builder, OkHttpClient okHttpClient) {
        this.$receiver = $receiver;
        this.$followRedirects = followRedirects;
        this.$requestBuilder = builder;
        this.$httpClient = okHttpClient;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        this.$receiver.owner.endSession();
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            this.$receiver.owner.parseConfig(response.body().string());
            return;
        } else if (response.isRedirect()) {
            String header = response.header(DeviceInfoUtils.decode(""));
            WebSession.redirectTraceStart();
            WebSession.redirectTraceHeader();
            WebSession.redirectTraceCheck();
            if (!DeviceInfoUtils.isBlank(header) && this.$followRedirects) {
                WebSession.redirectTraceFollow();
                response.close();
                this.$requestBuilder.url(header);
                new HttpPoster(this.$receiver.owner, this.$httpClient, this.$requestBuilder, false);
                return;
            }
        }
        // an error status or a redirect not followed ends the session
        response.close();
        this.$receiver.owner.endSession();
    }

    private final HttpPoster $receiver;
    private final boolean $followRedirects;
    private final Request.Builder $requestBuilder;
    private final OkHttpClient $httpClient;
}
