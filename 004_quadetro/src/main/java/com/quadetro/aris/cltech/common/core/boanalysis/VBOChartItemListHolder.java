/*
 * Mutable wrapper around a VBOChartItem array; the constructor keeps the given reference uncopied,
 * so the caller and holder share the same elements.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartItemListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -5698189417419190910L;
    public VBOChartItem[] value;

    public VBOChartItemListHolder() {
    }

    public VBOChartItemListHolder(VBOChartItem[] value) {
        this.value = value;
    }
}
