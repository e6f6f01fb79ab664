/*
 * Client component hosting the process view panel. It reports its metadata (id, title, tooltip,
 * help set, server modes) to the container and routes lifecycle and update notifications to the
 * panel. Resource bundles are loaded lazily from the container's interface locale on first use and
 * then kept. The option handler is built in the constructor with the PA UI bundle, so the
 * container's locale controller must already be usable during construction. Only node-change and
 * refresh notifications from three owner ids are forwarded to the panel; the other update
 * callbacks do nothing.
 */
package com.quadetro.aris.client.components.age.processadministration.view;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.age.processadministration.properties.APAUIBundle;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;

import org.apache.commons.lang.ArrayUtils;

public class AProcessViewComponent extends AClientComponent implements IComponentPaneHandler, IComponentProfile, IGuiAccessHandler, IComponentHandler, IUpdateHandler, IHelp {

  private final AProcessViewPanel m_panel;
  private final AProcessViewOptionHandler m_optionHandler;

  /**
   * Stays null until setExplorerComponent is called; nothing in this class assigns it otherwise.
   */
  private AProcessExplorerComponent m_explorerComponent;

  private IResourceBundle m_paUIBundle;
  private IResourceBundle m_ageCommonBundle;
  private IResourceBundle m_commonBundle;

  public AProcessViewComponent(IClientContainer container) {
    super(container);
    // The panel receives this component, and it is created before the option handler so m_panel is
    // final and set first.
    m_panel = new AProcessViewPanel(this);
    // Calling getPaUIBundle here loads and caches the bundle. The option handler keeps that same
    // instance for its option pages.
    m_optionHandler = new AProcessViewOptionHandler(this, getPaUIBundle());
  }

  // minimal required implementation

  public int getComponentId() {
    // Fixed id reported to the container.
    return 214;
  }

  public JComponent getPanel() {
    return m_panel;
  }

  public AProcessViewPanel getViewPanel() {
    return m_panel;
  }

  public String getTitle() {
    // Both title and tooltip are looked up in the PA UI bundle, so they follow the interface
    // locale read when that bundle was first loaded.
    return getPaUIBundle().getString("PA_View.Title.DBI");
  }

  public String getTooltip() {
    return getPaUIBundle().getString("PA_View.Title.TTP");
  }

  public Icon getIcon(boolean popup) {
    // No icon is supplied, for popups or otherwise.
    return null;
  }

