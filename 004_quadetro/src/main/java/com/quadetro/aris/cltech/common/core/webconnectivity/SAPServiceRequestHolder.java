/*
 * Mutable box whose public value field carries one SAPServiceRequest, which any code sharing the
 * holder may reassign.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPServiceRequestHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -1470433348130895876L;
    public SAPServiceRequest value;

    public SAPServiceRequestHolder()
    {
    }

    public SAPServiceRequestHolder(SAPServiceRequest _value)
    {
        value = _value;
    }
}
