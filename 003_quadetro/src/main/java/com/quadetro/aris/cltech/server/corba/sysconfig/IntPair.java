package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The field order key, value matches the order in which IntPairHelper marshals them.
 */
public final class IntPair implements IDLEntity {

    public int key;

    public int value;

    public IntPair() {
    }

    public IntPair(int key, int value) {
        this.key = key;
        this.value = value;
    }

}
