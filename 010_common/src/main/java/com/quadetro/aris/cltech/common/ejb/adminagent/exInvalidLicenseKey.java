package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class exInvalidLicenseKey extends Exception
    implements ITLObject
{
    public exInvalidLicenseKey()
    {
    }

    public exInvalidLicenseKey(String s)
    {
        super(s);
    }
}
