/*
 * Names one item reported by a semantic check and pairs it with the item's VSOID;
 * VMTSemCheckModelInfo groups arrays of these under a model. Both fields are public and unchecked.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckItemInfo implements Serializable, ICLObject {
     static final long serialVersionUID = 5876571860684690141L;

    public String m_sItemName;

    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_ItemOid;

    public VMTSemCheckItemInfo() {}

    public VMTSemCheckItemInfo(String m_sItemName, com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_ItemOid) {
        this.m_sItemName = m_sItemName;
        this.m_ItemOid = m_ItemOid;
    }

     public String _getCLID() {
        return "IDL:mtexecution/VMTSemCheckItemInfo:1.0";
    }
}
