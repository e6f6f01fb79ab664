/*
 * Mutable box for one VFontStyleNodeInfo reference; value is null after the empty constructor and
 * the caller's object, uncopied, after the other.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFontStyleNodeInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7629362508886172049L;
    public VFontStyleNodeInfo value;

    public VFontStyleNodeInfoHolder() {
        super();
    }

    public VFontStyleNodeInfoHolder(VFontStyleNodeInfo vfontstylenodeinfo) {
        value = vfontstylenodeinfo;
    }
}
