/*
 * Serializable record pairing an object identifier with a service interface name. Both are public
 * fields and are null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ServiceInterface implements Serializable, ICLObject
{
    static final long serialVersionUID = -8985333191207484870L;
    public VSOID oid;
    public String serviceInterfaceName;

    public ServiceInterface()
    {
    }

    public ServiceInterface(VSOID _oid, String _serviceInterfaceName)
    {
        oid = _oid;
        serviceInterfaceName = _serviceInterfaceName;
    }

    /**
     * Returns a constant IDL repository-style identifier that is independent of instance state.
     */
    public String _getCLID()
    {
        return "IDL:webconnectivity/ServiceInterface:1.0";
    }
}
