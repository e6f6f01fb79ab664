/*
 * Serializable wrapper that holds one VBORulesInfo in a public mutable field.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORulesInfoHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -7628394444229705760L;

    public VBORulesInfo value;

    /**
     * Leaves value null; callers assign it directly.
     */
    public VBORulesInfoHolder() {
    }

    public VBORulesInfoHolder(final VBORulesInfo value) {
        this.value = value;
    }
}
