package com.quadetro.utils.container;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Maps each key to a set of values: put adds the value to the key's set.
 */
public class AMultiMap<K, V>
{
    private final HashMap<K, HashSet<V>> m_map = new HashMap<K, HashSet<V>>();

    public void put(K key, V value)
    {
        HashSet<V> values = m_map.get(key);
        if (values == null)
        {
            values = new HashSet<V>();
            m_map.put(key, values);
        }
        values.add(value);
    }

    /**
     * @return the values of the key, or null if it has none
     */
    public HashSet<V> get(Object key)
    {
        return m_map.get(key);
    }

    /**
     * Removes the key with all its values.
     */
    public HashSet<V> remove(Object key)
    {
        return m_map.remove(key);
    }

    /**
     * Removes one value of the key; a key left without values is removed.
     */
    public boolean remove(Object key, Object value)
    {
        HashSet<V> values = m_map.get(key);
        if (values == null || !values.remove(value))
        {
            return false;
        }
        if (values.isEmpty())
        {
            m_map.remove(key);
        }
        return true;
    }

    public void clear()
    {
        m_map.clear();
    }
}
