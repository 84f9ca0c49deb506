package com.velrovan.zuluenglishbible.readingplan_reminder;

/**
 * A component to inject dependencies into {@link
 * com.velrovan.zuluenglishbible.readingplan_reminder.ReminderAlarmReceiver}.
 */
public interface ReminderAlarmReceiver_GeneratedInjector {
  /**
   * Sets this receiver's injected members; they stay unset until this runs.
   */
  void injectReminderAlarmReceiver(ReminderAlarmReceiver reminderAlarmReceiver);
}
