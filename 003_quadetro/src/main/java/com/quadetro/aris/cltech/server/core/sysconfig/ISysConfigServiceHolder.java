/*
 * Wraps one ISysConfigServiceBI reference in a public, reassignable field, so a single
 * serializable ICLObject can carry the reference and have it replaced in place.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISysConfigServiceHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8855306010071786470L;
    public ISysConfigServiceBI value;

    /**
     * Leaves value null until a caller assigns it.
     */
    public ISysConfigServiceHolder() {
    }

    public ISysConfigServiceHolder(ISysConfigServiceBI value) {
        this.value = value;
    }
}
