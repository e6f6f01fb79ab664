/*
 * Mutable wrapper around a VBOCellDef array; the one-argument constructor stores the given array
 * reference without copying, so both sides share it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCellDefListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -5712773605133568976L;
    public VBOCellDef[] value;

    public VBOCellDefListHolder() {
    }

    public VBOCellDefListHolder(VBOCellDef[] value) {
        this.value = value;
    }
}
