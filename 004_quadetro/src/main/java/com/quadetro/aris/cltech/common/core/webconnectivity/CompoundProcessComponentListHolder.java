/*
 * Mutable box around a CompoundProcessComponent array; the constructor stores the given array
 * reference without copying, so later changes to its elements show through the holder.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CompoundProcessComponentListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -2726582544826323234L;

    public CompoundProcessComponent[] value;

    public CompoundProcessComponentListHolder() {

    }

    public CompoundProcessComponentListHolder(CompoundProcessComponent[] value) {
        this.value = value;
    }

}
