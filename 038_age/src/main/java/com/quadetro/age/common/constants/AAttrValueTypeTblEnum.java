package com.quadetro.age.common.constants;

import com.quadetro.age.common.datatypes.datetime.ATimeUnit;

/**
 * The method's time unit value types, as stored in the value part of a double-and-long time
 * attribute, with the time unit each stands for.
 */
public enum AAttrValueTypeTblEnum
{
    AVT_SECS(43, ATimeUnit.SECOND),
    AVT_MINS(44, ATimeUnit.MINUTE),
    AVT_HRS(45, ATimeUnit.HOUR),
    AVT_DAYS(46, ATimeUnit.DAY),
    AVT_MON(47, ATimeUnit.MONTH),
    AVT_YEARS(48, ATimeUnit.YEAR);

    private final int m_num;
    private final ATimeUnit m_timeUnit;

    private AAttrValueTypeTblEnum(int num, ATimeUnit timeUnit)
    {
        m_num = num;
        m_timeUnit = timeUnit;
    }

    public int getNum()
    {
        return m_num;
    }

    public ATimeUnit getTimeUnit()
    {
        return m_timeUnit;
    }

    /**
     * @throws IllegalArgumentException for a number that is no time unit
     */
    public static AAttrValueTypeTblEnum valueOf(int num)
    {
        for (AAttrValueTypeTblEnum value : values())
        {
            if (value.m_num == num)
            {
                return value;
            }
        }
        throw new IllegalArgumentException("no time unit value type: " + num);
    }
}
