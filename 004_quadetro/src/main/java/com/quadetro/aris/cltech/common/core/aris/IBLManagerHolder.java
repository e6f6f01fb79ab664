/*
 * Mutable serializable holder of one IBLManagerBI reference, exposed as the public value field,
 * null until assigned.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IBLManagerHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 3392886797792736645L;

    public IBLManagerHolder() {
    }

    public IBLManagerHolder(IBLManagerBI init_value) {
        value = init_value;
    }

    public IBLManagerBI value;
}
