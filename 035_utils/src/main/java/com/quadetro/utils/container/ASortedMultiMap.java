package com.quadetro.utils.container;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Maps each key to a set of values, keys in their natural order: put adds the value to the
 * key's set, and the iterator walks the entries (key and set of values) in key order.
 */
public class ASortedMultiMap<K, V>
{
    private final TreeMap<K, Set<V>> m_map = new TreeMap<K, Set<V>>();

    public void put(K key, V value)
    {
        Set<V> values = m_map.get(key);
        if (values == null)
        {
            values = new HashSet<V>();
            m_map.put(key, values);
        }
        values.add(value);
    }

    public Iterator<Map.Entry<K, Set<V>>> iterator()
    {
        return m_map.entrySet().iterator();
    }
}
