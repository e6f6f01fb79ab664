/*
 * Mutable wrapper around a VBOChart array; the constructor keeps the caller's reference uncopied,
 * and the no-argument form leaves value null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 5123218423171304315L;
    public VBOChart[] value;

    public VBOChartListHolder() {
    }

    public VBOChartListHolder(VBOChart[] value) {
        this.value = value;
    }
}
