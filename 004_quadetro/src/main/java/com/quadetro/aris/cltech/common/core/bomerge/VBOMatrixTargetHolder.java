/*
 * Mutable single-slot container for a VBOMatrixTarget; the field stays null until set by the
 * one-argument constructor or directly.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMatrixTargetHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 5546483681345727991L;
    public VBOMatrixTarget value;

    public VBOMatrixTargetHolder() {}

    public VBOMatrixTargetHolder(VBOMatrixTarget _value) {
        value = _value;
    }
}
