/*
 * Wires a SymbolEditor into the client framework as a component. The constructor builds the
 * drag-and-drop controller, the environment controller and the editor, then registers GUI, event
 * and pane handlers with the container. When the framework asks the GUI access handler for bars or
 * a popup, it passes the editor generator objects. Those generators turn the editor's toolbar,
 * menu and popup calls into framework actions grouped into numbered sections. Events come back
 * through processEvent, which can veto closing and triggers toolbar refreshes. The editor,
 * controller and component handler are static fields, so every instance shares the ones built by
 * the latest constructor call.
 */
package com.quadetro.aris.client.components.symboleditor;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.symboleditor.controller.ASymbolEditorContainerEnvironmentController;
import com.quadetro.aris.client.components.symboleditor.gui.menu.AMenuGeneratorImpl;
import com.quadetro.aris.client.components.symboleditor.gui.menu.IPopupGenerator;
import com.quadetro.aris.client.components.symboleditor.gui.toolbar.IToolbarGenerator;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.implementation.AGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JMenuBar;

/**
 * Client Komponente des SymbolEditors, enthält komponentenspezifische Daten wie
 * Menü und Symbolleisteneinträge.
 */
public class SymbolEditorClientComponent extends AClientComponent implements IComponentProfile, IDragDropHandler, IEventHandler, IHelp {
  /**
   * Der Editor des Komponente
   */
  private static SymbolEditor g_mainApp = null;

  /**
   * Shared by all instances and replaced on each construction; the same object serves as drag
   * source, drop target and the only broker.
   */
  private static ContainerDragAndDropController dndController = null;
  /**
   * Assigned only after g_mainApp exists, because the handler keeps a reference to the editor;
   * updateToolBar checks it for null before use.
   */
  private static ASymbolEditorComponentHandler s_componentHandler = null;

  public SymbolEditor getMainApp() {
    return g_mainApp;
  }

  /**
   * Order matters: both controllers must exist before SymbolEditor.getInstance receives them. The
   * editor must exist before the component handler, the drag-drop registration and the pane
   * handler, because all three read g_mainApp.
   */
  public SymbolEditorClientComponent(IClientContainer owner) {
    super(owner);

    ASymbolEditorComponentGuiAccessHandler s_guiHandler = new ASymbolEditorComponentGuiAccessHandler(this);
    dndController = new ContainerDragAndDropController(getComponentId(), null);

    ASymbolEditorContainerEnvironmentController environmentController = new ASymbolEditorContainerEnvironmentController(this);

    AOEMProfile profile = AOEMProfile.getCurrentProfile();
    // Uses the owning container's interface locale and the current OEM profile; the last argument
    // is passed as null.
    g_mainApp = SymbolEditor.getInstance(owner.getLocaleController().getInterfaceLocale(), dndController, environmentController, profile.getProfile(), null);

    s_componentHandler = new ASymbolEditorComponentHandler(this, g_mainApp);

    // Registers the editor's designer pane with the container's drag-drop controller, tying drops
    // on that pane to this component.
    this.getContainer().getDragDropController().registerComponent(this, g_mainApp.getDesignerComponent().getDesignerPane());

    // Handler registrieren
    // Handler, welche die UI verwalten
    this.registerHandler(s_guiHandler);

    // Interfaces
    this.registerHandler(this);
    this.registerHandler(this);
    
    // Registered last because it needs the editor's main panel, which exists only after
    // getInstance has run.
    this.registerHandler( new AComponentPaneHandler( this, g_mainApp.getMainPanel(), null, null, null, true ) );
  }

  /**
   * Fixed integer id, also handed to the ContainerDragAndDropController in the constructor.
   */
  public int getComponentId() {
    return 84;
  }

