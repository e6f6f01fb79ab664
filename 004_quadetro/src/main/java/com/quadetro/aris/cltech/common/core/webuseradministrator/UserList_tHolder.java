/*
 * Wraps a VUser array, the type getAllUsers returns, in a public replaceable field; the default
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 3024178569012667621L;
    public VUser[] value;

    public UserList_tHolder() {}

    public UserList_tHolder(VUser[] value) {
        this.value = value;
    }

}
