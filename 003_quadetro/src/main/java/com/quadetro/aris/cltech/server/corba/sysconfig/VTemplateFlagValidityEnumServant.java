/*
 * CORBA servant for the VTemplateFlagValidityEnum interface: it passes the delegate up to AServant
 * and reports its interface name, and the class declares no operations of its own.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class VTemplateFlagValidityEnumServant
 extends AServant
 implements VTemplateFlagValidityEnumOperations
{

    public VTemplateFlagValidityEnumServant(IDelegate _d)
    {
        super(_d);
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateFlagValidityEnum";
    }
    
    /**
     * Casts the delegate held by AServant to VTemplateFlagValidityEnumBI, so a delegate of any
     * other type throws ClassCastException at this point.
     */
    private VTemplateFlagValidityEnumBI _delegate()
    {
        return (VTemplateFlagValidityEnumBI)_getDelegate();
    }
}
