/*
 * Mutable wrapper around a VBOChartLayer array; the one-argument constructor stores the caller's
 * array reference as is, so changes to its elements are shared.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartLayerListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -5758074592674704933L;
    public VBOChartLayer[] value;

    public VBOChartLayerListHolder() {
    }

    public VBOChartLayerListHolder(VBOChartLayer[] value) {
        this.value = value;
    }
}
