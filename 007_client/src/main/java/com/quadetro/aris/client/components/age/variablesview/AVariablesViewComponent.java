/*
 * Shows the variables of a catalogue model in a table panel and keeps them in step with the
 * database of the model selected in the designer. The chosen catalogue's GUID is stored in the
 * user registry under a key built from server and database name, so each database remembers its
 * own catalogue. Client events drive the panel: some resync to the designer's selected model, some
 * clear and reload when the current server or database is affected, and one sets m_isShuttingDown,
 * which blocks further syncs. m_curDbCtx records the database whose catalogue is loaded, and a
 * change of it is what triggers a reload. Popup, clipboard, key and drag support all act on the
 * selected variable's node id. getPanel must run before startApp and the event handlers, which all
 * use m_panel directly.
 */
package com.quadetro.aris.client.components.age.variablesview;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.communication.IVariableViewReference;
import com.quadetro.aris.client.components.age.common.dnd.AGEDragSource;
import com.quadetro.aris.client.components.age.variablesview.action.ACopyVariableAction;
import com.quadetro.aris.client.components.age.variablesview.action.AEditVariableAction;
import com.quadetro.aris.client.components.age.variablesview.action.AGoToVariableAction;
import com.quadetro.aris.client.components.age.variablesview.action.AVariablesViewRefreshOperationHandler;
import com.quadetro.aris.client.components.age.variablesview.common.AVariablesViewHelper;
import com.quadetro.aris.client.components.age.variablesview.gui.AGEVariablesViewPanel;
import com.quadetro.aris.client.components.age.variablesview.logic.data.AVVCatalogueController;
import com.quadetro.aris.client.components.age.variablesview.properties.AGEVariablesViewBundle;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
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
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import org.apache.commons.lang.ArrayUtils;

/**
 * The component is its own handler for profile, GUI, pane, events, selection and drag-and-drop;
 * startApp registers it with the framework and as the IVariableViewReference service.
 */
