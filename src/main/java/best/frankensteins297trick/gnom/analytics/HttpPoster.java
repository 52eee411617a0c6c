package best.frankensteins297trick.gnom.analytics;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the session's request; RedirectCallback takes the answer.
 */
final class HttpPoster {

    final WebSession owner;

    HttpPoster(WebSession owner, OkHttpClient httpClient, Request.Builder requestBuilder, boolean followRedirects) {
        this.owner = owner;
        httpClient.newCall(requestBuilder.build())
                .enqueue(new RedirectCallback(this, followRedirects, requestBuilder, httpClient));
    }
}
