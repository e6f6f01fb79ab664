/*
 * Wraps one IBIModelerBI reference in a serializable ICLObject through a public value field that
 * is null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBIModelerHolder
    implements Serializable, ICLObject
{

    public IBIModelerHolder()
    {
    }

    public IBIModelerHolder(IBIModelerBI value)
    {
        this.value = value;
    }

    public IBIModelerBI value;
    static final long serialVersionUID = -5020975253453125842L;
}
