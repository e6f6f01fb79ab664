/*
 * Holds one VConfFontStyle reference in a public mutable field; the no-argument constructor leaves
 * it null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfFontStyleHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -2734164087006268637L;

    public VConfFontStyle value;

    public VConfFontStyleHolder() {
    }

    public VConfFontStyleHolder(VConfFontStyle value) {
        this.value = value;
    }
}
