package com.velrovan.zuluenglishbible.readingplan_reminder;

/**
 * A component to inject dependencies into {@link
 * com.velrovan.zuluenglishbible.readingplan_reminder.OnCompletedBroadcastReceiver}.
 */
public interface OnCompletedBroadcastReceiver_GeneratedInjector {
  /**
   * Sets this receiver's injected members; they stay unset until this runs.
   */
  void injectOnCompletedBroadcastReceiver(OnCompletedBroadcastReceiver broadcastReceiver);
}
