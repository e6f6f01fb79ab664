/*
 * Holds one KVPair in a public mutable field; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class KVPairHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -8105534140589990588L;
    public KVPair value;

    public KVPairHolder()
    {
    }

    public KVPairHolder(KVPair value)
    {
        this.value = value;
    }
}
