/*
 * Holds one VLDAPSettings in a public field, so it can be passed as a serializable ICLObject and
 * replaced in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPSettingsHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 174393126815421742L;
    public VLDAPSettings value;

    public VLDAPSettingsHolder() {}

    public VLDAPSettingsHolder(VLDAPSettings value) {
        this.value = value;
    }

}
