package com.quadetro.utils.container;

import java.util.Arrays;

/**
 * Maps non-negative int keys to int values, held in an array indexed by the key. A key without
 * a value gives Integer.MIN_VALUE.
 */
public class AIntMap
{
    private int[] m_values;
    /** highest key with a value plus one */
    private int m_length;

    public AIntMap()
    {
        this(16);
    }

    /**
     * @param highestKey the highest key expected; the map grows beyond it when needed
     */
    public AIntMap(int highestKey)
    {
        m_values = new int[Math.max(highestKey + 1, 1)];
        Arrays.fill(m_values, Integer.MIN_VALUE);
        m_length = 0;
    }

    public void put(int key, int value)
    {
        if (key >= m_values.length)
        {
            int oldLength = m_values.length;
            m_values = Arrays.copyOf(m_values, Math.max(key + 1, oldLength * 2));
            Arrays.fill(m_values, oldLength, m_values.length, Integer.MIN_VALUE);
        }
        m_values[key] = value;
        if (key >= m_length)
        {
            m_length = key + 1;
        }
    }

    public void set(int key, int value)
    {
        put(key, value);
    }

    /**
     * @return the value of the key, or Integer.MIN_VALUE if it has none
     */
    public int get(int key)
    {
        if (key < 0 || key >= m_values.length)
        {
            return Integer.MIN_VALUE;
        }
        return m_values[key];
    }

    public boolean contains(int key)
    {
        return get(key) != Integer.MIN_VALUE;
    }

    /**
     * @return the highest key that has a value, plus one
     */
    public int length()
    {
        return m_length;
    }
}
