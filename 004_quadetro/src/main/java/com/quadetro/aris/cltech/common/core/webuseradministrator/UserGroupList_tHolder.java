/*
 * Wraps a VUserGroup array, the type getAllUserGroups returns, in a public replaceable field; the
 * default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserGroupList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 350665218744831189L;
    public VUserGroup[] value;

    public UserGroupList_tHolder() {}

    public UserGroupList_tHolder(VUserGroup[] value) {
        this.value = value;
    }

}
