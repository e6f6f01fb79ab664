/*
 * Holds a byte array in a public field, kept by reference rather than copied; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BLOB_tHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 3943840885729326606L;
    public byte value[];

    public BLOB_tHolder()
    {
    }

    public BLOB_tHolder(byte[] value)
    {
        this.value = value;
    }
}
