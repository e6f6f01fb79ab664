package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Boxes a byte array in one public mutable field, keeping the exact array passed to the
 * constructor rather than a copy.
 */
public class ByteArray_tHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -2584432861059946008L;
    public byte[] value;

    public ByteArray_tHolder() {}

    public ByteArray_tHolder(byte[] value)
    {
        this.value = value;
    }
}
