/*
 * Wraps an IntPair array in a public field; the constructor stores the given array reference
 * itself, so later element changes show through the holder.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IntPairList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 9146979322732032838L;
    public IntPair[] value;

    public IntPairList_tHolder() {
    }

    public IntPairList_tHolder(IntPair[] value) {
        this.value = value;
    }
}
