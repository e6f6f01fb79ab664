/*
 * Wraps one HandshakeValue in a serializable ICLObject through a public value field that is null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeValueHolder
    implements Serializable, ICLObject
{

    public HandshakeValueHolder()
    {
    }

    public HandshakeValueHolder(HandshakeValue value)
    {
        this.value = value;
    }

    public HandshakeValue value;
    static final long serialVersionUID = -5300386395812340638L;
}
