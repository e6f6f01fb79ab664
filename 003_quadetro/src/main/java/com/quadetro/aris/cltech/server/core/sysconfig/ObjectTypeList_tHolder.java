/*
 * Wraps an int array in a public field as a serializable ICLObject; the constructor keeps the
 * passed array reference, so element changes are shared.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ObjectTypeList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 336586327406817697L;
    public int[] value;

    public ObjectTypeList_tHolder() {
    }

    public ObjectTypeList_tHolder(int[] value) {
        this.value = value;
    }
}
