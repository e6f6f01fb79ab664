/*
 * Base class for explorer-pool table components, which show tables for a node picked in a
 * companion explorer tree. initApp must run first: it takes the table component from the explorer
 * profile of the subclass's profile type, installs its frame in the panel and registers the
 * component and event handlers, and later calls use m_explorerComp. The event handler repaints,
 * starts direct edit, activates tables for the first node of a selection coming from the tree
 * named by getTreeComponentId, or clears tables when an event concerns the database of the last
 * activated node. Each activation rebuilds the tables, moves drag-and-drop and clipboard
 * registration from the old table components to the new ones, and registers help for the new ones.
 */
package com.quadetro.aris.client.components.explorerpool.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableContainer;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.components.explorerpool.common.handler.ATableEnvironmentController;
import com.quadetro.aris.client.components.explorerpool.common.properties.AExplorerPoolBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.tree.ExpandVetoException;

/**
 * Base class for all Explorertables
 *
 */
public abstract class AClientExplorerTableComponent extends AClientComponent implements IComponentHandler,
    IComponentPaneHandler, IComponentProfile, IExplorerAccessHandler
{

  /**
   * A single panel created with the component; getPanel always returns it and initApp adds the
   * explorer frame at its centre.
   */
  private final APanel m_panel = new APanel (new BorderLayout ());
  /**
   * Null until initApp runs, so anything that uses it must run after initApp.
   */
  protected AExplorerTableComponent m_explorerComp;
  /**
   * Last node passed to activateTable, null before the first activation; event 6205 compares
   * database contexts against it.
   */
  private INodeId m_node;
  private AExplorerComponentHandler m_explorerComponentHandler;

  public AClientExplorerTableComponent (IClientContainer container)
  {
    super (container);
  }

  /**
   * Chooses which explorer profile supplies the table component in getProfile.
   */
  protected abstract AExplorerProfileType getProfileType ();

  /**
   * Id of the tree component whose selection events may activate this table (see isExplorerTree).
   */
  protected abstract int getTreeComponentId ();

  /**
   * Resource key of the fallback help id, used when the table container gives no help id of its
   * own.
   */
  protected abstract String getHelpResKey ();

  /**
   * m_explorerComp is assigned first because the environment controller, the frame lookup and the
   * default createExplorerComponentHandler all use it.
   */
  @Override
  public void initApp () throws AUserCancelException
  {
    m_explorerComp = getProfile ().getExplorerTableComponent ();

    m_explorerComp.getDocument ().registerController (new ATableEnvironmentController (this, m_explorerComp));
    m_panel.add (m_explorerComp.getFrame (), BorderLayout.CENTER);
    m_explorerComponentHandler = createExplorerComponentHandler ();
    registerHandler (m_explorerComponentHandler);

    registerHandler (new ATableEventHandler ());
  }

  @Override
  public void startApp ()
  {
  }
  /**
   * Creates the component handler for the explorer pool.
   * @return AExplorerComponentHandler
   */
  protected AExplorerComponentHandler createExplorerComponentHandler ()
  {
    return new AExplorerComponentHandler (this, m_explorerComp);
  }

  public AExplorerComponentHandler getExplorerComponentHandler ()
  {
    return m_explorerComponentHandler;
  }

  public AExplorerTableComponent getExplorerComp ()
  {
    return m_explorerComp;
  }

  /**
   * The old table components are unregistered before createTables replaces them, and the new ones
   * are registered afterwards. If createTables throws ExpandVetoException, the registration and
   * help steps are skipped while m_node keeps the new node. The finally block resets the wait
   * cursor on every exit path.
   */
  protected void activateTable (INodeId node)
  {
    try
    {
      AGuiHelper.setWaitCursor (m_explorerComp.getFrame (), true);
      m_node = node;
      unregisterClipboardAndDrapDrop ();
      m_explorerComp.getTableContainer ().createTables (node, getNodeName (node));
      registerClipboardAndDrapDrop ();
      registerHelp ();
    }
    catch (ExpandVetoException ev)
    {
      // do nothing
    }
    finally
    {
      AGuiHelper.setWaitCursor (m_explorerComp.getFrame (), false);
    }
  }

  /**
   * Supplies the table title passed to createTables; subclasses may override it.
   */
  protected String getNodeName (INodeId node)
  {
    return ANodeIdHelper.getNodeName (node);
  }

  @Override
  public void stopApp ()
  {
  }

  @Override
  public void destroyApp ()
  {
  }

  @Override
  public INodeId[] getSystemFilters ()
  {
    return new INodeId[0];
  }

  @Override
  public AServerProxyType[] getUsedServerProxys ()
  {
    return new AServerProxyType[0];
  }

  @Override
  public JComponent getPanel ()
  {
    return m_panel;
  }
  /**
   * This component is always the main component of the explorer or module
   */
  @Override
  public boolean isModuleMainComponent ()
  {
    return true;
  }

  /**
   * Resolved on every call from the current interface locale, so a locale change affects the next
   * getString.
   */
  protected IResourceBundle getBundle ()
  {
    return AExplorerPoolBundle.getBundle (m_container.getLocaleController ().getInterfaceLocale ());
  }

  protected String getString (String key)
  {
    return getBundle ().getString (key);
  }
  /**
   * Explorertables provides no nodes
   */
  @Override
  public INodeProviderHandler[] getNodeProviderHandlers (IExplorerProfile profile)
  {
    return new INodeProviderHandler[0];
  }
  /**
   * Explorertables provides no toolbar
   */
  @Override
  public IToolBarHandler getTreeToolBar (IExplorerProfile profile)
  {
    return null;
  }
  /**
   * Explorertables provides no toolbar
   */
  @Override
  public ITableToolBarHandler getTableToolBar (IExplorerProfile profile)
  {
    return null;
  }
  /**
   * No custom delete handlers for this table
   */
  @Override
  public IDeleteControllerICustomHandler getCustomDeleteHandler (IExplorerProfile profile)
  {
    return null;
  }
  /**
   * No ConfigurationBars for this explorer
   */
  @Override
  public IConfigurationBarHandler getTreeConfigurationBarHandler (IExplorerProfile profile)
  {
    return null;
  }
  @Override
  public AServerMode[] getServerModes ()
  {
    return new AServerMode[]
    { AServerMode.STANDARD };
  }
  /**
   * Handling of needed events
   */
  private class ATableEventHandler implements IEventHandler
  {
    @Override
    public void processEvent (IClientEvent event)
    {
      // May be null or empty; each case checks it with hasNodes before use, except the repaint
      // branch, which ignores it.
      INodeId[] nodes = event.getSelectedNodes ();
      IComponentStateHandler stateHandler = AClientExplorerTableComponent.this.getComponentStateHandler ();
      
      /**
       * Initiate repaint for all Explorerintegrating components
       */
      if (event.getID () == 6202
          || event.getID () == 6200
          || event.getID () == 6416)
      {
        ARepaintHelper.handleRepaint (AClientExplorerTableComponent.this.getExplorerComp ());
      }
      switch (event.getID ())
      {
        // Direct edit only starts when this component is in the foreground, focused and given at
        // least one node; the nodes are selected first with a false flag, then editing begins.
        case 6406:
        {
          if (stateHandler.isInForeground () && hasNodes (nodes) && stateHandler.isFocussed ())
          {
            IExplorerControl viewerControl = AClientExplorerTableComponent.this.m_explorerComp.getControl ();
            viewerControl.getSelectionController ().selectNodes (nodes, false);
            viewerControl.startDirectEdit ();
          }
          break;
        }
        // Only the first node is used: selecting three nodes in the tree activates tables for
        // nodes[0] alone. Events from other components are ignored.
        case 6411:
        {
          if (stateHandler.isInForeground () && hasNodes (nodes) && isExplorerTree (event))
          {
            activateTable (nodes[0]);
          }
          break;
        }
        // Unlike the other cases there is no foreground check. Tables are cleared when the first
        // node's database context equals that of m_node, ignoring version; while m_node is null
        // nothing is cleared.
        case 6205:
        {
          if (hasNodes (nodes) && (AClientExplorerTableComponent.this.m_node != null)
              && nodes[0].getDatabaseContext ().equalsIgnoreVersion (
                  AClientExplorerTableComponent.this.m_node.getDatabaseContext ()))
          {
            AClientExplorerTableComponent.this.m_explorerComp.getTableContainer ().clearTables ();
          }
          break;
        }
      }
    }

    /**
     * False for both null and zero-length arrays.
     */
    private boolean hasNodes (INodeId[] nodes)
    {
      return nodes != null && nodes.length != 0;
    }

    /**
     * Checks whether the event came from the explorer tree of this table
     */
    private boolean isExplorerTree (IClientEvent event)
    {
      return event.getSourceCompId () == AClientExplorerTableComponent.this.getTreeComponentId ();
    }

  }
  /**
   * Handles the Help
   *
   */
  private class ATableHelp implements IHelp
  {
    private final JComponent component;

    public ATableHelp (JComponent component)
    {
      this.component = component;
    }

    @Override
    public Component getComponent ()
    {
      return component;
    }

    @Override
    public String getHelpId (int currentTabIndex)
    {
      // Falls back to the bundle string for getHelpResKey when the container, its help type or the
      // help id for that type is null; currentTabIndex is not used.
      if (AClientExplorerTableComponent.this.m_explorerComp.getTableContainer () == null
          || AClientExplorerTableComponent.this.m_explorerComp.getTableContainer ().getHelpType () == null
          || AClientExplorerTableComponent.this.m_explorerComp.getTableContainer ().getHelpId (
              AClientExplorerTableComponent.this.m_explorerComp.getTableContainer ().getHelpType ()) == null)
      {
        return getBundle ().getString (getHelpResKey ());
      }
      return AClientExplorerTableComponent.this.m_explorerComp.getTableContainer ().getHelpId (
          AClientExplorerTableComponent.this.m_explorerComp.getTableContainer ().getHelpType ());
    }
  }
  /**
   * Called after createTables, so it covers the controls that exist at that moment plus the
   * container itself.
   */
  private void registerHelp ()
  {
    ATableComponent[] controls = m_explorerComp.getTableContainer ().getAllControls ();
    for (ATableComponent control : controls)
    {
       this.registerHelp (control);
    }
    this.registerHelp (m_explorerComp.getTableContainer ());
  }
  /**
   * Registers the help of the given component with the first used help set
   * @param component
   */
  private void registerHelp (JComponent component)
  {
    try
    {
      // Uses only the first help set from getUsedHelpSets. Any exception, including one from an
      // empty array, is caught and printed, so a failed registration never stops activation.
      AHelp.registerHelp (getUsedHelpSets ()[0], new ATableHelp (component));
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace (ex);
    }
  }

  /**
   * get the clipboard and drag and drop controller from container
   * unregister all components
   */
  private void unregisterClipboardAndDrapDrop ()
  {
    Component[] taps = m_explorerComp.getTableContainer ().getTabbedPane ().getComponentsForDnD ();
    for (Component component : taps)
    {
      // Assumes every drag-and-drop component of the tabbed pane is a JComponent; any other type
      // makes the cast throw.
      JComponent comp = (JComponent) component;
      getDragDropController ().unregisterComponent ((comp));
      getClipboardController ().unregisterComponent (comp);
    }
    ATableComponent[] components = m_explorerComp.getTableContainer ().getAllControls ();
    for (IExplorerControl currentControl : components)
    {
      getDragDropController ().unregisterComponent (currentControl.getPane ());
      getClipboardController ().unregisterComponent (currentControl.getPane ());
    }
  }
  /**
   * get the clipboard and drag and drop controller from container
   * register all components
   */
  private void registerClipboardAndDrapDrop ()
  {
    ATableContainer tableContainer = m_explorerComp.getTableContainer ();
    Component[] taps = tableContainer.getTabbedPane ().getComponentsForDnD ();
    for (Component component : taps)
    {
      JComponent comp = (JComponent) component;
      getDragDropController ().registerComponent (this, (comp));
      getClipboardController ().registerComponent (this, comp);
    }
    ATableComponent[] components = tableContainer.getAllControls ();
    for (IExplorerControl currentControl : components)
    {
      getDragDropController ().registerComponent (this, currentControl.getPane ());
      getClipboardController ().registerComponent (this, currentControl.getPane ());
    }
  }

  /**
   * Looked up again on each call; initApp calls it once.
   */
  private IExplorerProfile getProfile ()
  {
    return m_container.getExplorerAccessController ().getProfile (getProfileType ());
  }

  private IDragDropController getDragDropController ()
  {
    return getContainer ().getDragDropController ();
  }

  private IClipboardController getClipboardController ()
  {
    return getContainer ().getClipboardController ();
  }

}
