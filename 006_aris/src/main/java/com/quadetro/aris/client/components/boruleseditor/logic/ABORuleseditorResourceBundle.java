/*
 * Static access point for the rules editor's texts and icons. init stores the locale that every
 * later getBundle call passes to the bundle factory, together with a provider naming the
 * "ruleseditor" file. getIcon creates one icon factory rooted at "icons/" on first use and reuses
 * it afterwards.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public class ABORuleseditorResourceBundle
{
  private static Locale m_Locale = null;
  private ABORuleseditorResourceBundle()
  {
  }

  /**
   * Until init runs the locale stays null, and getBundle passes null on to the factory.
   */
  public static void init(Locale locale)
  {
    m_Locale = locale;
  }

  private static class ABOExplorerBundle 
  {
    public static IResourceBundle getBundle(Locale locale)
    {
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
      {
        public String getFileName()
        {
          return "ruleseditor";
        }
      });
    }
  }

  public static IResourceBundle getBundle()
  {
    // A new provider object is built on each call; only the stored locale and the file name reach
    // the factory.
    return ABOExplorerBundle.getBundle(m_Locale);
  }

  public static Locale getLocale()
  {
    return m_Locale;
  }

  public static Icon getIcon(String key)
  {
    if (g_icons == null)
    {
      g_icons = new ABOIconsBundle();
    }
    return g_icons.getIconNormal(key);
  }

  private static ABOIconsBundle g_icons = null;

  private static class ABOIconsBundle extends AIconFactory
  {
    private ABOIconsBundle()
    {
      super("icons/");
    }
  }
}
