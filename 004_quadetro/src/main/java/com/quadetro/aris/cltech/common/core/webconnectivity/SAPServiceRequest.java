/*
 * Serializable record pairing an object identifier with a service request name. Both fields are
 * public and default to null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPServiceRequest implements Serializable, ICLObject
{
    static final long serialVersionUID = 7329309428899377186L;
    public VSOID oid;
    public String serviceRequestName;

    public SAPServiceRequest()
    {
    }

    public SAPServiceRequest(VSOID _oid, String _serviceRequestName)
    {
        oid = _oid;
        serviceRequestName = _serviceRequestName;
    }

    /**
     * Returns a constant IDL repository-style identifier, the same for every instance.
     */
    public String _getCLID()
    {
        return "IDL:webconnectivity/SAPServiceRequest:1.0";
    }
}
