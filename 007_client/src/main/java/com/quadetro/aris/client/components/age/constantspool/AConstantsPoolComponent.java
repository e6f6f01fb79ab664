/*
 * Shows a constants-pool panel inside an info dialog and keeps it in step with the database of the
 * model currently selected in the designer. Client events arrive in processEvent. They either
 * re-sync to the selected model's database context, or refresh the panel when a listed object
 * definition of type 379 changes. Popup, keyboard and double-click actions all work on the single
 * entry selected in the panel. A per-server, per-database target group is kept in the registry as
 * a GUID. getPanel must create the panel before initApp or any event handling, because those paths
 * use m_panel directly.
 */
package com.quadetro.aris.client.components.age.constantspool;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.dnd.AGEDragSource;
import com.quadetro.aris.client.components.age.constantspool.action.AConstantsPoolRefreshOperationHandler;
import com.quadetro.aris.client.components.age.constantspool.action.ACopyConstantAction;
import com.quadetro.aris.client.components.age.constantspool.action.AEditConstantAction;
import com.quadetro.aris.client.components.age.constantspool.action.AEditConstantOperationHandler;
import com.quadetro.aris.client.components.age.constantspool.action.AGoToConstantAction;
import com.quadetro.aris.client.components.age.constantspool.gui.AConstantsPoolPanel;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantEntry;
import com.quadetro.aris.client.components.age.constantspool.properties.AGEConstantsPoolBundle;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.info.logic.AInfoDialogSubComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.implementation.ADropTargetHandler;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class AConstantsPoolComponent
  extends AInfoDialogSubComponent
  implements IComponentProfile, IGuiAccessHandler, IComponentPaneHandler, IComponentHandler, IEventHandler, IComponentStateHandler.IChangeStateListener, ISelectionHandler, IDragDropHandler
{
  /**
   * Same prefix that constructTargetPropertyName writes out literally when it builds the registry
   * keys for target groups.
   */
  private static final String PREFIX_CONST_TARGET = "age:const_target";
  public static final String AGE_CONSTANTSPOOL_TITLE = "AGE.CONSTANTSPOOL_TITLE.DBI";
  private final ARegistry m_registry = ARegistry.getInstance();
  private final IClientContainer m_container;
  private AConstantsPoolPanel m_panel = null;
  private IResourceBundle m_bundle = null;
  private IResourceBundle m_commonBundle = null;
  /**
   * Database context the panel last loaded. It is compared with equals in handleSyncToCurrentModel
   * so the panel reloads only when the context really changes.
   */
  private IDatabaseContext m_currentDbCtx = null;
  /**
   * While true, processEvent drops events 3000, 3007, 3008, 3026 and 3031, but still handles 6218.
   */
  private boolean m_ignoreRefresh = false;
  /**
   * Holds the most recently constructed component, which getInstance returns. It stays null until
   * a constructor has run.
   */
  private static AConstantsPoolComponent m_instance;
  
  public AConstantsPoolComponent(IClientContainer containerConst, IClientComponent clientComponent)
  {
    super(containerConst, clientComponent, null);
    this.m_container = containerConst;
    m_instance = this;
    registerHelp();
  }
  
  /**
   * Created lazily from the interface locale and cached. Later locale changes do not replace the
   * cached bundle.
   */
  public IResourceBundle getBundle()
  {
    if (this.m_bundle == null) {
      this.m_bundle = AGEConstantsPoolBundle.getBundle(this.m_container.getLocaleController().getInterfaceLocale());
    }
    return this.m_bundle;
  }
  
  public IResourceBundle getCommonBundle()
  {
    if (this.m_commonBundle == null) {
      this.m_commonBundle = AGEBundleProvider.getCommonBundle(this.m_container.getLocaleController().getInterfaceLocale());
    }
    return this.m_commonBundle;
  }
  
  public int getComponentId()
  {
    return 224;
  }
  
  public void setComponentInForeground()
  {
    this.m_container.getComponentController().setComponentInForeground(this);
  }
  
  /**
   * Order matters here. getBundle runs inside the edit-action line before the refresh line reads
   * m_bundle directly, so m_bundle is already filled when its locale is taken.
   */
  public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess)
  {
    AEditConstantOperationHandler handler = new AEditConstantOperationHandler(this);
    AGuiAction action = AGuiActionType.GOVERNANCE_EDIT_CONSTANT.createMenuAction(getBundle(), handler, new ActionID("edit_constant"));
    menuAccess.addGuiAction(APathItemType.EDIT.getPath(), action);
    
    toolbarAccess.addGuiAction(null, AGuiActionType.REFRESH.createToolBarAction(new AConstantsPoolRefreshOperationHandler(this), this.m_bundle.getLocale()));
  }
  
  /**
   * Adds entries only for exactly one selected node. An occurrence is resolved to its definition
   * first, and nothing is added unless that definition has type 379 and the panel lists it.
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
  {
    INodeId[] nodes = event.getSelectedNodes();
    if (nodes.length != 1) {
      return;
    }
    INodeId nodeId = nodes[0];
    IObjDef objDef = null;
    
    // Either branch may leave objDef null, for example for other object kinds or an occurrence
    // whose definition is not an IObjDef. The type check below then adds no actions.
    AMacroObject macroObj = AMacroObjectFactory.createObject(nodeId);
    if ((macroObj instanceof IObjDef))
    {
      objDef = (IObjDef)macroObj;
    }
    else if ((macroObj instanceof IObjOcc))
    {
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(this.m_container);
      try
      {
        IAttrDefObject attrDefObject = designer.getDefinition((IObjOcc)macroObj);
        if ((attrDefObject instanceof IObjDef))
        {
          objDef = (IObjDef)attrDefObject;
          // Switches nodeId to the definition's node, so the panel lookup below finds the entry by
          // definition and not by occurrence.
          nodeId = AObjectAccessor.getNodeId(objDef);
        }
      }
      catch (AMacroException e)
      {
        // On a designer failure the popup is left without constants-pool actions. The finally
        // block still releases the designer.
        e.printStackTrace();
        return;
      }
      finally
      {
        AMacroDesignerHelper.destroy(designer);
      }
    }
    AConstantEntry entry;
    if ((objDef != null) && (objDef.getType() == 379))
    {
      entry = this.m_panel.getEntry(nodeId);
      if (entry == null) {
        return;
      }
      AGuiAction gotoConstant = null;
      // The copy action (held in gotoConstant) is offered only for events not coming from
      // component 223. The go-to-occurrence action is offered only for events from 223, so a
      // single popup never shows both.
      if (event.getSourceCompId() != 223)
      {
        gotoConstant = new ACopyConstantAction(this, getBundle().getString("AGE.CONSTANTS_POOL.COPY.MNI"), 
          AIconType.COPY.getIcon(), getBundle().getString("AGE.CONSTANTS_POOL.COPY.TTP"), nodeId);
        
        // Gives the menu item the same key code 67 with the platform control mask that the key
        // listener in initApp reacts to.
        gotoConstant.setAccelerator(KeyStroke.getKeyStroke(67, 
          OperatingSystemHelper.getInputEventCtrlMask()));
      }
      AEditConstantAction update = new AEditConstantAction(this, getBundle().getString("AGE.CONSTANTS_POOL.EDIT.MNI"), 
        null, getBundle().getString("AGE.CONSTANTS_POOL.EDIT.TTP"), 
        getBundle().getMnemonic("AGE.CONSTANTS_POOL.EDIT.MNI"), entry);
      
      popupAccess.addPopupAction(null, update);
      if (gotoConstant != null) {
        popupAccess.addPopupAction(null, gotoConstant);
      }
      if (event.getSourceCompId() == 223)
      {
        AGoToConstantAction gotoOcc = new AGoToConstantAction(this, getBundle().getString("AGE.CONSTANTS_POOL.GOTO_OCCURRENCE.MNI"), 
          null, getBundle().getString("AGE.CONSTANTS_POOL.GOTO_OCCURRENCE.TTP"), 
          getBundle().getMnemonic("AGE.CONSTANTS_POOL.GOTO_OCCURRENCE.MNI"), entry);
        
        popupAccess.addPopupAction(APathItemType.GOTO.getPath(), gotoOcc);
      }
    }
  }
  
  protected String getEmbeddedHelpID()
  {
    return null;
  }
  
  protected String getHelpID()
  {
    return null;
  }
  
  public void destroyApp() {}
  
  public void focusChanged() {}
  
  public void foregroundChanged() {}
  
  public IDragDropBroker[] getDragDropBrokers()
  {
    return new IDragDropBroker[0];
  }
  
  /**
   * Returns null, so no drag starts, when nothing is selected or the selected entry has no node
   * id.
   */
  public IDragSourceHandler getDragSourceHandler()
  {
    AConstantEntry entry = this.m_panel.getSelectedEntry();
    if (entry == null) {
      return null;
    }
    INodeId nodeId = entry.getNodeId();
    if (nodeId == null) {
      return null;
    }
    return new AGEDragSource(nodeId, getComponentId());
  }
  
  public IDropTargetHandler getDropTargetHandler()
  {
    return new ADropTargetHandler();
  }
  
  public Icon getIcon(boolean large)
  {
    return null;
  }
  
  /**
   * Lazily creates the panel with the cached bundle. initApp, processEvent and the other handlers
   * assume this has already run.
   */
  public AConstantsPoolPanel getPanel()
  {
    if (this.m_panel == null) {
      this.m_panel = new AConstantsPoolPanel(this.m_container, this, getBundle());
    }
    return this.m_panel;
  }
  
  public INodeId[] getSelectedNodes()
  {
    return new INodeId[0];
  }
  
  public AServerMode[] getServerModes()
  {
    return new AServerMode[0];
  }
  
  public INodeId[] getSystemFilters()
  {
    return new INodeId[0];
  }
  
  public String getTitle()
  {
    return getBundle().getString("AGE.CONSTANTSPOOL_TITLE.DBI");
  }
  
  public String getTooltip()
  {
    return getBundle().getString("AGE.CONSTANTSPOOL_TITLE.DBI.TTP");
  }
  
  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[] { AHelpSetType.AGEDESIGNER };
  }
  
  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[0];
  }
  
  /**
   * Registers this component as handler and registers the panel's drag-and-drop component with the
   * drag-drop and clipboard controllers. It then wires the table callbacks and a key listener, and
   * finally checks visibility.
   */
  public void initApp()
    throws AUserCancelException
  {
    registerHandler(this);
    getContainer().getDragDropController().registerComponent(this, this.m_panel.getComponentForDnD());
    getContainer().getClipboardController().registerComponent(this, this.m_panel.getComponentForDnD());
    
    initPopupMenuForwarding();
    this.m_panel.getComponentForDnD().addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        // Mirrors the copy accelerator for keyboard use. Control plus key code 67 copies the
        // selected constant without opening a popup.
        if ((e.isControlDown()) && (e.getKeyCode() == 67)) {
          AConstantsPoolComponent.this.copySelectedConstantToClipboard();
        }
      }
    });
    checkVisibilityOfComponent();
  }
  
  public boolean isModuleMainComponent()
  {
    return false;
  }
  
  public void moved() {}
  
  /**
   * Events 3000, 3007 and 3008 re-sync only when refresh is not suppressed. Events 3031 and 3026
   * also require that the event did not come from this component, then inspect each selected node.
   */
  public void processEvent(IClientEvent event)
  {
    switch (event.getID())
    {
    // Syncs even while m_ignoreRefresh is set, unlike the cases below.
    case 6218: 
      handleSyncToCurrentModel();
      break;
    case 3000: 
    case 3007: 
    case 3008: 
      if (this.m_ignoreRefresh) {
        break;
      }
      handleSyncToCurrentModel();
      break;
    case 3031: 
    case 3026: 
      if (this.m_ignoreRefresh) {
        break;
      }
      // Skips events this component sent itself, such as the one from
      // copySelectedConstantToClipboard.
      if (event.getSourceCompId() == getComponentId()) {
        return;
      }
      for (INodeId nodeId : event.getSelectedNodes()) {
        // For event 3026, the first GROUP node triggers one full view refresh and ends the loop,
        // so later nodes are not checked. Nodes before it are still checked one by one.
        if ((event.getID() == 3026) && (nodeId.getKind() == ANodeKind.GROUP))
        {
          this.m_panel.refreshCurrentView();
          break;
        }
        checkForModifiedConstant(nodeId);
      }
      break;
    default: 
      return;
    }
  }
  
  /**
   * With no designer it returns at once and leaves visibility and the panel untouched. A selected
   * model with a database context shows the component and reloads the panel only if the context
   * differs from m_currentDbCtx. No model or no context hides it but keeps m_currentDbCtx.
   */
  private void handleSyncToCurrentModel()
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(this.m_container);
    if (designer == null) {
      return;
    }
    try
    {
      IModel model = designer.getSelectedModel();
      if (model != null)
      {
        IDatabaseContext dbCtx = AObjectAccessor.getNodeId(model).getDatabaseContext();
        if (dbCtx != null)
        {
          // Example: if A was loaded and A is reported again, there is no reload. If B is
          // reported, m_currentDbCtx becomes B and refreshView(B) runs.
          if (!dbCtx.equals(this.m_currentDbCtx))
          {
            this.m_currentDbCtx = dbCtx;
            this.m_panel.refreshView(this.m_currentDbCtx);
          }
          setComponentVisible(true);
        }
        else
        {
          setComponentVisible(false);
        }
      }
      else
      {
        setComponentVisible(false);
      }
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
  }
  
  /**
   * Refreshes the whole current view only when the node is an object definition of type 379 that
   * the panel already lists. Any other node is ignored.
   */
  private void checkForModifiedConstant(INodeId id)
  {
    AMacroObject macroObject = AMacroObjectFactory.createObject(id);
    if (((macroObject instanceof IObjDef)) && (((IObjDef)macroObject).getType() == 379) && 
      (this.m_panel.isNodeIdInList(id))) {
      this.m_panel.refreshCurrentView();
    }
  }
  
  /**
   * Connects table callbacks. A selection change updates the panel state, a popup request is
   * turned into a client event for the selected node, and a double click starts editing the
   * selected entry.
   */
  private void initPopupMenuForwarding()
  {
    this.m_panel.getTable().registerHandler(new ITableSelectionHandler()
    {
      public void selectionChanged(int[] parm1, int[] parm2)
      {
        AConstantsPoolComponent.this.m_panel.updateState();
      }
      
      // Instead of building a menu here, it sends a mouse-based event with this component's id and
      // the single node. The popup is then built through the event path, presumably reaching
      // createPopupAccess.
      public void showPopupMenu(int xLoc, int yLoc, MouseEvent e)
      {
        AConstantEntry entry = AConstantsPoolComponent.this.m_panel.getSelectedEntry();
        if (entry == null) {
          return;
        }
        INodeId nodeId = entry.getNodeId();
        if (nodeId == null) {
          return;
        }
        AConstantsPoolComponent.this.m_container.getEventController().sendEvent(
          AClientEventFactory.createEvent(e, 
          AConstantsPoolComponent.this.getComponentId(), new INodeId[] { nodeId }));
      }
      
      public void doubleClick(MouseEvent e)
      {
        AConstantsPoolComponent.this.m_panel.handleEditConstant(AConstantsPoolComponent.this
          .m_panel.getSelectedEntry());
      }
    });
  }
  
  /**
   * For server "srv" and database "db", the key becomes "age:const_target.srv.db", so each server
   * and database pair has its own stored target group.
   */
  private String constructTargetPropertyName(String server, String db)
  {
    return "age:const_target" + '.' + server + '.' + db;
  }
  
  /**
   * Looks up the group's GUID through the designer and stores it under the per-database key. It
   * returns false, leaving the registry unchanged, when the node is not an attribute-definition
   * object or the designer throws.
   */
  public boolean storeConstantTargetGroup(IDatabaseContext dbCtx, INodeId groupId)
  {
    String serverName = dbCtx.getServerContext().getServerName();
    String dbName = dbCtx.getDatabaseName();
    String targetPropertyName = constructTargetPropertyName(serverName, dbName);
    
    String guid = null;
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(this.m_container);
    try
    {
      AMacroObject macroObj = AMacroObjectFactory.createObject(groupId);
      if (!(macroObj instanceof IAttrDefObject)) {
        return false;
      }
      guid = designer.getGUID((IAttrDefObject)macroObj);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
    // Runs only after the designer has been released in finally, and only on the success path,
    // since the earlier returns skip it.
    this.m_registry.setProperty(AUserSectionType.AGE, targetPropertyName, guid);
    return true;
  }
  
  /**
   * Reverses storeConstantTargetGroup. It reads the GUID for this server and database and resolves
   * it to a group in that database, returning null if no GUID is stored or the lookup throws.
   */
  public IGroup getTargetGroup(IDatabaseContext dbCtx)
  {
    String serverName = dbCtx.getServerContext().getServerName();
    String dbName = dbCtx.getDatabaseName();
    String targetPropertyName = constructTargetPropertyName(serverName, dbName);
    
    String guid = this.m_registry.getStringProperty(AUserSectionType.AGE, 
      targetPropertyName, "");
    // An unset property comes back as the supplied default, so this returns before a designer is
    // acquired.
    if (guid.length() < 1) {
      return null;
    }
    IDatabase database = (IDatabase)AMacroObjectFactory.createObject(
      ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbCtx));
    
    IGroup targetGroup = null;
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(this.m_container);
    try
    {
      targetGroup = designer.getGroupByGUID(database, guid);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
    return targetGroup;
  }
  
  public void resized() {}
  
  public void updateContents() {}
  
  public void visibilityChanged() {}
  
  public int getPopupInfo(MouseEvent clickPos, int screenCoordinateSystem, INodeId[] selected)
  {
    return 0;
  }
  
  /**
   * Gives code without a component reference access to the most recent instance. It returns null
   * if none has been constructed yet.
   */
  public static AConstantsPoolComponent getInstance()
  {
    return m_instance;
  }
  
  /**
   * Turning suppression off re-syncs right away. If that sync kept the same non-null context,
   * handleSyncToCurrentModel did not reload, so the current view is refreshed explicitly to pick
   * up changes missed while events were ignored.
   */
  public void setIgnoreRefresh(boolean ignoreRefresh)
  {
    this.m_ignoreRefresh = ignoreRefresh;
    if (!this.m_ignoreRefresh) {
      IDatabaseContext previousDbCtx = this.m_currentDbCtx;
      handleSyncToCurrentModel();
      // The identity comparison is true only when m_currentDbCtx was not replaced during the sync.
      // If it was replaced, refreshView has already run inside handleSyncToCurrentModel.
      if ((this.m_currentDbCtx != null) && (this.m_currentDbCtx == previousDbCtx)) {
        this.m_panel.refreshCurrentView();
      }
    }
  }
  
  /**
   * Reloads the panel for the last synced context, which may still be null if no sync has set one.
   */
  public void refresh()
  {
    this.m_panel.refreshView(this.m_currentDbCtx);
  }
  
  /**
   * Does nothing without a selected entry that has a node id. Otherwise it places a transfer
   * context for that single node in the clipboard controller, then announces the node with event
   * 3004.
   */
  private void copySelectedConstantToClipboard()
  {
    AConstantEntry entry = this.m_panel.getSelectedEntry();
    if (entry == null) {
      return;
    }
    
    if (entry.getNodeId() == null) {
      return;
    }
    INodeId[] selNodes = new INodeId[1];
    selNodes[0] = entry.getNodeId();
    IClientContainer container = getContainer();
    // The transfer context carries this component's id and the node array, so a paste target can
    // identify the constant by node and not by text.
    container.getClipboardController().setClipboardContent(
      new ATransferSourceContext(getComponentId(), selNodes, 
      new StringSelection("")));
    container.getEventController().sendEvent(
      AClientEventFactory.createEvent(3004, this, selNodes));
  }
}
