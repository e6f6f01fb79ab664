/*
 * Boxes one login info object in a public, reassignable field; it is null when built with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLoginInfoHolder
    implements Serializable, ICLObject
{

    public VLoginInfoHolder()
    {
    }

    public VLoginInfoHolder(VLoginInfo _value)
    {
        value = _value;
    }

    public VLoginInfo value;
    static final long serialVersionUID = -5081079401423724894L;
}
