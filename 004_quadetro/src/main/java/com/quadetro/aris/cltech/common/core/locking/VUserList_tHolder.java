/*
 * Holds a VUser array, the type that getUsers returns; the array is kept by reference, so changes
 * to its elements are also seen through the holder.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für Listen vom Typ 'VUserList_t'. */
public class VUserList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 5277912285225464916L;

    /*! Wert */
    public VUser[] value;

    public VUserList_tHolder() {
        super();
    }

    public VUserList_tHolder(VUser[] theValue) {
        super();
        this.value = theValue;
    }
}
