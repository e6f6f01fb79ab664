/*
 * Serializable box holding one TransformationServiceException in a public value field, which is
 * null after the no-arg constructor. The fixed serialVersionUID keeps serialized forms readable as
 * long as it is left unchanged.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransformationServiceExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5627485342073139452L;
    public TransformationServiceException value;

    public TransformationServiceExceptionHolder() {
    }

    public TransformationServiceExceptionHolder(TransformationServiceException p_value) {
        this.value = p_value;
    }
}
