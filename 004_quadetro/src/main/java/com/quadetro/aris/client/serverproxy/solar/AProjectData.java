package com.quadetro.aris.client.serverproxy.solar;

/**
 * Holds a project's name, ID and type code (one of the constants below), and sorts projects by ID
 * alone.
 */
public final class AProjectData implements Comparable {

    public static final int IMPLEMENTATION_PROJECT = 0; 
    public static final int TEMPLATE_PROJECT = 1;
    public static final int MAINTENANCE_PROJECT = 2;
    public static final int UNKNOWN_PROJECT_TYPE = -1;

    private String m_sProjectName;
    private String m_sProjectID;
    private int m_iProjectType;

    /**
     * Projects built without a type get UNKNOWN_PROJECT_TYPE (-1).
     */
    public AProjectData(String pProjectName, String pProjectID) {
        this(pProjectName, pProjectID, UNKNOWN_PROJECT_TYPE);
    }

    public AProjectData(String pProjectName, String pProjectID, int pProjectType) {
        m_sProjectName = pProjectName;
        m_sProjectID = pProjectID;
        m_iProjectType = pProjectType;
    }

    public String getProjectName() {
        return m_sProjectName;
    }

    public String getProjectID() {
        return m_sProjectID;
    }

    public int getProjectType() {
        return m_iProjectType;
    }

    /**
     * Compares IDs ignoring case, so "abc" sorts before "ABD" and "Proj1" ties with "PROJ1". Name
     * and type are ignored. The argument must be an AProjectData or the cast throws.
     */
    public int compareTo(Object pOther) {
        return m_sProjectID.compareToIgnoreCase(((AProjectData) pOther).getProjectID());
    }
}
