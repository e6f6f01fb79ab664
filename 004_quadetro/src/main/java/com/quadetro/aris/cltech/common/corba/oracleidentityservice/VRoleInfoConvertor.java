/*
 * Copies VRoleInfo structs between the CORBA and core packages in both directions, also for arrays
 * and arrays of arrays. Single-struct overloads build a new struct and pass each field through
 * VNodeIdConvertor or VLDAPInfoConvertor. Array overloads loop and delegate one level down. Null
 * structs convert to null, and null arrays of either depth convert to empty arrays. This rule also
 * applies to the role lists that VSynchronizeRoleInfoConvertor passes in.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class VRoleInfoConvertor {

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo from) {
        if (from == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo to = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo();
        // Each nested field goes through its own type's convertor rather than being assigned
        // across directly.
        to.m_role = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(from.m_role);
        to.m_roleInfo = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoConvertor.convert(from.m_roleInfo);
        return to;
    }

    /**
     * Mirror of the method above, building a CORBA struct from a core one.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo from) {
        if (from == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo to = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo();
        to.m_role = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(from.m_role);
        to.m_roleInfo = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoConvertor.convert(from.m_roleInfo);
        return to;
    }

    /**
     * Result has the same length and order as the input; a null element stays null because the
     * single-struct overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[] from) {

        // An empty array, not null, is returned for null input.
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[0];
        }

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] to = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[from.length];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Each row is passed to the one-level overload, so a null row becomes an empty row: {null,
     * {r}} converts to {{}, {r'}}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[][] convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[][] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[0][];
        }

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[][] to =
                new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[from.length][];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Reverse of the CORBA-to-core array method, with the same null, length and order rules.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[0];
        }

        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[] to = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[from.length];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Row count matches the input, and jagged rows keep their own lengths.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[][] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[0][];
        }

        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[][] to =
                new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfo[from.length][];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
}
