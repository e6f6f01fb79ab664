/*
 * Boxes a byte array in a public, reassignable field so raw data can travel as a serializable
 * ICLObject and be replaced by the receiver.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : ByteArray_t
 */
public class ByteArray_tHolder implements java.io.Serializable, ICLObject {

    public ByteArray_tHolder(byte[] value) {
        this.value = value;
    }

    public ByteArray_tHolder() {
    }

	static final long serialVersionUID = -2211442526612937770L;

	public byte[] value;

}
