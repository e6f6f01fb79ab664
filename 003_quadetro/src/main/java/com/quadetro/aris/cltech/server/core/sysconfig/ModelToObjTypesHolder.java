/*
 * Wraps one ModelToObjTypes constant in a public, reassignable field as a serializable ICLObject;
 * value stays null until something sets it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ModelToObjTypesHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2521008062620103571L;
    public ModelToObjTypes value;

    public ModelToObjTypesHolder() {
    }

    public ModelToObjTypesHolder(ModelToObjTypes value) {
        this.value = value;
    }
}
