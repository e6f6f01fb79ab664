/*
 * Converts holders of attribute-mapping structs between the corba and core packages, one way or
 * the other, for a holder, an array of holders and a two-dimensional array. A holder conversion
 * creates an empty holder of the target package and fills its value through
 * VARISToLDAPAttrMappingConvertor.convert, which maps the struct field by field. Array overloads
 * size the result to the input and call the overload one dimension down for each slot.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VARISToLDAPAttrMappingHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder convert(VARISToLDAPAttrMappingHolder corba) {
        // A null holder gives null; a holder whose value is null is still converted, and its value
        // goes to the struct converter, which returns null for it.
        if (corba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder();
        ret.value = VARISToLDAPAttrMappingConvertor.convert(corba.value);
        return ret;
    }

    public static VARISToLDAPAttrMappingHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder core) {
        if (core == null) {
            return null;
        }
        VARISToLDAPAttrMappingHolder ret = new VARISToLDAPAttrMappingHolder();
        ret.value = VARISToLDAPAttrMappingConvertor.convert(core.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[] convert(VARISToLDAPAttrMappingHolder[] corba) {
        if (corba == null) {
            // A null array returns a zero-length array; an array of two holders whose second is
            // null returns two slots, the second of them null.
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[corba.length];
        for (int i = 0; i < corba.length; i++) {
            ret[i] = convert(corba[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[][] convert(VARISToLDAPAttrMappingHolder[][] corba) {
        if (corba == null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[0][];
        }
        // Only the outer array is sized here; each inner row is converted separately, so a null
        // row ends up as an empty row.
        com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[][] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[corba.length][];
        for (int i = 0; i < corba.length; i++) {
            ret[i] = convert(corba[i]);
        }
        return ret;
    }

    public static VARISToLDAPAttrMappingHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[] core) {
        if (core == null) {
            return new VARISToLDAPAttrMappingHolder[0];
        }
        VARISToLDAPAttrMappingHolder[] ret = new VARISToLDAPAttrMappingHolder[core.length];
        for (int i = 0; i < core.length; i++) {
            ret[i] = convert(core[i]);
        }
        return ret;
    }

    public static VARISToLDAPAttrMappingHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMappingHolder[][] core) {
        if (core == null) {
            return new VARISToLDAPAttrMappingHolder[0][];
        }
        VARISToLDAPAttrMappingHolder[][] ret = new VARISToLDAPAttrMappingHolder[core.length][];
        for (int i = 0; i < core.length; i++) {
            ret[i] = convert(core[i]);
        }
        return ret;
    }

}
