package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseServer;
import com.quadetro.aris.client.components.siteadmin.logic.AHost;
import com.quadetro.aris.client.components.siteadmin.logic.AServiceInfo;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.Icon;

/**
 * <p>Class:	   AHostNode<br>
 * Description: Node of a host in the tree of the SiteAdministrator<br>
 * </p>
 */
public final class AHostNode
    extends ANode {

  // icon
  private static Icon ICON_HOST = AGuiHelper.getInstance().loadIcon(
      "host.gif");

  // node name
  private String m_sName = null;
  private AHost m_Host = null;
  private ASite m_site = null;

  /**
   * Package-visible; used to create child nodes and to reach the parent frame.
   */
  ASiteAdminComponent m_component;

  // id´s of performed operations
  private Set m_opIds = new HashSet();

  /**
   * constructor for a new AHostNode
   * @param site Site
   * @param host Host object
   * @param name Node name
   * @param component ASiteAdminComponent
   */
  AHostNode(ASite site, AHost host, String name, ASiteAdminComponent component) {
    super(component);
    m_site = site;
    m_sName = name;
    m_Host = host;
    m_component = component;
  }

  /**
   * update the host node;
   * (nodes are added or removed)
   */
  public void update() {
    // Children are synchronised only while the site's connection state is 0. Any other state
    // removes every child.
    if (m_site.getConnectionState() == 0) {
      // Service keys are kept in a TreeMap and a TreeSet, so AService.ServiceKey must be
      // comparable.
      Map serviceNodes = new TreeMap();
      Map databaseServerNodes = new TreeMap();

      // 1. collect the existing service- and db server node children
      Iterator childNodes = getChildNodes();
      // Only service and database server nodes are expected as children; any other type stops the
      // update with an exception.
      while (childNodes.hasNext()) {
        ANode node = (ANode) childNodes.next();
        if (node instanceof AServiceNode) {
          AService service = ( (AServiceNode) node).getService();
          // If two children share a service key, only the later one stays in the map.
          serviceNodes.put(service.getServiceKey(), node);
        }
        else if (node instanceof ADatabaseServerNode) {
          ADatabaseServer ds = ( (ADatabaseServerNode) node).getDatabaseServer();
          databaseServerNodes.put(ds.getName(), node);
        }
        else {
          throw new IllegalStateException("Unexpected child node type!");
        }
      }
      // 2. add all services which are not already added
      Set currentServiceKeys = new TreeSet();
      Iterator serviceIterator = m_Host.getServices();
      while (serviceIterator.hasNext()) {
        AService service = (AService) serviceIterator.next();
        AService.ServiceKey serviceKey = service.getServiceKey();
        currentServiceKeys.add(serviceKey);
        // New service nodes are appended at the end, not inserted in name order.
        if (!serviceNodes.containsKey(serviceKey))
          add(AServiceNode.createServiceNode(m_site, service, m_component));
      }
      // 3. remove all services which do not exist anymore
      Iterator it = serviceNodes.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry mapEntry = (Map.Entry) it.next();
        AService.ServiceKey serviceKey = (AService.ServiceKey) mapEntry.getKey();
        // Nodes added in step 2 are not in serviceNodes, so this loop never removes them.
        if (!currentServiceKeys.contains(serviceKey)) {
          ( (ANode) mapEntry.getValue()).remove();
        }
      }
      // 4. add all database servers which are not already added
      Set dbServerNames = new TreeSet();
      // Database servers are taken from the site, not from the host, so every host node of the
      // same site lists the same servers.
      Iterator dbServerIterator = m_site.getDatabaseServers();
      while (dbServerIterator.hasNext()) {
        ADatabaseServer ds = (ADatabaseServer) dbServerIterator.next();
        dbServerNames.add(ds.getName());
        if (!databaseServerNodes.containsKey(ds.getName())) {
          add(new ADatabaseServerNode(ds, m_component, m_site));
        }
      }
      // 5. remove all database servers which do not exist anymore
      it = databaseServerNodes.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry mapEntry = (Map.Entry) it.next();
        if (!dbServerNames.contains(mapEntry.getKey())) {
          ( (ANode) mapEntry.getValue()).remove();
        }
      }
    }
    else {
      removeAllChildren();
    }
    // Insertions and removals reach the model through ANode, and this call also refreshes this
    // node's own display.
    getTreeModel().nodeChanged(this);
  }


  /**
   * get the host of this node
   * @return the host of this node
   */
  public AHost getHost(){
    return m_Host;
  }

  /**
   * get the menu entries for this AHostNode;
   */
  public void getMenuEntries() {
    // clear the old Ids and add the new Ids.
    m_opIds.clear();
    // The ids are stored in a HashSet, so the order of the resulting array is decided by the set,
    // not by the add order.
    m_opIds.add(new Integer(18));
    m_opIds.add(new Integer(9));

    Integer [] Ids = new Integer[m_opIds.size()];
    m_opIds.toArray(Ids);
    setOpIds(Ids);
  }


  /**
   * Function returns node name
   * @return Name
   */
  public String getName() { return m_sName; }


  /**
   * the method returns the string of the node
   * @return the node string
   */
  public String toString(){
    // The tree shows the host name, and ANode.insert sorts by this value. getName returns the
    // separate node name.
    return m_Host.getName();
  }

  /**
   * get the panels of a node;
   * every node can create an own panel or return null
   * @return the panels of the node
   */
  public Iterator getPanels() {
    ArrayList panels = new ArrayList(2);
    // Both panels are shared instances; getInstance rebinds them to this host, so a previously
    // selected node's panels now show this host.
    APanel panel = (APanel) AHostInfoPanel.getInstance(m_Host);
    // fix the panel to the top
    panel.setFrame(m_component.getContainer().getParentFrame());
    panels.add(panel);

    // build up the states of all available services in an ArrayList
    ArrayList serviceInfo = new ArrayList();
    Iterator it = m_Host.getServiceStates();
    while (it.hasNext()) {
      AServiceInfo element = (AServiceInfo) it.next();
      if (element instanceof AServiceInfo) serviceInfo.add(element);
    }
    // add the state panel
    panel = (APanel) AProcessStatePanel.getInstance(serviceInfo.iterator());
    // fix the panel to the top
    panel.setFrame(m_component.getContainer().getParentFrame());
    panels.add(panel);

    return panels.iterator();
  }

  /**
   * get the icon of the node
   * @return the icon for the node
   */
  Icon getIcon() {
    return ICON_HOST;
  }

  /**
   * has the node a popup menu? <br>
   * @return true, if the node has a popup menu, else false
   */
  public boolean hasPopupMenu() {
    return true;
  }

  /**
   * This methode refresh the node and , in case its a oberverd object, notify the childs
   */
  public void refreshNode() {
    // The finally block restores the default cursor even when refresh throws.
    try {
      // show a wait cursor while the request is processed
      m_component.getContainer().getParentFrame().setCursor(
          AGuiHelper.getInstance().getWaitCursor());
      m_Host.refresh();
    }
    finally {
      m_component.getContainer().getParentFrame().setCursor(
        AGuiHelper.getInstance().getDefaultCursor());
    }
  }


  /**
   *  Returns the site of the host
   *
   *
   * @return    Site
   */
  ASite getSite() {
    return m_site;
  }
}
