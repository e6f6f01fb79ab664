/*
 * Holds a whole VGroup array, the same VGroup[] type that getGroups returns; the array reference
 * is stored as given, so later element changes show through the holder.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für Listen vom Typ 'VGroupList_t'. */
public class VGroupList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -3941368968675038900L;

    /** Wert */
    public VGroup[] value;

    public VGroupList_tHolder() {
        super();
    }

    public VGroupList_tHolder(VGroup[] theValue) {
        super();
        this.value = theValue;
    }
}
