/*
 * Holds one repeating time cycle as ATimeCycleISO8601 parses and prints it: a repetition count, a
 * Joda-Time interval, and whether the interval's end is written as an end date or as a period.
 */
package com.quadetro.aris.client.components.agebase.common.timecycle;

import org.joda.time.MutableInterval;

public class ATimeCycle {
    private final int m_repetition;
    private final MutableInterval m_interval;
    private final IntervalEndType m_type;

    public ATimeCycle(int repetition, MutableInterval interval, IntervalEndType type) {
        this.m_repetition = repetition;
        this.m_interval = interval;
        this.m_type = type;
    }

    public int getRepetition() {
        return m_repetition;
    }

    public MutableInterval getInterval() {
        return m_interval;
    }

    public IntervalEndType getType() {
        return m_type;
    }


    /**
     * Picks how ATimeCycleISO8601.asString writes the cycle's last part: as the interval's end
     * instant, or as the period it spans.
     */
    public enum IntervalEndType {
        END_DATE,
        PERIOD;
    }
}
