/*
 * Describes one available transformation as returned in the array from
 * getAvailableTransformations: display name, description, target model types, a GUID and its
 * VMTRuleSetInfo entries.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTInfo implements Serializable, ICLObject {
     static final long serialVersionUID = 2645249463557964166L;

    public String m_sName;

    public String m_sDescription;

    /**
     * A single string rather than an array, so any several model types share one value whose
     * format this class does not define.
     */
    public String m_sTargetModelTypes;

    public com.quadetro.aris.cltech.common.core.ariscommon.VGUID m_Guid;

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[] m_RuleSets;

    public VMTInfo() {}

    public VMTInfo(String m_sName, String m_sDescription, String m_sTargetModelTypes, com.quadetro.aris.cltech.common.core.ariscommon.VGUID m_Guid, com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[] m_RuleSets) {
        this.m_sName = m_sName;
        this.m_sDescription = m_sDescription;
        this.m_sTargetModelTypes = m_sTargetModelTypes;
        this.m_Guid = m_Guid;
        this.m_RuleSets = m_RuleSets;
    }

     public String _getCLID() {
        return "IDL:mtexecution/VMTInfo:1.0";
    }
}
