/*
 * Boxes one byte array in a public mutable field; the no-argument constructor leaves it null and
 * the other keeps the caller's array without copying it.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ByteArray_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1129331580841935546L;

    public byte[] value;

    public ByteArray_tHolder() {
    }

    public ByteArray_tHolder(byte[] v) {
        this.value = v;
    }
}
