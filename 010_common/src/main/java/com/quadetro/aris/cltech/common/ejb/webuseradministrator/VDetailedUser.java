package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDetailedUser extends VUser
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -309752065204061561L;

    public VNodeId[] m_UserGroups;

    public static String _CLID = "IDL:webuseradministrator/VDetailedUser:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
