/*
 * Boxes one VMessageLevel reference in a public mutable field; the no-argument constructor leaves
 * it null and the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessageLevelHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8310043433864914463L;

    public VMessageLevel value;

    public VMessageLevelHolder() {
    }

    public VMessageLevelHolder(VMessageLevel v) {
        this.value = v;
    }
}
