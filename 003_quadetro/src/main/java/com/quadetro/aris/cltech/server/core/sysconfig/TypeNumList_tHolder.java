/*
 * Wraps an int array in a public, reassignable field so it can be passed as one serializable
 * ICLObject.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TypeNumList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -760279784312614142L;
    public int[] value;

    public TypeNumList_tHolder() {
    }

    public TypeNumList_tHolder(int[] value) {
        this.value = value;
    }
}
