/*
 * Serializable box around an array of search result entries, where the constructor keeps the given
 * array reference itself, so changes to that array show through.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSResultEntryList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2755095140152556944L;
    public VDMSResultEntry[] value;

    public VDMSResultEntryList_tHolder() {
    }

    public VDMSResultEntryList_tHolder(VDMSResultEntry[] value) {
        this.value = value;
    }
}
