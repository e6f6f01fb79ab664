/*
 * Plain data struct with one int and three String fields, marked as an IDL entity with repository
 * ID IDL:solar/NodeInformation:1.0; NodeInformationHelper marshals these fields in declaration
 * order.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class NodeInformation implements org.omg.CORBA.portable.IDLEntity {

    /// Struktur-Member m_lProjectType
    public int m_lProjectType;

    /// Struktur-Member m_sProjectId
    public String m_sProjectId;

    /// Struktur-Member m_sProjectName
    public String m_sProjectName;

    /// Struktur-Member m_sProjectDescription
    public String m_sProjectDescription;

    /** Repository-ID */
    private static final String _ob_id =
            "IDL:solar/NodeInformation:1.0";

    //// Struktormethoden
    public NodeInformation() {
    }

    /**
     * Stores the four arguments as given, without copying or checking them; any String argument
     * may be null.
     */
    public NodeInformation( int m_lProjectType, String m_sProjectId, String m_sProjectName, String m_sProjectDescription ) {
        this.m_lProjectType = m_lProjectType;
        this.m_sProjectId = m_sProjectId;
        this.m_sProjectName = m_sProjectName;
        this.m_sProjectDescription = m_sProjectDescription;
    }

}
