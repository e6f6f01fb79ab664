/*
 * Mutable box around one VObjDefActionObject reference; the no-argument constructor leaves value
 * null, and the other stores the given object itself rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VObjDefActionObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7790087926818413997L;
    public VObjDefActionObject value;

    public VObjDefActionObjectHolder() {
        super();
    }

    public VObjDefActionObjectHolder(VObjDefActionObject objdefactionobject) {
        value = objdefactionobject;
    }
}
