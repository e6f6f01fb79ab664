package com.quadetro.age.common.datatypes.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes dates, times and periods in the ISO 8601 forms the engine reads: "2024-05-17",
 * "13:45:00", "2024-05-17T13:45:00" and periods such as "P3D" or "PT90M". Dates are written in
 * the local time zone, without offset.
 */
public final class AISODateTimeFormatHelper
{
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "HH:mm:ss";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private AISODateTimeFormatHelper()
    {
    }

    public static String formatDate(Date date)
    {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    public static String formatTime(Date time)
    {
        return new SimpleDateFormat(TIME_FORMAT).format(time);
    }

    public static String formatDateTime(Date dateTime)
    {
        return new SimpleDateFormat(DATE_TIME_FORMAT).format(dateTime);
    }

    /**
     * Reads a date written by formatDate, in the local time zone.
     */
    public static Date parseDate(String date) throws ParseException
    {
        return new SimpleDateFormat(DATE_FORMAT).parse(date);
    }

    /**
     * Reads a date and time written by formatDateTime, in the local time zone.
     */
    public static Date parseDateTime(String dateTime) throws ParseException
    {
        return new SimpleDateFormat(DATE_TIME_FORMAT).parse(dateTime);
    }

    /**
     * A negative amount puts the sign in front, e.g. "-P2D".
     */
    public static String formatPeriod(APeriod period)
    {
        StringBuilder sb = new StringBuilder();
        long amount = period.getAmount();
        if (amount < 0)
        {
            sb.append('-');
            amount = -amount;
        }
        sb.append('P');
        if (period.getUnit().isTimePart())
        {
            sb.append('T');
        }
        sb.append(amount).append(period.getUnit().getDesignator());
        return sb.toString();
    }
}
