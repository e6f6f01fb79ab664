/*
 * Holds one VLDAPSettingsExt in a public field, so it can be passed as a serializable ICLObject
 * and replaced in place.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPSettingsExtHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -114585919395890896L;
    public VLDAPSettingsExt value;

    public VLDAPSettingsExtHolder() {}

    public VLDAPSettingsExtHolder(VLDAPSettingsExt value) {
        this.value = value;
    }

}
