/*
 * Mutable box whose public value field refers to an ISolarTypesBI, the interface of int type
 * constants; value starts null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISolarTypesHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -6371575782635322987L;

    public ISolarTypesBI value;

    public ISolarTypesHolder() {

    }

    public ISolarTypesHolder(ISolarTypesBI value) {
        this.value = value;
    }

}
