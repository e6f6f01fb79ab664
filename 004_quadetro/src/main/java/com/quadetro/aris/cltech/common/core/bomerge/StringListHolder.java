/*
 * Mutable wrapper around a String array; the constructor stores the given array itself, so the
 * caller and the holder share it.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -5224273872192179875L;
    public String value[];

    public StringListHolder() {}

    public StringListHolder(String _value[]) {
        value = _value;
    }
}
