/*
 * Wraps one HandshakeSapSoftwareCompInfo in a serializable ICLObject through a public value field
 * that is null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfoHolder
    implements Serializable, ICLObject
{

    public HandshakeSapSoftwareCompInfoHolder()
    {
    }

    public HandshakeSapSoftwareCompInfoHolder(HandshakeSapSoftwareCompInfo value)
    {
        this.value = value;
    }

    public HandshakeSapSoftwareCompInfo value;
    static final long serialVersionUID = -2196663051936989034L;
}
