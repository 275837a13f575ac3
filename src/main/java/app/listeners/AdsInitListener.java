package app.listeners;

import common.OnInitializationCompleteListener;

/**
 * Ads SDK initialization listener that keeps the default (does nothing); the constructor argument
 * is ignored.
 */
public final class AdsInitListener implements OnInitializationCompleteListener
{
    public AdsInitListener(int i) {}
}
