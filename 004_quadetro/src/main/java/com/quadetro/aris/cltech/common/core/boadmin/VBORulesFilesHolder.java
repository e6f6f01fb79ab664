/*
 * Holds one VBORulesFiles in a public field so it can be passed around and reassigned.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORulesFilesHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 858565137127185235L;

    public VBORulesFiles value;

    /**
     * value stays null until it is set.
     */
    public VBORulesFilesHolder() {
    }

    public VBORulesFilesHolder(final VBORulesFiles value) {
        this.value = value;
    }
}
