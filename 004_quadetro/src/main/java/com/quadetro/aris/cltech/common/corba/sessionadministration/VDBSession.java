/*
 * Plain CORBA data struct with a long id and three strings, all public, which can be set field by
 * field or through the four-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Class for 'IDL:sessionadministration/VDBSession:1.0'
 */

public final class VDBSession implements org.omg.CORBA.portable.IDLEntity
{
  public long m_nDBSessionID;

  public String m_sDBName;

  public String m_sDbSchema;

  public String m_sUserName;

  public VDBSession()
  {
  }

  public VDBSession( long m_nDBSessionID, String m_sDBName, String m_sDbSchema, String m_sUserName )
  {
    this.m_nDBSessionID = m_nDBSessionID;
    this.m_sDBName = m_sDBName;
    this.m_sDbSchema = m_sDbSchema;
    this.m_sUserName = m_sUserName;
  }

  private static final String _ob_id = "IDL:sessionadministration/VDBSession:1.0";

}
