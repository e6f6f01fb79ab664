/*
 * Fills a change-management item either from eleven given values or with defaults.
 */
package com.quadetro.aris.cscommon.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem;

public class VCMItemImpl extends VCMItem
{
    /**
     * Stores every argument unchanged, with no null or range checks.
     */
    public VCMItemImpl(VNodeId m_Id, VNodeId m_NameId, int m_lClassId, int m_lTypeNum, String m_sDeadLine, String m_sName, String m_sPriority, String m_sResponsible, String m_sState, String m_sTypeName, String m_sIdentifier)
    {
        this.m_Id = m_Id;
        this.m_NameId = m_NameId;
        this.m_lClassId = m_lClassId;
        this.m_lTypeNum = m_lTypeNum;
        this.m_sDeadLine = m_sDeadLine;
        this.m_sName = m_sName;
        this.m_sPriority = m_sPriority;
        this.m_sResponsible = m_sResponsible;
        this.m_sState = m_sState;
        this.m_sTypeName = m_sTypeName;
        this.m_sIdentifier = m_sIdentifier;
    }

    /**
     * Defaults are null ids, class id -1 and text fields that are empty rather than null; the type
     * number and identifier are not set here and keep the superclass values.
     */
    public VCMItemImpl()
    {
        m_Id = null;
        m_lClassId = -1;
        m_NameId = null;
        m_sDeadLine = "";
        m_sName = "";
        m_sPriority = "";
        m_sResponsible = "";
        m_sState = "";
        m_sTypeName = "";
    }
}
