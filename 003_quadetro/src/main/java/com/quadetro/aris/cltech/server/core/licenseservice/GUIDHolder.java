/*
 * Serializable box holding one byte array. The constructor keeps the caller's array reference
 * rather than a copy.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class GUIDHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 3428658411671748921L;

    public byte[] value;

    public GUIDHolder()
    {
    }

    public GUIDHolder(byte[] value)
    {
        this.value = value;
    }
}
