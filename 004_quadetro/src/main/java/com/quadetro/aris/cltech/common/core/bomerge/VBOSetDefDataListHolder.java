/*
 * Mutable container for an array of VBOSetDefData; the constructor keeps the caller's array by
 * reference, not a copy.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSetDefDataListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -1271114318751891733L;
    public VBOSetDefData value[];

    public VBOSetDefDataListHolder() {}

    public VBOSetDefDataListHolder(VBOSetDefData _value[]) {
        value = _value;
    }
}
