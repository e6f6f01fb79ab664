/*
 * Holds one VDetailedUserGroup in a public field, so it can be passed as a serializable ICLObject
 * and replaced in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDetailedUserGroupHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -6808611180197437457L;
    public VDetailedUserGroup value;

    public VDetailedUserGroupHolder() {}

    public VDetailedUserGroupHolder(VDetailedUserGroup value) {
        this.value = value;
    }

}
