/*
 * Holds one ObjToModelTypes constant in a public, reassignable field, letting it be passed as a
 * serializable ICLObject; the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ObjToModelTypesHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5578092505932367776L;
    public ObjToModelTypes value;

    public ObjToModelTypesHolder() {
    }

    public ObjToModelTypesHolder(ObjToModelTypes value) {
        this.value = value;
    }
}
