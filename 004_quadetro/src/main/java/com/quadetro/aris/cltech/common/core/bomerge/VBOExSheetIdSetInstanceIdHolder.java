/*
 * Mutable single-slot container for a VBOExSheetIdSetInstanceId, used when that extended id record
 * must be passed and replaced as one reference.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOExSheetIdSetInstanceIdHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 6789049593182587801L;
    public VBOExSheetIdSetInstanceId value;

    public VBOExSheetIdSetInstanceIdHolder() {}

    public VBOExSheetIdSetInstanceIdHolder(VBOExSheetIdSetInstanceId _value) {
        value = _value;
    }
}
