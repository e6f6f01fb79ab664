/*
 * Mutable wrapper around a VBOChartDef array; the constructor stores the array reference as
 * passed, so later element changes by the caller are visible here.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartDefListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -1732999546871918591L;
    public VBOChartDef[] value;

    public VBOChartDefListHolder() {
    }

    public VBOChartDefListHolder(VBOChartDef[] value) {
        this.value = value;
    }
}
