/*
 * Schedules, reschedules and cancels, through AlarmManager, the broadcast that tells a given
 * widget provider to update. Every method builds an equal PendingIntent with request code 0 and
 * the same class and action. Because of that, each schedule call first cancels the previous alarm,
 * so an hourly repeating alarm and a one-shot exact alarm are never pending together. The short
 * names at the end simply delegate to the scheduling methods.
 */
package app.image

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Calendar

/**
 * Schedules the widget update broadcast with AlarmManager.
 */
class WidgetRefreshScheduler(
    val widgetClass: Class<out AppWidgetProvider>,
    val action: String
) {
    fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancellation matches on an equal PendingIntent, so it removes whichever alarm was last
        // set for this class and action.
        alarmManager.cancel(createPendingIntent(context))
    }

    fun scheduleHourly(context: Context) {
        cancelAlarm(context)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = createPendingIntent(context)

        val current = Calendar.getInstance()
        current.timeInMillis = System.currentTimeMillis()
        // For example, if this is called at 14:10, the first update comes near 15:10 and then
        // roughly hourly, since the system may shift inexact alarms. RTC alarms do not wake the
        // device.
        current.add(Calendar.HOUR, 1)

        alarmManager.setInexactRepeating(
            AlarmManager.RTC,
            current.timeInMillis,
            AlarmManager.INTERVAL_HOUR,
            pendingIntent
        )
    }

    fun scheduleExact(context: Context, time: Long) {
        cancelAlarm(context)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = createPendingIntent(context)

        // On Android 12 and later without exact-alarm permission, this falls back to an inexact
        // one-shot alarm at the same time.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S &&
            !alarmManager.canScheduleExactAlarms()) {
            alarmManager[AlarmManager.RTC, time] = pendingIntent
            return  // Do not crash if SCHEDULE_EXACT_ALARM permission has not been granted in API31+
        }

        alarmManager.setExact(AlarmManager.RTC, time, pendingIntent)
    }

    /**
     * Create a PendingIntent to be fired when an alarm trips
     */
    fun createPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, widgetClass)
        intent.action = action

        // FLAG_UPDATE_CURRENT keeps a single intent per class and action, and a mutability flag is
        // required when targeting API 31 and later.
        return PendingIntent.getBroadcast(
            context, 0,
            intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    // The names the widget providers call these by (AlarmAction is this class).
    fun schedule(context: Context) = scheduleHourly(context)

    fun cancel(context: Context) = cancelAlarm(context)

    fun setAlarm(context: Context, time: Long) = scheduleExact(context, time)

    companion object
}
