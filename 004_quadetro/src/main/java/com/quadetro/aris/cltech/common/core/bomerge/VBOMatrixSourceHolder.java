/*
 * Mutable single-slot container for a VBOMatrixSource; the field stays null until set by the
 * one-argument constructor or directly.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMatrixSourceHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 2406038519149575107L;
    public VBOMatrixSource value;

    public VBOMatrixSourceHolder() {}

    public VBOMatrixSourceHolder(VBOMatrixSource _value) {
        value = _value;
    }
}
