/*
 * Tree node for a dispatcher service that gives the AServiceNode base its service, a pair of
 * status icons and its menu operation ids. getMenuEntries rebuilds the id set from scratch and
 * passes it on as an array through setOpIds. The icons are loaded once per class and shared by
 * every instance.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;

import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;

/**
 * Die Klasse kapselt alle relevannten Daten, um den ArisDispatcher im Baum
 * visuell repräsentieren zu können.
 */
public final class AArisDispatcherNode extends AServiceNode
{
  private static Icon ICON_ALIVE
          = AGuiHelper.getInstance ().loadIcon ("aris_dispatcher.gif");
  private static Icon ICON_NOT_ALIVE
          = AGuiHelper.getInstance ().loadIcon ("aris_dispatcher_not_available.gif");
  private AService m_AService = null;
  private Set      m_opIds    = new HashSet();

  AArisDispatcherNode (AService service, ASiteAdminComponent parentComponent)
  {
    super (service, parentComponent);
    m_AService = service;
  }

  public void getMenuEntries ()
  {
    //Menu-Einträge löschen.
    m_opIds.clear ();

    // Only one id is added, so the array handed to setOpIds has length 1.
    m_opIds.add (new Integer (9));

    //Vorhandene Menu-Einträge dem Knoten mitteilen.
    Integer menuEntriesAD[] = new Integer[m_opIds.size ()];
    m_opIds.toArray (menuEntriesAD);
    this.setOpIds (menuEntriesAD);

  }

  Icon getIconAlive ()
  {
    return ICON_ALIVE;
  }

  Icon getIconNotAlive ()
  {
    return ICON_NOT_ALIVE;
  }

  public AService getAService ()
  {
    return m_AService;
  }
}
