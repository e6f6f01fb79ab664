/*
 * Wraps a VARISToLDAPAttrMapping array in a public field, so the array can travel as a
 * serializable ICLObject and the receiver can replace it in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ARISToLDAPAttrMapping_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 2365151149972864994L;
    public VARISToLDAPAttrMapping[] value;

    public ARISToLDAPAttrMapping_tHolder() {}

    public ARISToLDAPAttrMapping_tHolder(VARISToLDAPAttrMapping[] value) {
        this.value = value;
    }

}
