/*
 * Splits a duration in milliseconds into whole hours, minutes and seconds, drops the leftover
 * milliseconds, and returns each part as a decimal string.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.util;

import com.quadetro.utils.container.AIntegerFactory;

public class ADuration {

    private int m_hours;

    private int m_minutes;

    private int m_seconds;

    /**
     * Example: 3723500 ms gives 1 hour, leaves 123500, which gives 2 minutes, then 3500 gives 3
     * seconds; the last 500 ms are truncated.
     */
    public ADuration(long duration) {
        m_hours = (int) (duration / 3600000L);
        int minutesAndSeconds = (int) (duration - m_hours * 3600000L);
        m_minutes = minutesAndSeconds / 60000;
        int seconds = minutesAndSeconds - m_minutes * 60000;
        m_seconds = seconds / 1000;
    }

    public String getHours() {
        return AIntegerFactory.create(m_hours).toString();
    }

    public String getMinutes() {
        return AIntegerFactory.create(m_minutes).toString();
    }

    public String getSeconds() {
        return AIntegerFactory.create(m_seconds).toString();
    }
}
