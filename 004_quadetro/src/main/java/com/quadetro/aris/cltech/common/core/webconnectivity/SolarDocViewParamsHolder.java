/*
 * Mutable box whose public value field holds one SolarDocViewParams, which any code sharing the
 * holder can swap out.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SolarDocViewParamsHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 2878205684544890648L;
    public SolarDocViewParams value;

    public SolarDocViewParamsHolder()
    {
    }

    public SolarDocViewParamsHolder(SolarDocViewParams _value)
    {
        value = _value;
    }
}