public class AVariablesViewComponent extends AClientSubComponent
implements IComponentProfile, IGuiAccessHandler, IComponentPaneHandler, IComponentHandler, IEventHandler, IComponentStateHandler.IChangeStateListener, ISelectionHandler, IDragDropHandler, IVariableViewReference
{
  /**
   * Prefix of the registry keys for stored catalogue GUIDs; for server "srv" and database "db1"
   * the key is "age:varcat.srv.db1".
   */
  private static final String PREFIX_VAR_CATALOGUE = "age:varcat";

  public static final String AGE_VARIABLESVIEW_TITLE = "AGE_VARIABLESVIEW_TITLE.DBI";

  /**
   * Kept for access to locale, clipboard, event, drag-and-drop and component controllers and to
   * obtain designers.
   */
  private final IClientContainer m_container;

  /**
   * Set once by event 6213 and never reset; from then on handleSyncToCurrentModel and the
   * 6201/6215/6203 branches do nothing.
   */
  private boolean m_isShuttingDown = false;
  /**
   * Stays null until getPanel creates it; startApp, the event handlers and the clipboard and drag
   * methods all dereference it.
   */
  private AGEVariablesViewPanel m_panel = null;
  
  /** Resource bundle */
  private IResourceBundle m_bundle = null;
  /**
   * Loaded lazily in getCommonBundle, like m_bundle.
   */
  private IResourceBundle m_commonBundle = null;
  
  /** Registry. */
  private ARegistry m_registry;
  
  /** Current database context */
  private IDatabaseContext m_curDbCtx = null;
  
  /**
   * One empty vector shared by all instances and returned when no catalogue is available;
   * refreshFromCurrentCatalogue copies it into a new vector, so it must never be added to.
   */
  private static final Vector<AVariable> EMPTY__ENTRIES = new Vector<AVariable>();
  
  /**
   * Constructor.
   * @param container client-container
   * @param component client-component
   */
  public AVariablesViewComponent(IClientContainer container, IClientComponent component)
  {
    super(container, component);
    m_container = container;
    m_registry = ARegistry.getInstance(); 
  }
  
  /**
   * Getter for the resource bundle.
   * @return the resource bundle
   */
  public IResourceBundle getBundle()
  {
    // Cached after the first call, so the interface locale in effect at that moment is kept for
    // the component's lifetime.
    if(null == m_bundle) m_bundle = AGEVariablesViewBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
    
    return m_bundle;
  }
  
  /**
   * Getter for the common resource bundle for AGE.
   * @return the AGE common resource bundle
   */
  public IResourceBundle getCommonBundle()
  {
    if(null == m_commonBundle) m_commonBundle = AGEBundleProvider.getCommonBundle(m_container.getLocaleController().getInterfaceLocale());
    return m_commonBundle;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.age.common.communication.IVariableViewReference#handleCatalogueSelected(com.quadetro.aris.client.framework.identification.INodeId)
   */
  public void handleCatalogueSelected(final INodeId catNID)
  {
    // A designer is obtained for each call and released in the finally block, whatever path the
    // method takes.
    final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
    try
    {
      // Get the selected model for the catalogue
      final AMacroObject macroObject = AMacroObjectFactory.createObject(catNID);
      // A node that is not a model is ignored, and both the registry and the panel keep their
      // previous state.
      if (!(macroObject instanceof IModel))
      {
        return;
      }
      
      final IModel catModel = (IModel)macroObject;
      
      // Save the GUID of the catalogue
      final String catGUID = designer.getGUID(catModel);
      
      // Uses the same key scheme that retrieveVariablesCatalogue reads, so the catalogue is
      // restored on the next load for this server and database.
      final String propName = constructVarCatPropertyName(catNID.getServerContext().getServerName(), catNID.getDatabaseContext().getDatabaseName());
      m_registry.setProperty(AUserSectionType.AGE, propName, catGUID);
      
      // Initialize the panel with the variable definitions of the catalogue
      final List<AVariable> vars = AVVCatalogueController.getAllVariables(designer, catModel);
      // The registry is written before the variables are read, so if reading fails the new GUID
      // stays stored while the panel keeps its old rows.
      m_panel.setVariableData(vars);
    }
    catch (Exception ex)
    {
      // Exceptions are only logged; the caller gets no signal that the selection failed.
      ADebug.printStackTrace(ex);
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
  }
  
  /**
   * Refresh the variables panel with the current values.
   */
  public void refreshPanel()
  {
    m_panel.refreshPanel();
  }
  
  /**
   * Retrieve the variables catalogue.
   * @param dbContext The database context
   * @return The variables
   */
  private List<AVariable> retrieveVariablesCatalogue(final INodeId dbContext)
  {
    // The designer is released in finally on every path, including the early empty return.
    final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
    try
    {
      // Get the list of variables from the loaded catalogue's GUID
      final String propName = constructVarCatPropertyName(dbContext.getServerContext().getServerName(), dbContext.getDatabaseContext().getDatabaseName());
      // A missing key yields the default "", which the length check treats as "no catalogue
      // stored".
      final String varCatGUID = m_registry.getStringProperty(AUserSectionType.AGE, propName, "");
      if (varCatGUID.length() < 1)
      {
        // Nothing to do
        m_panel.setCatalogueModel(null);
        return EMPTY__ENTRIES;
      }
      
      // Get the database object
      final INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbContext.getDatabaseContext());
      // m_curDbCtx is set before the model lookup, so it stays set even if the lookup fails and
      // the catch block returns an empty list.
      m_curDbCtx = nodeId.getDatabaseContext();
      // A node that is not a database causes a ClassCastException, which the catch below turns
      // into an empty list.
      final IDatabase database = (IDatabase) AMacroObjectFactory.createObject(nodeId);
      
      // Try to get the variables model
      final IModel catModel = designer.getModelByGUID(database, varCatGUID);
      
      // set the catalogue nodeId at the panel
      final INodeId catNodeId = AObjectAccessor.getNodeId(catModel);
      // The panel learns which catalogue model the rows come from; every failure path resets this
      // to null.
      m_panel.setCatalogueModel(catNodeId);

      // Add the variables
      return AVVCatalogueController.getAllVariables(designer, catModel);
    }
    catch (Exception e)
    {
      // Any failure, such as no model for the stored GUID or a node that is not a database, yields
      // an empty list; the panel's catalogue node is reset here.
      ADebug.printStackTrace(e);
      m_panel.setCatalogueModel(null);
      return EMPTY__ENTRIES;
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
  }
  
  /**
   * Construct the property name for the variables catalogue.
   * @param serverName the server name
   * @param databaseName the database name
   * @return the property name
   */
  private String constructVarCatPropertyName(final String serverName, final String databaseName)
  {
    // Server and database names are joined with dots, e.g. ("srv", "db1") gives
    // "age:varcat.srv.db1".
    return PREFIX_VAR_CATALOGUE + "." + serverName + '.' + databaseName; 
  }

  /*
   *  IComponentProfile
   */
  /* 
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
   */
  public int getComponentId()
  {
    // This id is placed on the events and clipboard content this component creates, and
    // processEvent and createPopupAccess compare against it to recognise their own events.
    return 222;
  }

  /* 
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
   */
  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[] { AHelpSetType.AGEDESIGNER };
  }

  /* 
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
   */
  public AServerProxyType[] getUsedServerProxys()
  {
    // The profile declares no server proxies, system filters or server modes; all three getters
    // return empty arrays.
    return new AServerProxyType[0];
  }

  /* 
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
   */
  public INodeId[] getSystemFilters()
  {
    return new INodeId[0];
  }

  /* 
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
   */
  public AServerMode[] getServerModes()
  {
    return new AServerMode[0];
  }
  
  /*
   * IGuiAccessHandler methods
   */
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
   */
  public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuBarAccess)
  {
    // The refresh action is bound to a handler that holds this component; it reads m_bundle
    // directly, so getBundle must already have run, as it does when getPanel creates the panel.
    toolBarAccess.addGuiAction(null, AGuiActionType.REFRESH.createToolBarAction(new AVariablesViewRefreshOperationHandler(this), m_bundle.getLocale()));
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public void createPopupAccess(final IPopupAccess popupAccess, final IClientEvent event)
  { 
    final INodeId[] ids = event.getSelectedNodes();
    // Only the first selected node counts; with no selection no entries are added.
    INodeId firstSelectedNodeId = ArrayUtils.isEmpty(ids) ? null : ids[0];
    if (firstSelectedNodeId == null)
    {
      return;
    }
    
    // Popups raised from this component's own table, through showPopupMenu in
    // initPopupMenuForwarding, get the edit and copy entries.
    if (event.getSourceCompId() == getComponentId())
    {
      final AGuiAction copyAction = new ACopyVariableAction(this,
                                                            getBundle().getString("AGE.VARIABLESVIEW.COPY.MNI"),
                                                            AIconType.COPY.getIcon(),
                                                            getBundle().getString("AGE.VARIABLESVIEW.COPY.TTP"));
      // Shows Ctrl+C (the platform's control mask) as the copy shortcut; the key listener added in
      // startApp performs the actual copy.
      copyAction.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, OperatingSystemHelper.getInputEventCtrlMask()));
      
      final AGuiAction editVariableAction = new AEditVariableAction(this,
                                                            getBundle().getString("AGE.VARIABLESVIEW.EDIT.MNI"),
                                                            null,
                                                            getBundle().getString("AGE.VARIABLESVIEW.EDIT.TTP"),
                                                            getBundle().getMnemonic("AGE.VARIABLESVIEW.EDIT.MNI"),
                                                            firstSelectedNodeId);
      // Edit is added before copy, which fixes their order in the menu.
      popupAccess.addPopupAction(null, editVariableAction);
                                                            
      popupAccess.addPopupAction(null, copyAction);
    }

    // goto occurrence entry for popups of the catalogue view (component 223)
    if(event.getSourceCompId() == 223)
    {
      // The selection is resolved either as a definition directly or, for an occurrence, through
      // the designer to its definition.
      final AMacroObject obj = AMacroObjectFactory.createObject(firstSelectedNodeId);
      IObjDef def = null;
      if(obj instanceof IObjDef)
        def = (IObjDef)obj;
      else if(obj instanceof IObjOcc)
      {
        final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        try
        {
          IAttrDefObject attrDefObj = designer.getDefinition((IObjOcc)obj);
          if (attrDefObj instanceof IObjDef)
          {
            def = ((IObjDef)attrDefObj);
            // use the node id of the object definition for the goto action
            firstSelectedNodeId = AObjectAccessor.getNodeId(def);
          }
        }
        catch (AMacroException ae)
        {
          // A macro failure leaves def null, so no goto entry is added.
          ae.printStackTrace();
        }
        finally
        {
          AMacroDesignerHelper.destroy(designer);
        }
      }
      // 14: variable definition
      if (def != null && def.getType() == 14)
      {
        // At this point firstSelectedNodeId is the definition's node id, even if the user selected
        // an occurrence.
        final AGoToVariableAction gotoAction = new AGoToVariableAction(this,
                                                                       getBundle().getString("AGE.VARIABLESVIEW.GOTO_OCCURRENCE.MNI"),
                                                                       null,
                                                                       getBundle().getString("AGE.VARIABLESVIEW.GOTO_OCCURRENCE.TTP"),
                                                                       getBundle().getMnemonic("AGE.VARIABLESVIEW.GOTO_OCCURRENCE.MNI"),
                                                                       firstSelectedNodeId);
        // Placed under the GOTO path rather than at the top level of the popup.
        popupAccess.addPopupAction(APathItemType.GOTO.getPath(), gotoAction);
      }
    }
  } 
  
  /**
   * Stores the selected variable NodeId to the clipboard
   */
  public void copySelectedVariableToClipboard()
  {
    final AVariable variable = m_panel.getSelectedEntry();
    // Nothing is copied when no row is selected or the variable has no node id.
    if (null == variable) return;
    
    INodeId variableNodeId = variable.getNodeId();

    if (null == variableNodeId) return;
    
    final INodeId[] nodes = { variableNodeId };
    // The transfer carries the node id for in-application pastes and the variable name as a plain
    // string for text pastes.
    m_container.getClipboardController().setClipboardContent(new ATransferSourceContext(getComponentId(), nodes, new StringSelection(variable.getName())));
    // After the clipboard is set, the same node ids are broadcast as event 3004 with this
    // component as the source.
    m_container.getEventController().sendEvent(AClientEventFactory.createEvent(3004, this, nodes));
  }
  
  /**
   * Getter for the components panel
   * @return the components panel
   */
  public AGEVariablesViewPanel getPanel()
  {
     // The panel is created on the first call and receives the bundle from getBundle, which also
     // initialises m_bundle.
     if(null == m_panel) m_panel = new AGEVariablesViewPanel(m_container, this, getBundle());
    return m_panel;
  }
  
  /*
   * IComponentPaneHandler methods
   */
  /* 
   * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#setComponentInForeground()
   */
  public void setComponentInForeground()
  {
    // Asks the component controller to bring this component to the foreground.
    m_container.getComponentController().setComponentInForeground(this);
  }
  
  /* 
   * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTitle()
   */
  public String getTitle()
  {
    return getBundle().getString(AGE_VARIABLESVIEW_TITLE);
  }
  
  /* 
   * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTooltip()
   */
  public String getTooltip()
  {
    // The tooltip key is the title key plus ".TTP", i.e. "AGE_VARIABLESVIEW_TITLE.DBI.TTP".
    return getBundle().getString(AGE_VARIABLESVIEW_TITLE+".TTP");
  }
  
  /* 
   * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getIcon(boolean)
   */
  public Icon getIcon(boolean foreground)
  {
    // The pane shows no icon, whether in the foreground or not.
    return null;
  }
  
  /* 
   * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#isModuleMainComponent()
   */
  public boolean isModuleMainComponent()
  {
    return false;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.implementation.AClientSubComponent#initApp()
   */
  public void initApp() throws AUserCancelException
  {
    // No action
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.implementation.AClientSubComponent#startApp()
   */
  public void startApp()
  {
    // Register this component as service for the interface
    AInterfaceRegistry.registerInstance(IVariableViewReference.class, this);

    // Without this registration the framework does not route events, popups or drag requests to
    // this component.
    registerHandler(this);
    // Drag-and-drop and clipboard are attached to the panel's DnD component, so the panel must
    // already exist.
    getContainer().getDragDropController().registerComponent(this, m_panel.getComponentForDnD());
    getContainer().getClipboardController().registerComponent(this, m_panel.getComponentForDnD());
    
    // Connects table selection, popup and double-click to the component.
    initPopupMenuForwarding();
    
    m_panel.getComponentForDnD().addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        // Ctrl+C on the table copies directly, independent of any popup menu.
        if(e.isControlDown() && e.getKeyCode() == KeyEvent.VK_C) copySelectedVariableToClipboard();
      }
    });
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.implementation.AClientSubComponent#stopApp()
   */
  public void stopApp()
  {
    // No action
  }
  
  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.implementation.AClientSubComponent#destroyApp()
   */
  public void destroyApp()
  {
    // No action
  }
  
  /**
   * Forwards the popup menu event.
   */
  private void initPopupMenuForwarding()
  {
    // Translates table gestures into panel updates, client events or the edit dialog.
    m_panel.getTable().registerHandler(new ITableSelectionHandler()
    {
      public void selectionChanged( int[] selectedRows, int[] selectionLeadRows)
      {
        // Any change of selected rows lets the panel update its own state.
        m_panel.updateState();
      }
      
      public void showPopupMenu(int col, int row, MouseEvent e)
      {
        final AVariable variable = m_panel.getSelectedEntry();
        if (null == variable) return;
        
        final INodeId variableNodeId = variable.getNodeId();
        
        if (null == variableNodeId) return;
        
        // The popup is forwarded as a client event carrying this component's id, so
        // createPopupAccess later adds the edit and copy entries.
        m_container.getEventController().sendEvent(AClientEventFactory.createEvent(e, AVariablesViewComponent.this.getComponentId(), new INodeId[] { variableNodeId }));
      }

      public void doubleClick(MouseEvent e)
      {
        final AVariable variable = m_panel.getSelectedEntry();
        if (null == variable) return;

        // The panel is refreshed only when the dialog returns true.
        if(AVariablesViewHelper.openEditVariableDialog(m_container, m_bundle, variable))
        {
          refreshPanel();
        }
      }
    });
  }
  
  /*
   * IEventHandler methods
   */
  /* 
   * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public void processEvent(final IClientEvent event)
  {
    final INodeId[] nodeIds = event.getSelectedNodes();
    // Event ids are compared as raw numbers; the cases that follow share handling.
    switch(event.getID())
    {
	    // These three events all resync to the model currently selected in the designer.
	    case 3000:
	    case 3007:
	    case 3008:
        handleSyncToCurrentModel();
        break;
      case 3026:
      case 3031:
        // ignore events sent by this component itself
        if(event.getSourceCompId() != getComponentId())
        {
          final INodeId[] selectedNodeIds = event.getSelectedNodes();
          // Each selected node is checked, and any matching variable definition in the list
          // triggers a panel refresh.
          for(final INodeId id : selectedNodeIds)
            checkForModifiedVariable(id);
        }
        break;

      case 6201:
      case 6215:
        // Only applies when a database is loaded and the first node's server matches its server.
        if (!m_isShuttingDown && m_curDbCtx != null && nodeIds.length >= 1)
	       {
		        if (nodeIds[0].getServerContext().equals(m_curDbCtx.getServerContext()))
		        {
            // Clearing sets m_curDbCtx to null, so the sync that follows sees a changed database
            // and reloads instead of skipping.
            setVariableListEmpty();
            handleSyncToCurrentModel();
		        }
	       }
        break;

      case 6202:
        // load the catalogue of the first connected database
        if(m_curDbCtx == null)
        {
          // Only the first node whose database context is connected is loaded; the break at 573
          // leaves just this loop.
          for(final INodeId curNodeId : nodeIds)
	        {
	          final IDatabaseContext dbCtx = curNodeId.getDatabaseContext();
	          if(dbCtx != null && dbCtx.isConnected())
	          {
	            refreshFromCurrentCatalogue(curNodeId);
	            break;
	          }
	        }
	       }
        break;

      case 6203:
        if(!m_isShuttingDown && nodeIds.length >= 1)
	       {
		        // Same clear-then-resync as above, but only when the first node's database context
		        // equals the loaded one.
		        if(nodeIds[0].getDatabaseContext().equals(m_curDbCtx))
		        {
            setVariableListEmpty();
            handleSyncToCurrentModel();
		        }
	       }
        break;

      case 6213:
        // From here on, syncs and reloads triggered by server or database events stop.
        m_isShuttingDown = true;
        break;
    }
  }
  
  /**
   * Check for modified variable occ.
   * @param nodeId
   */
  private void checkForModifiedVariable(final INodeId nodeId)
  {
    // A refresh needs three things: an object definition, present in the current list, of type 14;
    // the list check comes before the type is read.
    final AMacroObject obj = AMacroObjectFactory.createObject(nodeId);
    if(obj instanceof IObjDef)
    {
      if(m_panel.isNodeIdInVariablesList(nodeId))
        if(((IObjDef)obj).getType() == 14) // 14: variable definition
          m_panel.refreshPanel();
    }
  }
  
  /**
   * Synchronizes the table entries depending on the current model
   */
  private void handleSyncToCurrentModel()
  {
    // No designer is requested once shutdown has begun.
    if(m_isShuttingDown) return;
    
    final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
    // If there is no designer, the method returns before the try, so no destroy is needed.
    if (designer == null) return;
    
    try
    {
      // With no selected model, or none with a database context, the table keeps its current
      // content.
      final IModel selModel = designer.getSelectedModel();
      if (selModel != null)
      {
        // id of the selected model
        final INodeId nodeId = AObjectAccessor.getNodeId(selModel);
        final IDatabaseContext dbCtx = nodeId.getDatabaseContext();
        if (dbCtx != null)
        {
          // Database connect status
          if(!dbCtx.getServerContext().isConnected() || !dbCtx.isConnected())
            setVariableListEmpty();
          else
          {
            // Reloads only when the database changes; selecting another model in the same database
            // leaves the table as it is.
            if(!dbCtx.equals(m_curDbCtx))
            {
              // Stored before the reload; retrieveVariablesCatalogue then sets it again from a
              // database node built for the same context.
              m_curDbCtx = dbCtx;
              refreshFromCurrentCatalogue(nodeId);
            }
          }
        }
      }
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
  }
  
  /**
   * Sets the variable list empty.
   */
  private void setVariableListEmpty()
  {
    // The panel gets null rather than an empty list, and the catalogue model is cleared with it.
    m_panel.setVariableData(null);
    m_panel.setCatalogueModel(null);
    // Resetting this makes the next handleSyncToCurrentModel reload even for the same database.
    m_curDbCtx = null;
  }

  /**
   * Re-initializes the table content from the stored catalogue
   * @param selectedNodeId
   */
  private void refreshFromCurrentCatalogue(final INodeId selectedNodeId)
  {
    // The result is copied into a fresh vector, so the shared EMPTY__ENTRIES never reaches the
    // panel.
    final Vector<AVariable> commonVariables = new Vector<AVariable>();
    commonVariables.addAll(retrieveVariablesCatalogue(selectedNodeId));

    m_panel.setVariableData(commonVariables);
  }

  /*
   *  IComponentStateHandler methods
   */
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentStateHandler#focusChanged()
   */
  public void focusChanged()
  {
    // No action
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentStateHandler#foregroundChanged()
   */
  public void foregroundChanged()
  {
    // No action
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentStateHandler#visibilityChanged()
   */
  public void visibilityChanged()
  {
    // No action
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentStateHandler#updateContents()
   */
  public void updateContents()
  {
    // No action
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentStateHandler#moved()
   */
  public void moved()
  {
    // No action
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentStateHandler#resized()
   */
  public void resized()
  {
    // No action
  }
  
  /*
   * Methods from ISelectionHandler
   */
  /* 
   * @see com.quadetro.aris.client.framework.handler.ISelectionHandler#getSelectedNodes()
   */
  public INodeId[] getSelectedNodes()
  {
    // Nothing to do
    return new INodeId[0];
  }
  
  /*
   * IDragDropHandler methods
   */
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IDragDropHandler#getDragSourceHandler()
   */
  public IDragSourceHandler getDragSourceHandler()
  {
    // Without a selected row, or when the row has no node id, no drag source is returned.
    final AVariable curVar = m_panel.getSelectedEntry();
    if (curVar == null) return null;
    
    final INodeId nodeId = curVar.getNodeId();
    if(nodeId == null) return null;
    
    // The drag source carries the variable's node id and this component's id.
    return new AGEDragSource(nodeId, getComponentId());
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IDragDropHandler#getDropTargetHandler()
   */
  public IDropTargetHandler getDropTargetHandler()
  {
    // A new default drop target handler is returned on each call.
    return new ADropTargetHandler();
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IDragDropHandler#getDragDropBrokers()
   */
  public IDragDropBroker[] getDragDropBrokers()
  {
    // Nothing to do
    return new IDragDropBroker[0];
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.age.common.communication.IVariableViewReference#editVariable(com.quadetro.aris.client.framework.identification.INodeId)
   */
  public void editVariable(final INodeId variableNodeId)
  {
    // Delegates to the panel, which finds the entry for the given node id.
    m_panel.editVariable(variableNodeId);
  }
  
}
