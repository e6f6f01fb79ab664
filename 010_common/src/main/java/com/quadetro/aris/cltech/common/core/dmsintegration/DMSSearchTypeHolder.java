/*
 * Serializable mutable box holding one DMSSearchType in a public field, where the no-argument
 * constructor leaves value null until it is assigned.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DMSSearchTypeHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6688054407616300172L;

    public DMSSearchType value;

    public DMSSearchTypeHolder() {
    }

    public DMSSearchTypeHolder(DMSSearchType value) {
        this.value = value;
    }
}
