/*
 * Mutable wrapper holding one VBOChartDef in the public field value; the no-argument constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartDefHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 8846161114258415317L;
    public VBOChartDef value;

    public VBOChartDefHolder() {
    }

    public VBOChartDefHolder(VBOChartDef value) {
        this.value = value;
    }
}
