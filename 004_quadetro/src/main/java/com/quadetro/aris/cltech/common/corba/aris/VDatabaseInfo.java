/*
 * CORBA struct for a database entry: a name and an archived flag, both public fields with no
 * checks.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VDatabaseInfo:1.0
 */

public final class VDatabaseInfo
    implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Repository id, the same string that VDatabaseInfoHelper.id() returns.
     */
    private static final String _ob_id = "IDL:aris/VDatabaseInfo:1.0";

    public String m_Name;
    public boolean m_isArchived;

    public VDatabaseInfo() {
    }

    public VDatabaseInfo(String m_Name, boolean m_isArchived) {
        this.m_Name = m_Name;
        this.m_isArchived = m_isArchived;
    }

}
