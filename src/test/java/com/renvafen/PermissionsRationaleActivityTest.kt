/*
 * Checks that Health Connect's permissions rationale action resolves through the manifest to
 * PermissionsRationaleActivity, and that this activity shows the privacy policy in a WebView. It
 * then offers the WebView client a main-frame link and expects the link to load in place.
 */
package com.renvafen

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsRationaleActivityTest {

  @Test
  fun opensFromHealthConnectAndShowsThePrivacyPolicy() {
    val intent = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
    // resolveActivity gives null if no manifest entry matches the action, and the !! then fails
    // the test.
    val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
    assertEquals(PermissionsRationaleActivity::class.java.name, resolved.activityInfo.name)

    val activity = Robolectric.buildActivity(PermissionsRationaleActivity::class.java, intent).setup().get()

    val webView = shadowOf(activity).contentView as WebView
    assertEquals("https://host.example/app_privacy/privacy_policy", shadowOf(webView).lastLoadedUrl)
    val link = object : WebResourceRequest {
      override fun getUrl() = Uri.parse("https://host.example/app_privacy/terms")
      override fun isForMainFrame() = true
      override fun isRedirect() = false
      override fun hasGesture() = true
      override fun getMethod() = "GET"
      override fun getRequestHeaders() = emptyMap<String, String>()
    }
    // A false result means the WebView loads the link itself instead of handing it on.
    assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
  }
}
