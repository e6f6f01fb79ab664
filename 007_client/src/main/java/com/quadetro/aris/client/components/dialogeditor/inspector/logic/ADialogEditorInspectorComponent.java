/*
 * Hosts the dialog editor inspector panel as a client component and reloads that panel when editor
 * events arrive. initApp must run before processEvent, getHelpId or getComponent, because it
 * creates the inspector panel, fetches the shared AEditorStatusManager and registers the dialog
 * editor help set. processEvent matches a few numeric event ids, ends any cell edit where needed,
 * and reloads the panel for the component id the status manager reports. The resource bundle is
 * loaded lazily from the container's interface locale. Every update-handler callback and the
 * start, stop and destroy methods are empty.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.inspector.gui.AInspectorPanel;
import com.quadetro.aris.client.components.dialogeditor.inspector.properties.AInspectorBundle;
import com.quadetro.aris.client.components.dialogeditor.testid.ADialogEditorComponentID;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ADialogEditorInspectorComponent
  extends AClientComponent
  implements IGuiAccessHandler, IComponentPaneHandler, IComponentHandler, IEventHandler, IComponentProfile, IUpdateHandler, IHelp
{
  /**
   * This panel exists from construction, so getPanel returns it even before initApp; the inspector
   * panel is later added to its center.
   */
  private final APanel m_panel = new APanel(new BorderLayout());
  private IResourceBundle m_bundle;
  /**
   * Both m_inspectorPanel and m_editorStatusManager stay null until initApp runs.
   */
  private AInspectorPanel m_inspectorPanel;
  private AEditorStatusManager m_editorStatusManager;
  
  public ADialogEditorInspectorComponent(IClientContainer container)
  {
    super(container);
  }
  
  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }
  
  public int getComponentId()
  {
    return 192;
  }
  
  public void createGuiBarAccess(IGuiBarAccess local, IGuiBarAccess global) {}
  
  public void createPopupAccess(IPopupAccess local, IClientEvent ev) {}
  
  public String[] getPackageIdentifiers()
  {
    return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
  }
  
  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[] { AHelpSetType.DIALOGEDITOR };
  }
  
  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[0];
  }
  
  public INodeId[] getSystemFilters()
  {
    return new INodeId[0];
  }
  
  public IResourceBundle getBundle()
  {
    ensureBundleLoaded();
    return m_bundle;
  }
  
  private void ensureBundleLoaded()
  {
    // The bundle is loaded only once, so a later change to the interface locale does not reload
    // it.
    if (m_bundle == null) {
      m_bundle = AInspectorBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
  }
  
  public JComponent getPanel()
  {
    return m_panel;
  }
  
  public String getTitle()
  {
    return getBundle().getString("INSPECTOR.TITLE.DBI");
  }
  
  public String getTooltip()
  {
    return getBundle().getString("INSPECTOR.TITLE.TTP");
  }
  
  public Icon getIcon(boolean isBigIcon)
  {
    // isBigIcon chooses between the large and small screen designer icon.
    return isBigIcon ? AIconType.MODULE_SCREEN_DESIGNER.getIcon() : AIconType.MODULE_SCREEN_DESIGNER_SMALL.getIcon();
  }
  
  public boolean isModuleMainComponent()
  {
    return false;
  }
  
  public void initApp()
    throws AUserCancelException
  {
    m_inspectorPanel = new AInspectorPanel(this);
    // The panel is named after a component-id constant, so it can be found by that name.
    m_inspectorPanel.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_PANEL.toString());
    m_panel.add(m_inspectorPanel, "Center");
    m_editorStatusManager = AEditorStatusManager.getInstance();
    // Any exception from help registration is swallowed, so initApp still finishes.
    try
    {
      registerHelp();
    }
    catch (Exception e) {}
  }
  
  public void startApp() {}
  
  public void stopApp() {}
  
  public void destroyApp() {}
  
  public void processEvent(IClientEvent ev)
  {
    // Event 8401 ends the pending cell edit before the table is reloaded, and then reloads for the
    // previously focused component.
    if (ev.getID() == 8401)
    {
      m_inspectorPanel.stopCellEditing();
      String nodeDescription = m_editorStatusManager.getPreviousFocussedComponentID();
      m_inspectorPanel.reloadData(nodeDescription);
    }
    // The ids are separate ifs, but because they are distinct only one branch runs for each event.
    if ((ev.getID() == 8408) || (ev.getID() == 8400) || (ev.getID() == 8407))
    {
      String nodeDescription = m_editorStatusManager.getFocussedPreviewComponentId();
      m_inspectorPanel.reloadData(nodeDescription);
    }
    // Event 8409 reloads the panel with a null id.
    if (ev.getID() == 8409) {
      m_inspectorPanel.reloadData(null);
    }
  }
  
  public ANodeKind[] getRelevantNodeKinds()
  {
    return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT };
  }
  
  public void notifyInstanceDestroyed(IUpdateHandler.IOwner instance, INodeId nodeId, Object domainObject) {}
  
  public void notifyNodeRenamed(IUpdateHandler.IOwner instance, INodeId oldId, String newname, INodeId newId) {}
  
  public void notifyNodesChanged(IUpdateHandler.IOwner instance, INodeId[] nodes) {}
  
  public void notifyNodesChanged(IUpdateHandler.IOwner instance, INodeId[] nodes, INodeId detailNode) {}
  
  public void notifyNodesCreated(IUpdateHandler.IOwner instance, INodeId parent, INodeId[] node) {}
  
  public void notifyNodesDeleted(IUpdateHandler.IOwner instance, INodeId[] node) {}
  
  public void notifyParentNodesChanged(IUpdateHandler.IOwner instance, INodeId[] nodes, INodeId detailNode) {}
  
  public void notifyAttributesChanged(int[] languageIds, int[][] occIds, int[] attTypeIdss) {}
  
  public void notifyAttributesDeleted(int[] languageIds, int[][] occIds, int[] attTypeIdss) {}
  
  public void refreshNodes(IUpdateHandler.IOwner instance, INodeId[] nodes) {}
  
  public void notifyUpdate(IUpdateHandler.IOwner instance, AUpdateEvent updateEvent) {}
  
  /**
   * The locale is read again on each call, unlike the bundle, which is cached.
   */
  public Locale getInterfaceLocale()
  {
    return getContainer().getLocaleController().getInterfaceLocale();
  }
  
  private void registerHelp()
  {
    AHelp.registerHelp(AHelpSetType.DIALOGEDITOR, this);
  }
  
  /**
   * Delegates to the inspector panel, so it needs initApp to have run first.
   */
  public String getHelpId(int buttonId)
  {
    return m_inspectorPanel.getHelpId(buttonId);
  }
  
  /**
   * Returns the inner inspector panel, not the outer m_panel that getPanel returns.
   */
  public Component getComponent()
  {
    return m_inspectorPanel;
  }
}
