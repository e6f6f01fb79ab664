package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * ASourceInfo provides b.p. used childrenclasses
 * like ATCEChildrenVector and all "copyCreate" actions
 * central information about the originbased symbolItem.
 */
public class ASourceInfo {

    /**
     * All fields are final and set only in the constructor, so an instance never changes after
     * creation.
     */
    private final IOID m_oid;
    private final int  m_nSymbolType;
    private final IGUID m_guidModel; 
    
    /**
     * Constructor
     */
    public ASourceInfo(IOID oidOcc, int nSymbolTypeOcc, IGUID guidModel) {
        m_oid = oidOcc;
        m_nSymbolType = nSymbolTypeOcc;
        m_guidModel = guidModel;
    }

    public int getSymbolType() {
        return m_nSymbolType;
    }

    public IOID getOid() {
        return m_oid;
    }

    public IGUID getModelGuid() {
        return m_guidModel;
    }
}
