/*
 * Holds one IArisLoginBI reference in a public, reassignable value field; null until set.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IArisLoginHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -6003949308889083545L;

    public IArisLoginHolder() {
    }

    public IArisLoginHolder(IArisLoginBI init_value) {
        value = init_value;
    }

    public IArisLoginBI value;
}
