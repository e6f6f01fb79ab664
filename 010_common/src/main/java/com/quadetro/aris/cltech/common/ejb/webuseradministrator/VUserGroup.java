package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VUserGroup extends VUserBase
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -5420804551680706513L;


    public static String _CLID = "IDL:webuseradministrator/VUserGroup:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
