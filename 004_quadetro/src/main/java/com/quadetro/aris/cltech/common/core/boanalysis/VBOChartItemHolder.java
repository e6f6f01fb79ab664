/*
 * Mutable wrapper for one VBOChartItem in the public field value; it stays null until set by the
 * one-argument constructor or a caller.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartItemHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 3285946976148729527L;
    public VBOChartItem value;

    public VBOChartItemHolder() {
    }

    public VBOChartItemHolder(VBOChartItem value) {
        this.value = value;
    }
}
