/*
 * Pairs an int function privilege with a flag telling whether it is assigned, and reports a
 * literal class identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFPAssignedOrNot implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -3213256736304477544L;

    public int  m_iFunctionPrivilege;
    public boolean   m_bIsAssigned;

    /**
     * Constructor.
     */
    public VFPAssignedOrNot()
    {
        // With this constructor the privilege is 0 and the flag is false.
        super();
    }

    /**
     * Constructor.
     */
    public VFPAssignedOrNot(int iFunctionPrivilege_, boolean bIsAssigned_)
    {
        m_iFunctionPrivilege = iFunctionPrivilege_;
        m_bIsAssigned = bIsAssigned_;
    }

    /**
     * Returns a literal rather than a static field, so this identifier cannot be changed at run
     * time.
     */
    public String _getCLID()
    {
        return "IDL:webdesigner/VFPAssignedOrNot:1.0";
    }

}
