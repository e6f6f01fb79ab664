/*
 * Mutable container for an array of VBOSheetIdSetInstanceId; the constructor stores the caller's
 * array itself, so edits through either reference are seen by both.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdSetInstanceIdListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -3460766027019300862L;
    public VBOSheetIdSetInstanceId value[];

    public VBOSheetIdSetInstanceIdListHolder() {}

    public VBOSheetIdSetInstanceIdListHolder(VBOSheetIdSetInstanceId _value[]) {
        value = _value;
    }
}
