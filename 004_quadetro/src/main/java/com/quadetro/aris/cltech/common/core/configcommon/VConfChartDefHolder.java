/*
 * Holds one VConfChartDef reference in a public mutable field; the no-argument constructor leaves
 * it null until it is assigned.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfChartDefHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -2608224091400921502L;

    public VConfChartDef value;

    public VConfChartDefHolder() {
    }

    public VConfChartDefHolder(VConfChartDef value) {
        this.value = value;
    }
}
