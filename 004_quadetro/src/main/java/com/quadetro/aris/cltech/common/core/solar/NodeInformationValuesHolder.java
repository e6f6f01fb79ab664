/*
 * Wraps a NodeInformationValuesBI reference in a public mutable field, which starts out null with
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NodeInformationValuesHolder implements Serializable, ICLObject {

    public NodeInformationValuesBI value;
    static final long serialVersionUID = 8234485801776485989L;

    public NodeInformationValuesHolder() {
    }

    public NodeInformationValuesHolder(NodeInformationValuesBI value) {
        this.value = value;
    }
}
