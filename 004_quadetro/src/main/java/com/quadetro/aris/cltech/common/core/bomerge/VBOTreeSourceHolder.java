/*
 * Mutable single-slot container for a VBOTreeSource; the field stays null until set by the
 * one-argument constructor or directly.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeSourceHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -3248686901869212814L;
    public VBOTreeSource value;

    public VBOTreeSourceHolder() {}

    public VBOTreeSourceHolder(VBOTreeSource _value) {
        value = _value;
    }
}
