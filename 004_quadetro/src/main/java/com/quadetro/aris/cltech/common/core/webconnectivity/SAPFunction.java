/*
 * Serializable record pairing an object identifier with a function name, both public and both left
 * null by the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPFunction implements Serializable, ICLObject
{
    static final long serialVersionUID = 4461130722749958941L;
    public VSOID oid;
    public String functionName;

    public SAPFunction()
    {
    }

    public SAPFunction(VSOID _oid, String _functionName)
    {
        oid = _oid;
        functionName = _functionName;
    }

    /**
     * Returns a constant IDL repository-style identifier that is the same for every instance.
     */
    public String _getCLID()
    {
        return "IDL:webconnectivity/SAPFunction:1.0";
    }
}
