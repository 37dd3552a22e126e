/*
 * Runs Liveact under Robolectric against a local HTTP server that serves pages from an in-memory
 * map. Before each test, serve starts the server on a free port and seeds a list page and a domain
 * page. Each test then adds a player page and opens Liveact with an address. Plain addresses must
 * load straight into the WebView. The four-part comma form must be resolved through the served
 * pages into a stream URL. A failed lookup must close the buffering dialog and show a toast.
 */
package com.eldatix.psllivethdlivetv.sensetivestudio.freetv;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveactTest {
    /**
     * Maps a request path to the HTML body for it. A path missing from the map makes pages.get
     * return null, and the handler then throws instead of replying.
     */
    private final Map<String, String> pages = new HashMap<>();
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws IOException {
        // Port 0 lets the system pick a free port. The base address is then built from the port it
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            byte[] body = pages.get(exchange.getRequestURI().getPath()).getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The list page wraps the player address in an element named like the second comma part,
        // "chanelid_placeholder". The domain page answers "name=streamhost", which the tests
        // expect to replace the script's host variable.
        pages.put("/admin-rk/and/saso/list", "<chanelid_placeholder>" + base + "/player</chanelid_placeholder>");
        pages.put("/domain", "name=streamhost");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * setup drives the activity through create, start and resume, so the dialog and the first load
     * have already happened when this returns.
     */
    private static Liveact start(String url) {
        return Robolectric.buildActivity(Liveact.class, new Intent().putExtra("url", url)).setup().get();
    }

    private String lookedUpUrl(String setupVideoTail) throws InterruptedException {
        pages.put("/player", "<script>function setupVideo() { var hlsUrl = \"http://\" + host + \":8080/live/one.m3u8\"; "
                + setupVideoTail + " }</script>");
        return lookUp(base + "/admin-rk/and/saso/list,chanelid_placeholder," + base + "/domain,:8080");
    }

    /**
     * Polls up to 400 times at 25 ms, about 10 seconds. Each pass idles the main looper so that
     * results posted from the page loads get to run. Polling stops as soon as the WebView has
     * loaded a URL or the dialog has closed. The result is the last loaded URL, which is null when
     * the lookup failed.
     */
    private static String lookUp(String url) throws InterruptedException {
        WebView webView = start(url).findViewById(R.id.htmlView);
        // The cast relies on Liveact having shown its ProgressDialog during setup.
        ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 400 && shadowOf(webView).getLastLoadedUrl() == null && pd.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void playsChannelByUrlAndShowsLogoWhenLoaded() {
        Liveact act = start("https://example.com/live/one");
        ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(pd.isShowing());
        assertEquals("wait ...", shadowOf(pd).getTitle());
        assertEquals("Buffering...", shadowOf(pd).getMessage());

        WebView webView = act.findViewById(R.id.htmlView);
        assertEquals("https://example.com/live/one", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A true result means the client loaded the new address in the same view itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/live/next"));
        assertEquals("https://example.com/live/next", shadowOf(webView).getLastLoadedUrl());

        client.onPageFinished(webView, "https://example.com/live/next");
        assertFalse(pd.isShowing());
        ImageView img = act.findViewById(R.id.img);
        assertEquals(R.drawable.logo1, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void looksUpStreamAddressFromPages() throws InterruptedException {
        assertEquals("http://streamhost:8088/live/one.m3u8", lookedUpUrl("play(hlsUrl);"));
    }

    @Test
    public void appendsEnableVideoArgument() throws InterruptedException {
        // The argument passed to enableVideo is appended to the looked-up address as it stands.
        assertEquals("http://streamhost:8088/live/one.m3u8?token=abc",
                lookedUpUrl("play(hlsUrl + enableVideo(\"?token=abc\"));"));
    }

    @Test
    public void failedLookupClosesDialogAndSaysSo() throws InterruptedException {
        String list = base + "/admin-rk/and/saso/list,chanelid_placeholder";
        pages.put("/player", "<script>function setupVideo() { var hlsUrl = \"http://\" + host + \":8080/live/one.m3u8\"; }</script>");
        assertNull(lookUp(list));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Channel not available", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts ensures the second check cannot pass on the first case's toast.
        ShadowToast.reset();
        pages.put("/player", "<p>off air</p>");
        assertNull(lookUp(list + "," + base + "/domain,:8080"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Channel not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStartsChannelListAndFinishes() {
        Liveact act = start("https://example.com/live/one");
        act.onBackPressed();
        assertEquals(Tvchannal.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }
}
