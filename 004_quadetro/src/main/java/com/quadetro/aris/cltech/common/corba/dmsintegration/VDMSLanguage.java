/*
 * Carries a single int locale id as a CORBA IDL struct; it is 0 unless set.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public final class VDMSLanguage implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:dmsintegration/VDMSLanguage:1.0";
  public int m_LocaleId = 0;

  public VDMSLanguage ()
  {
  }

  public VDMSLanguage (int _m_LocaleId)
  {
    m_LocaleId = _m_LocaleId;
  }

}
