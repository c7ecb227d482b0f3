package com.selteza.bhopal.sed.shalapravesh.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.selteza.bhopal.sed.shalapravesh.databinding.ActivityLoadSimpleUrlBinding;

/**
 * Shows, inside the app, the web page whose address comes in the "url" extra
 * (ActivityUtil.openPage).
 */
public class LoadSimpleURLActivity extends BaseActivity {
    ActivityLoadSimpleUrlBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadSimpleUrlBinding.inflate(getLayoutInflater());
        root = binding.getRoot();
        setContentView(root);
        // The layout must contain the toolbar view that setToolBar looks up.
        setToolBar();
        // Without this, pages that rely on scripts would not work in the view.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view rather than in a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
