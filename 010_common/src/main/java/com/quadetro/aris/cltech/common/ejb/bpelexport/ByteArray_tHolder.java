/*
 * Mutable, serializable wrapper whose public value field holds a byte array, set through the
 * constructor or directly after creation.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ByteArray_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -7610944807595216481L;

   public byte[]	value;


    public ByteArray_tHolder()
    {
    }

   public ByteArray_tHolder(byte[] aValue)
    {
        value = aValue;
    }

}
