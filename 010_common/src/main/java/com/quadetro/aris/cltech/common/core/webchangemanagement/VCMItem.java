/*
 * Serializable flat record with public fields: two VNodeId references, class and type numbers, and
 * several display strings such as name, state and priority. It reports its own type identifier
 * through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCMItem
    implements Serializable, ICLObject
{

    public VCMItem()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

    public VNodeId m_Id;
    public int m_lClassId;
    public int m_lTypeNum;
    public String m_sTypeName;
    public VNodeId m_NameId;
    public String m_sName;
    public String m_sIdentifier;
    public String m_sState;
    /**
     * The deadline is held as a plain String, so this class does no date parsing or checking.
     */
    public String m_sDeadLine;
    public String m_sPriority;
    public String m_sResponsible;
    static final long serialVersionUID = -4295983297832343167L;
    public static String _CLID = "IDL:webchangemanagement/VCMItem:1.0";
}
