/*
 * Wraps a VLDAPInfo array, the return type of the LDAP browse and search calls, in a replaceable
 * public field; the constructor keeps the given array reference.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LDAPInfoList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -3053449647411455449L;
    public VLDAPInfo[] value;

    public LDAPInfoList_tHolder() {}

    public LDAPInfoList_tHolder(VLDAPInfo[] value) {
        this.value = value;
    }

}
