/*
 * Loads the URL from "param_url" in a WebView with JavaScript on. The page title reported by the
 * WebChromeClient replaces the title bar text.
 */
package com.solvivan.apps.miss.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solvivan.apps.miss.R;

/**
 * The page at param_url in a WebView, links opening in place, under the page's title.
 */
public class ActWebView extends MissBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_protocol);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		final TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
		WebView webView = (WebView) findViewById(R.id.txtContent);
		// JavaScript is turned on for the loaded page.
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient makes links load inside this WebView instead of handing them to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				// Called as the page reports its title, so the bar follows the page that is
				// loaded.
				txtTitle.setText(title);
			}
		});
		webView.loadUrl(getIntent().getStringExtra("param_url"));
	}
}
