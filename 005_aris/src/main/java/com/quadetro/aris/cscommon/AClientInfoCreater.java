/*
 * Builds VClientInfo records that describe the local client. Every createClientInfo overload ends
 * in the String-profile variant. That variant gathers the local IP address, its resolved host
 * name, the OS user name, a locale id and the timezone offset, and packs some of them into a
 * semicolon-separated comment. Any exception is printed through ADebug and gives null rather than
 * a partial object, so callers must check for null.
 */
package com.quadetro.aris.cscommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.utils.locale.ALocaleConverter;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AClientInfoCreater
{
  private AClientInfoCreater()
  {
  }


  /**
   * Returns a 16-byte GUID with zeros in bytes 0 to 7 and the localhost address from byte 8 on. An
   * IPv4 address fills bytes 8 to 11 and leaves 12 to 15 zero, while an IPv6 address is cut to its
   * first 8 bytes. Returns null if the host lookup fails.
   */
  public static VCommonGUID createDummyVGUID()
  {
    VCommonGUID guid;
    try
    {
      byte[] localHostAddress = InetAddress.getLocalHost().getAddress();

      //create a dummy GUID consisting of zeros and the localhost address starting at byte 8
      byte[] dummyGuidData = new byte[ 16 ];
      Arrays.fill( dummyGuidData, (byte) 0 );
      System.arraycopy( localHostAddress, 0, dummyGuidData, 8, Math.min( localHostAddress.length, 8 ) );
      Logger.getLogger( AClientInfoCreater.class.getName() ).log(Level.WARNING, "**** Warning: creating dummy GUID!!!!!" );
      guid = new VCommonGUID( dummyGuidData );
    }
    catch(Exception ex)
    {
      ADebug.printStackTrace( ex );
      guid = null;
    }

    return guid;
  }

  /**
   * oemProfile.toString runs before the delegate's try block, so a null profile throws
   * NullPointerException here instead of returning null.
   */
  public static VClientInfo createClientInfo( VCommonGUID customerGUID, 
              Locale locale, String appName, VComponentVersion[] componentVersions,
              String application, AOEMProfile oemProfile, String webClientType)
  {
    return createClientInfo( customerGUID, locale, appName, componentVersions,
            application, oemProfile.toString(), webClientType );
  }

  public static VClientInfo createClientInfo( VCommonGUID customerGUID, Locale locale,
              String clientDescription, VComponentVersion[] componentVersions,
              String application, String oemProfile, String webClientType )
  {
    VClientInfo ci;
    try
    {
      String addr = InetAddress.getLocalHost().getHostAddress();
      // Reverse-resolves the numeric address, and the resulting name goes into both the comment
      // and the VClientInfo.
      String hostName = InetAddress.getByName(addr).getHostName();
      String exe = application;
      String pid = "";
      String accountName = System.getProperty("user.name");

      // With application "x", user "u" and host "h", the comment starts "app=x; user=u@h; pid=;
      // exe=x; ip=". The pid part is always empty.
      String comment = "app=" + exe + "; user=" + accountName + "@" + hostName
              + "; pid=" + pid + "; exe=" + exe + "; ip=" + addr
              + "; pattern=";
      // The GUI pattern follows "pattern=" only when a customer GUID and a web client type are
      // given. Otherwise the pattern stays empty.
      if (customerGUID != null && webClientType != null)
      {
        comment += webClientType;
      }
      int localeID = ALocaleConverter.getLocaleId(locale);
      Date date = new Date();
      // Date.getTimezoneOffset gives minutes and is positive west of UTC, so a UTC+1 zone yields
      // -60.
      int timezoneOffset = date.getTimezoneOffset();

      // The client type is always WEB, whichever overload was called.
      ci = new VClientInfo(customerGUID, addr, hostName, accountName, localeID,
              clientDescription, eClientType.WEB, comment, componentVersions, timezoneOffset,
              ADisplayVersionInfoProvider.getDisplayVersionInfo(), oemProfile);
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
      ci = null;
    }

    return ci;
  }

  /**
   * Delegates with webClientType null.
   */
  public static VClientInfo createClientInfo( VCommonGUID customerGUID, Locale locale,
              String clientDescription, VComponentVersion[] componentVersions,
              String application, AOEMProfile oemProfile)
  {
    return createClientInfo( customerGUID, locale, clientDescription, componentVersions,
            application, oemProfile, null);
  }


  public static String getLocalHostName()
  {
    try
    {
      // Unlike the reverse-resolved name used in createClientInfo, this returns the canonical host
      // name, and null if the lookup throws.
      return InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch(Exception ex)
    {
      ADebug.printStackTrace( ex );
      return null;
    }
  }
}
