package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A pair of ints: key and value.
 */
public class IntPair implements Serializable, ICLObject {
    static final long serialVersionUID = 1L;
    public int key;
    public int value;

    public IntPair() {
    }

    public IntPair(int key, int value) {
        this.key = key;
        this.value = value;
    }
}
