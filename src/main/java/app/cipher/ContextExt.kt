/*
 * AlarmManager from the system service lookup; a null lookup result makes the cast throw.
 */
package app.cipher

import android.app.AlarmManager
import android.content.Context

fun Context.alarmManager(): AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
