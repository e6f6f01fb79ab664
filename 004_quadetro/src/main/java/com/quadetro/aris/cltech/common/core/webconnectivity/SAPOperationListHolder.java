/*
 * Mutable box for an array of SAPOperation. The constructor stores the given array reference
 * unchanged, so null stays null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPOperationListHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -592246620097085248L;
    public SAPOperation value[];

    public SAPOperationListHolder()
    {
    }

    public SAPOperationListHolder(SAPOperation _value[])
    {
        value = _value;
    }
}
