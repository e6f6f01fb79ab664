/*
 * Serializable prefix record holding a node id, a string value and a standard flag;
 * IWebAdministratorBI.createPrefix both accepts and returns this type.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPrefix implements Serializable, ICLObject {
    static final long serialVersionUID = -736825783522166005L;
    public VNodeId m_Id;
    public String m_PrefixValue;
    public boolean m_IsStandard;

    public static String _CLID = "IDL:webadministrator/VPrefix:1.0";
    public String _getCLID() { return _CLID; }
}
