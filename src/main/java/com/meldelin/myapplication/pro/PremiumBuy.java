package com.meldelin.myapplication.pro;

import billing.ProductPlan;

/**
 * Receives the plan the user tapped in PremiumAdapter.
 */
public interface PremiumBuy {

    void click(ProductPlan product);
}
