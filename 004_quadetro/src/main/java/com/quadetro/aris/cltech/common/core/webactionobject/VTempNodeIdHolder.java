/*
 * Mutable box for one VTempNodeId reference; the one-argument constructor keeps the given object
 * rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTempNodeIdHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2627717483002874692L;

    public VTempNodeId value;

    public VTempNodeIdHolder() {
        super();
    }

    public VTempNodeIdHolder(VTempNodeId tempnodeid) {
        value = tempnodeid;
    }
}
