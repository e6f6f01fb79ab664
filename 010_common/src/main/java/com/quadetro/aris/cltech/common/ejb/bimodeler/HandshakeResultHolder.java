/*
 * Serializable mutable box for one ejb HandshakeResult, copied to and from the core holder by
 * HandshakeResultHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeResultHolder
    implements Serializable, ICLObject
{

    /**
     * May be null, and the convertor maps null to null.
     */
    public HandshakeResult value;
    static final long serialVersionUID = -2583704777437463675L;

    public HandshakeResultHolder()
    {
    }

    public HandshakeResultHolder(HandshakeResult result)
    {
        value = result;
    }
}
