/*
 * Copies attribute-mapping structs between the corba and core packages in both directions, and
 * does the same for arrays and two-dimensional arrays of them. A single struct is rebuilt field by
 * field: the name is assigned as is, and the entry array is handed to
 * MappingEntryConvertor.convert. Array overloads allocate a result of the input's length and
 * convert each element with the overload one dimension down, so the same null rules hold at every
 * level.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VARISToLDAPAttrMappingConvertor {

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping convert(VARISToLDAPAttrMapping corba) {
        // A null struct yields null, not a struct with empty fields.
        if (corba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping();
        // Strings are immutable, so both structs can share the same name reference; only the entry
        // array goes through a converter.
        ret.m_ARISAttrApiName = corba.m_ARISAttrApiName;
        ret.m_LDAPAttrIDs = MappingEntryConvertor.convert(corba.m_LDAPAttrIDs);
        return ret;
    }

    public static VARISToLDAPAttrMapping convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping core) {
        if (core == null) {
            return null;
        }
        VARISToLDAPAttrMapping ret = new VARISToLDAPAttrMapping();
        ret.m_ARISAttrApiName = core.m_ARISAttrApiName;
        ret.m_LDAPAttrIDs = MappingEntryConvertor.convert(core.m_LDAPAttrIDs);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[] convert(VARISToLDAPAttrMapping[] corba) {
        if (corba == null) {
            // A null array becomes an empty array instead of null, so loops over the result need
            // no null check.
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[0];
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[corba.length];
        for (int i = 0; i < corba.length; i++) {
            ret[i] = convert(corba[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[][] convert(VARISToLDAPAttrMapping[][] corba) {
        if (corba == null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[0][];
        }
        // Rows are left unallocated here, and each is produced by the one-dimensional overload,
        // which turns a null row into a zero-length row.
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[][] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[corba.length][];
        for (int i = 0; i < corba.length; i++) {
            ret[i] = convert(corba[i]);
        }
        return ret;
    }

    public static VARISToLDAPAttrMapping[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[] core) {
        if (core == null) {
            return new VARISToLDAPAttrMapping[0];
        }
        VARISToLDAPAttrMapping[] ret = new VARISToLDAPAttrMapping[core.length];
        for (int i = 0; i < core.length; i++) {
            ret[i] = convert(core[i]);
        }
        return ret;
    }

    public static VARISToLDAPAttrMapping[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping[][] core) {
        if (core == null) {
            return new VARISToLDAPAttrMapping[0][];
        }
        VARISToLDAPAttrMapping[][] ret = new VARISToLDAPAttrMapping[core.length][];
        for (int i = 0; i < core.length; i++) {
            ret[i] = convert(core[i]);
        }
        return ret;
    }

}
