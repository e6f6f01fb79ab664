/*
 * Serializable mutable box for one ITransformationServiceBI reference, held in a public value
 * field. The no-arg constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ITransformationServiceHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5947573733276330830L;
    public ITransformationServiceBI value;

    public ITransformationServiceHolder() {
    }

    public ITransformationServiceHolder(ITransformationServiceBI p_value) {
        this.value = p_value;
    }
}
