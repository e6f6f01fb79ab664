package com.quadetro.utils.container;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most a given number of entries. Every get or put makes an entry the most
 * recently used; a put beyond the limit drops the least recently used entry. get, put and clear
 * are synchronized, so threads may share a cache through them.
 */
public class ALRUCache<K, V> extends LinkedHashMap<K, V>
{
    private static final long serialVersionUID = 1L;

    private final int m_maxSize;

    public ALRUCache(int maxSize)
    {
        super(16, 0.75f, true);
        m_maxSize = maxSize;
    }

    @Override
    public synchronized V get(Object key)
    {
        return super.get(key);
    }

    @Override
    public synchronized V put(K key, V value)
    {
        return super.put(key, value);
    }

    @Override
    public synchronized void clear()
    {
        super.clear();
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest)
    {
        return size() > m_maxSize;
    }
}
