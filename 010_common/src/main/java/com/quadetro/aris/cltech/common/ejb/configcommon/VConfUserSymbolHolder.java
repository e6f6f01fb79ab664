/*
 * Wraps one mutable VConfUserSymbol reference in a serializable object; the no-argument
 * constructor starts it null, and callers read or replace the public value field.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;


public class VConfUserSymbolHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -3272801923915074054L;


    public VConfUserSymbol value;  // The value

    public VConfUserSymbolHolder ()
    {
        this.value = null;
    }

    public VConfUserSymbolHolder (VConfUserSymbol initValue)
    {
        value = initValue;
    }

}
