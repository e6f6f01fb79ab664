/*
 * Mutable single-slot container for a VBOMergeMatrix, so the whole source and target pairing
 * travels as one replaceable reference.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMergeMatrixHolder  implements Serializable, ICLObject {

    static final long serialVersionUID = 9145636506442184377L;

    public VBOMergeMatrix value;

    public VBOMergeMatrixHolder() {
    }

    public VBOMergeMatrixHolder(VBOMergeMatrix _value) {
        value = _value;
    }
}
