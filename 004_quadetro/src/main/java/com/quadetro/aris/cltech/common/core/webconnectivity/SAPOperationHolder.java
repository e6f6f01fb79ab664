/*
 * Mutable box whose public value field carries one SAPOperation, replaceable by any code that
 * holds the box.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPOperationHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 8127081401775046438L;
    public SAPOperation value;

    public SAPOperationHolder()
    {
    }

    public SAPOperationHolder(SAPOperation _value)
    {
        value = _value;
    }
}
