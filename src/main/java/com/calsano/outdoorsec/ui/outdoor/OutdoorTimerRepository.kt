/*
 * Keeps the outdoor trip counters in MMKVStore: an all-time trip total and this week's trips,
 * minutes, checklist items done and high-UV trips. The weekly counters carry the key of the week
 * they belong to (the date of that week's Monday); every weekly read or write first compares it
 * with the current week and zeroes the counters when the week has changed. The trip flow's running
 * seconds are mirrored here in memory only, and saving them records one trip.
 */
package com.calsano.outdoorsec.ui.outdoor

import com.calsano.outdoorsec.util.MMKVStore
import java.util.Calendar
import java.util.Locale

object OutdoorTimerRepository {
    private const val KEY_WEEK = "sh_outdoor_week_key"
    private const val KEY_WEEK_TRIPS = "sh_outdoor_week_trips"
    private const val KEY_WEEK_MINUTES = "sh_outdoor_week_minutes"
    private const val KEY_WEEK_CHECKLIST = "sh_outdoor_week_checklist_done"
    private const val KEY_WEEK_HIGH_UV = "sh_outdoor_week_high_uv"
    private const val KEY_TOTAL_TRIPS = "sh_outdoor_total_trips"

    /**
     * Seconds of the trip flow's timer, written on every tick; not persisted, so a new process
     * starts from 0.
     */
    private var tripCurrentSeconds = 0

    /** All trips ever saved; unlike the weekly counters it is never reset. */
    val totalTrips: Int
        get() = MMKVStore.getInt(KEY_TOTAL_TRIPS, 0)

    /**
     * Safe to call any number of times: it only resets the weekly counters when the stored week
     * key differs from the current one.
     */
    fun bootstrap() {
        ensureCurrentWeek()
    }

    fun setTripCurrentSeconds(sec: Int) {
        tripCurrentSeconds = sec
    }

    /** Records the trip flow's mirrored seconds as one trip. */
    fun saveTripflowCurrentRun() {
        saveRun(tripCurrentSeconds)
    }

    /**
     * Records one timer run as a trip with its minutes rounded up: 61 s counts 2 minutes, 60 s
     * counts 1, 0 s counts 0 (the trip itself still counts).
     */
    fun saveRun(seconds: Int) {
        ensureCurrentWeek()
        val minutes = if (seconds > 0) (seconds + 59) / 60 else 0
        MMKVStore.putInt(KEY_WEEK_TRIPS, MMKVStore.getInt(KEY_WEEK_TRIPS, 0) + 1)
        MMKVStore.putInt(KEY_WEEK_MINUTES, MMKVStore.getInt(KEY_WEEK_MINUTES, 0) + minutes)
        MMKVStore.putInt(KEY_TOTAL_TRIPS, totalTrips + 1)
    }

    /** Adds the items done (at most [total]) to the week's checklist count. */
    fun recordChecklistProgress(done: Int, total: Int) {
        ensureCurrentWeek()
        val add = done.coerceIn(0, total)
        MMKVStore.putInt(KEY_WEEK_CHECKLIST, MMKVStore.getInt(KEY_WEEK_CHECKLIST, 0) + add)
    }

    fun recordHighUvTrip() {
        ensureCurrentWeek()
        MMKVStore.putInt(KEY_WEEK_HIGH_UV, MMKVStore.getInt(KEY_WEEK_HIGH_UV, 0) + 1)
    }

    fun weeklyTrips(): Int = weekly(KEY_WEEK_TRIPS)

    fun weeklyMinutes(): Int = weekly(KEY_WEEK_MINUTES)

    fun weeklyChecklistDone(): Int = weekly(KEY_WEEK_CHECKLIST)

    fun weeklyHighUvTrips(): Int = weekly(KEY_WEEK_HIGH_UV)

    private fun weekly(key: String): Int {
        ensureCurrentWeek()
        return MMKVStore.getInt(key, 0)
    }

    /**
     * Zeroes the four weekly counters and stores the new key when the week has changed; the first
     * call ever finds no key and starts the week at 0.
     */
    private fun ensureCurrentWeek() {
        val week = currentWeekKey()
        if (MMKVStore.getString(KEY_WEEK, "") == week) return
        MMKVStore.putInt(KEY_WEEK_TRIPS, 0)
        MMKVStore.putInt(KEY_WEEK_MINUTES, 0)
        MMKVStore.putInt(KEY_WEEK_CHECKLIST, 0)
        MMKVStore.putInt(KEY_WEEK_HIGH_UV, 0)
        MMKVStore.putString(KEY_WEEK, week)
    }

    /**
     * Weeks run Monday to Sunday in the device's time zone; the key is that Monday's date, for
     * example "20240603" for any day from 3 to 9 June 2024.
     */
    private fun currentWeekKey(): String {
        val c = Calendar.getInstance()
        // DAY_OF_WEEK is 1 for Sunday .. 7 for Saturday, so Monday goes back 0 days, Sunday 6.
        val back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7
        c.add(Calendar.DAY_OF_YEAR, -back)
        return String.format(
            Locale.US, "%04d%02d%02d",
            c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)
        )
    }
}
