/*
 * Wraps a HandshakeSapFunctionModuleInfo array in a serializable ICLObject; the constructor keeps
 * the caller's array reference, not a copy.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapFunctionModuleInfoListHolder
    implements Serializable, ICLObject
{

    public HandshakeSapFunctionModuleInfoListHolder()
    {
    }

    public HandshakeSapFunctionModuleInfoListHolder(HandshakeSapFunctionModuleInfo value[])
    {
        this.value = value;
    }

    public HandshakeSapFunctionModuleInfo value[];
    static final long serialVersionUID = -7261331759773118960L;
}
