package com.quadetro.utils.container;

import java.util.HashMap;

/**
 * Maps int keys to objects.
 */
public class AIntObjectMap
{
    private final HashMap<Integer, Object> m_map;

    public AIntObjectMap()
    {
        m_map = new HashMap<Integer, Object>();
    }

    public AIntObjectMap(int capacity)
    {
        m_map = new HashMap<Integer, Object>(Math.max(capacity, 1));
    }

    /**
     * @return the value that the key had before, or null
     */
    public Object put(int key, Object value)
    {
        return m_map.put(Integer.valueOf(key), value);
    }

    public Object get(int key)
    {
        return m_map.get(Integer.valueOf(key));
    }

    public Object remove(int key)
    {
        return m_map.remove(Integer.valueOf(key));
    }

    public boolean isEmpty()
    {
        return m_map.isEmpty();
    }

    public void clear()
    {
        m_map.clear();
    }

    public Object[] getValues()
    {
        return m_map.values().toArray();
    }
}
