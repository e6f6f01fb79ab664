/*
 * Serializable holder for a byte array kept in a public field. The one-argument constructor stores
 * the given array reference, not a copy.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ByteArray_tHolder implements java.io.Serializable,
                                          ICLObject
{

    static final long serialVersionUID = -8803441144346740380L;

    public byte[] value;

    public ByteArray_tHolder()
    {
    }

    public ByteArray_tHolder(byte[] p_value)
    {
        value = p_value;
    }

}
