/*
 * Describes one DMS system entry as a VGUID plus property and language arrays. addDMSSystem,
 * editDMSSystem, deleteDMSSystem, connectToDMS and getDocumentTypes take it, and
 * getAvailableDMSSystems returns an array of it.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSObject implements Serializable, ICLObject {
    static final long serialVersionUID = 1543484968990754393L;
    public VGUID m_guid;
    public VDMSProperty[] m_DMSPropertyList;
    public VDMSLanguage[] m_DMSLanguageList;

    public VDMSObject() {
    }

    /**
     * Stores both array references as given, so the caller and this object share the same arrays.
     */
    public VDMSObject(VGUID m_guid, VDMSProperty[] m_DMSPropertyList, VDMSLanguage[] m_DMSLanguageList) {
        this.m_guid = m_guid;
        this.m_DMSPropertyList = m_DMSPropertyList;
        this.m_DMSLanguageList = m_DMSLanguageList;
    }

    public String _getCLID() {
        return "IDL:dmsintegration/VDMSObject:1.0";
    }
}
