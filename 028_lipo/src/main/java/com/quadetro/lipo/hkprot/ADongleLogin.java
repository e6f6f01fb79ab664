/*
 * Logs in to the local dongle through the native calls, first at the module address plus the
 * server offset and, if that fails, plus the plain offset. The resulting status is kept for
 * getErrorCode.
 */
package com.quadetro.lipo.hkprot;

import java.io.Serializable;

class ADongleLogin implements Serializable{

  private final static int IDS_MODULE_ADRESS = 0x3128;


  private final static int IDS_VERSION_OFFSET_SERVER = 20;
  private final static int IDS_VERSION_OFFSET = 22;

  private int m_hr = AHardKey.STATUS_OK;

  public ADongleLogin(){
    byte[] identifier = new byte[8];
    byte[] password = new byte[8];

    try {
    // For example, 0x3128 + 20 gives 0x313C, and the fallback 0x3128 + 22 gives 0x313E.
    m_hr = AHardKey.Login(IDS_MODULE_ADRESS + IDS_VERSION_OFFSET_SERVER, AHardKey.LOCAL_DEVICE, identifier, password);
    if (m_hr != AHardKey.STATUS_OK)
    {
      m_hr = AHardKey.Login(IDS_MODULE_ADRESS + IDS_VERSION_OFFSET, AHardKey.LOCAL_DEVICE, identifier, password);
    }
    } catch (UnsatisfiedLinkError e) {
      m_hr = AHardKey.NO_DONGLE; // native dongle access not loaded
    }
  }

  public int getErrorCode(){
    return m_hr;
  }

  public void Logout(){
    AHardKey.Logout();
  }
}
