package com.quadetro.utils.container;

import java.util.Hashtable;

/**
 * A synchronized map of int keys to objects; null values are not allowed.
 */
public class AIntHashtable
{
    private final Hashtable<Integer, Object> m_table = new Hashtable<Integer, Object>();

    public Object put(int key, Object value)
    {
        return m_table.put(Integer.valueOf(key), value);
    }

    public Object get(int key)
    {
        return m_table.get(Integer.valueOf(key));
    }

    public Object remove(int key)
    {
        return m_table.remove(Integer.valueOf(key));
    }

    public int size()
    {
        return m_table.size();
    }
}
