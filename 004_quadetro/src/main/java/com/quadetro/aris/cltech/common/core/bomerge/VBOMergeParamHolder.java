/*
 * Mutable single-slot container for a VBOMergeParam; the field stays null until set by the
 * one-argument constructor or directly.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMergeParamHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -1701919937503560100L;

    public VBOMergeParam value;

    public VBOMergeParamHolder() {
    }

    public VBOMergeParamHolder(VBOMergeParam _value) {
        value = _value;
    }
}
