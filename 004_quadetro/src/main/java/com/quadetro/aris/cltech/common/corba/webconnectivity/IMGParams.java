/*
 * Plain CORBA IDL struct with four public fields and no checks. The no-argument constructor leaves
 * bAsTCode false and the three strings null.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.IDLEntity;

public final class IMGParams implements IDLEntity
{
  /**
   * Repository id for this struct.
   */
  private static final String OBJECT_ID = "IDL:webconnectivity/IMGParams:1.0";
  public boolean bAsTCode;
  public String sSAPServer;
  public String sView;
  public String sTCode;
  
  public IMGParams()
  {
  }
  
  public IMGParams(boolean bAsTCode, String sSAPServer, String sView, String sTCode) {
    this.bAsTCode = bAsTCode;
    this.sSAPServer = sSAPServer;
    this.sView = sView;
    this.sTCode = sTCode;
  }
}
