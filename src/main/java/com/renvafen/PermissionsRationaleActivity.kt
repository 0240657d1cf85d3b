/*
 * Creates a WebView in code, starts loading one fixed page, then makes that WebView the activity's
 * entire content view.
 */
package com.renvafen

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

// Shows the privacy policy page in a WebView
class PermissionsRationaleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val myWebView = WebView(this)
        myWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets this WebView load every followed link itself instead of
                // handing navigation to another app.
                return false
            }
        }
        myWebView.loadUrl("https://host.example/app_privacy/privacy_policy")

        setContentView(myWebView)
    }
}
