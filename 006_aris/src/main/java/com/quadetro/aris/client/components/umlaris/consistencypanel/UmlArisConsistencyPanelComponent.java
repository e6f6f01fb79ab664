package com.quadetro.aris.client.components.umlaris.consistencypanel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.umlaris.dataaccess.ItemUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisGuiActionManager;
import com.quadetro.aris.client.components.umlaris.images.UmlArisImage;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerGuiActionFactory;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.consistencycomp.IConsistencyPanelListener;
import com.quadetro.aris.client.components.umldesigner.gui.consistencycomp.UmlConsistencyPanel2;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientComponentContainer;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IHelpHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * This component displays the consistency check UI.
 */
public final class UmlArisConsistencyPanelComponent extends AClientSubComponent
    implements IGuiAccessHandler, IComponentPaneHandler,
    IComponentHandler, IComponentProfile, IComponentStateHandler.IChangeStateListener, IEventHandler,
    ISelectionHandler, IHelpHandler, IConsistencyPanelListener {

  /**
   * Null until initApp succeeds. Methods that use it before then must check for null.
   */
  private UmlConsistencyPanel2 m_consistencyPanel;
  /**
   * Created in init(), so getPanel() never returns null once the component is constructed.
   */
  private APanel m_mainPanel;

  /**
   * Constructor.
   * @param container The client container.
   * @param par Parent component.
   */
  public UmlArisConsistencyPanelComponent(IClientContainer container, IClientComponent par) {
    super(container, par);
    init();
  }


  /**
   * Constructor to initialize su-component.
   * @param container The client container.
   */
  public UmlArisConsistencyPanelComponent(IClientContainer container) {
    super(container);
    init();
  }

  /**
   * Peerclass init. Sets the componentProfile and creates MainPanel.
   */
  private void init() {
    // The main panel is created before the handlers are registered, so getPanel() already works
    // when the framework queries them.
    m_mainPanel = new APanel(new BorderLayout());
    registerHandler(this);
    setProfile(this);
    // Registering for state changes is what lets focusChanged, foregroundChanged and
    // visibilityChanged be called on this component.
    getComponentStateHandler().addChangeStateListener(this);
  }

  // **************** Implementation of IComponent Interface

  /** Returns the id of this component. */
  public final int getComponentId() {
    return 104;
  }

  /** IGuiAccessHandler method that creates GUI access. */
  public void createGuiBarAccess(IGuiBarAccess access, IGuiBarAccess access1) {
  }

  /** IGuiAccessHandler method that creates GUI access. */
  public void createPopupAccess(IPopupAccess access, IClientEvent event) {
    // Popup entries are added only for events raised by this component's own id. Other sources
    // leave the menu untouched.
    if (event.getSourceCompId() != getComponentId()) {
      return;
    }

    // The working set pairs the consistency panel with the designer items for the event's selected
    // nodes. The popup actions are built from this set.
    UmlDesignerWorkingSet workingSet = new UmlDesignerWorkingSet(m_consistencyPanel,
        ItemUtilities.getUmlDesignerItems(getUmlArisDesignerComponent(),
            event.getSelectedNodes()));

    ArrayList guiActions = new ArrayList();
    UmlDesignerGuiActionFactory.getPopupGuiActions(getUmlArisDesignerComponent(),
        workingSet, guiActions);

    UmlArisGuiActionManager.addToPopupMenu(getContainer(), access, guiActions);
  }

  /** IComponentPaneHandler method that gets the panel to display. */
  public javax.swing.JComponent getPanel() {
    return m_mainPanel;
  }

  /** IComponentProfile method that gets the title to display in the tab. */
  public String getTitle() {
    return getResourceBundle().getString("CONSISTENCYTAB.Title.TAB");
  }

  /** Tooltip for toolbar */
  public String getTooltip() {
    return getResourceBundle().getString("CONSISTENCYTAB.Title.TTP");
  }

  /** Icon for toolbar */
  public Icon getIcon(boolean bSelected) {

    try {
      // A new image is loaded on every call.
      return new UmlArisImage("consistencypanel.gif");
    } catch (IOException ioe) {
      // A missing icon is only logged, and the toolbar receives null.
      ADebug.println("*** consistencypanel icon not found");
      return null;
    }
  }

  /** Returns false, because this component is not module main component. */
  public boolean isModuleMainComponent() {
    return false;
  }

  /** IComponentHandler method that inits and starts the component. */
  public void initApp() throws AUserCancelException {

    // The designer returns a plain Object, so the type check below decides whether setup can go
    // on.
    Object consistencyPanel = getUmlArisDesignerComponent().
      createUmlConsistencyPanel(this);
    // A null result also fails the instanceof check.
    if (!(consistencyPanel instanceof UmlConsistencyPanel2)) {
      ADebug.println("Uml-Consistencychecks-Panel not created");
      // Aborting here leaves m_consistencyPanel null and nothing added to the main panel.
      throw new AUserCancelException();
    }

    m_consistencyPanel = (UmlConsistencyPanel2) consistencyPanel;
    m_mainPanel.add(m_consistencyPanel.getJComponent());

    // Help is registered for the UML help set, which matches getUsedHelpSets().
    AHelp.registerHelp(AHelpSetType.UML, m_consistencyPanel);

    // The listener is added last, after the panel is attached and help is registered.
    m_consistencyPanel.addListener(this);
  }

  /** IComponentHandler method that does nothing. */
  public void startApp() {}

  /** IComponentHandler method that does nothing. */
  public void stopApp() {}

  /** IComponentHandler method that does nothing. */
  public void destroyApp() {}

  // **************** Implementation of IEventHandler Interface


  /** Processes the events. */
  public void processEvent(IClientEvent event) {
    // Only event id 3003 is handled. It points the panel at the designer's currently active
    // component.
    if (event.getID() == 3003) {
      UmlArisDesignerComponent designerComp = getUmlArisDesignerComponent();
      if (m_consistencyPanel != null && designerComp != null) {
        m_consistencyPanel.setActiveDesignerComponent(designerComp.getActiveDesignerComponent());
      }
    }
  }

  public AHelpSetType [] getUsedHelpSets() {
    return new AHelpSetType [] {AHelpSetType.UML};
  }

  // **************** Implementation of the IHelpHandler Interface

  public void setHelpId(String p_sHelpId) {
    // Not implemented.
  }

  public String getHelpId(int type) {
    // Before initApp has set up the panel, a fixed default help page is returned.
    if (m_consistencyPanel == null)  {
      return "HID_DEFAULT_START_PAGE.HLP";
    } else {
      return m_consistencyPanel.getHelpId(type);
    }
  }

  /** Returns the panel as component. */
  public Component getComponent() {
    return getPanel();
  }

  /** Returns the server proxies used by this component. */
  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] {AServerProxyType.WEBDESIGNER};
  }

  /** Returns the system filters used by this component. */
  public INodeId[] getSystemFilters() {
    // There is one filter node, built from the tool GUID with the NULL_SERVER context.
    return new INodeId[] {ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().getSE_TOOLGUID(),
        ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER)};
  }

  // **************** Implementation of IComponentStateHandler Interface

  /** Handles when focus changed. */
  public void focusChanged() {
    updateActions();
  }

  /** Updates the consistency panel. */
  public void foregroundChanged() {
    // The panel is refreshed only once initApp has created it. The actions are updated in any
    // case.
    if (m_consistencyPanel != null) {
      m_consistencyPanel.updatePanel();
    }
    updateActions();
  }

  /** Dis/Enables the checks without saving the setting if the visibility changed. */
  public void visibilityChanged() {
    // Each link in the chain may be null, and the setting is changed only when all of them exist.
    if (getComponentStateHandler() != null && getUmlArisDesignerComponent() != null && getUmlArisDesignerComponent().getUmlGlobalSettings() != null) {
      if (getComponentStateHandler().isVisible()) {
        // The checks follow the tab's visibility and are not persisted, so the stored setting
        // stays unchanged.
        getUmlArisDesignerComponent().getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true );
      } else {
        getUmlArisDesignerComponent().getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false );
      }
    }
  }
  /** Updates the contents of this component. */
  public void updateContents(){}
  /** Handles when components moved. */
  public void moved() {}
  /** Handles when components resized. */
  public void resized() {}

  /** Updates the GUI actions of the designer. */
  private void updateActions() {
    UmlArisDesignerComponent designerComp = getUmlArisDesignerComponent();
    // No designer means no action update, and no error is raised.
    if (designerComp != null) {
      designerComp.updateGuiActions();
    }
  }

  /** Returns the selected item's. */
  public INodeId [] getSelectedNodes() {
    return UmlDesignerItemNode.toNodeArray(m_consistencyPanel.getSelectedItems(), true);
  }

  /** Returns the resource bundle of the current interface locale. */
  private IResourceBundle getResourceBundle() {
    return UmlArisResourceBundle.getBundle(getContainer().
        getLocaleController().getInterfaceLocale());
  }

  /** Returns the active designer component. */
  private IArisWebDesignerComponent getDesigner() {
    return ADesignerComponent.getDesignerComponent(getContainer());
  }

  /** Returns the uml designer. */
  private UmlArisDesignerComponent getUmlArisDesignerComponent() {
    IArisWebDesignerComponent designerComp = getDesigner();
    // Returns null when no designer component is active.
    if (designerComp != null) {
      return (UmlArisDesignerComponent) designerComp.getUmlDesignerEnvironment();
    }
    return null;
  }

  private boolean areConsistencyChecksEnabled() {
    return getUmlArisDesignerComponent().getConsistencyChecksEnabled();
  }

  /** Returns the client component container that uses this component. */
  public IClientComponentContainer getClientComponentContainer() {
    IClientComponent parent = getParentComponent();
    // A parent that is not a container, or no parent at all, gives null.
    if (parent instanceof IClientComponentContainer) {
      return (IClientComponentContainer) parent;
    } else {
      return null;
    }
  }

  /** Sends the selected nodes of this component as an event. */
  public void selectionChanged() {
    // Actions are updated before the event is sent, so they still refresh if sending fails.
    updateActions();
    try {
      INodeId [] selectedNodes = getSelectedNodes();
      // The selection is sent as event 3000, with this component as the source.
      getContainer().getEventController().sendEvent(
        AClientEventFactory.createEvent(3000, this, selectedNodes));
    } catch (Exception exception) {
      // Failures are logged and swallowed, so a selection change never throws to the panel.
      ADebug.println("Exception bei Senden eines Events: " + exception.getMessage());
      ADebug.printStackTrace(exception);
    }
  }

  /** Returns the supported server modes. */
  public AServerMode [] getServerModes() {
    return new AServerMode [] {AServerMode.STANDARD};
  }

}
