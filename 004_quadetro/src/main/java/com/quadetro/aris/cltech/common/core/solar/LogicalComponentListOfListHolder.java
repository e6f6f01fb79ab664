/*
 * Holds a two-dimensional LogicalComponent array; proofContext receives one of these as
 * resultHolder, and as a Java array of arrays its rows may differ in length.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LogicalComponentListOfListHolder implements Serializable, ICLObject {

    public LogicalComponent value[][];
    static final long serialVersionUID = -2783078649630018015L;

    public LogicalComponentListOfListHolder() {
    }

    public LogicalComponentListOfListHolder(LogicalComponent value[][]) {
        this.value = value;
    }
}
