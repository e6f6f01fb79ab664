/*
 * Plain struct pairing an attribute API name with an array of MappingEntry; the fields are public
 * and unchecked, and the two-argument constructor stores the given array reference as is.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VARISToLDAPAttrMapping
    implements org.omg.CORBA.portable.IDLEntity {
    public String m_ARISAttrApiName;

    public MappingEntry[] m_LDAPAttrIDs;

    private static final String _ob_id = "IDL:webuseradministrator/VARISToLDAPAttrMapping:1.0";

    public VARISToLDAPAttrMapping() {
    }

    public VARISToLDAPAttrMapping(String m_ARISAttrApiName,
                                  MappingEntry[] m_LDAPAttrIDs) {
        this.m_ARISAttrApiName = m_ARISAttrApiName;
        this.m_LDAPAttrIDs = m_LDAPAttrIDs;
    }

}
