/*
 * Callback through which the plan list reports the product the user tapped.
 */
package com.meldelin.myapplication.pro;

import p2.i_2;

public interface PremiumBuy {

    void click(i_2 product);
}
