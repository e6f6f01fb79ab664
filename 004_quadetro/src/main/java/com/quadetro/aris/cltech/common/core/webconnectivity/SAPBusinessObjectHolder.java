/*
 * Mutable box holding one SAPBusinessObject in a public field; the no-argument constructor leaves
 * value null until assigned.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPBusinessObjectHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 4348978396369280211L;
    public SAPBusinessObject value;

    public SAPBusinessObjectHolder() {

    }

    public SAPBusinessObjectHolder(SAPBusinessObject value) {
        this.value = value;
    }

}
