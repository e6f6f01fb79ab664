/*
 * Serializable box with a public array of revision entries, letting a whole revision entry list be
 * passed in or out by reference.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VRevisionEntryList_tHolder implements Serializable, ICLObject
{

    public VRevisionEntry value[];

    static final long serialVersionUID = -3100569824326092604L;

    public VRevisionEntryList_tHolder() {
    }

    public VRevisionEntryList_tHolder(VRevisionEntry r[]) {
        this.value = r;
    }

}
