package com.quadetro.utils.container;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A key made of several values. Two keys are equal when they hold equal values in the same
 * order. Keys are ordered by their number of values first, then value by value, null first.
 */
public class AMultiKey implements Comparable<AMultiKey>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final Object[] m_keys;

    public AMultiKey(Object... keys)
    {
        m_keys = keys.clone();
    }

    public Object get(int index)
    {
        return m_keys[index];
    }

    public int getInt(int index)
    {
        return ((Number) m_keys[index]).intValue();
    }

    public int getSize()
    {
        return m_keys.length;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof AMultiKey))
        {
            return false;
        }
        return Arrays.equals(m_keys, ((AMultiKey) obj).m_keys);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(m_keys);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public int compareTo(AMultiKey other)
    {
        if (m_keys.length != other.m_keys.length)
        {
            return m_keys.length < other.m_keys.length ? -1 : 1;
        }
        for (int i = 0; i < m_keys.length; i++)
        {
            Object k1 = m_keys[i];
            Object k2 = other.m_keys[i];
            if (k1 == k2)
            {
                continue;
            }
            if (k1 == null)
            {
                return -1;
            }
            if (k2 == null)
            {
                return 1;
            }
            int result = ((Comparable) k1).compareTo(k2);
            if (result != 0)
            {
                return result;
            }
        }
        return 0;
    }
}
