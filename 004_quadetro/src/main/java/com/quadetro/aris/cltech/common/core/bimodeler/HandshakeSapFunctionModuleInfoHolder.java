/*
 * Wraps one HandshakeSapFunctionModuleInfo in a serializable ICLObject through a public value
 * field that is null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapFunctionModuleInfoHolder
    implements Serializable, ICLObject
{

    public HandshakeSapFunctionModuleInfoHolder()
    {
    }

    public HandshakeSapFunctionModuleInfoHolder(HandshakeSapFunctionModuleInfo value)
    {
        this.value = value;
    }

    public HandshakeSapFunctionModuleInfo value;
    static final long serialVersionUID = -1226321381020676514L;
}
