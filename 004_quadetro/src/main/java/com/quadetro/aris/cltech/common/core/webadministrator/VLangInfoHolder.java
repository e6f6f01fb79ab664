/*
 * Mutable box for one VLangInfo reference, shared with the caller and not copied.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLangInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4025538569093450305L;
    public VLangInfo value;

    public VLangInfoHolder() {
        super();
    }

    public VLangInfoHolder(VLangInfo vlanginfo) {
        value = vlanginfo;
    }
}
