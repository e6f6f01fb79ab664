/*
 * Defines a fixed set of access-right constants, each holding a name, a numeric level and a
 * versioning flag, and built only through the private constructor. Levels 0 to 3 rise from none
 * through read, write and delete. The three submit constants reuse levels 1 to 3 with the flag
 * set, and two responsibility constants sit at 7 and 8. Callers compare instances by name, rank
 * them with hasOtherLowerRights, and render them as short permission strings.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public class AAccessRightsEnum {
    public static final AAccessRightsEnum NONE = new AAccessRightsEnum("NONE", 0, false);
    public static final AAccessRightsEnum READ = new AAccessRightsEnum("READ", 1, false);
    public static final AAccessRightsEnum READ_WRITE = new AAccessRightsEnum("READ_WRITE", 2, false);
    public static final AAccessRightsEnum READ_WRITE_DELETE = new AAccessRightsEnum("READ_WRITE_DELETE", 3, false);
    /**
     * READ_SUBMIT has the same level 1 as READ, so only the versioning flag tells the two apart
     * when they are ranked.
     */
    public static final AAccessRightsEnum READ_SUBMIT = new AAccessRightsEnum("READ_SUBMIT", 1, true);
    public static final AAccessRightsEnum READ_SUBMIT_WRITE = new AAccessRightsEnum("READ_SUBMIT_WRITE", 2, true);
    public static final AAccessRightsEnum READ_SUBMIT_WRITE_DELETE = new AAccessRightsEnum("READ_SUBMIT_WRITE_DELETE", 3, true);
    public static final AAccessRightsEnum BO_NONE_RESPONSIBLE = new AAccessRightsEnum("BO_NONE_RESPONSIBLE", 7, false);
    public static final AAccessRightsEnum BO_RESPONSIBLE = new AAccessRightsEnum("BO_RESPONSIBLE", 8, false);
    private final String m_name;
    private final int m_level;
    private final boolean m_versioningFlag;

    private AAccessRightsEnum(String name, int level, boolean versioningFlag) {
        m_name = name;
        m_level = level;
        m_versioningFlag = versioningFlag;
    }

    public String toString() {
        return m_name;
    }

    public String getDisplayableName() {
        // Names match case-insensitively, and any name not tested here, such as BO_RESPONSIBLE,
        // falls through to "(????)".
        if(m_name.equalsIgnoreCase("NONE") || m_name.equalsIgnoreCase("BO_NONE_RESPONSIBLE"))
            return "(----)";
        if(m_name.equalsIgnoreCase("READ"))
            return "(r---)";
        if(m_name.equalsIgnoreCase("READ_WRITE"))
            return "(rw--)";
        if(m_name.equalsIgnoreCase("READ_WRITE_DELETE"))
            return "(rwd-)";
        if(m_name.equalsIgnoreCase("READ_SUBMIT"))
            return "(r--v)";
        if(m_name.equalsIgnoreCase("READ_SUBMIT_WRITE"))
            return "(rw-v)";
        if(m_name.equalsIgnoreCase("READ_SUBMIT_WRITE_DELETE"))
            return "(rwdv)";
        else
            return "(????)";
    }

    public String getDisplayableNameWithResponsibilities() {
        // Only BO_RESPONSIBLE (level 8) is above level 7, so every other constant, including
        // READ_SUBMIT_WRITE_DELETE at level 3, renders "(-)".
        if(m_level > BO_NONE_RESPONSIBLE.m_level)
            return "(x)";
        else
            return "(-)";
    }

    public boolean hasOtherLowerRights(AAccessRightsEnum other) {
        // True when the other right has a smaller level, or when this right is versioned and the
        // other is not. For example, READ_SUBMIT against READ has equal levels of 1 but flags true
        // and false, so the result is true; the reverse call gives false.
        return other.m_level < m_level || m_versioningFlag && !other.m_versioningFlag;
    }

    public boolean equals(Object obj) {
        if(!(obj instanceof AAccessRightsEnum))
            return false;
        AAccessRightsEnum other = (AAccessRightsEnum)obj;
        // Equality compares names only, so level and flag take no part in it.
        return m_name.equals(other.m_name);
    }

    public static boolean hasResponsible(AAccessRightsEnum rights) {
        // Same level test as getDisplayableNameWithResponsibilities; a null argument throws
        // NullPointerException when m_level is read.
        return rights.m_level > BO_NONE_RESPONSIBLE.m_level;
    }

}
