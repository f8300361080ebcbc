// Stand-in for Google Play Billing (com.android.billingclient.api): the connection callback that
// BudgeIAP implements.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
