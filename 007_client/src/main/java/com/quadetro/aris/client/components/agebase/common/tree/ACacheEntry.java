/*
 * A per-key cache of lists for tree loading, with entries held in a concurrent map as (list,
 * loaded flag) pairs. getList returns a copy of a loaded list. On a miss, or when the flag is
 * false, getList calls the subclass's load. getList does not store load's result itself; filling
 * the map is left to load or to callers of put. unloadItself marks an entry as not loaded, so the
 * next getList reloads it.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.APair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ACacheEntry<T, U> {

    /**
     * The Boolean in each pair is the loaded flag. A pair with false means "present but must be
     * reloaded".
     */
    private final Map<T, APair<List<U>, Boolean>> m_cacheMap = AGEUtil.Common.newConcurrentHashMap();

    protected ACacheEntry() {
    }

    public List<U> getList(T keyObject, IServerContext context) {
        List<U> result;
        // A null key never reaches the map or load; it gets a fresh empty list.
        if (keyObject == null) {
            result = AGEUtil.Common.newArrayList();
        } else {
            APair<List<U>, Boolean> listBooleanAPair = m_cacheMap.get(keyObject);
            // A loaded list is copied, so callers can change the returned list without touching
            // the cached one.
            result = listBooleanAPair != null && listBooleanAPair.getSecond() ? new ArrayList<U>(listBooleanAPair.getFirst()) : load(keyObject, context);
        }
        return result;
    }

    public boolean isLoaded(T keyObject) {
        boolean ret = false;
        if (keyObject != null) {
            APair<List<U>, Boolean> listBooleanAPair = m_cacheMap.get(keyObject);
            ret = listBooleanAPair != null && listBooleanAPair.getSecond();
        }
        return ret;
    }

    /**
     * Subclasses fetch the list for a key through the server context; getList calls this only for
     * non-null keys that are not loaded.
     */
    public abstract List<U> load(T keyObject, IServerContext context);

    /**
     * Does nothing for null or not-loaded keys. A loaded entry is replaced by an empty, not-loaded
     * pair rather than removed, so the key stays in the map.
     */
    public void unloadItself(T processObject) {
        if (isLoaded(processObject)) {
            m_cacheMap.put(processObject, new APair<List<U>, Boolean>(new ArrayList<U>(), false));
        }
    }

    /**
     * Returns the live map, not a copy; changes made through it are seen by every other method
     * here.
     */
    public Map<T, APair<List<U>, Boolean>> getCacheMap() {
        return m_cacheMap;
    }

    public APair<List<U>, Boolean> put(T key, APair<List<U>, Boolean> value) {
        return m_cacheMap.put(key, value);
    }

    public APair<List<U>, Boolean> get(T key) {
        return m_cacheMap.get(key);
    }

}
