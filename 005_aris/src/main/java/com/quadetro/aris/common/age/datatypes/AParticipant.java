/*
 * Immutable value describing one workflow participant: an id, a technical name, an optional
 * display name, a participant type and admin/active flags. The shorter constructors fill in
 * missing values by chaining into the six-argument one, and the copy constructor reads another
 * instance through its getters. Only the id and the type decide equality and hash code, so two
 * participants with different names or flags still compare equal.
 */
package com.quadetro.aris.common.age.datatypes;

import com.quadetro.age.um.ParticipantType;

import org.apache.commons.lang.StringUtils;

public final class AParticipant {

    private final AParticipantId m_id;
    private final String m_technicalName;
    private final ParticipantType m_type;
    private final String m_displayName;
    private final boolean m_isAdmin;
    private final boolean m_isActive;

    public AParticipant(final AParticipantId id, final String technicalName, final ParticipantType type) {
        // With no display name given, the technical name is used for both; for example, ("u1",
        // USER) yields the display name "u1".
        this(id, technicalName, technicalName, type);
    }

    public AParticipant(final AParticipantId id, final String technicalName, final String displayName, final ParticipantType type) {
        // Participants built this way are neither admin nor active.
        this(id, technicalName, displayName, type, false, false);
    }

    public AParticipant(final AParticipantId id, final String technicalName, final String displayName, final ParticipantType type, boolean isAdmin, boolean isActive) {
        m_id = id;
        m_technicalName = technicalName;
        m_displayName = displayName;
        m_type = type;
        m_isAdmin = isAdmin;
        m_isActive = isActive;
    }

    public AParticipant(final AParticipant participant) {
        // The display name is read through getDisplayName, so a blank display name in the source
        // is stored here as the source's technical name.
        this.m_id = participant.getId();
        this.m_technicalName = participant.getTechnicalName();
        this.m_displayName = participant.getDisplayName();
        this.m_type = participant.getType();
        this.m_isAdmin = participant.isAdmin();
        this.m_isActive = participant.isActive();
    }

    public boolean isActive() {
        return m_isActive;
    }

    public boolean isAdmin() {
        return m_isAdmin;
    }

    public AParticipantId getId() {
        return m_id;
    }

    public String getTechnicalName() {
        return m_technicalName;
    }

    public String getDisplayName() {
        // Blank covers null, empty and whitespace-only, so "  " falls back to the technical name.
        if (StringUtils.isBlank(m_displayName)) {
            return getTechnicalName();
        }
        return m_displayName;
    }

    public ParticipantType getType() {
        return m_type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AParticipant that = (AParticipant) o;

        // Only id and type take part; names and flags are ignored, which keeps equals consistent
        // with hashCode below.
        if (m_id != null ? !m_id.equals(that.m_id) : that.m_id != null) return false;
        if (m_type != that.m_type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = m_id != null ? m_id.hashCode() : 0;
        result = 31 * result + (m_type != null ? m_type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns the stored display name rather than the technical-name fallback of
        // getDisplayName, so a null display name prints as an empty string.
        return m_displayName != null ? m_displayName : "";
    }
}
