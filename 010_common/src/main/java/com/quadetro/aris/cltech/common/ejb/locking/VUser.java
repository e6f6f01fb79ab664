/*
 * Serializable value pairing an m_OID of type VSOID with an m_Name string; VUserConvertor copies
 * it to and from the core locking VUser.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VUser
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -8286537668596438518L;

    public VSOID m_OID;
    public String m_Name;

    public VUser() {}

    public VUser(VSOID m_OID, String m_Name) {
        this.m_OID = m_OID;
        this.m_Name = m_Name;
    }
}
