/*
 * Mutable wrapper holding one VBOChartLayer in the public field value; the no-argument constructor
 * leaves it null until a caller assigns one.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartLayerHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -2684250792305912670L;
    public VBOChartLayer value;

    public VBOChartLayerHolder() {
    }

    public VBOChartLayerHolder(VBOChartLayer value) {
        this.value = value;
    }
}
