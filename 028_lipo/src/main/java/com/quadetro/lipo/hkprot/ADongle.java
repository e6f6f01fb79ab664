package com.quadetro.lipo.hkprot;

import java.io.Serializable;

public class ADongle implements Serializable{
  private String m_sContent;
  private String m_sIdentifier;
  private String m_sSerialNumber;
  private IHKContentProvider m_HKContentProvider = new ANativeHKContentProvider();
  private static final String IDS_IDENTIFICATION = "IDS";
  private static boolean m_bNativeLibLoaded = false;
  private static boolean m_is64Bit = false;
  private static String m_exeFile;

  /**
   * Load the native library to communicate with the dongle.
   * @param sLibPath full path to the library
   */
  public static void loadNativeLib(String sLibPath){
    if (m_bNativeLibLoaded)
      return;

    try{
      System.load(sLibPath);
    }
    catch (UnsatisfiedLinkError e){
      //on 64-bit the library cannot be loaded, the external executable is used instead
      if ("amd64".equals(System.getProperty("os.arch"))){
        m_is64Bit = true;
        m_exeFile = sLibPath.replaceAll("JavaDongleWrapper\\.dll", "donglewrapper.exe");
      }
      return;
    }
    m_bNativeLibLoaded = true;
  }

  public ADongle(){
    if (m_is64Bit) {
      m_HKContentProvider = new AExeHKContentProvider(m_exeFile);
    }
    int errorCode = refreshDongle();
    if (errorCode != AHardKey.STATUS_OK){
      m_sContent = "";
      m_sIdentifier = "";
      m_sSerialNumber = "";
    }
  }

  /**
   * Read the dongle content from the content provider. After successful refresh the
   * dongle variables are initialized with the received content.
   * @return error code or STATUS_OK on success
   */
  private int refreshDongle(){
    //request the dongle
    AHKContent oResponse = m_HKContentProvider.getContent();
    if (oResponse.getErrorCode() != AHardKey.STATUS_OK){
      return oResponse.getErrorCode();
    }

    String sResponse = oResponse.getContent();
    //check if a content was returned
    if (sResponse == null || sResponse.length() == 0)
      return AHardKey.NO_DONGLE;

    //the identifier consists of ASCII signs on position 4,5 and 6 of the received content
    char[] buffer = new char[3];
    sResponse.getChars(4, 7, buffer, 0);
    m_sIdentifier = new String(buffer);

    //the content starts at position 7
    buffer = new char[sResponse.length() - buffer.length - 4];
    sResponse.getChars(7, sResponse.length(), buffer, 0);
    m_sContent = new String(buffer);

    //the serial number consists of the first 4 bytes
    buffer = new char[4];
    sResponse.getChars(0, 4, buffer, 0);
    StringBuffer sSerialChars = new StringBuffer();
    for (char cChar : buffer) {
      String s = Integer.toHexString(cChar);
      byte bChar = new Integer(s).byteValue();
      sSerialChars.append(bChar);
    }
    m_sSerialNumber = Integer.toString(Integer.parseInt(sSerialChars.toString(), 16));

    return AHardKey.STATUS_OK;
  }

  /**
   * Read the dongle. If the dongle is IDS internal, everything is fine
   * @return return true if dongle is available and the identification equals IDS
   */
  public boolean isDongleAvailable(){
    int iError = refreshDongle();
    if ((iError != AHardKey.STATUS_OK) && (iError != AHardKey.ALREADY_INIT)){
      return false;
    }
    if (m_sIdentifier.compareTo(IDS_IDENTIFICATION) == 0){
      return true;
    }
    return false;
  }

  /**
   * Get the dongle content. Data is only available if the dongle is from IDS
   * @return Dongle content if available, else empty string
   */
  public String getContent(){
    if (isDongleAvailable())
      return m_sContent;

    return "";
  }

    public void Logout() {
    }


}
