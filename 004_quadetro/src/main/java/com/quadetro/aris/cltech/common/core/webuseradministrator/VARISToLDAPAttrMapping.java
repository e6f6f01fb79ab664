/*
 * Pairs an attribute API name with an ordered array of MappingEntry values, each of which holds
 * either a delimiter or an LDAP attribute id. VLDAPSettings holds an array of these pairs, and
 * _getCLID returns a fixed type id string.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VARISToLDAPAttrMapping implements Serializable, ICLObject {

    static final long serialVersionUID = -1276450083536770006L;

    public String _getCLID() {
        return "IDL:webuseradministrator/VARISToLDAPAttrMapping:1.0";
    }

    public String m_ARISAttrApiName;
    public MappingEntry m_LDAPAttrIDs[];

    public VARISToLDAPAttrMapping() {}

    public VARISToLDAPAttrMapping(String m_ARISAttrApiName, MappingEntry m_LDAPAttrIDs[]) {
        this.m_ARISAttrApiName = m_ARISAttrApiName;
        this.m_LDAPAttrIDs = m_LDAPAttrIDs;
    }

}
