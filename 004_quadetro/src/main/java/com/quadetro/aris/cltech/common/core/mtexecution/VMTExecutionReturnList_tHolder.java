/*
 * Boxes a whole VMTExecutionReturn array, the shape getResults returns, in a public field that the
 * holder's user can read or replace.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturnList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7678215557065050053L;

    public VMTExecutionReturn[] value;

    public VMTExecutionReturnList_tHolder() {
    }

    public VMTExecutionReturnList_tHolder(VMTExecutionReturn[] v) {
        this.value = v;
    }
}
