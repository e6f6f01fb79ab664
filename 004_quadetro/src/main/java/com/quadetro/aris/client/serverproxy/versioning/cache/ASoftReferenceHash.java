/*
 * Holds map values through soft references in a backing HashMap, so the garbage collector may
 * reclaim a value under memory pressure while its key stays in the map. Reads unwrap the reference
 * at call time. get drops a single entry whose value was cleared, and reorganize removes all such
 * entries in one sweep. values and entrySet build fresh snapshots of the current referents, while
 * keySet hands out the backing map's own key set.
 */
package com.quadetro.aris.client.serverproxy.versioning.cache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ASoftReferenceHash<K, V>
implements Map<K, V>
{
    /**
     * A key can remain here after its value was collected, so size, isEmpty, containsKey and
     * keySet still count such entries until get or reorganize removes them.
     */
    protected HashMap<K, SoftReference<V>> m_cache;

    public ASoftReferenceHash()
    {
        m_cache = new HashMap<K, SoftReference<V>>();
    }

    public int size()
    {
        return m_cache.size();
    }

    public boolean isEmpty()
    {
        return m_cache.isEmpty();
    }

    public boolean containsKey(Object key)
    {
        return m_cache.containsKey(key);
    }

    public V get(Object key)
    {
        K k = (K) key;
        SoftReference<V> ref = m_cache.get(k);

        if (ref == null)
        {
            return null;
        }
        // The referent may already be cleared by the garbage collector; then the stale entry is
        // removed and null is returned, the same result as for a key that is absent.
        V obj = ref.get();
        if (obj == null)
        {
            m_cache.remove(key);
        }
        return obj;
    }

    public V put(K key, V value)
    {
        SoftReference<V> ref = m_cache.put(key, new SoftReference<V>(value));

        // Returns the previous value only if it has not been collected yet; a cleared previous
        // value reads as null.
        return ref != null ? ref.get() : null;
    }

    public V remove(Object key)
    {
        SoftReference<V> ref = m_cache.remove(key);

        return ref != null ? ref.get() : null;
    }

    public void putAll(Map<? extends K, ? extends V> t)
    {
        if (t == null || t.isEmpty())
        {
            return;
        }
        Set<?> set = t.entrySet();
        for (Object el : set)
        {
            if (el instanceof Map.Entry)
            {
                Map.Entry<? extends K, ? extends V> entry = (Map.Entry<? extends K, ? extends V>)el;
                m_cache.put(entry.getKey(), new SoftReference<V>(entry.getValue()));
            }
        }
    }

    public void clear()
    {
        m_cache.clear();
    }

    public Set<K> keySet()
    {
        return m_cache.keySet();
    }

    public Collection<V> values()
    {
        ArrayList<V> list = new ArrayList<V>();
        for (SoftReference<V> el : m_cache.values())
        {
            // A cleared reference adds a null element, so the list always has size() elements but
            // some of them may be null.
            list.add(el.get());
        }

        return list;
    }

    public Set<Map.Entry<K, V>> entrySet()
    {
        Set<AMapEntry> set = new HashSet<AMapEntry>();

        for (Map.Entry<K, SoftReference<V>> entry : m_cache.entrySet())
        {
            set.add(new AMapEntry(entry));
        }
        // The double cast through the raw Set is needed because Set<AMapEntry> is not a subtype of
        // Set<Map.Entry<K,V>>, even though AMapEntry implements Map.Entry<K,V>.
        return (Set<Map.Entry<K, V>>)(Set)set;
    }

    @Override
    public boolean containsValue(Object value)
    {
        if (value != null)
        {
            for (SoftReference<V> ref : m_cache.values())
            {
                // Compares against the current referent; a null search value never matches.
                if (value.equals(ref.get()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void reorganize()
    {
        Set<K> set = m_cache.keySet();

        if (set == null)
        {
            return;
        }
        Iterator<K> it = set.iterator();
        List<K> removeList = new ArrayList<K>();

        // Keys to drop are collected first and removed after the loop, because removing from the
        // map while iterating its key set would make the iterator throw
        // ConcurrentModificationException.
        while (it.hasNext())
        {
            K el = it.next();
            SoftReference<V> ref = m_cache.get(el);
            if (ref != null && ref.get() != null)
            {
                continue;
            }
            removeList.add(el);
        }

        for (K key : removeList)
        {
            m_cache.remove(key);
        }
    }

    private class AMapEntry
    implements Map.Entry<K,V>
    {
        private Entry<K, SoftReference<V>> m_internalEntry;

        private AMapEntry(Entry<K, SoftReference<V>> internalEntry)
        {
            super();
            m_internalEntry = internalEntry;
        }

        @Override
        public K getKey()
        {
            return m_internalEntry.getKey();
        }

        @Override
        public V getValue()
        {
            // Dereferences the soft reference on each call, so this can return null if the value
            // was collected after the snapshot was built.
            return m_internalEntry.getValue().get();
        }

        @Override
        public V setValue(V value)
        {
            // Entries are read-only; changing a value has to go through put on the map.
            throw new IllegalStateException("method not supported");
        }
    }
}
