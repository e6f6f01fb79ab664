/*
 * Mutable wrapper around a VBOCalcNode array in value; the constructor keeps the caller's array
 * reference, uncopied, so element changes show through both.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCalcNodeListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 7090779619942169443L;
    public VBOCalcNode[] value;

    public VBOCalcNodeListHolder() {
    }

    public VBOCalcNodeListHolder(VBOCalcNode[] value) {
        this.value = value;
    }
}
