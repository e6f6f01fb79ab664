/*
 * Carries a VAccessRight array in a public field that callers read and overwrite; the no-argument
 * constructor leaves it null until someone assigns it.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AccessRightList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -3156175583378444691L;
    public VAccessRight[] value;

    public AccessRightList_tHolder() {}

    public AccessRightList_tHolder(VAccessRight[] value) {
        this.value = value;
    }

}
