package com.meldelin.myapplication.adapter;

import android.content.Context;

/**
 * The premium tab's list: the same rows, filter and selection callback as the free list.
 */
public class VipServerAdapter extends FreeServerAdapter {

    /**
     * Adds nothing to FreeServerAdapter; which servers it lists is up to whoever fills it.
     */
    public VipServerAdapter(Context context) {
        super(context);
    }
}
