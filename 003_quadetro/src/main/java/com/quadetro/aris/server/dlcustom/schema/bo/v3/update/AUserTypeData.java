/*
 * Immutable holder for one parsed user type: its number and two names, as read from the Id, Name
 * and LTName attributes by AUpdate3CreateUserTypes; toString prints them under those same keys.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.update;

/**
 * Database version: 3
 * 
 */
class AUserTypeData {

  private int m_nID;
  private String m_sTypeName;
  private String m_sLTypeName;

  public AUserTypeData(
    int nID_, String typeName_, String ltypeName_) {

    m_nID = nID_;
    m_sTypeName = typeName_;
    m_sLTypeName = ltypeName_;
  }

  public int getTypeId() {
    return m_nID;
  }

  public String getTypeName() {
    return m_sTypeName;
  }

  public String getLTypeName() {
    return m_sLTypeName;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return (new StringBuffer(100))
      .append(" Id=")
      .append(m_nID)
      .append(" Name=")
      .append(m_sTypeName)
      .append(" LTName=")
      .append(m_sLTypeName)
      .toString();
  }

}
