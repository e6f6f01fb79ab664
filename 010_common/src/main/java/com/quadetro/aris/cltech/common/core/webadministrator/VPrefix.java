/*
 * Serializable prefix record used by the prefix methods of IWebAdministratorBI, holding a node id,
 * the prefix text and a standard flag along with its class identifier.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VPrefix implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = -736825783522166005L;


    public VNodeId m_Id;

    public String m_PrefixValue;

    public boolean m_IsStandard;


    public static String _CLID = "IDL:webadministrator/VPrefix:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
