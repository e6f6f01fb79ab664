package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.logic.services.ALicenseService;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

/**
 * <pre>
 *   <p>Class: ALicenseNode<br>
 *      Description: A special AServiceNode created for the ALicenseService<br>
 *   </p>
 * </pre>
 */
public final class ALicenseNode extends AServiceNode {

  // icons
  private static Icon ICON_ALIVE = AGuiHelper.getInstance().loadIcon(
      "license_service.gif");
  private static Icon ICON_NOT_ALIVE = AGuiHelper.getInstance().loadIcon(
      "license_not_available.gif");

  /**
   * Typed reference to the same service passed to the superclass, kept for the license panel.
   */
  private ALicenseService m_license = null;
  private ASiteAdminComponent m_component = null;
  private ASite m_site = null;

  /**
   * Constructor<br>
   *
   * @param licenseService AService, the service to represent
   * @param component ASiteAdminComponent
   * @param site ASite, the site the service belongs to
   */
  public ALicenseNode(ALicenseService licenseService,
                         ASiteAdminComponent component, ASite site) {
    super(licenseService, component);
    m_component = component;
    m_license = licenseService;
    m_site = site;
  }

  /**
   * get the icon for alive, for each node a special icon is needed<br>
   * @return the icon
   */
  Icon getIconAlive() {
    return ICON_ALIVE;
  }

  /**
   * get the icon for not alive, for each node a special icon is needed<br>
   * @return the icon
   */
  Icon getIconNotAlive() {
    return ICON_NOT_ALIVE;
  }

/**
 * Get panel for a service;
 * refreshes the properties of the License Service from the
 * system state of the site
 *
 * @return iterator over the panels
 */
  Iterator getAdditionalPanels() {
    ArrayList panels = new ArrayList();
    // Rebinding the shared panel already calls update(), before the loop below sets new value
    // pairs. Those pairs reach the fields only through a later update() call.
    APanel panel = (APanel) ALicenseInfoPanel.getInstance(m_license);

    // fix the panel to the top
    panel.setFrame(m_component.getContainer().getParentFrame());

    // collect the license service states in an ArrayList
    ArrayList serviceInfo = new ArrayList();

    // Walks every service state of every system state of the site. Each license state overwrites
    // the value pairs of this one service info, so with several matches the last one wins.
    VSystemState[] sysStates = m_site.getSiteAdmin().getSystemState();
    for (int k = 0; k < sysStates.length; k++) {
      VServiceState[] servStates = sysStates[k].ServiceStates;
      for (int j = 0; j < servStates.length; j++) {
        // type 7: license service
        if (servStates[j].Type.value() == 7) {
          m_license.getServiceInfo().setValuePairs(servStates[j].ValuePairs);
          serviceInfo.add(m_license.getServiceInfo());
        }
      }
    }
    // add the license panel
    panels.add(panel);
    return panels.iterator();
  }

}
