package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class exInvalidPassword extends Exception
    implements ITLObject
{
    public exInvalidPassword()
    {
    }

    public exInvalidPassword(String s)
    {
        super(s);
    }
}
