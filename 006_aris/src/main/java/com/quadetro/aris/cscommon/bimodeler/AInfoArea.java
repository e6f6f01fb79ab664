package com.quadetro.aris.cscommon.bimodeler;

/**
 * This represents a BI Info Area.
 */
public final class AInfoArea implements Comparable {
    /**
     * member
     */
    private String m_sName;
    private String m_sTechnicalName;
    private String m_sObjectVersion;

    /**
     * constructor
     * 
     * @param sName
     * @param sTechnicalName
     * @param sObjectVersion
     */
    public AInfoArea(String sName, String sTechnicalName, String sObjectVersion) {
        m_sName = sName;
        m_sTechnicalName = sTechnicalName;
        m_sObjectVersion = sObjectVersion;
    }

    /**
     * getter for member
     * 
     * @return String
     */
    public String getName() {
        return m_sName;
    }

    /**
     * setter for member
     * 
     * @param sName
     */
    public void setName(String sName) {
        this.m_sName = sName;
    }

    /**
     * getter for member
     * 
     * @return String
     */
    public String getTechnicalName() {
        return m_sTechnicalName;
    }

    /**
     * setter for member
     * 
     * @param sTechnicalName
     */
    public void setTechnicalName(String sTechnicalName) {
        this.m_sTechnicalName = sTechnicalName;
    }

    /**
     * getter for member
     * 
     * @return String
     */
    public String getObjectVersion() {
        return m_sObjectVersion;
    }

    /**
     * setter for member
     * 
     * @param sObjectVersion
     */
    public void setObjectVersion(String sObjectVersion) {
        this.m_sObjectVersion = sObjectVersion;
    }

    /**
     * Compares two Info Areas by their technical name, ignoring case.
     * 
     * @param o
     * @return int
     */
    public int compareTo(Object o) {
        // Throws ClassCastException for a non-AInfoArea and NullPointerException if either
        // technical name is null. Names differing only in case compare as 0, so a sorted set keeps
        // only one of them; changing the technical name while the area is in a sorted collection
        // breaks its order.
        return m_sTechnicalName.compareToIgnoreCase(((AInfoArea) o)
                .getTechnicalName());
    }

}
