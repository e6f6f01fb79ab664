/*
 * Serializable container with one public, mutable field for an AGEException; the no-argument
 * constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AGEExceptionHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 981074554546792740L;

    public AGEException value;


    public AGEExceptionHolder() {
    }

    public AGEExceptionHolder( AGEException value) {
        this.value = value;
    }

}
