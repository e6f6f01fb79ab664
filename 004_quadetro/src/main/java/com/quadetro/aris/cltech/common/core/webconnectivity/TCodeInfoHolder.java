/*
 * Mutable box whose public value field holds one TCodeInfo, which any code sharing the holder may
 * replace.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCodeInfoHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 8342876683875373087L;
    public TCodeInfo value;

    public TCodeInfoHolder()
    {
    }

    public TCodeInfoHolder(TCodeInfo _value)
    {
        value = _value;
    }
}
