/*
 * Boxes one IResultProgressBI reference in a public mutable field; the no-argument constructor
 * leaves it null and the other stores the reference it is given.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IResultProgressHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -6336045177184796900L;

    public IResultProgressBI value;

    public IResultProgressHolder() {
    }

    public IResultProgressHolder(IResultProgressBI v) {
        this.value = v;
    }
}
