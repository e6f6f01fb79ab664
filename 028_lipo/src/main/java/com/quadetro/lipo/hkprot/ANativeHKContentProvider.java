/*
 * Reads the dongle content through the native library. It logs in, reads one block into a 129-byte
 * buffer, and turns the bytes before the first zero into a string. Logout runs in finally, and
 * only after a successful login.
 */
package com.quadetro.lipo.hkprot;

class ANativeHKContentProvider implements IHKContentProvider {
  public AHKContent getContent(){
    AHKContent content = new AHKContent();
    ADongleLogin login = new ADongleLogin();
    if (login.getErrorCode() != AHardKey.STATUS_OK){
      content.setErrorCode(login.getErrorCode());
      return content;
    }

    try{
      //read content
      byte[] buffer = new byte[129];
      int iReadReturn = AHardKey.ReadBl(buffer);
      if (iReadReturn != AHardKey.STATUS_OK){
        content.setErrorCode(iReadReturn);
        return content;
      }
      // If no zero byte is found, iStop stays 0, so a buffer of 129 non-zero bytes yields empty
      // content.
      int iStop = 0;
      for (int i = 0; i < buffer.length; i++){
          if (buffer[i] == 0){
              iStop = i;
              break;
          }
      }
      content.setContent(new String(buffer, 0, iStop));
      content.setErrorCode(AHardKey.STATUS_OK);
      return content;
    }
    finally {
      login.Logout();
    }
  }
}
