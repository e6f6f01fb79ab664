/*
 * Middle level of the semantic check result tree: a VMTSemCheckResult lists these per model, and
 * each carries the model's name and VSOID plus the VMTSemCheckItemInfo entries reported within it.
 * Fields are public and stored as given.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckModelInfo implements Serializable, ICLObject {
     static final long serialVersionUID = 6607906644406093832L;

    public String m_sModelName;

    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_ModelOid;

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] m_aItemInfos;

    public VMTSemCheckModelInfo() {}

    public VMTSemCheckModelInfo(String m_sModelName, com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_ModelOid, com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] m_aItemInfos) {
        this.m_sModelName = m_sModelName;
        this.m_ModelOid = m_ModelOid;
        this.m_aItemInfos = m_aItemInfos;
    }

     public String _getCLID() {
        return "IDL:mtexecution/VMTSemCheckModelInfo:1.0";
    }
}
