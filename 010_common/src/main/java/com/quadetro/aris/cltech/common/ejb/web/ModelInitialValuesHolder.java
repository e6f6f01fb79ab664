/*
 * Serializable container with one public ModelInitialValues field; the no-arg constructor leaves
 * value null, and the other constructor stores the given instance as it is.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ModelInitialValuesHolder implements Serializable,
                                                     ICLObject {

    static final long serialVersionUID = 6117304665993165582L;

    public ModelInitialValues value;

    public ModelInitialValuesHolder() {
    }

    public ModelInitialValuesHolder(ModelInitialValues initialValues) {
        this.value = initialValues;
    }
}