  public boolean isModuleMainComponent() {
    return false;
  }
  public String[] getPackageIdentifiers() {
    return new String[]{"Pb", "ag"};
  }

  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] {AHelpSetType.AGEDESIGNER};
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[0];
  }

  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }

  // contextual information

  public AServerMode[] getServerModes() {
    return new AServerMode[]{AServerMode.STANDARD};
  }

  // language resources

  public IResourceBundle getPaUIBundle() {
    // Loaded once. The locale in effect at the first call is kept, so a later interface-locale
    // change does not reload this bundle. The same holds for the two other bundles below.
    if (m_paUIBundle == null) {
      m_paUIBundle = APAUIBundle.getBundle(
        getContainer().getLocaleController().getInterfaceLocale());
    }
    return m_paUIBundle;
  }

  public IResourceBundle getAGECommonBundle() {
    ensureAGECommonBundleLoaded();
    return m_ageCommonBundle;
  }

  private void ensureAGECommonBundleLoaded() {
    if (m_ageCommonBundle == null) {
      m_ageCommonBundle = AGEBundleProvider.getCommonBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
  }

  public IResourceBundle getCommonBundle() {
    ensureCommonBundleLoaded();
    return m_commonBundle;
  }

  private void ensureCommonBundleLoaded() {
    if (m_commonBundle == null) {
      m_commonBundle = ACommonBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
  }

  // GUI specific

  public ICommonDialogsHandler getCommonDialogsHandler() {
    return m_optionHandler;
  }

  public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess guiBarAccess1) {
    m_panel.createGuiBarAccess(guiBarAccess, guiBarAccess1);
  }

  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
  }

  public AProcessExplorerComponent getExplorerComponent() {
    return m_explorerComponent;
  }

  public void setExplorerComponent(AProcessExplorerComponent explorerComponent) {
    this.m_explorerComponent = explorerComponent;
  }

  // component handler

  public void initApp() throws AUserCancelException {
    try {
      // Registers the first and only help set listed in getUsedHelpSets. A failure is only logged
      // through ADebug, so initApp still completes without throwing.
      AHelp.registerHelp(getUsedHelpSets()[0], this);
    } catch (Exception ex) {
      ADebug.printStackTrace(ex);
    }
  }

  public void startApp() {
  }

  public void stopApp() {
    // Only stopApp has an effect on the panel; startApp and destroyApp are empty.
    m_panel.shutdown();
  }

  public void destroyApp() {
  }

  // update handler

  public ANodeKind[] getRelevantNodeKinds() {
    // An empty array of relevant node kinds.
    return new ANodeKind [] { };
  }

  public void notifyNodesCreated(IOwner owner, INodeId rootNode, INodeId[] createdNodes) {
  }

  public void notifyNodesChanged(IOwner owner, INodeId[] createdNodes) {
    if (owner != null) {
      int ownerId = owner.getOwnerId();

      // Only these three owner ids lead to a panel update. Notifications from any other owner, or
      // with a null owner, are ignored.
      if (  ownerId == 18
        ||  ownerId == 220
        ||  ownerId == 213  ) {

        // ArrayUtils.isEmpty treats null as empty, so a null or zero-length node array causes no
        // update.
        if (!ArrayUtils.isEmpty(createdNodes)) {
          // invoke update functionality
          m_panel.notifyNodesChanged();
        }
      }
    }
  }

  public IServerContext getServerContext() {
    // The server context comes from the container's current selection, not from this component's
    // own state. With nodes from two servers selected, the first selected node's context is
    // returned. With nothing selected, the result is null.
    INodeId[] nodeIds = getContainer().getSelectionController().getSelectedNodes();
    if(ArrayUtils.isEmpty(nodeIds)){
      return null;
    }
    return nodeIds[0].getServerContext();
  }

  public void notifyNodesChanged(IOwner owner, INodeId[] removedNodes, INodeId addedNode) {
  }

  public void notifyNodesDeleted(IOwner owner, INodeId[] deletedNodes) {
  }

  public void notifyNodeRenamed(IOwner owner, INodeId oldNode, String s, INodeId newNode) {
  }

  public void notifyParentNodesChanged(IOwner owner, INodeId[] parentNodes, INodeId newRenamedNode) {
  }

  public void notifyAttributesChanged(int[] nodeIds, int[][] attributeIds, int[] valueIds) {
  }

  public void notifyAttributesDeleted(int[] nodeIds, int[][] attributeIds, int[] valueIds) {
  }

  public void notifyUpdate(IOwner owner, AUpdateEvent updateEvent) {
  }

  public void refreshNodes(IOwner owner, INodeId[] nodeIds) {
    if (owner != null) {
      int ownerId = owner.getOwnerId();
      // Uses the same owner filter as notifyNodesChanged. In addition, it passes the node ids to
      // the panel's cache refresh only when the array is non-empty.
      if ((ownerId == 18 ||
        ownerId == 220 ||
        ownerId == 213) && !ArrayUtils.isEmpty(nodeIds)) {
        m_panel.refreshCache(nodeIds);
      }
    }
  }

  @Override
  public AOwnerType getOwnerType() {
    // Reports this handler as a cache owner.
    return AOwnerType.CACHE;
  }

  public Component getComponent() {
    return getPanel();
  }

  @Override
  public String getHelpId(int index) {
    // Help ids are resolved by the panel for the given index.
    return m_panel.getHelpId(index);
  }
}
