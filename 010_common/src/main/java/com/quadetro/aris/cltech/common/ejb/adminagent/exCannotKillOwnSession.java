package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class exCannotKillOwnSession extends Exception
    implements ITLObject
{
    public exCannotKillOwnSession()
    {
    }

    public exCannotKillOwnSession(String s)
    {
        super(s);
    }
}
