/*
 * Wraps a HandshakeValue array in a serializable ICLObject; the constructor keeps the caller's
 * array reference rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeValueListHolder
    implements Serializable, ICLObject
{

    public HandshakeValueListHolder()
    {
    }

    public HandshakeValueListHolder(HandshakeValue value[])
    {
        this.value = value;
    }

    public HandshakeValue value[];
    static final long serialVersionUID = -6598527678557446676L;
}
