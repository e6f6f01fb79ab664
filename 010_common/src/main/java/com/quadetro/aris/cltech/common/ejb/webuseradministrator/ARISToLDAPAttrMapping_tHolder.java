/*
 * Serializable wrapper around one public array of VARISToLDAPAttrMapping that callers read and
 * replace directly, with no copying or checks.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ARISToLDAPAttrMapping_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5879996380338236688L;
    /**
     * Null after the no-argument constructor.
     */
    public VARISToLDAPAttrMapping[] value;

    public ARISToLDAPAttrMapping_tHolder() {
    }

    public ARISToLDAPAttrMapping_tHolder(VARISToLDAPAttrMapping[] value) {
        this.value = value;
    }
}
