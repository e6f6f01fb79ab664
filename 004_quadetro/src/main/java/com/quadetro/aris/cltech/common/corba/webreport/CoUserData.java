/*
 * IDL struct pairing a wide-string identifier with a byte array; its public fields are set
 * directly by the helpers and convertors.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.portable.IDLEntity;

public final class CoUserData
  implements IDLEntity
{
  private static final String _ob_id = "IDL:webreport/CoUserData:1.0";
  public String sIdentifier;
  public byte[] data;
  
  public CoUserData() {}
  
  public CoUserData(String sIdentifier, byte[] data)
  {
    this.sIdentifier = sIdentifier;
    this.data = data;
  }
}
