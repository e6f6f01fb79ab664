/*
 * Supplies the server's localized texts from the resource bundle named "server". Two factories
 * build bundles: getPlainBundle uses the generic factory with the default locale, and getBundle
 * uses the OEM factory with a locale the caller gives. The many string getters each read one fixed
 * key through getSystemBundle. That method builds an OEM bundle once for the default locale and
 * keeps it in a static field, so a later change of the default locale does not reach these
 * getters.
 */
package com.quadetro.aris.server.common.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AServerBundle
{
  /**
   * Shared by all getters; it stays null until the first getter call and then holds the bundle for
   * whatever locale was the default at that moment.
   */
  private static IResourceBundle g_bundle;

  /**
   * Not cached here: each call hands a new anonymous provider to the generic factory, not to the
   * OEM factory that getBundle uses.
   */
  public static IResourceBundle getPlainBundle()
  {
    return AResourceBundleFactory.getBundle(Locale.getDefault(), new IResourceBundleProvider()
    {
      public String getFileName()
      {
        return "server";
      }
    });

  }

  /**
   * Also feeds the cached bundle; callers who want another locale call this method directly and
   * get a bundle that is not stored in g_bundle.
   */
  public static IResourceBundle getBundle(Locale locale)
  {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "server";
      }
    });
  }

  /**
   * Like every getter below, this one causes the cached bundle to be created on its first use.
   */
  public static String getARIS()
  {
    return getSystemBundle().getString("ARIS.INF");
  }

  public static String getARISServer()
  {
    return getSystemBundle().getString("ARIS.SERVER.INF");
  }

    public static String getARISAdminAgent()
    {
        return getSystemBundle().getString("ARIS.ADMINAGENT.INF");
    }
  public static String getARISLauncher()
  {
    return getSystemBundle().getString("ARIS.LAUNCHER.INF");
  }

  public static String getARISServerDispatcher()
  {
    return getSystemBundle().getString("ARIS.SERVERDISPATCHER.INF");
  }

  public static String getARISBusinessServer()
  {
    return getSystemBundle().getString("ARIS.BUSINESSSERVER.INF");
  }

  public static String getARISEventService()
  {
    return getSystemBundle().getString("ARIS.EVENTSERVICE.INF");
  }

  public static String getARISLicenseService()
  {
    return getSystemBundle().getString("ARIS.LICENSESERVICE.INF");
  }

  public static String getARISNameService()
  {
    return getSystemBundle().getString("ARIS.NAMESERVICE.INF");
  }

  public static String getARISPropertyService()
  {
    return getSystemBundle().getString("ARIS.PROPERTYSERVICE.INF");
  }

  public static String getARISScriptService()
  {
    return getSystemBundle().getString("ARIS.SCRIPTSERVICE.INF");
  }

  public static String getARISSysconfigService()
  {
    return getSystemBundle().getString("ARIS.SYSCONFIGSERVICE.INF");
  }

  public static String getARISServiceEnablingServer()
  {
    return getSystemBundle().getString("ARIS.SERVICEENABLINGSERVER.INF");
  }

  public static String getARISSimulationServer()
  {
    return getSystemBundle().getString("ARIS.SIMULATIONSERVER.INF");
  }

  public static String getARISService()
  {
    return getSystemBundle().getString("ARIS.SERVICE.INF");
  }

  public static String getARISAgent()
  {
    return getSystemBundle().getString("ARIS.AGENT.INF");
  }

  public static String getARISLockservice()
  {
    return getSystemBundle().getString("ARIS.LOCKSERVICE.INF");
  }

  public static String getARISConfigservice()
  {
    return getSystemBundle().getString("ARIS.CONFIGSERVICE.INF");
  }

  public static String getARISPrivateNameService()
  {
    return getSystemBundle().getString("ARIS.PRIVATENAMESERVICE.INF");
  }

  public static String getARISPublicNameService()
  {
    return getSystemBundle().getString("ARIS.PUBLICNAMESERVICE.INF");
  }

  public static String getARISReportAdapter()
  {
    return getSystemBundle().getString("ARIS.REPORTADAPTER.INF");
  }

  public static String getWinShutDownServer()
  {
    return getSystemBundle().getString("ARIS.WIN.SHUTDOWN.INF");
  }

  public static String getNonWinShutDownServer()
  {
    return getSystemBundle().getString("ARIS.NONWIN.SHUTDOWN.INF");
  }

  /**
   * Lazy creation: the bundle is built only on a call that finds g_bundle still null, and every
   * later call returns that same instance.
   */
  private static IResourceBundle getSystemBundle()
  {
    if (g_bundle == null)
    {
      g_bundle = getBundle(Locale.getDefault());
    }
    return g_bundle;
  }
}
