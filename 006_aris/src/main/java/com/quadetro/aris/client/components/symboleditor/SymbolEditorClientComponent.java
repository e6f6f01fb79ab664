/*
 * Hosts the symbol editor inside the client container. The constructor builds one drag-and-drop
 * controller and the editor application, both held in static fields. It then registers GUI-access,
 * event, drag-drop, component and pane handlers that all work through that editor. Menu, toolbar
 * and popup requests reach the GUI-access handler, which wraps the container's bar and popup
 * access in generators that it hands to the editor. startApp registers help and pushes the
 * editor's toolbar to the symbol bar component. destroyApp and a vetoable close event ask the
 * editor to shut down.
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

public class SymbolEditorClientComponent
    extends AClientComponent
    implements IComponentProfile, IDragDropHandler, IEventHandler, IHelp
{
  /**
   * This one controller serves as drag source, drop target and sole broker. It is built in the
   * constructor with this component's id before the editor, which receives it.
   */
  private static ContainerDragAndDropController dndController;
  /**
   * Because this field is static, getMainApp and the handlers see the editor created by the most
   * recently constructed instance.
   */
  private static SymbolEditor g_mainApp = null;
  /**
   * getComponentHandler returns this handler, and the outer updateToolBar uses it but does nothing
   * while it is still null.
   */
  private static ASymbolEditorComponentHandler s_componentHandler = null;

  public SymbolEditor getMainApp()
  {
    return g_mainApp;
  }

  public SymbolEditorClientComponent(IClientContainer p_clContainer)
  {
    super(p_clContainer);

    ASymbolEditorComponentGuiAccessHandler clGuiAccessHandler = new ASymbolEditorComponentGuiAccessHandler(this);
    dndController = new ContainerDragAndDropController(getComponentId(),
                                                             null);
    
    ASymbolEditorContainerEnvironmentController controller = new ASymbolEditorContainerEnvironmentController(this);
    // The editor needs the two controllers created above, and every step after this one depends on
    // g_mainApp being set here.
    g_mainApp = SymbolEditor.getInstance(p_clContainer.getLocaleController().getInterfaceLocale(),
            dndController,
            controller,
            AOEMProfile.getCurrentProfile().getProfile(),
            null);
    
    s_componentHandler = new ASymbolEditorComponentHandler(this, g_mainApp);
    
    // Links the editor's designer pane to this component in the container's drag-and-drop
    // controller.
    getContainer().getDragDropController().registerComponent(this, g_mainApp.getDesignerComponent().getDesignerPane());

    registerHandler(clGuiAccessHandler);

    registerHandler(this);
    registerHandler(this);

    // Shows the editor's main panel, which is the same panel that getComponent returns.
    registerHandler(new AComponentPaneHandler(this, g_mainApp.getMainPanel(), null, null, null, true));
  }

  @Override
  public int getComponentId()
  {
    return 84;
  }

  private ISymbolEditorDataProvider getDataProvider()
  {
       return null;
  }

  public String[] getPackageIdentifiers()
  {
    return new String[]
      {
        "Pb",
        "Pt",
        "Pi"
      };
  }

  public INodeId[] getSystemFilters()
  {
    return new INodeId[0];
  }

  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[]{AHelpSetType.PRODUCT_SYMBOLEDITOR};
  }

  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[]
      {};
  }

  public AServerMode[] getServerModes() {
    return new AServerMode[] {AServerMode.STANDARD};
  }
  
  @Override
  public IGuiAccessHandler getGuiAccessHandler()
  {
    return super.getGuiAccessHandler();
  }

  /**
   * Hands out the static handler built in the constructor, so the framework's startApp and
   * destroyApp calls reach the editor.
   */
  @Override
  public IComponentHandler getComponentHandler()
  {
    return s_componentHandler;
  }

  @Override
  public void processEvent( IClientEvent clEvent )
  {
    // 6213: the data pool is about to be invalidated; veto if the editor refuses to close
    if( clEvent.getID() == 6213 )
    {
      // A non-vetoable event with this id goes ahead even when the editor refuses. Every other
      // event id is ignored.
      if( !g_mainApp.prepareForDestroy() )
      {
        if( clEvent instanceof IVetoableClientEvent )
        {
          ((IVetoableClientEvent)clEvent).reject( null );
        }
      }
    }
  }

  /**
   * Returns the same help id whatever the context value is.
   */
  public String getHelpId(int context)
  {
    return "HID_DEFAULT_START_PAGE.HLP";
  }

  @Override
  public Component getComponent()
  {
    return g_mainApp.getMainPanel();
  }
  
  private class ASymbolEditorComponentGuiAccessHandler
      extends AGuiAccessHandler
  {
    public ASymbolEditorComponentGuiAccessHandler( IClientComponent p_clComponent )
    {
      super( p_clComponent );
    }

    @Override
    public void createPopupAccess( IPopupAccess p_clPopupAccess,
        IClientEvent p_clConfigObject )
    {
      // Base entries are added first. The editor's own popup is built only for mouse-triggered
      // events, because generatePopupMenu needs the MouseEvent.
      super.createPopupAccess( p_clPopupAccess, p_clConfigObject );
      
      if ( !(p_clConfigObject.getEvent() instanceof MouseEvent) )
      {
        return; 
      }
     
      MouseEvent mouseEvent = (MouseEvent) p_clConfigObject.getEvent();
      // A new popup generator is made for each request, so its section counter restarts at 700
      // every time.
      g_mainApp.generatePopupMenu(new ASymbolEditorPopupGenerator(p_clPopupAccess), mouseEvent);
    }
   
    @Override
    public void createGuiBarAccess(IGuiBarAccess p_clToolBarAccess, IGuiBarAccess p_clMenuBarAccess)
    {
      // The base bars come first. Then the toolbar and menu generators are handed to the editor,
      // which adds its items through them.
      super.createGuiBarAccess(p_clToolBarAccess, p_clMenuBarAccess);
      createToolBar(p_clToolBarAccess);
      createMenu(p_clMenuBarAccess);
    }

    private void createMenu(IGuiBarAccess p_clMenuBarAccess)
    {
      AMenuGeneratorImpl menuGen = new AMenuGeneratorImpl(p_clMenuBarAccess);
      g_mainApp.registerMenuGenerator(menuGen);
    }
    
    private void createToolBar(IGuiBarAccess p_clToolBarAccess)
    {
      ASymbolEditorToolbarGenerator tbGen = new ASymbolEditorToolbarGenerator(p_clToolBarAccess);
      g_mainApp.registerToolbarGenerator(tbGen);
    }
  }

  /**
   * Turns the editor's toolbar calls into container GUI actions. Every item is wrapped in a bridge
   * tagged with the current section and kept in a list, so updateToolbarStates can revisit all of
   * them.
   */
  private static class ASymbolEditorToolbarGenerator
    implements IToolbarGenerator
  {
    private final IGuiBarAccess m_guiBarAccess;
    /**
     * A separator advances the section instead of adding an item. Items before the first separator
     * go to 1100, and items after the second go to 1102.
     */
    private int m_currentGuiSection = 1100;
    private ArrayList<ASymbolEditorActionContainerBridge> m_containerActions 
      = new ArrayList<ASymbolEditorActionContainerBridge>();
   
    public ASymbolEditorToolbarGenerator(IGuiBarAccess p_clToolBarAccess)
    {
      this.m_guiBarAccess = p_clToolBarAccess;
    }

    @Override
    public void initToolbar()
    {
    }

    @Override
    public void addToolbarItem(StandardActionBase action)
    {
      final APathItem[] p_arrayPathItems = null;
      // false marks a toolbar button; the popup generator passes true to the same constructor.
      final ASymbolEditorActionContainerBridge clButtonActionContainerBridge = new ASymbolEditorActionContainerBridge(action, false, m_currentGuiSection);
      m_guiBarAccess.addGuiAction(p_arrayPathItems, clButtonActionContainerBridge);
      m_containerActions.add( clButtonActionContainerBridge );
    }

    @Override
    public void addToolbarItem(JComponent comp, String name)
    {
      ASymbolEditorActionContainerBridge clButtonActionContainerBridge = new ASymbolEditorActionContainerBridge(comp, name);
      // Component items get their section through setGuiSection, because this bridge constructor
      // takes none.
      clButtonActionContainerBridge.setGuiSection(m_currentGuiSection);
      m_guiBarAccess.addGuiAction(null, clButtonActionContainerBridge);
      m_containerActions.add( clButtonActionContainerBridge );
    }

    @Override
    public void addToolbarSeparator()
    {
      m_currentGuiSection++;
    }
    
    @Override
    public void updateToolbarStates()
    {
      // Re-applies each bridge's own current state through setState, once for every item added
      // since this generator was created.
      for (ASymbolEditorActionContainerBridge bridge : m_containerActions)
      {
        bridge.setState(bridge.getState());
      }
    }

    @Override
    public void toolbarFinished()
    {
    }
  }  
  
  /**
   * Popup counterpart of the toolbar generator. It starts at section 700, each separator moves to
   * the next section, and every item carries the popup action config. Items are not kept, so there
   * is no state update pass.
   */
  private static class ASymbolEditorPopupGenerator
    implements IPopupGenerator
  {
    private final IPopupAccess m_popupAccess;
    private int m_currentGuiSection = 700;
   
    public ASymbolEditorPopupGenerator(IPopupAccess p_clPopupAccess)
    {
      this.m_popupAccess = p_clPopupAccess;
    }

    @Override
    public void addPopupRadioItem(StandardActionBase actionItem, APopupActionConfig config, boolean p_b, String command)
    {
      // Radio items are wrapped in a selectable menu item that carries the action command, the
      // selection and the action's name, then bridged with the current section.
      final ARadioButtonMenuItem item = new ARadioButtonMenuItem( actionItem );
      item.setActionCommand( command );
      item.setSelected( p_b );
      item.setName(actionItem.getName());
      item.setVisible( true );
      APathItem[] arrayPathItems = null;
      final ASymbolEditorActionContainerBridge clActionContainerBridge = new ASymbolEditorActionContainerBridge(item, actionItem, m_currentGuiSection);
      clActionContainerBridge.setActionConfig(config);
      m_popupAccess.addPopupAction(arrayPathItems, clActionContainerBridge);
    }

    @Override
    public void addPopupItem(StandardActionBase action, APopupActionConfig config)
    {
      APathItem[] arrayPathItems = null;
      final ASymbolEditorActionContainerBridge clActionContainerBridge = new ASymbolEditorActionContainerBridge(action, true, m_currentGuiSection);
      clActionContainerBridge.setActionConfig(config);
      m_popupAccess.addPopupAction(arrayPathItems, clActionContainerBridge);
    }
    
    @Override
    public void addPopupSeparator()
    {
      m_currentGuiSection++;
    }
   }
  
  @Override
  public void setMenuBar(JMenuBar menuBar)
  {
  }

  /**
   * All three drag-and-drop roles are served by the one static controller.
   */
  public IDragSourceHandler getDragSourceHandler()
  {
    return dndController;
  }

  public IDropTargetHandler getDropTargetHandler()
  {
    return dndController;
  }

  public IDragDropBroker[] getDragDropBrokers() {
    return new IDragDropBroker[] {dndController};
  }
  
  private class ASymbolEditorComponentHandler
      extends AComponentHandler
  {
    private SymbolEditor m_symbolEditor;
    
    public ASymbolEditorComponentHandler( IClientComponent p_clComponent, SymbolEditor symbolEditor )
    {
      super( p_clComponent );
      m_symbolEditor = symbolEditor;
    }

    @Override
    public void startApp()
    {
      // Registers this outer component as help provider for the symbol editor help set before the
      // toolbar is pushed.
      AHelp.getInstance().registerHelp( AHelpSetType.PRODUCT_SYMBOLEDITOR, SymbolEditorClientComponent.this );
      updateToolBar();
    }

    /**
     * startApp calls this directly, so a failed lookup or cast here is not caught there, unlike a
     * call through the outer updateToolBar.
     */
    public void updateToolBar ()
    {
      // 94 is the component id of the symbol bar
      ((ASymbolEditorSymbolbarComponent)SymbolEditorClientComponent.this.getContainer().getComponentController().getClientComponent(94)).updateToolbar();
    }

    @Override
    public void destroyApp()
    {
      // Base teardown runs before the editor is destroyed.
      super.destroyApp();
      m_symbolEditor.destroy();
    }
  }
  
  /**
   * Does nothing until the handler exists. Any exception from looking up the symbol bar or
   * inserting the toolbar is printed and not propagated.
   */
  public void updateToolBar ()
  {
    if (s_componentHandler != null)
    {
      try 
      {
        s_componentHandler.updateToolBar();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    } 
  }
}
