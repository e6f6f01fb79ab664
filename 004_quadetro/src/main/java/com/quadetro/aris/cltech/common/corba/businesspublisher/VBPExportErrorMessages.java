/*
 * IDL struct holding an integer error level and a message string; the no-argument constructor
 * leaves them 0 and null, and the other constructor sets both.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

final public class VBPExportErrorMessages implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:businesspublisher/VBPExportErrorMessages:1.0";
  public int m_nErrorLevel = 0;
  public String m_sErrorMessage = null;

  public VBPExportErrorMessages ()
  {
  } // ctor

  public VBPExportErrorMessages (int _m_nErrorLevel, String _m_sErrorMessage)
  {
    m_nErrorLevel = _m_nErrorLevel;
    m_sErrorMessage = _m_sErrorMessage;
  } // ctor

} // class VBPExportErrorMessages
