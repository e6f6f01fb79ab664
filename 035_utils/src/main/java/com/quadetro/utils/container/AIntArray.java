package com.quadetro.utils.container;

import java.util.Arrays;

/**
 * A growing list of int values.
 */
public class AIntArray
{
    private int[] m_values;
    private int m_size;

    public AIntArray()
    {
        this(10);
    }

    public AIntArray(int capacity)
    {
        m_values = new int[Math.max(capacity, 1)];
        m_size = 0;
    }

    public void add(int value)
    {
        if (m_size == m_values.length)
        {
            m_values = Arrays.copyOf(m_values, m_values.length * 2);
        }
        m_values[m_size++] = value;
    }

    public int get(int index)
    {
        checkIndex(index);
        return m_values[index];
    }

    /**
     * Removes the value at the index; the values behind it move one place to the front.
     */
    public int remove(int index)
    {
        checkIndex(index);
        int value = m_values[index];
        System.arraycopy(m_values, index + 1, m_values, index, m_size - index - 1);
        m_size--;
        return value;
    }

    public boolean contains(int value)
    {
        for (int i = 0; i < m_size; i++)
        {
            if (m_values[i] == value)
            {
                return true;
            }
        }
        return false;
    }

    public int size()
    {
        return m_size;
    }

    public void clear()
    {
        m_size = 0;
    }

    public int[] toArray()
    {
        return Arrays.copyOf(m_values, m_size);
    }

    private void checkIndex(int index)
    {
        if (index < 0 || index >= m_size)
        {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + m_size);
        }
    }
}
