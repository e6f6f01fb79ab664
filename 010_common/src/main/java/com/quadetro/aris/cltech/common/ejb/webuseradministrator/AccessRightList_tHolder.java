/*
 * Serializable wrapper around one public VAccessRight array, read and replaced directly by
 * callers; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AccessRightList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 435330918525036928L;
    public VAccessRight[] value;

    public AccessRightList_tHolder() {
    }

    public AccessRightList_tHolder(VAccessRight[] value) {
        this.value = value;
    }
}
