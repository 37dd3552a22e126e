package com.eldatix.psllivethdlivetv.sensetivestudio.freetv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Liveact extends Activity implements Animation.AnimationListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.liveact);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Optional: Add your test devices' hashed device IDs here to enable test ads
        AdSettings.addTestDevice("");

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
            }
        };


        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        url = getIntent().getStringExtra("url");


        pd = new ProgressDialog(this) {
            @Override
            public void onBackPressed() {
                pd.dismiss();
                super.onBackPressed();
            }
        };
        pd.setTitle("wait ...");
        pd.setMessage("Buffering...");
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.show();

        if (url != null && url.contains("admin-rk/and/saso")) {
            channelIdUrl = url.split(",")[1];
            new FindPlayerUrl().execute(url.split(",")[0]);//0 is channel list url;
        } else {
            playerView(url);
        }

    }

    private String url;
    private String channelIdUrl;

    AdView adView;
    @SuppressLint("SetJavaScriptEnabled")
    private void playerView(String url) {
        WebView webView = findViewById(R.id.htmlView);
        webView.setWebViewClient(new PlayerWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(url);
    }

    ProgressDialog pd;

    class PlayerWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                    interstitialAd.loadAd();
                    img=findViewById(R.id.img);
                    img.setImageResource(R.drawable.logo1);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Tvchannal.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }

    private InterstitialAd interstitialAd;
    ImageView img;
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private class GenerateFinalUrl extends AsyncTask<String, Void, Void> {
        String interimFinalUrl;

        @Override
        protected Void doInBackground(String... urls) {
            try {
                String htmlUrl = urls[0];
                Document doc = Jsoup.connect(htmlUrl).referrer("http://p3g.tv/").get();
                Element interimUrl = null;
                Elements data = doc.getElementsByTag("script");
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).html().contains("function setupVideo")) {
                        interimUrl = data.get(i);
                        break;
                    }
                }

                if (interimUrl != null) {
                    Pattern finalUrlTail = Pattern.compile("\":[^\" ]+\"");
                    Matcher finalUrlTailMatch = finalUrlTail.matcher(interimUrl.toString());
                    if (finalUrlTailMatch.find()) {
                        interimFinalUrl = finalUrlTailMatch.group().replace("\"", "");
                    }

                    if (interimUrl.toString().replaceAll("\\s+", "").contains("hlsUrl+enableVideo(")) {
                        Pattern enableVideoAppend = Pattern.compile("enableVideo\\(\"[^\" ]+\"");
                        Matcher enableVideoAppendMatch = enableVideoAppend.matcher(interimUrl.toString().replaceAll("\\s+", ""));
                        if (interimFinalUrl != null && enableVideoAppendMatch.find()) {
                            interimFinalUrl = interimFinalUrl + enableVideoAppendMatch.group().replace("\"", "");
                            interimFinalUrl = interimFinalUrl.replace("enableVideo(", "");
                        }

                    }

                    Document domainUrl = Jsoup.connect(url.split(",")[2].replace("\"", "")).get();
                    interimFinalUrl = "http://" + domainUrl.body().html().split("=")[1] + interimFinalUrl.replace(url.split(",")[3], ":8088");
                }
            } catch (Exception e) {
                e.printStackTrace();
                interimFinalUrl = null;
            }
            return null;
        }

        protected void onPostExecute(Void v) {
            if (interimFinalUrl == null) {
                pd.dismiss();
                Toast.makeText(Liveact.this, "Channel not available", Toast.LENGTH_LONG).show();
            } else {
                playerView(interimFinalUrl);
            }
        }
    }

    private class FindPlayerUrl extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... urls) {
            try {
                String htmlUrl = urls[0];
                Document doc = Jsoup.connect(htmlUrl).get();
                Elements links = doc.select(channelIdUrl);
                channelIdUrl = channelIdUrl.replace("chanelid_placeholder", links.html());
            } catch (Exception e) {
                channelIdUrl = "https://www.google.com/";
            }
            return null;
        }

        protected void onPostExecute(Void v) {
            new GenerateFinalUrl().execute(channelIdUrl);
        }

    }
}
