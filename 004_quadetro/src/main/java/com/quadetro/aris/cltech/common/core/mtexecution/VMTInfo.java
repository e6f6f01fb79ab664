/*
 * Describes one transformation as listed by IMTExecutionBI.getAvailableTransformations: a name, a
 * description, the main target model type as text, a VGUID and the VMTRuleSetInfo entries it
 * offers. m_Guid is a VGUID, the same type that executeTransformation takes as transformationGuid.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTInfo implements Serializable, ICLObject {
    static final long serialVersionUID = 2645249463557964166L;

    public String m_sName;
    public String m_sDescription;
    public String m_sMainTargetModelType;
    public VGUID m_Guid;
    public VMTRuleSetInfo[] m_RuleSets;

    public VMTInfo() {
    }

    public VMTInfo(String _m_sName, String _m_sDescription, String _m_sMainTargetModelType, VGUID _m_Guid, VMTRuleSetInfo[] _m_RuleSets) {
        this.m_sName = _m_sName;
        this.m_sDescription = _m_sDescription;
        this.m_sMainTargetModelType = _m_sMainTargetModelType;
        this.m_Guid = _m_Guid;
        this.m_RuleSets = _m_RuleSets;
    }

    public String _getCLID() {
        return "IDL:mtexecution/VMTInfo:1.0";
    }
}
