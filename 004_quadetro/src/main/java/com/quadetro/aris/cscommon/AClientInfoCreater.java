/*
 * Builds client-identity values for the local machine: a placeholder GUID made from the host
 * address, a VClientInfo holding user, host, locale and versions, and the canonical host name.
 * Each method resolves the local host itself and, on any exception, prints the stack trace and
 * returns null.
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

  public static VCommonGUID createDummyVGUID()
  {
    try
    {
      InetAddress inetaddress = InetAddress.getLocalHost();
      byte[] b = inetaddress.getAddress();
      byte[] tmpData = new byte[16];
      Arrays.fill(tmpData, (byte) 0);
      // A 4-byte IPv4 address lands in bytes 8 to 11 of the zeroed 16-byte buffer, and all other
      // bytes stay zero.
      System.arraycopy (b, 0, tmpData, 8, b.length);
      Logger.getLogger(AClientInfoCreater.class.getName()).log(Level.WARNING, "**** Warning: creating dummy GUID!!!!!");
      VCommonGUID guid = new VCommonGUID(tmpData);
      return guid;
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
    }
    return null;
  }

  public static VClientInfo createClientInfo(VCommonGUID _guid, Locale _locale, String appState, VComponentVersion[] compVersions, String appName, AOEMProfile profile)
  {
    String appEntry;
    String clientName;
    try
    {
      InetAddress inetaddress = InetAddress.getLocalHost();
      String clip = inetaddress.getHostAddress();
      InetAddress target = InetAddress.getByName(clip);
      // getHostName does a reverse lookup on the address and returns the address text itself when
      // no name is found.
      clientName = target.getHostName();
      appEntry = appName;
      String userName = System.getProperty("user.name");
      // Yields text like app=X; user=U@host; pid=; exe=X; ip=<address>, with pid always empty.
      String userInfo = "app=" + appEntry + "; user=" + userName + "@" + clientName + "; pid=" + "" + "; exe=" + appEntry + "; ip=" + clip;
      int lcid = ALocaleConverter.getLocaleId(_locale);
      Date now = new Date();
      // getTimezoneOffset gives minutes with the opposite sign to the UTC offset, so UTC+1 gives
      // -60. A null profile throws here and ends in the null return.
      VClientInfo vClientInfo = new VClientInfo(_guid, clip, clientName, userName, lcid, appState, eClientType.WEB, userInfo, compVersions, now.getTimezoneOffset(), ADisplayVersionInfoProvider.getDisplayVersionInfo(), profile.toString());
      return vClientInfo;
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
    }
    return null;
  }

  public static String getLocalHostName()
  {
    try
    {
      return InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
    }
    return null;
  }
}
