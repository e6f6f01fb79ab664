package com.quadetro.aris.common.basedesigner.utilities;

import java.util.Calendar;

/**
 * The fields of {@link Calendar}, each with the field number that Calendar's getters take.
 */
public enum CalendarFields {
    ERA(Calendar.ERA),
    YEAR(Calendar.YEAR),
    MONTH(Calendar.MONTH),
    WEEK_OF_YEAR(Calendar.WEEK_OF_YEAR),
    WEEK_OF_MONTH(Calendar.WEEK_OF_MONTH),
    DAY_OF_MONTH(Calendar.DAY_OF_MONTH),
    DAY_OF_YEAR(Calendar.DAY_OF_YEAR),
    DAY_OF_WEEK(Calendar.DAY_OF_WEEK),
    DAY_OF_WEEK_IN_MONTH(Calendar.DAY_OF_WEEK_IN_MONTH),
    AM_PM(Calendar.AM_PM),
    HOUR(Calendar.HOUR),
    HOUR_OF_DAY(Calendar.HOUR_OF_DAY),
    MINUTE(Calendar.MINUTE),
    SECOND(Calendar.SECOND),
    MILLISECOND(Calendar.MILLISECOND),
    ZONE_OFFSET(Calendar.ZONE_OFFSET),
    DST_OFFSET(Calendar.DST_OFFSET);

    private final int m_number;

    private CalendarFields(int number) {
        m_number = number;
    }

    public int getNumber() {
        return m_number;
    }
}
