/*
 * Keeps parsed script-and-definition objects in a HashMap keyed by script ID, with no locking. The
 * component, sequence and refresh hooks of the cache interface do nothing here, and doAddAll
 * always answers true.
 */
package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class AStandardSriptCache implements IScriptCache {

    private final HashMap<String, CoReportScriptAndDefinition> m_scriptcache = new HashMap();

    public void clear() {
        this.m_scriptcache.clear();
    }

    /**
     * The lock argument is ignored, so every caller sees the same entry for an ID.
     */
    public boolean containsKey(String sScriptID, CoLockInfo lock) {
        return this.m_scriptcache.containsKey(sScriptID);
    }

    public CoReportScriptAndDefinition get(String sScriptID, CoLockInfo lock) {
        return this.m_scriptcache.get(sScriptID);
    }

    public void put(String sScriptID, CoReportScriptAndDefinition script) {
        this.m_scriptcache.put(sScriptID, script);
    }

    public void remove(String sScriptID) {
        this.m_scriptcache.remove(sScriptID);
    }

    /**
     * Returns the map's live view: later puts show through it, and removing from it removes cache
     * entries.
     */
    public Collection<CoReportScriptAndDefinition> values() {
        return this.m_scriptcache.values();
    }

    public Set<String> keys() {
        return this.m_scriptcache.keySet();
    }

    /**
     * Component path, sequence info, component ID and refresh requests have no effect on this
     * cache.
     */
    public void setComponentPath(String sComponentPath) {
    }

    public boolean doAddAll() {
        return true;
    }

    public void setSequenceInfo(IArchiveSequenceInfo aSI) {
    }

    public void setComponentID(int nComponentID) {
    }

    public void cacheRefresh(String sCategoryID) {
    }

    /**
     * Always null; this cache does not record which component a script belongs to.
     */
    public String getComponentName(String sScriptID) {
        return null;
    }
}
