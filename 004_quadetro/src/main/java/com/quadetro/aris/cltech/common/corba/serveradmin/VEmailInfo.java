/*
 * Plain data carrier for an email: subject, text and attachment bytes, all null by default. The
 * full constructor stores the given references without copying them.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;


/** E Mail-Info Typ */
public final class VEmailInfo implements org.omg.CORBA.portable.IDLEntity
{

  /** Betreff */
  public String m_Subject = null;
  public String m_Text = null;
  public byte m_Attachement[] = null;
  private static final String _ob_id = "IDL:serveradmin/VEmailInfo:1.0";

  public VEmailInfo ()
  {
  } // ctor

  public VEmailInfo (String _m_Subject, String _m_Text, byte[] _m_Attachement)
  {
    m_Subject = _m_Subject;
    m_Text = _m_Text;
    m_Attachement = _m_Attachement;
  } // ctor

} // class VEmailInfo
