/*
 * Mutable wrapper for one VBOCellDef in the public field value, null after the no-argument
 * constructor until something assigns it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCellDefHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 8004986235290640328L;
    public VBOCellDef value;

    public VBOCellDefHolder() {
    }

    public VBOCellDefHolder(VBOCellDef value) {
        this.value = value;
    }
}
