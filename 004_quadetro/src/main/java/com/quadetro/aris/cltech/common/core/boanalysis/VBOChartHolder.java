/*
 * Mutable wrapper holding one VBOChart in the public field value, which stays null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 64478380906828638L;
    public VBOChart value;

    public VBOChartHolder() {
    }

    public VBOChartHolder(VBOChart value) {
        this.value = value;
    }
}
