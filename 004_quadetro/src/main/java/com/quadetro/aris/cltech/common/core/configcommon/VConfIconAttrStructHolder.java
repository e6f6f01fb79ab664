/*
 * Wraps one VConfIconAttrStruct in a public field that callers can read or replace; the empty
 * constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfIconAttrStructHolder implements Serializable, ICLObject {
    final static long serialVersionUID = 3276740184345879625L;

    public VConfIconAttrStruct value;

    public VConfIconAttrStructHolder() {
    }

    public VConfIconAttrStructHolder(VConfIconAttrStruct value) {
        this.value = value;
    }
}
