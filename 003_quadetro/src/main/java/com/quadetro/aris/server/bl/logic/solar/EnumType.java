/*
 * Base for the name-keyed type-safe enums: the stored name is what toString returns and alone
 * decides equals and hashCode.
 */
package com.quadetro.aris.server.bl.logic.solar;

/**
 * Vereinheitlichte Basis, für Typ-sichere Enums
 *
 */
public abstract class EnumType {
    private final String m_sName;

    protected EnumType(String name) {
        this.m_sName = name;
    }

    protected String getName() {
        return m_sName;
    }

    @Override
    public String toString() {
        return m_sName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check is against EnumType, not the concrete class, so instances of different
        // subclasses with the same name compare equal.
        if (!(obj instanceof EnumType)) {
            return false;
        }
        EnumType type = (EnumType) obj;
        // A null name equals only another null name; hashCode maps null to 0 to match.
        if (m_sName != null ? !m_sName.equals(type.m_sName) : type.m_sName != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return m_sName != null ? m_sName.hashCode() : 0;
    }
}
