/*
 * Wraps another IOIDManager with a private source-to-target map, so that group name creation can
 * add OID mappings without writing into the wrapped manager. Lookups check the local map first and
 * fall back to the wrapped manager. Conflict language and source group name calls are passed
 * straight through. Every other IOIDManager operation throws UnsupportedOperationException, so
 * this wrapper supports only the calls listed above.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDState;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AUniqueGroupNameOIDManager
    implements IOIDManager
{
    private IOIDManager m_oidManager;
    /**
     * Holds only mappings set on this wrapper; it starts empty and nothing here clears it.
     */
    private Map<IOID, IOID> m_localMap;

    public AUniqueGroupNameOIDManager(IOIDManager oidManager) {
        m_oidManager = oidManager;
        m_localMap = new HashMap<IOID, IOID>();
    }

    public boolean contains(IOID oid)
    {
        return m_localMap.containsKey(oid) || m_oidManager.contains(oid);
    }

    public IOID getDefaultTargetFontOID()
    {
        throw new UnsupportedOperationException();
    }

    public Map<IOID, IOID> getSourceTargetMapping()
    {
        throw new UnsupportedOperationException();
    }

    public IOIDState getState(IOID oid)
    {
        throw new UnsupportedOperationException();
    }

    public IOIDState getTargetState(IOID oid)
    {
        throw new UnsupportedOperationException();
    }

    public IOID getTargetOID(IOID sourceOID)
    {
        // A local mapping to null is treated as absent, so the wrapped manager is asked instead.
        IOID targetOID = m_localMap.get(sourceOID);

        if(targetOID == null) {
            targetOID = m_oidManager.getTargetOID(sourceOID);
        }

        return targetOID;
    }

    public boolean isFailed(IOID oid)
    {
        throw new UnsupportedOperationException();
    }

    public boolean isTargetOIDValid(IOID sourceOID)
    {
        // Any IllegalArgumentException from the wrapped manager's lookup counts as invalid; other
        // exceptions propagate to the caller.
        try {
            IOID targetOID = getTargetOID(sourceOID);
            return (targetOID != null);
        }
        catch (IllegalArgumentException iaex) {
        }
        return false;
    }

    public void setDefaultTargetFontOID(IOID oid)
    {
        throw new UnsupportedOperationException();
    }

    public void setFailed(IOID oid)
    {
        throw new UnsupportedOperationException();
    }

    public void setTargetOID(IOID sourceOID, IOID targetOID)
    {
        // Only the local map changes; the wrapped manager never sees this mapping, and a later
        // call for the same source replaces it.
        m_localMap.put(sourceOID, targetOID);
    }

    public void removeState(IOID oid)
    {
        throw new UnsupportedOperationException();
    }

    public Collection<IOID> getSuccessfulSourceOIDs(int state)
    {
        throw new UnsupportedOperationException();
    }

    public void setSourceConflictLanguageOID(IOID sourceConflictLanguageOID)
    {
        throw new UnsupportedOperationException();
    }

    public void addInitialMapping(IOID sourceOID, IOID targetOID)
    {
        throw new UnsupportedOperationException();
    }

    public IOID getSourceConflictLanguageOID()
    {
        return m_oidManager.getSourceConflictLanguageOID();
    }

    public void addForwardRef(IOID sourceOID, IOID targetOID)
    {
        throw new UnsupportedOperationException();
    }

    public void addSrcGrpName(IOID attrDefOID, IOID langOID, String grpName) {
        // Stored in the wrapped manager, not locally, so group names recorded here are visible to
        // its other users.
        m_oidManager.addSrcGrpName(attrDefOID, langOID, grpName);
    }

    public String getSrcGrpName(IOID langOID) {
        return m_oidManager.getSrcGrpName(langOID);
    }
}
