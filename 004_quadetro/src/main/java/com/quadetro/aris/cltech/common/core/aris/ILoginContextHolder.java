/*
 * Serializable box for one ILoginContextBI reference in the public value field; null until a value
 * is assigned.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ILoginContextHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -3900916649563123385L;

    public ILoginContextHolder() {
    }

    public ILoginContextHolder(ILoginContextBI init_value) {
        value = init_value;
    }

    public ILoginContextBI value;
}
