/*
 * Holds an int array in a public field as a serializable ICLObject; the no-argument constructor
 * leaves value null until it is set.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LocaleIdList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1860768794689236539L;
    public int[] value;

    public LocaleIdList_tHolder() {
    }

    public LocaleIdList_tHolder(int[] value) {
        this.value = value;
    }
}
