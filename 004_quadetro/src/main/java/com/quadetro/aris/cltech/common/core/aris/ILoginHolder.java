/*
 * Holds one ILoginBI reference in a public mutable value field, null by default.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ILoginHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 7779769230570301565L;

    public ILoginHolder() {
    }

    public ILoginHolder(ILoginBI init_value) {
        value = init_value;
    }

    public ILoginBI value;
}
