/*
 * Mutable box for one VObjOccActionObject reference: value is null after the empty constructor and
 * is the caller's own object after the other.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VObjOccActionObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 9208333380038174752L;
    public VObjOccActionObject value;

    public VObjOccActionObjectHolder() {
        super();
    }

    public VObjOccActionObjectHolder(VObjOccActionObject objoccactionobject) {
        value = objoccactionobject;
    }
}
