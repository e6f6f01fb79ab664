/*
 * Holds one VLDAPInfo in a public field, so it can be passed as a serializable ICLObject and
 * replaced in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPInfoHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -1031170498339678658L;
    public VLDAPInfo value;

    public VLDAPInfoHolder() {}

    public VLDAPInfoHolder(VLDAPInfo value) {
        this.value = value;
    }

}
