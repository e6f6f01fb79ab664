/*
 * Holds one VARISToLDAPAttrMapping in a public field, so it can be passed as a serializable
 * ICLObject and replaced in place by the receiver.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VARISToLDAPAttrMappingHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -837351872130523627L;
    public VARISToLDAPAttrMapping value;

    public VARISToLDAPAttrMappingHolder() {}

    public VARISToLDAPAttrMappingHolder(VARISToLDAPAttrMapping value) {
        this.value = value;
    }

}
