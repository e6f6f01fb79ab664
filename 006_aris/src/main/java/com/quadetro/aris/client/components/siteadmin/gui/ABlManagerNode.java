/*
 * Tree node for a service whose alive state decides whether it contributes a session panel.
 * Besides the icons and the single menu id it hands to the base class, getAdditionalPanels builds
 * that extra panel on demand from the service, cast to ABlManager, and from the site admin
 * component kept at construction.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.services.ABlManager;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;

public final class ABlManagerNode extends AServiceNode
{
  private static Icon ICON_ALIVE
          = AGuiHelper.getInstance ().loadIcon ("bl_manager.gif");
  private static Icon ICON_NOT_ALIVE
          = AGuiHelper.getInstance ().loadIcon ("bl_manager_not_available.gif");
  private AService           m_AService = null;
  private ASiteAdminComponent m_component;
  private Set                m_opIds    = new HashSet();

  ABlManagerNode (AService blManager, ASiteAdminComponent component)
  {
    super (blManager, component);
    m_AService = blManager;
    m_component = component;
  }

  Iterator getAdditionalPanels ()
  {
    Iterator it = null;

    // When the service is not alive the method returns null rather than an empty iterator, so
    // callers must check for null.
    if (this.getService ().isAlive ())
    {
      ArrayList list = new ArrayList (1);

      ASessionPanel panel
              = ASessionPanel.getInstance ((ABlManager) this.getService (), m_component);

      list.add (panel);
      it = list.iterator ();
    }

    return it;
  }

  public void getMenuEntries ()
  {
    //Menu-Einträge löschen.
    m_opIds.clear ();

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
