/*
 * Boxes a one-dimensional LogicalComponent array, keeping the passed reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LogicalComponentListHolder implements Serializable, ICLObject {

    public LogicalComponent value[];
    static final long serialVersionUID = 4813501533358911821L;

    public LogicalComponentListHolder() {
    }

    public LogicalComponentListHolder(LogicalComponent value[]) {
        this.value = value;
    }
}
