/*
 * Holds one VDetailedUser in a public field, so it can be passed as a serializable ICLObject and
 * replaced in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDetailedUserHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -2243336170629891744L;
    public VDetailedUser value;

    public VDetailedUserHolder() {}

    public VDetailedUserHolder(VDetailedUser value) {
        this.value = value;
    }

}
