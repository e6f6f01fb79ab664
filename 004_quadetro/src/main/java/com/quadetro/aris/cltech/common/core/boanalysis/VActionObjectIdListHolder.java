/*
 * Wraps an array of VActionObjectId in a public field, so the whole array can be read or swapped
 * through one serializable object.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VActionObjectIdListHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 4731473741648779755L;

    public VActionObjectId[] value;

    public VActionObjectIdListHolder() {
    }

    /**
     * Keeps the given array reference; null and empty arrays are both accepted.
     */
    public VActionObjectIdListHolder(final VActionObjectId[] value) {
        this.value = value;
    }
}
