/*
 * Wraps one HandshakeResult in a serializable ICLObject through a public value field that is null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeResultHolder
    implements Serializable, ICLObject
{

    public HandshakeResultHolder()
    {
    }

    public HandshakeResultHolder(HandshakeResult value)
    {
        this.value = value;
    }

    public HandshakeResult value;
    static final long serialVersionUID = 1070832716896582722L;
}
