/*
 * Serializable value object that bundles a VGUID with arrays of DMS properties and DMS languages.
 * All fields are public, and the constructor stores the given arrays by reference without copying
 * them.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSObject implements Serializable, ITLObject {

        static final long serialVersionUID = -8815749478413676263L;

    public VGUID m_guid;
    public VDMSProperty[] m_DMSPropertyList;
    public VDMSLanguage[] m_DMSLanguageList;

    public VDMSObject() {}

    public VDMSObject(VGUID guid, VDMSProperty[] dmsPropertyList, VDMSLanguage[] dmsLanguageList) {
        this.m_guid = guid;
        this.m_DMSPropertyList = dmsPropertyList;
        this.m_DMSLanguageList = dmsLanguageList;
    }
}
