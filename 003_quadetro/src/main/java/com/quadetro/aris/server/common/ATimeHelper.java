/*
 * Static time helpers that route Dates through calendars in a given zone and the fixed GMT+0
 * standard zone, and format a millisecond time as a zone-less ISO 8601 string in the JVM default
 * zone. They also build a TimeZone from a minute offset whose sign is inverted before use.
 */
package com.quadetro.aris.server.common;

import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class ATimeHelper {
    private static TimeZone g_TZ = null;

    public static long getCurrentLocalTimeMillies() {
        return AConvertor.getCurrentLocalTimeMillies();
    }

    public static Date convertToStdTZ(Date fromDate, TimeZone from) {
        GregorianCalendar cal = new GregorianCalendar(from);
        cal.setTime(fromDate);
        cal.setTimeZone(getStdTimeZone());
        return cal.getTime();
    }

    public static Date convertStdToTZ(Date fromDate, TimeZone to) {
        GregorianCalendar cal = new GregorianCalendar(getStdTimeZone());
        cal.setTime(fromDate);
        cal.setTimeZone(to);
        return cal.getTime();
    }

    /**
     * Cached in a static on first call; every conversion helper uses this zone as the standard
     * side.
     */
    public static TimeZone getStdTimeZone() {
        if (g_TZ == null)
            g_TZ = TimeZone.getTimeZone("GMT+0");
        return g_TZ;
    }

    public static String getDateAsISO8601(long timeinmilis) {

        // Fields are read in the JVM default zone, so the same millis format differently on hosts
        // with other zones.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(timeinmilis);
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);
        final int hour = c.get(Calendar.HOUR_OF_DAY);
        final int minute = c.get(Calendar.MINUTE);
        final int second = c.get(Calendar.SECOND);

        // example
        // 2004-04-20T14:56:38
        // yyyy-MM-ddTHH:mm:ss
        StringBuffer sb = new StringBuffer(100);
        sb.append(year).append('-');
        // Calendar.MONTH is zero-based, so April is 3 and prints as "04".
        appendTwoDigits(sb, month + 1).append('-');
        appendTwoDigits(sb, day).append('T');
        appendTwoDigits(sb, hour).append(':');
        appendTwoDigits(sb, minute).append(':');
        appendTwoDigits(sb, second);
        return sb.toString();

    }

    private static StringBuffer appendTwoDigits(StringBuffer sb, int v) {
        if (v < 10) {
            sb.append('0');
        }
        sb.append(v);
        return sb;
    }

    /**
     * The offset is negated, so -120 gives "GMT+2:00" and 330 gives "GMT-5:30".
     */
    public static TimeZone createTimeZone(int gmtoffsetMin) {
        // inverse, due to Java definition:
        // GMT + (-1 * negativeoffset)
        int offset = -1 * gmtoffsetMin;

        String pluminus = offset < 0 ? "-" : "+";

        int hour = Math.abs(offset) / 60;
        int minutes = Math.abs(offset) % 60;
        // Only the minutes are zero-padded; the hour is not, so 65 gives "GMT-1:05".
        String sHour = minutes < 10 ? "0" + minutes : "" + minutes;

        return TimeZone.getTimeZone("GMT" + pluminus + hour + ":" + sHour);
    }
}
