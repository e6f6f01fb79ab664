/*
 * Mutable box for one VPrefix reference, shared with the caller and not copied.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPrefixHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7102574763684705787L;
    public VPrefix value;

    public VPrefixHolder() {
        super();
    }

    public VPrefixHolder(VPrefix vprefix) {
        value = vprefix;
    }
}
