package com.quadetro.age.common.datatypes.datetime;

/**
 * Units of a period, each with the letter it takes in an ISO 8601 period and whether it belongs
 * to the time part (after "T").
 */
public enum ATimeUnit
{
    SECOND('S', true),
    MINUTE('M', true),
    HOUR('H', true),
    DAY('D', false),
    WEEK('W', false),
    MONTH('M', false),
    YEAR('Y', false);

    private final char m_designator;
    private final boolean m_timePart;

    private ATimeUnit(char designator, boolean timePart)
    {
        m_designator = designator;
        m_timePart = timePart;
    }

    public char getDesignator()
    {
        return m_designator;
    }

    public boolean isTimePart()
    {
        return m_timePart;
    }
}
