/*
 * Immutable identifier made of a non-blank string value and an IdType marking it as a GUID or a
 * UUID. Equality and hash code cover both parts, so the same value under different types counts as
 * a different id.
 */
package com.quadetro.aris.common.age.datatypes;

import org.apache.commons.lang.StringUtils;

public class AParticipantId {
    public enum IdType {
        GUID,
        UUID
    }

    private final String m_value;
    private final IdType m_type;

    public AParticipantId(final String value, final IdType type) {
        // Null, empty and whitespace-only values are rejected here; the type is not checked and
        // may be null.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Id is empty.");
        }
        m_value = value;
        m_type = type;
    }

    public String getValue() {
        return m_value;
    }

    public IdType getType() {
        return m_type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AParticipantId that = (AParticipantId) o;

        if (m_type != that.m_type) return false;
        if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = m_value != null ? m_value.hashCode() : 0;
        result = 31 * result + (m_type != null ? m_type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Value = " + m_value + ", Type = " + m_type;
    }
}
