/*
 * Mutable box for an array of SAPFunction. The array is stored by reference, not copied, and may
 * be null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPFunctionListHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 7719311972486628950L;
    public SAPFunction value[];

    public SAPFunctionListHolder()
    {
    }

    public SAPFunctionListHolder(SAPFunction _value[])
    {
        value = _value;
    }
}
