/*
 * Shows a web page in a WebView under a toolbar. The page's title, URL and authenticate flag come
 * from Intent extras that createIntent writes under the companion's keys. When authenticate is
 * set, the URL is loaded with default auth headers built from the stored access token, plus a
 * request id. Otherwise it loads with no extra headers. A progress bar shows until a page finishes
 * loading, and the toolbar's up arrow acts as back.
 */
package com.lanlevan.fetchlib.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.lanlevan.fetchlib.R
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory
import com.lanlevan.fetchlib.data.network.token.TokenRepository
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class WebActivity : FetchActivity() {

    @Inject
    lateinit var headerFactory: HeaderFactory

    @Inject
    lateinit var tokenRepository: TokenRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are ready before the activity
        // uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        setSupportActionBar(findViewById(R.id.toolbar))
        // The action bar set just above is what makes these !! calls succeed.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getIntent().getStringExtra(TITLE_KEY)

        val progressBar = findViewById<ProgressBar>(R.id.web_loader)
        progressBar.visibility = View.VISIBLE
        val web = findViewById<WebView>(R.id.web_content)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content setting exists only from Lollipop on, hence the version check.
            web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        web.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView, url: String) {
                // This fires after each page load, so once hidden the bar stays gone for later
                // navigation within the WebView.
                findViewById<ProgressBar>(R.id.web_loader).visibility = View.GONE
            }
        }
        web.webChromeClient = WebChromeClient()
        web.settings.javaScriptEnabled = true
        web.settings.loadWithOverviewMode = true
        web.settings.builtInZoomControls = true
        web.settings.displayZoomControls = false
        web.settings.cacheMode = WebSettings.LOAD_DEFAULT

        if(intent.getBooleanExtra(AUTHENTICATE_KEY, false)) {
            val token = tokenRepository.getTokens()
            // Requires stored tokens: if getTokens returns null, the !! throws before anything
            // loads.
            val headers = headerFactory.getDefaultAuthHeaders(token!!.accessToken)
            headerFactory.addRequestId(headers)
            web.loadUrl(intent.getStringExtra(LINK_KEY), headers)
        }
        else {
            web.loadUrl(intent.getStringExtra(LINK_KEY))
        }
    }

    /**
     * Up (home) triggers back navigation and returns true to mark the event handled; other items
     * go to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true


    }

    companion object {

        const val TITLE_KEY = "TITLE_KEY"
        /**
         * The stored key string differs from the constant name, so senders and readers must both
         * use these constants, not literals.
         */
        const val LINK_KEY = "WEBLINK_KEY"
        const val AUTHENTICATE_KEY = "AUTHENTICATE_KEY"

        /**
         * Creates Intent for a new instance of WebActivity
         * @param caller calling activity
         * @param title title shown in the action bar
         * @param link URL to load
         * @param authenticate whether to send auth headers with the request
         * @return Intent for calling class
         */
        @JvmStatic
        fun createIntent(caller: Activity, title: String, link: String, authenticate: Boolean = false): Intent {
            return Intent(caller, WebActivity::class.java).putExtra(WebActivity.TITLE_KEY, title).putExtra(WebActivity.LINK_KEY, link).putExtra(WebActivity.AUTHENTICATE_KEY, authenticate)
        }

    }
}
