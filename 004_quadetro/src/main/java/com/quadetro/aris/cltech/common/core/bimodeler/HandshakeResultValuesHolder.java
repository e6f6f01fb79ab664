/*
 * Wraps one HandshakeResultValuesBI reference in a serializable ICLObject through a public,
 * replaceable value field, null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeResultValuesHolder
    implements Serializable, ICLObject
{

    public HandshakeResultValuesHolder()
    {
    }

    public HandshakeResultValuesHolder(HandshakeResultValuesBI value)
    {
        this.value = value;
    }

    public HandshakeResultValuesBI value;
    static final long serialVersionUID = 64984536999372727L;
}
