/*
 * Formats durations as an hours-minutes-seconds countdown, and formats timestamps as chat times
 * whose pattern gets shorter for more recent dates.
 */
package app.tool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示
 */
public class DateUtils {

    /**
     * 剩余时间显示为 HH:mm:ss，小时不按天折算，例如 3 天 2 小时显示为 74:00:00
     * @param millis 剩余毫秒数
     */
    public static String formatTime(long millis) {
        // Negative input is clamped to zero and sub-second remainders are dropped; for example,
        // 90061000 ms gives 90061 s, shown as 25:01:01.
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }

    /**
     * 消息时间：当天显示 HH:mm，当年显示 MM-dd HH:mm，更早显示 yyyy-MM-dd HH:mm
     * @param millis 毫秒时间戳
     */
    public static String formatChatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        String pattern;
        // The year is compared first because a matching DAY_OF_YEAR alone would also match the
        // same date in another year.
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
