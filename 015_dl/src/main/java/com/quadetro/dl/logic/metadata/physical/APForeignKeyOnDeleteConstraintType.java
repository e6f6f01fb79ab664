/*
 * Closed set of three on-delete behaviours for foreign keys, held as singleton constants. The
 * private constructor prevents other instances, so values can be compared with ==, and toString
 * returns the label.
 */
package com.quadetro.dl.logic.metadata.physical;

public class APForeignKeyOnDeleteConstraintType {

    public static final APForeignKeyOnDeleteConstraintType RESTRICTED = new APForeignKeyOnDeleteConstraintType("RESTRICTED");
    public static final APForeignKeyOnDeleteConstraintType CASCADE = new APForeignKeyOnDeleteConstraintType("CASCADE");
    public static final APForeignKeyOnDeleteConstraintType SET_NULL = new APForeignKeyOnDeleteConstraintType("SET_NULL");

    private final String m_sName;

    private APForeignKeyOnDeleteConstraintType(String name) {
        m_sName = name;
    }

    @Override
    public String toString() {
        return m_sName;
    }

}
