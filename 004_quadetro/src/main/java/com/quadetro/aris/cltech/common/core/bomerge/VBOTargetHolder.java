/*
 * Mutable single-slot container for a VBOTarget, which may also hold a VBOMatrixTarget.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTargetHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -5489745252410736454L;
    public VBOTarget value;

    public VBOTargetHolder() {}

    public VBOTargetHolder(VBOTarget _value) {
        value = _value;
    }
}
