/*
 * Wraps a time span in milliseconds and exposes it as days, hours, minutes and seconds, each read
 * from the period produced by AConvertor.toVPeriod. The string forms are padded to at least two
 * digits, and toString(Locale) joins them as days:hours:minutes:seconds.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimTime;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Period Class
 */
public class ASimPeriod extends APeriod {

    /** String format for days */
    private static final DecimalFormat daysFormat;

    private static final DecimalFormat timeFieldFormat;

    static {
        daysFormat = new DecimalFormat("####");
        daysFormat.setMinimumIntegerDigits(4);

        // Pads to at least two digits with no upper limit: 7 becomes "07", while 123 stays "123".
        timeFieldFormat = new DecimalFormat("##");
        timeFieldFormat.setMinimumIntegerDigits(2);
    }

    public ASimPeriod(long timeInMillis) {
        super(timeInMillis);
    }

    public ASimPeriod(ASimTime time) {
        super(time.getTimeInMillis());
    }

    /**
     * Converts the whole period again on every call, as each getter does.
     */
    public int getDaysInt() {
        return AConvertor.toVPeriod(this).m_lDays;
    }

    public String getDaysAsString() {
        // Days use the two-digit field format as well.
        return timeFieldFormat.format(getDaysInt());
    }

    public int getHoursInt() {
        return AConvertor.toVPeriod(this).m_Time.m_byHours;
    }

    public String getHoursAsString() {
        return timeFieldFormat.format(getHoursInt());
    }

    public int getMinutesInt() {
        return AConvertor.toVPeriod(this).m_Time.m_byMinutes;
    }

    public String getMinutesAsString() {
        return timeFieldFormat.format(getMinutesInt());
    }

    public int getSecondsInt() {
        return AConvertor.toVPeriod(this).m_Time.m_bySeconds;
    }

    public String getSecondsAsString() {
        return timeFieldFormat.format(getSecondsInt());
    }

    /**
     * A period that converts to 1 day, 2 hours, 3 minutes and 4 seconds gives "01:02:03:04".
     */
    public String toString(Locale language) {
        StringBuilder res = new StringBuilder(14);
        res.append(getDaysAsString()).append(':');
        res.append(getHoursAsString()).append(':');
        res.append(getMinutesAsString()).append(':');
        res.append(getSecondsAsString());
        return res.toString();
    }
}
