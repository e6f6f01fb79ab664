/*
 * Mutable box whose public value field refers to an ITransactionTypesBI, the interface of int
 * transaction type constants; value starts null until assigned.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ITransactionTypesHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -3064862628846957152L;

    public ITransactionTypesBI value;

    public ITransactionTypesHolder() {

    }

    public ITransactionTypesHolder(ITransactionTypesBI value) {
        this.value = value;
    }

}
