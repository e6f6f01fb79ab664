/*
 * Mutable box with one public field holding a VDMSObject array, which callers can read or replace.
 * The array itself may be null.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSObjectList_tHolder implements Serializable, ICLObject {

        static final long serialVersionUID = 2895287187982516042L;

    public VDMSObject[] value;

    public VDMSObjectList_tHolder() {}

    public VDMSObjectList_tHolder(VDMSObject[] initialValue) {
        this.value = initialValue;
    }
}
