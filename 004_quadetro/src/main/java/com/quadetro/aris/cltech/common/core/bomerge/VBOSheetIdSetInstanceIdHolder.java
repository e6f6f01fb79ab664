/*
 * Mutable single-slot container for a VBOSheetIdSetInstanceId, so one sheet and set-instance pair
 * can be passed and replaced as a single reference.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdSetInstanceIdHolder
implements Serializable, ICLObject {

    static final long serialVersionUID = 705758217440420911L;
    public VBOSheetIdSetInstanceId value;

    public VBOSheetIdSetInstanceIdHolder() {}

    public VBOSheetIdSetInstanceIdHolder(VBOSheetIdSetInstanceId _value) {
        value = _value;
    }
}
