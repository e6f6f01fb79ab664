/*
 * IDL struct carrying a single document identifier string. The no-argument constructor leaves that
 * string null.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class SolarDocViewParams implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:webconnectivity/SolarDocViewParams:1.0";

  public String m_sDocId;

  public SolarDocViewParams ()
  {
  }

  public SolarDocViewParams (String m_sDocId)
  {
    this.m_sDocId = m_sDocId;
  }

}
