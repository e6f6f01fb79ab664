/*
 * Mutable single-slot container for a VBOSource, which may also hold either of its subclasses.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSourceHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -9116654245225849031L;
    public VBOSource value;

    public VBOSourceHolder() {}

    public VBOSourceHolder(VBOSource _value) {
        value = _value;
    }
}