  /**
   * Returns an empty array rather than null, so callers can iterate without a check.
   */
  public INodeId[] getSystemFilters() {
    return new INodeId[] {  };
  }

  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] { AHelpSetType.PRODUCT_SYMBOLEDITOR };
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] {  };
  }

  public IGuiAccessHandler getGuiAccessHandler() {
    return super.getGuiAccessHandler();
  }

  /**
   * Returns the shared static handler, which covers start-up help registration, toolbar forwarding
   * and teardown.
   */
  public IComponentHandler getComponentHandler() {
    return s_componentHandler;
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public void processEvent(IClientEvent event) {
    // For event 6213 the editor is always asked prepareForDestroy. If it returns false, the event
    // is rejected, but only when it implements IVetoableClientEvent. Otherwise nothing more
    // happens.
    if (event.getID() == 6213) {
      if (!g_mainApp.prepareForDestroy()) {
        if (event instanceof IVetoableClientEvent) {
          ((IVetoableClientEvent) event).reject(null);
        }
      }
    } else if (event.getID() == 6222) {
      // Event 6222 refreshes the toolbar; every other id is ignored.
      updateToolBar();
    }
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.framework.help.IHelp#getHelpId(int)
   */
  public String getHelpId(int index) {
    // Returns the same help id whatever index is asked for.
    return "HID_DEFAULT_START_PAGE.HLP";
  }

  public Component getComponent() {
    return g_mainApp.getMainPanel();
  }
  
  public void setMenuBar( JMenuBar bar ) {
    //wir nutzen hier nicht die Übergabe der MenuBar, da dies schon über den
    //IGuiAccessHandler durch den Aufruf von createGuiBarAccess passiert!
  }

  /**
   * The same controller instance is returned here, as drop target and as sole broker.
   */
  public IDragSourceHandler getDragSourceHandler() {
    return dndController;
  }

  public IDropTargetHandler getDropTargetHandler() {
    return dndController;
  }

  public IDragDropBroker[] getDragDropBrokers() {
    return new IDragDropBroker[] { dndController };
  }

  /**
   * Exceptions from the handler are printed and swallowed, so a failing refresh never propagates
   * into processEvent's caller.
   */
  public void updateToolBar() {
    if (s_componentHandler != null) {
      try {
        s_componentHandler.updateToolBar();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public AServerMode[] getServerModes() {
    return new AServerMode[] { AServerMode.STANDARD };
  }

  /**
   * For each framework request it creates a fresh generator and registers it with the editor,
   * which then fills the bar or popup through it.
   */
  private class ASymbolEditorComponentGuiAccessHandler extends AGuiAccessHandler {
    public ASymbolEditorComponentGuiAccessHandler(IClientComponent owner) {
      super(owner);
    }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
      super.createPopupAccess(popupAccess, event);

      // PopupGeneratoren anmelden
      // daraus resultieren die entsprechenden Separatoren!
      if (!(event.getEvent() instanceof MouseEvent)) {
        return;
      }
      MouseEvent mouseEvent = (MouseEvent) event.getEvent();
      // A new generator per popup means section numbering restarts at 700 for every popup.
      g_mainApp.generatePopupMenu(new ASymbolEditorPopupGenerator(popupAccess), mouseEvent);
    }

    @Override
    public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess menuBarAccess) {
      super.createGuiBarAccess(guiBarAccess, menuBarAccess);

      // The toolbar generator is registered with the editor before the menu generator.
      createToolBar(guiBarAccess);
      createMenu(menuBarAccess);
    }

    private void createMenu(IGuiBarAccess menuBarAccess) {
      AMenuGeneratorImpl mg = new AMenuGeneratorImpl(menuBarAccess);
      g_mainApp.registerMenuGenerator(mg);
    }

    private void createToolBar(IGuiBarAccess barAccess) {
      ASymbolEditorToolbarGenerator tbg = new ASymbolEditorToolbarGenerator(barAccess);
      g_mainApp.registerToolbarGenerator(tbg);
    }
  }

  /**
   * Every toolbar item goes into the current GUI section, starting at 1100, and each separator
   * moves later items to the next section. For example, after two separators items land in 1102.
   * Created bridges are kept in order so updateToolbarStates can refresh them.
   */
  private static class ASymbolEditorToolbarGenerator implements IToolbarGenerator {
    private final IGuiBarAccess m_guiBarAccess;
    private int m_currentGuiSection = 1100;
    private ArrayList<ASymbolEditorActionContainerBridge> m_containerActions = new ArrayList<ASymbolEditorActionContainerBridge>();

    public ASymbolEditorToolbarGenerator(IGuiBarAccess guiBarAccess) {
      m_guiBarAccess = guiBarAccess;
    }

    public void initToolbar() {
    }

    public void addToolbarItem(StandardActionBase action) {
      APathItem[] path = null;
      // Passes false here, where the popup generator passes true to the same constructor.
      ASymbolEditorActionContainerBridge containerSE = new ASymbolEditorActionContainerBridge(action, false, m_currentGuiSection);
      m_guiBarAccess.addGuiAction(path, containerSE);
      m_containerActions.add(containerSE);
    }

    /**
     * Wraps an arbitrary Swing component under the given key; the section is set separately
     * because this constructor takes none.
     */
    public void addToolbarItem(JComponent toolbarComponent, String Key) {
      ASymbolEditorActionContainerBridge actionContainer = new ASymbolEditorActionContainerBridge(toolbarComponent, Key);
      actionContainer.setGuiSection(m_currentGuiSection);
      m_guiBarAccess.addGuiAction(null, actionContainer);
      m_containerActions.add(actionContainer);
    }

    public void addToolbarSeparator() {
      // ein Separator beginnt eine neue GUI-Section
      m_currentGuiSection++;
    }

    /**
     * Writes each stored bridge's current state back through setState, so whatever setState
     * triggers runs for every toolbar item added by this generator.
     */
    public void updateToolbarStates() {
      for (ASymbolEditorActionContainerBridge container : m_containerActions) {
        container.setState(container.getState());
      }
    }

    public void toolbarFinished() {
    }
  }

  /**
   * Works like the toolbar generator but for a single popup. Sections start at 700 and advance by
   * one per separator. Items are handed to the popup access and not kept afterwards.
   */
  private static class ASymbolEditorPopupGenerator implements IPopupGenerator {
    private final IPopupAccess m_popupAccess;
    private int m_currentGuiSection = 700;

    public ASymbolEditorPopupGenerator(IPopupAccess popupAccess) {
      m_popupAccess = popupAccess;
    }

    /**
     * Builds a visible radio menu item from the action with the given command, initial selection
     * and the action's name. It then wraps the item together with the action in the current
     * section.
     */
    public void addPopupRadioItem(StandardActionBase action, APopupActionConfig config, boolean initialSelectedState, String actionCmd) {
      ARadioButtonMenuItem radioItem = new ARadioButtonMenuItem(action);
      radioItem.setActionCommand(actionCmd);
      radioItem.setSelected(initialSelectedState);
      radioItem.setName(action.getName());
      radioItem.setVisible(true);
      APathItem[] path = null;
      ASymbolEditorActionContainerBridge container = new ASymbolEditorActionContainerBridge(radioItem, action, m_currentGuiSection);
      container.setActionConfig(config);
      m_popupAccess.addPopupAction(path, container);
    }

    public void addPopupItem(StandardActionBase action, APopupActionConfig config) {
      APathItem[] path = null;
      // Passes true here, where the toolbar generator passes false.
      ASymbolEditorActionContainerBridge container = new ASymbolEditorActionContainerBridge(action, true, m_currentGuiSection);
      container.setActionConfig(config);
      m_popupAccess.addPopupAction(path, container);
    }



    public void addPopupSeparator() {
      // ein Separator beginnt eine neue GUI-Section
      m_currentGuiSection++;
    }
  }

  /**
   * Inner class bound to the enclosing component. It registers help on start, forwards toolbar
   * updates to another client component and destroys the editor on shutdown.
   */
  private class ASymbolEditorComponentHandler extends AComponentHandler {
    private SymbolEditor m_symbolEditor;

    public ASymbolEditorComponentHandler(IClientComponent component, SymbolEditor symbolEditor) {
      super(component);
      m_symbolEditor = symbolEditor;
    }

    public void startApp() {
      // Registers the enclosing component as help provider for the symbol editor help set, so its
      // getHelpId answers requests.
      AHelp.registerHelp(AHelpSetType.PRODUCT_SYMBOLEDITOR, SymbolEditorClientComponent.this);
    }

    public void updateToolBar() {
      // Looks up the client component with id 94 and casts it. A missing or differently typed
      // component throws here, and the outer updateToolBar catches and prints that.
      ASymbolEditorSymbolbarComponent comp = (ASymbolEditorSymbolbarComponent) SymbolEditorClientComponent.this.getContainer().getComponentController().getClientComponent( 94 );
      comp.updateToolbar();
    }

    public void destroyApp() {
      // Base teardown runs before the editor itself is destroyed.
      super.destroyApp();
      m_symbolEditor.destroy();
    }
  }
}
