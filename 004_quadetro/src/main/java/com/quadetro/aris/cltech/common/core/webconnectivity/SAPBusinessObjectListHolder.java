/*
 * Mutable box around a SAPBusinessObject array; the constructor keeps the given array reference,
 * so changes made through either reference are shared.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPBusinessObjectListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -2080266057600645613L;

    public SAPBusinessObject[] value;

    public SAPBusinessObjectListHolder() {

    }

    public SAPBusinessObjectListHolder(SAPBusinessObject[] value) {
        this.value = value;
    }

}
