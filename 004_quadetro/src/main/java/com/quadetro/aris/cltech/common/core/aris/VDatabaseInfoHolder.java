/*
 * Holder whose public value field carries one VDatabaseInfo reference, null until assigned.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VDatabaseInfoHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -4534232729854823149L;

    public VDatabaseInfoHolder() {
    }

    public VDatabaseInfoHolder(VDatabaseInfo init_value) {
        value = init_value;
    }

    public VDatabaseInfo value;
}
