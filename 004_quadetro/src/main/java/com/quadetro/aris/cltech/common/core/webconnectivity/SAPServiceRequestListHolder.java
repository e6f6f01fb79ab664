/*
 * Mutable box for an array of SAPServiceRequest. The array is kept by reference, so element
 * changes are visible wherever it is shared.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPServiceRequestListHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 2121870502092117741L;
    public SAPServiceRequest value[];

    public SAPServiceRequestListHolder()
    {
    }

    public SAPServiceRequestListHolder(SAPServiceRequest _value[])
    {
        value = _value;
    }
}
