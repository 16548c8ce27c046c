/*
 * SwipeRefreshLayout subclass with only the constructor that layout inflation calls, so it can be
 * named in XML.
 */
package com.meldelin.myapplication.browser;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around the private browser's WebView.
 */
public class SwipeToRefresh extends SwipeRefreshLayout {

    public SwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
