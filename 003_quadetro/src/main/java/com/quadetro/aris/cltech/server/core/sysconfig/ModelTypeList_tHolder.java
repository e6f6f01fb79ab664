/*
 * Carries an int array in a public field as a serializable ICLObject, keeping the caller's array
 * reference rather than a copy.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ModelTypeList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3214828189514146833L;
    public int[] value;

    public ModelTypeList_tHolder() {
    }

    public ModelTypeList_tHolder(int[] value) {
        this.value = value;
    }
}
