/*
 * Serializable record of an operation: an object identifier, an operation name and a separate
 * technical name. All three are public and stay null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPOperation implements Serializable, ICLObject
{
    static final long serialVersionUID = -7621991434290812931L;
    public VSOID oid;
    public String SAPOperationName;
    public String technicalName;

    public SAPOperation()
    {
    }

    public SAPOperation(VSOID _oid, String _SAPOperationName, String _technicalName)
    {
        oid = _oid;
        SAPOperationName = _SAPOperationName;
        technicalName = _technicalName;
    }

    /**
     * Returns a constant IDL repository-style identifier that does not depend on any field value.
     */
    public String _getCLID()
    {
        return "IDL:webconnectivity/SAPOperation:1.0";
    }
}
