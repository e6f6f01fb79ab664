package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.portable.IDLEntity;

/**
* <BR>ID: BPBU <EN>Web App server info</EN>
*/
public final class VBPWebAppServerInfo
	implements IDLEntity
{
  /**
   * Repository ID of this IDL struct; it matches the string returned by
   * VBPWebAppServerInfoHelper.id().
   */
  private static final String _ob_id = "IDL:businesspublisher/VBPWebAppServerInfo:1.0";

  /** <BR>ID: BPBU <DE>Address of associated WebApp server (IP).</DE> */
  public String m_WebAppServerAddress;

  public VBPWebAppServerInfo()
  {
  } // ctor

  /**
   * Stores the given address reference as is, including null.
   */
  public VBPWebAppServerInfo (String _m_WebAppServerAddress)
  {
    m_WebAppServerAddress = _m_WebAppServerAddress;
  } // ctor

} // class VBPWebAppServerInfo
