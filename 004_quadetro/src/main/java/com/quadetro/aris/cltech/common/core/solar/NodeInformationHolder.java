/*
 * Wraps one NodeInformation; getProjectNodeInfo takes this holder as its only output channel.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NodeInformationHolder implements Serializable, ICLObject {

    public NodeInformation value;
    static final long serialVersionUID = -2892990383539833720L;

    public NodeInformationHolder() {
    }

    public NodeInformationHolder(NodeInformation value) {
        this.value = value;
    }
}
