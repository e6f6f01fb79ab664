/*
 * Mutable wrapper that holds one VBOCalcNode in the public field value; the no-argument
 * constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCalcNodeHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -7130452236628763089L;
    public VBOCalcNode value;

    public VBOCalcNodeHolder() {
    }

    public VBOCalcNodeHolder(VBOCalcNode value) {
        this.value = value;
    }
}
