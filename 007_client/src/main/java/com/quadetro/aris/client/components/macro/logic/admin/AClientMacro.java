/*
 * Models one client macro entry, a server script shown on the toolbar and/or menu with an icon,
 * and keeps the whole list in the user registry as ';'-joined strings. getClientMacros loads the
 * list once through fromString and caches it; writeClientMacros replaces the cache and stores each
 * entry's toString, so those two formats must stay in step. Script details come from the
 * script-admin proxy on the first successful getScriptInfo call and stay cached per entry until
 * resetScriptInfo. MarkerAndIndex tells a built-in icon index from one held on the macro's server.
 */
package com.quadetro.aris.client.components.macro.logic.admin;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.Icon;

public class AClientMacro
  implements Cloneable
{
  public boolean m_bToolbar;
  public boolean m_bMenu;
  public String m_sScriptID;
  public String m_sName;
  private String m_sServer;
  /**
   * Defaults to built-in icon index 0.
   */
  private MarkerAndIndex m_iconSource;
  private AScriptInfo m_scriptInfo = null;

  /**
   * Shared cache of the registry list; null until the first getClientMacros or writeClientMacros
   * call.
   */
  private static AClientMacro[] ms_allMacros = null;

  /**
   * Used only by fromString; empty strings keep fields non-null when a stored line has fewer than
   * six fields.
   */
  private AClientMacro()
  {
    this.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, 0);

    this.m_sScriptID = "";
    this.m_sName = "";
    this.m_sServer = "";
    this.m_bToolbar = false;
    this.m_bMenu = false; }

  public AClientMacro(String server, String scriptID, String name) {
    this.m_sScriptID = scriptID;
    this.m_sName = name;
    this.m_sServer = server;
    this.m_bToolbar = false;
    this.m_bMenu = false;
    this.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, 0);
  }

  public String getServer() {
    return this.m_sServer;
  }

  public String getIconServerName() {
    // Built-in icons are looked up under an empty server name and server icons under the macro's
    // own server; getIcon passes this pair to the icon factory.
    return this.m_iconSource.marker == MarkerAndIndex.SourceMarker.internal ? "" : this.m_sServer;
  }

  public int getIconIndex() {
    return this.m_iconSource.index;
  }

  public void setStandardIconIndex(int iconIndex) {
    this.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, iconIndex);
  }

  public void setServerIconIndex(int iconIndex) {
    this.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.server, iconIndex);
  }

  public Icon getIcon() {
    return AMacroIconFactory.getInstance().getIcon(getIconServerName(), getIconIndex());
  }

  public void resetScriptInfo() {
    this.m_scriptInfo = null;
  }

  public AScriptInfo getScriptInfo(IClientContainer container, Locale loc)
  {
    // A cached result is returned without contacting the server.
    if (this.m_scriptInfo != null) {
      return this.m_scriptInfo;
    }

    IServerContext serverContext = container.getServerAccessController().getServerContext(this.m_sServer);
    // When the server is not connected, the method returns null without caching anything, so a
    // later call tries again.
    if (serverContext.isConnected()) {
      IScriptAdminProxy adminProxy = AScriptProxyHelper.getScriptAdminProxy(serverContext);
      try {
        this.m_scriptInfo = adminProxy.getScriptInfo(7, loc, this.m_sScriptID, false);
        // On success the display name is overwritten with the script's localized name from the
        // server.
        this.m_sName = this.m_scriptInfo.getName(loc);
      } catch (AReportProxyException ex) {
        // Any failure leaves the cache null, so the next call retries the lookup.
        this.m_scriptInfo = null;
      } catch (Exception e) {
        this.m_scriptInfo = null;
      }
    }
    return this.m_scriptInfo;
  }

  /**
   * Fills a local array first and only afterwards assigns it to ms_allMacros.
   */
  private static synchronized void initClientMacros() {
    String[] s = ARegistry.getInstance().getListProperty(AUserSectionType.MACRO, AUserPropertyType.CLIENTMACROS);
    AClientMacro[] allMacros = new AClientMacro[s.length];
    for (int i = 0; i < s.length; i++) {
      allMacros[i] = fromString(s[i]);
    }
    ms_allMacros = allMacros;
  }

  public static AClientMacro[] getClientMacros() {
    if (ms_allMacros == null) {
      initClientMacros();
    }
    return ms_allMacros;
  }

  public static void writeClientMacros(AClientMacro[] allMacros) {
    // The cache keeps the caller's array itself, so later edits to its entries show up in
    // getClientMacros before they are written again.
    ms_allMacros = allMacros;

    ARegistry registry = ARegistry.getInstance();
    String[] s = new String[allMacros.length];
    for (int i = 0; i < allMacros.length; i++) {
      s[i] = allMacros[i].toString();
    }
    registry.setListProperty(AUserSectionType.MACRO, AUserPropertyType.CLIENTMACROS, s);
  }

  // Parses the ';'-separated form written by toString():
  // toolbar;menu;iconSource;server;scriptID;name
  private static AClientMacro fromString(String s)
  {
    AClientMacro macro = new AClientMacro();

    // StringTokenizer skips empty fields, so an empty value moves later values forward:
    // "true;false;i,3;;S1;Name" yields server "S1", script id "Name" and an empty name.
    StringTokenizer tok = new StringTokenizer(s, ";");

    int i = 0;
    while (tok.hasMoreTokens()) {
      switch (i) {
      case 0:
        macro.m_bToolbar = Boolean.valueOf(tok.nextToken()).booleanValue();
        break;
      case 1:
        macro.m_bMenu = Boolean.valueOf(tok.nextToken()).booleanValue();
        break;
      case 2:
        String src = tok.nextToken();
        String[] pairs = src.split(",");
        // "3" and "i,3" both mean built-in index 3, and any other two-part prefix, such as the "s"
        // that toString writes, means server index 3. Other shapes fall back to built-in index 0.
        // A non-numeric index throws NumberFormatException out of the loading call.
        if (pairs.length == 1)
        {
          macro.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, Integer.valueOf(pairs[0]).intValue());
        } else if (pairs.length == 2) {
          if ("i".equals(pairs[0]))
          {
            macro.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, Integer.valueOf(pairs[1]).intValue());
          }
          else
          {
            macro.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.server, Integer.valueOf(pairs[1]).intValue());
          }
        }
        else macro.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, 0);
        break;
      case 3:
        macro.m_sServer = tok.nextToken();
        break;
      case 4:
        macro.m_sScriptID = tok.nextToken();
        break;
      case 5:
        macro.m_sName = tok.nextToken();
      }
      i++;
    }

    return macro.m_sName != null ? macro : null;
  }

  public String toString()
  {
    // Produces the form that fromString reads, for example "true;false;s,2;srv;id;Name" for a
    // menu-less toolbar macro with server icon 2.
    return String.valueOf(this.m_bToolbar) + ";" + String.valueOf(this.m_bMenu) + ";" + (this.m_iconSource.marker == MarkerAndIndex.SourceMarker.internal ? "i," : "s,") + String.valueOf(this.m_iconSource.index) + ";" + this.m_sServer + ";" + this.m_sScriptID + ";" + this.m_sName;
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    AClientMacro retVal = (AClientMacro)super.clone();
    retVal.m_sServer = this.m_sServer;
    retVal.m_sScriptID = this.m_sScriptID;
    retVal.m_sName = this.m_sName;
    retVal.m_bToolbar = this.m_bToolbar;
    retVal.m_bMenu = this.m_bMenu;
    // super.clone copies every field by reference; giving the copy its own MarkerAndIndex keeps
    // the mutable marker and index apart, while m_scriptInfo stays shared between both objects.
    retVal.m_iconSource = new MarkerAndIndex(retVal.m_iconSource.marker, retVal.m_iconSource.index);
    retVal.m_scriptInfo = this.m_scriptInfo;
    return retVal;
  }

  /**
   * Pairs an icon's origin, built-in or on the server, with its index; the fields are
   * package-visible and mutable.
   */
  public static class MarkerAndIndex
  {
    AClientMacro.MarkerAndIndex.SourceMarker marker;
    int index;

    public MarkerAndIndex(AClientMacro.MarkerAndIndex.SourceMarker m, int i)
    {
      this.marker = m;
      this.index = i;
    }

    static enum SourceMarker
    {
      internal, server;

      private SourceMarker() {
      }
    }
  }
}
