package com.quadetro.age.common.datatypes.datetime;

import java.io.Serializable;

/**
 * An amount of one time unit, e.g. 5 days.
 */
public final class APeriod implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final ATimeUnit m_unit;
    private final long m_amount;

    private APeriod(ATimeUnit unit, long amount)
    {
        m_unit = unit;
        m_amount = amount;
    }

    public static APeriod newPeriod(ATimeUnit unit, long amount)
    {
        if (unit == null)
        {
            throw new IllegalArgumentException("unit must not be null");
        }
        return new APeriod(unit, amount);
    }

    public ATimeUnit getUnit()
    {
        return m_unit;
    }

    public long getAmount()
    {
        return m_amount;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof APeriod && ((APeriod) obj).m_unit == m_unit && ((APeriod) obj).m_amount == m_amount;
    }

    @Override
    public int hashCode()
    {
        return m_unit.hashCode() * 31 + Long.hashCode(m_amount);
    }
}
