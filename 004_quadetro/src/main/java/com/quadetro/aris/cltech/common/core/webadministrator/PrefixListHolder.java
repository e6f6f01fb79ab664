/*
 * Mutable box for a VPrefix array; the array passed in is kept as is, shared with the caller.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PrefixListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1310846075082987277L;
    public VPrefix value[];

    public PrefixListHolder() {
        super();
    }

    public PrefixListHolder(VPrefix[] vprefix) {
        value = vprefix;
    }
}
