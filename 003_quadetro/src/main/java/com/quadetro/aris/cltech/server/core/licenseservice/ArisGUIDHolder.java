/*
 * Serializable box holding one byte array. The constructor stores the caller's array reference
 * itself, so later changes by the caller show through value.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ArisGUIDHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -8135512468095904643L;

    public byte[] value;

    public ArisGUIDHolder()
    {
    }

    public ArisGUIDHolder(byte[] value)
    {
        this.value = value;
    }
}
