/*
 * Shows a payment page in a JavaScript-enabled web view. open() passes the page address as the
 * "url" extra, and onCreate reads it back.
 */
package com.pelrolio.android.taxi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;

/**
 * Shows the payment page of an order, the URL given by open().
 */
public class TaxiPaymentActivity extends BaseActivity {

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, TaxiPaymentActivity.class);
        // This key must match the one read in onCreate.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_payment_layout);
        initToolbar();
        getSupportActionBar().setTitle(getString(R.string.taxi_payment));
        WebView webView = (WebView) findViewById(R.id.payment_web);
        // A WebView has JavaScript off by default, so pages that depend on scripts need it
        // switched on here.
        webView.getSettings().setJavaScriptEnabled(true);
        // 支付页面内的跳转留在本界面
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
