/*
 * Holds one VConfFont reference in a public field that can be reassigned; the empty constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfFontHolder implements Serializable, ICLObject {
    final static long serialVersionUID = 6479378864468056277L;

    public VConfFont value;

    public VConfFontHolder() {
    }

    public VConfFontHolder(VConfFont value) {
        this.value = value;
    }
}
