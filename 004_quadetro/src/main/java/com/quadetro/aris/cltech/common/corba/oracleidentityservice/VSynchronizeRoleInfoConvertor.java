/*
 * Converts VSynchronizeRoleInfo structs between the CORBA and core packages in both directions,
 * for single structs, arrays and two-level arrays. The single-struct overloads build a new struct
 * and convert both role lists through VRoleInfoConvertor's array overloads. The array overloads
 * here delegate one level down per element. A null struct gives null, and a null array of either
 * depth gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class VSynchronizeRoleInfoConvertor {

    /**
     * Creates a new struct rather than reusing the input, so the two sides share no arrays.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo from) {
        if (from == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo to = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo();
        // VRoleInfoConvertor turns a null list into an empty array, so both lists on the result
        // are non-null even if the source held nulls; a source with m_deletedRoles null and two
        // changed roles gives an empty deleted list and two converted changed roles.
        to.m_deletedRoles = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfoConvertor.convert(from.m_deletedRoles);
        to.m_changedRoles = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfoConvertor.convert(from.m_changedRoles);
        return to;
    }

    /**
     * Mirror of the method above, core to CORBA, with the same rule that null role lists come out
     * as empty arrays.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo from) {
        if (from == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo to = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo();
        to.m_deletedRoles = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfoConvertor.convert(from.m_deletedRoles);
        to.m_changedRoles = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfoConvertor.convert(from.m_changedRoles);
        return to;
    }

    /**
     * Length and order are kept; a null element stays null, since the single-struct overload
     * returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[] convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[] from) {

        // Null input yields an empty array, so callers need no null check on the result.
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[0];
        }

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[] to = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[from.length];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Each row is converted by the one-level overload, so a null row becomes an empty row: {null,
     * {s}} gives {{}, {s'}}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[][] convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[][] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[0][];
        }

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[][] to =
                new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[from.length][];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Reverse of the CORBA-to-core array method, with the same null, length and order rules.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[0];
        }

        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[] to = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[from.length];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Row count matches the input, and jagged rows keep their own lengths.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo[][] from) {

        if (from == null) {
            return new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[0][];
        }

        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[][] to =
                new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo[from.length][];

        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
}
