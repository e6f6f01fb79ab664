/*
 * Serializable holder whose public value field carries one IArisComponentBI reference, null by
 * default.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IArisComponentHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -973429604299948824L;

    public IArisComponentHolder() {
    }

    public IArisComponentHolder(IArisComponentBI init_value) {
        value = init_value;
    }

    public IArisComponentBI value;
}
