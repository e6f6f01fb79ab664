/*
 * Wraps a VInfo array in a public field, so the array reference can be passed as one serializable
 * ICLObject and swapped by whoever holds it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class InfoList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -384597754317757416L;
    public VInfo[] value;

    public InfoList_tHolder() {
    }

    public InfoList_tHolder(VInfo[] value) {
        this.value = value;
    }
}
