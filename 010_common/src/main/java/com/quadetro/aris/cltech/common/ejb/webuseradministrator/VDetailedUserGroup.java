package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDetailedUserGroup extends VUserGroup
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7954636378468978581L;

    public VNodeId[] m_Users;
    public VLDAPInfo[] m_LDAPUserGroups;

    public static String _CLID = "IDL:webuseradministrator/VDetailedUserGroup:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
