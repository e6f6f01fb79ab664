/*
 * Mutable box whose public value field holds one SAPFunction reference, which any code with the
 * holder may replace.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPFunctionHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -4260390113745999472L;
    public SAPFunction value;

    public SAPFunctionHolder()
    {
    }

    public SAPFunctionHolder(SAPFunction _value)
    {
        value = _value;
    }
}
