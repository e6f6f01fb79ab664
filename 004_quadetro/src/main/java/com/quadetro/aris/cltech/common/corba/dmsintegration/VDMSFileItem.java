/*
 * Data struct for one VDMSFileItem, with public mutable fields. VDMSFileItemHelper marshals the
 * fields in declaration order, and VDMSFileItemConvertor copies them field by field.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * IDL:dmsintegration/VDMSFileItem:1.0
 */
public final class VDMSFileItem implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Same repository id string that VDMSFileItemHelper.id() returns.
   */
  private static final String _ob_id = "IDL:dmsintegration/VDMSFileItem:1.0";
  public String m_name;
  public String m_path;
  public boolean m_isDirectory;
  public String m_guid;
  public String m_documentType;
  /**
   * Sent on the wire as a CORBA long long, a signed 64-bit value like Java long.
   */
  public long m_modifiedDate;
  public String m_personLastChange;


  /**
   * Default constructor
   */
  public VDMSFileItem()
  {
  }

  /**
   * Constructor with field initializers
   */
  public VDMSFileItem(String m_name,
                      String m_path,
                      boolean m_isDirectory,
                      String m_guid,
                      String m_documentType,
                      long m_modifiedDate,
                      String m_personLastChange)
  {
      // The parameters shadow the fields of the same names, so each assignment needs this. to
      // reach the field.
      this.m_name = m_name;
      this.m_path = m_path;
      this.m_isDirectory = m_isDirectory;
      this.m_guid = m_guid;
      this.m_documentType = m_documentType;
      this.m_modifiedDate = m_modifiedDate;
      this.m_personLastChange = m_personLastChange;
  }
}
