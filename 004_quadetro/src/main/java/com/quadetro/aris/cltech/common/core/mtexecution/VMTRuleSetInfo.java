/*
 * Describes one rule set nested in VMTInfo.m_RuleSets: a name, a description, a VGUID and an
 * m_bIsDefault flag. The flag is plain data here. Nothing in this class relates it to other
 * entries, and the no-argument constructor leaves it false.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTRuleSetInfo implements Serializable, ICLObject {
    static final long serialVersionUID = 3453418679732193143L;

    public String m_sName;
    public String m_sDescription;
    public VGUID m_Guid;
    public boolean m_bIsDefault;

    public VMTRuleSetInfo() {
    }

    public VMTRuleSetInfo(String _m_sName, String _m_sDescription, VGUID _m_Guid, boolean _m_bIsDefault) {
        this.m_sName = _m_sName;
        this.m_sDescription = _m_sDescription;
        this.m_Guid = _m_Guid;
        this.m_bIsDefault = _m_bIsDefault;
    }

    public String _getCLID() {
        return "IDL:mtexecution/VMTRuleSetInfo:1.0";
    }
}
