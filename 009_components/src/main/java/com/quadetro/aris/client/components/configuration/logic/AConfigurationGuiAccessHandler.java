/*
 * Builds the menu-bar, toolbar and popup-menu entries for the configuration component from the
 * current node selection. createGuiBarAccess reads the selection from the client container and
 * adds New, Export, Import, Edit and Restore actions to the menu bar, New actions under one
 * toolbar path, and a Properties action to both bars. For popups, the constructor fills a map from
 * node kind to action IDs, along with a set of IDs meant for single selections. createPopupAccess
 * looks up the first selected node's kind, filters its IDs by selection size and a login check,
 * and adds one popup entry per remaining ID. Every action wraps a handler from
 * AConfigurationActionFactory built around a fresh ANodeActionHelper.
 */
package com.quadetro.aris.client.components.configuration.logic;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationGUIAction;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationPropertyOperationHandler;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.APropertyBaseAction;
import com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewSymbolAction;
import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLogin;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationPopupMenuID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ActionID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AConfigurationGuiAccessHandler implements IGuiAccessHandler {

  // Actions that are only offered in the popup menu when a single node is selected.
  private Set<AActionID> m_SingleActions;

  /**
   * Maps each node kind to its popup action IDs in registration order, which is the order
   * createPopupAccess walks them. It is filled only during construction, and every list in it is
   * an ArrayList created by getActionsForNodeKind.
   */
  private Map<ANodeKind, List< AActionID > > m_nodeKindsToActionIDs = new HashMap<ANodeKind, List< AActionID > >();
  /**
   * Source of the client container, bundles and locales; it is passed to every helper, handler and
   * login check this class creates.
   */
  private IActionInput m_actionInput;

  public AConfigurationGuiAccessHandler( IActionInput actionInput ) {
    m_actionInput = actionInput;

    // The set must exist before registerNodeKinds runs, because registerNodeKind adds to it;
    // reversing these two steps would throw a NullPointerException.
    m_SingleActions = new HashSet<>();

    // Registration happens once per instance, so the popup tables are fixed for the handler's
    // lifetime.
    registerNodeKinds();
  }

  @Override
  public void createGuiBarAccess( IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess ) {
    // The selection is read each time the bars are built, and every action created below gets a
    // helper bound to this array.
    INodeId[] nodeIds = m_actionInput.getIClientContainer().getSelectionController().getSelectedNodes();

    // Each helper adds its actions at the path given by its menu config, so the config rather than
    // this call order decides the menu position.
    addMenuBarNewActions( menuAccess, nodeIds );
    addToolBarNewActions( toolBarAccess, createToolBarNewPath(), nodeIds );
    addMenuBarExportActions( menuAccess, nodeIds );
    addMenuBarImportActions( menuAccess, nodeIds );
    addMenuBarEditActions( menuAccess, nodeIds );
    addMenuBarRestoreAction( menuAccess, nodeIds );

    // The toolbar Properties action is added with a null path and takes the bundle's locale, while
    // popup actions use the interface locale.
    toolBarAccess.addGuiAction( null, AGuiActionType.PROPERTIES.createToolBarAction( new AConfigurationPropertyOperationHandler( m_actionInput ),
                                                                                    m_actionInput.getBundle().getLocale() ) );

    // EDIT_PROPERTIES supplies both the config and the menu path for the menu-bar Properties
    // entry.
    AGuiActionConfig action = AMenuActionConfig.EDIT_PROPERTIES;
    AGuiAction editPropAction = AGuiActionType.PROPERTIES.createMenuAction( new AConfigurationPropertyOperationHandler( m_actionInput ),
                                                                           m_actionInput.getBundle().getLocale() );
    editPropAction.setActionConfig( action );
    menuAccess.addGuiAction( action.getPathType().getPath(), editPropAction );
  }

  @Override
  public void createPopupAccess( IPopupAccess popupAccess, IClientEvent event ) {
    // This guard also makes getSelectedNodeKind safe, since that method indexes element 0 without
    // a check.
    if ( hasSelection( event ) ) {
      // Only the first selected node decides the action list: selecting a FILTER and then a
      // TEMPLATE offers the filter actions for both nodes.
      ANodeKind kind = getSelectedNodeKind( event );
      // The cast holds because getActionsForNodeKind only stores ArrayList instances. A kind that
      // was never registered yields null, and no popup entries are added for it.
      ArrayList< AActionID > actionIDs = ( ArrayList< AActionID > ) m_nodeKindsToActionIDs.get( kind );
      if ( null != actionIDs ) createPopupAccess( popupAccess, event, actionIDs );
    }
  }

  /**
   * The optional true flag marks an ID for single selection. Because m_SingleActions is keyed by
   * action ID and not by kind, ATTRGROUP_POPUP_NEW flagged under ATTRGROUPS is also hidden on
   * multi-selections under META_ATTRGROUPS and META_METHOD.
   */
  private void registerNodeKinds() {
    registerNodeKind( ANodeKind.META_FILTER, AActionID.FILTER_POPUP_NEW );
    registerNodeKind( ANodeKind.META_FILTER, AActionID.FILTER_POPUP_IMPORT );

    registerNodeKind( ANodeKind.META_TEMPLATE, AActionID.TEMPLATE_POPUP_NEW );
    registerNodeKind( ANodeKind.META_TEMPLATE, AActionID.TEMPLATE_POPUP_IMPORT );

    registerNodeKind( ANodeKind.META_QUERY, AActionID.QUERY_POPUP_NEW );
    registerNodeKind( ANodeKind.META_QUERY, AActionID.QUERY_POPUP_IMPORT );

    registerNodeKind( ANodeKind.FILTER, AActionID.FILTER_POPUP_EDIT, true );
    registerNodeKind( ANodeKind.FILTER, AActionID.FILTER_DUPLICATE );
    registerNodeKind( ANodeKind.FILTER, AActionID.FILTER_POPUP_EXPORT );

    registerNodeKind( ANodeKind.TEMPLATE, AActionID.TEMPLATE_POPUP_EDIT, true );
    registerNodeKind( ANodeKind.TEMPLATE, AActionID.TEMPLATE_DUPLICATE );
    registerNodeKind( ANodeKind.TEMPLATE, AActionID.TEMPLATE_POPUP_EXPORT );

    registerNodeKind( ANodeKind.QUERY, AActionID.QUERY_POPUP_EDIT, true );
    registerNodeKind( ANodeKind.QUERY, AActionID.QUERY_DUPLICATE );
    registerNodeKind( ANodeKind.QUERY, AActionID.QUERY_POPUP_EXPORT );

    // SYMBOL_POPUP_NEW and MINISYMBOL_POPUP_NEW both resolve to the NEW_SYMBOL popup config in
    // getPopupActionConfig, so both entries use the same popup path.
    registerNodeKind( ANodeKind.SYMBOLS, AActionID.RESET_SYMBOL_ACTION_ID );
    registerNodeKind( ANodeKind.SYMBOLS, AActionID.PROPERTY_SYMBOL_ACTION_ID, true );
    registerNodeKind( ANodeKind.SYMBOLS, AActionID.SYMBOL_POPUP_NEW );
    registerNodeKind( ANodeKind.SYMBOLS, AActionID.MINISYMBOL_POPUP_NEW );

    registerNodeKind( ANodeKind.USERSYMBOLS, AActionID.SYMBOL_POPUP_EDIT, true );
    registerNodeKind( ANodeKind.USERSYMBOLS, AActionID.RESET_SYMBOL_ACTION_ID );

    registerNodeKind( ANodeKind.CXNTYPES, AActionID.RESET_CXNTYPE_ACTION_ID );
    registerNodeKind( ANodeKind.CXNTYPES, AActionID.PROPERTY_CXNTYPE_ACTION_ID, true );

    registerNodeKind( ANodeKind.MODELTYPES, AActionID.RESET_MODELTYPE_ACTION_ID );
    registerNodeKind( ANodeKind.MODELTYPES, AActionID.PROPERTY_MODELTYPE_ACTION_ID, true );
    registerNodeKind( ANodeKind.MODELTYPES, AActionID.MODELTYPE_POPUP_NEW );

    registerNodeKind( ANodeKind.INHERITMODELTYPES, AActionID.MODELTYPE_POPUP_EDIT, true );
    registerNodeKind( ANodeKind.INHERITMODELTYPES, AActionID.RESET_MODELTYPE_ACTION_ID );

    registerNodeKind( ANodeKind.OBJECTTYPES, AActionID.RESET_OBJECTTYPE_ACTION_ID );
    registerNodeKind( ANodeKind.OBJECTTYPES, AActionID.PROPERTY_OBJECTTYPE_ACTION_ID, true );

    registerNodeKind( ANodeKind.ATTRTYPES, AActionID.RESET_ATTRTYPE_ACTION_ID );
    registerNodeKind( ANodeKind.ATTRTYPES, AActionID.PROPERTY_ATTRTYPE_ACTION_ID, true );
    registerNodeKind( ANodeKind.ATTRTYPES, AActionID.ATTRTYPE_POPUP_NEW );

    registerNodeKind( ANodeKind.USERATTRTYPES, AActionID.USERATTRTYPES_POPUP_NEW );
    registerNodeKind( ANodeKind.USERATTRTYPES, AActionID.PROPERTY_ATTRTYPE_ACTION_ID, true );
    registerNodeKind( ANodeKind.USERATTRTYPES, AActionID.RESET_USERATTRTYPES_ACTION_ID, true );

    registerNodeKind( ANodeKind.ATTRGROUPS, AActionID.RESET_ATTRGROUP_ACTION_ID );
    registerNodeKind( ANodeKind.ATTRGROUPS, AActionID.PROPERTY_ATTRGROUP_ACTION_ID, true );
    registerNodeKind( ANodeKind.ATTRGROUPS, AActionID.ATTRGROUP_POPUP_NEW, true );

    registerNodeKind( ANodeKind.USERATTRGROUPS, AActionID.USERATTRGROUPS_POPUP_EDIT );
    registerNodeKind( ANodeKind.USERATTRGROUPS, AActionID.RESET_USERATTRGROUPS_ACTION_ID, true );

    registerNodeKind( ANodeKind.META_ATTRGROUPS, AActionID.ATTRGROUP_POPUP_NEW );

    registerNodeKind( ANodeKind.META_ATTRTYPES, AActionID.ATTRTYPE_POPUP_NEW );

    registerNodeKind( ANodeKind.META_MODELTYPES, AActionID.MODELTYPE_POPUP_NEW );

    registerNodeKind( ANodeKind.META_SYMBOLS, AActionID.SYMBOL_POPUP_NEW );

    registerNodeKind( ANodeKind.META_METHOD, AActionID.ATTRGROUP_POPUP_NEW );
    registerNodeKind( ANodeKind.META_METHOD, AActionID.ATTRTYPE_POPUP_NEW );
    registerNodeKind( ANodeKind.META_METHOD, AActionID.MODELTYPE_POPUP_NEW );
    registerNodeKind( ANodeKind.META_METHOD, AActionID.SYMBOL_POPUP_NEW );

    registerNodeKind( ANodeKind.META_LANGUAGE, AActionID.LANGUAGE_POPUP_NEW );

    registerNodeKind( ANodeKind.META_FONTSTYLE, AActionID.FONTSTYLE_POPUP_NEW );
    registerNodeKind( ANodeKind.FONTSTYLE, AActionID.FONTSTYLE_POPUP_EDIT, true );
    registerNodeKind( ANodeKind.FONTSTYLE, AActionID.FONTSTYLE_DUPLICATE );
  }

  /**
   * Registers a pair that stays available when several nodes are selected.
   */
  private void registerNodeKind( ANodeKind nodeKind, AActionID actionID ) {
    registerNodeKind( nodeKind, actionID, false );
  }

  /**
   * Registering the same pair twice puts the ID in the list twice and yields two popup entries,
   * while the set ignores the duplicate.
   */
  private void registerNodeKind( ANodeKind nodeKind, AActionID actionID, boolean isSingleVersus ) {
    getActionsForNodeKind( nodeKind ).add( actionID );
    if ( isSingleVersus ) {
      m_SingleActions.add( actionID );
    }
  }

  /**
   * Returns the list stored in the map, so callers that add to it update the map directly; the
   * list is created on first use.
   */
  private List< AActionID > getActionsForNodeKind( ANodeKind nodeKind ) {
    List< AActionID > actionIDs = m_nodeKindsToActionIDs.get( nodeKind );
    if ( null == actionIDs ) {
      actionIDs = new ArrayList< AActionID >();
      m_nodeKindsToActionIDs.put( nodeKind, actionIDs );
    }
    return actionIDs;
  }

  /**
   * Builds a handler-backed action, applies the menu config and adds it at the config's path. A
   * null actionIntID keeps the test ID the action already has; among the callers here, only the
   * language entry passes one.
   */
  private void addMenuBarAction( IGuiBarAccess menuAccess, AGuiActionConfig guiActionConfig, AActionID actionID, INodeId[] nodeIds,
                                 ActionID actionIntID ) {
    AGuiAction action = getConfigAction( actionID, nodeIds );
    action.setActionConfig( guiActionConfig );

    if ( actionIntID != null ) {
      action.setActionID( actionIntID );
    }

    menuAccess.addGuiAction( guiActionConfig.getPathType().getPath(), action );
  }

  private void addMenuBarEditActions( IGuiBarAccess menuAccess, INodeId[] nodeIds ) {
    addMenuBarAction( menuAccess, AMenuActionConfig.EDIT_CONVENTIONS_FILTER, AActionID.FILTER_EDIT, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.EDIT_CONVENTIONS_TEMPLATE, AActionID.TEMPLATE_EDIT, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.EDIT_QUERY, AActionID.QUERY_EDIT, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.EDIT_CONVENTIONS_FONTSTYLE, AActionID.FONTSTYLE_EDIT, nodeIds, null );
  }

  private void addMenuBarExportActions( IGuiBarAccess menuAccess, INodeId[] nodeIds ) {
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_EXPORT_FILTER, AActionID.FILTER_FILE_EXPORT, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_EXPORT_TEMPLATE, AActionID.TEMPLATE_FILE_EXPORT, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_EXPORT_QUERY, AActionID.QUERY_FILE_EXPORT, nodeIds, null );
  }

  private void addMenuBarImportActions( IGuiBarAccess menuAccess, INodeId[] nodeIds ) {
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_IMPORT_FILTER, AActionID.FILTER_FILE_IMPORT, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_IMPORT_TEMPLATE, AActionID.TEMPLATE_FILE_IMPORT, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_IMPORT_QUERY, AActionID.QUERY_FILE_IMPORT, nodeIds, null );
  }

  private void addMenuBarNewActions( IGuiBarAccess menuAccess, INodeId[] nodeIds ) {
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_QUERY, AActionID.QUERY_FILE_NEW, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_FILTER, AActionID.FILTER_FILE_NEW, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_FONTSTYLE, AActionID.FONTSTYLE_FILE_NEW, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_TEMPLATE, AActionID.TEMPLATE_FILE_NEW, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_LANGUAGE, AActionID.LANGUAGE_FILE_NEW, nodeIds, AMainMenuID.FILE_NEW_LANGUAGE_ID );
    // Both symbol entries share FILE_NEW_SYMBOL, so they are added at the same menu path.
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_SYMBOL, AActionID.SYMBOL_FILE_NEW, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_SYMBOL, AActionID.MINISYMBOL_FILE_NEW, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_MODELTYPE, AActionID.MODELTYPE_FILE_NEW, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_ATTRTYPE, AActionID.ATTRTYPE_FILE_NEW, nodeIds, null );
    addMenuBarAction( menuAccess, AMenuActionConfig.FILE_NEW_ATTRGROUP, AActionID.ATTRGROUP_FILE_NEW, nodeIds, null );
  }

  /**
   * All eight actions go under the single New path item with the same section value, passed
   * unchanged to setGuiSection.
   */
  private void addToolBarNewActions( IGuiBarAccess toolAccess, APathItem[] newPath, INodeId[] nodeIds ) {
    toolAccess.addGuiAction( newPath, getConfigActionToolbar( AActionID.QUERY_FILE_NEW, nodeIds, 150000 ) );
    toolAccess.addGuiAction( newPath, getConfigActionToolbar( AActionID.FILTER_FILE_NEW, nodeIds, 150000 ) );
    toolAccess.addGuiAction( newPath, getConfigActionToolbar( AActionID.TEMPLATE_FILE_NEW, nodeIds, 150000 ) );
    toolAccess.addGuiAction( newPath, getConfigActionToolbar( AActionID.SYMBOL_FILE_NEW, nodeIds, 150000 ) );
    toolAccess.addGuiAction( newPath, getConfigActionToolbar( AActionID.MINISYMBOL_FILE_NEW, nodeIds, 150000 ) );
    toolAccess.addGuiAction( newPath, getConfigActionToolbar( AActionID.MODELTYPE_FILE_NEW, nodeIds, 150000 ) );
    toolAccess.addGuiAction( newPath, getConfigActionToolbar( AActionID.ATTRTYPE_FILE_NEW, nodeIds, 150000 ) );
    toolAccess.addGuiAction( newPath, getConfigActionToolbar( AActionID.ATTRGROUP_FILE_NEW, nodeIds, 150000 ) );
  }

  private void addMenuBarRestoreAction( IGuiBarAccess menuAccess, INodeId[] nodeIds ) {
    addMenuBarAction( menuAccess, AMenuActionConfig.EDIT_RESTOREARISDEFAULT, AActionID.RESET_ACTION_ID, nodeIds, null );
  }

  private APathItem[] createToolBarNewPath() {
    // One path item with no first argument, the NEW icon and a label from the common bundle forms
    // the toolbar's New group.
    return new APathItem[] { new APathItem( null, AIconType.NEW.getIcon(), getCommonString( "ID_GUIACTION_TYPE.NEW.MNI" ) ) };
  }

  private String getCommonString( String key ) {
    // The common bundle is fetched for the interface locale on every call, so the label follows
    // that locale rather than the component bundle's locale.
    IResourceBundle bundle = ACommonBundle.getBundle( m_actionInput.getInterfaceLocale() );
    return bundle.getString( key );
  }

  /**
   * Here the node IDs come from the event, not from the container's selection controller used for
   * the bars.
   */
  private void createPopupAccess( IPopupAccess popupAccess, IClientEvent event, List< AActionID > actionIDs ) {
    INodeId[] nodeIds = event.getSelectedNodes();

    for ( AActionID aActionID : actionIDs ) {
      // single-selection actions are skipped when several nodes are selected
      if ( !isMultiSelection( event ) || !isSingleSelectAction( aActionID ) ) {
        // The login check runs only for IDs that passed the selection-size filter.
        if ( isAllowed( aActionID, nodeIds ) ) createPopupAccess( popupAccess, aActionID, event, nodeIds );
      }
    }
  }

  /**
   * Only the query New and Import IDs are checked, by a silent authentication against the first
   * node. Every other ID, and an empty node array, returns true.
   */
  private boolean isAllowed( AActionID id, INodeId[] nodeIds ) {
    AConfigurationLogin login;
    if ( id == AActionID.QUERY_POPUP_NEW || id == AActionID.QUERY_POPUP_IMPORT ) {
      if ( nodeIds.length > 0 ) {
        login = new AConfigurationLogin( m_actionInput );
        return login.checkAuthenticationSilent( nodeIds[0] );
      }
    }
    return true;
  }

  /**
   * Turns one registered ID into a popup entry. A handler that is an APropertyBaseAction is
   * re-wrapped as the standard Properties entry with a fixed test ID, so the configAction built
   * here only contributes its handler in that case.
   */
  private void createPopupAccess( IPopupAccess popupAccess, AActionID actionID, IClientEvent event, INodeId[] nodeIds ) {
    AGuiAction configAction = getConfigAction( actionID, nodeIds );

    if ( actionID != null ) {
      // The test ID is the enum constant's string form, for example the string of
      // FILTER_DUPLICATE.
      configAction.setActionID( new ActionID( actionID.toString() ) );
    }

    if ( configAction.getHandler() instanceof APropertyBaseAction ) {
      APopupActionConfig actionconfig = APopupActionConfig.PROPERTIES;

      AGuiAction action = AGuiActionType.PROPERTIES.createPopupMenuAction( configAction.getHandler(), m_actionInput.getInterfaceLocale() );

      action.setActionID( AConfigurationPopupMenuID.POPUP_PROPERTIES_ID );
      action.setActionConfig( actionconfig );

      popupAccess.addPopupAction( actionconfig.getPathType().getPath(), action );
    }
    else {
      IOperationHandler handler = configAction.getHandler();
      if ( handler instanceof ANewSymbolAction ) {
        // The state is evaluated against the popup event, and any state other than ACTIVE drops
        // the entry entirely instead of showing it disabled.
        AGuiActionState guiState = handler.getState( event );
        // new-symbol actions are only offered while they are active
        if ( guiState != AGuiActionState.ACTIVE ) {
          return;
        }
      }

      // An ID with no popup config is still added, but with a null path and no config applied.
      APopupActionConfig config = getPopupActionConfig( actionID );

      if ( config != null ) {
        configAction.setActionConfig( config );
        popupAccess.addPopupAction( config.getPathType().getPath(), configAction );
      }
      else {
        popupAccess.addPopupAction( null, configAction );
      }
    }
  }

  /**
   * Creates a new helper and handler on every call, so nothing is cached between bar or popup
   * builds.
   */
  private AGuiAction getConfigAction( AActionID id, INodeId[] nodeIds ) {
    ANodeActionHelper helper = new ANodeActionHelper( m_actionInput, nodeIds );
    IConfigOperationHandler handler = AConfigurationActionFactory.getActionHandler( id, helper );
    AGuiAction action = new AConfigurationGUIAction( handler );
    return action;
  }

  /**
   * Same as getConfigAction, but it returns the concrete type so the toolbar section can be set.
   */
  private AGuiAction getConfigActionToolbar( AActionID id, INodeId[] nodeIds, int section ) {
    ANodeActionHelper helper = new ANodeActionHelper( m_actionInput, nodeIds );
    IConfigOperationHandler handler = AConfigurationActionFactory.getActionHandler( id, helper );
    AConfigurationGUIAction action = new AConfigurationGUIAction( handler );
    action.setGuiSection( section );
    return action;
  }

  /**
   * Maps popup IDs to their popup config by identity comparison. IDs not listed, for example
   * RESET_SYMBOL_ACTION_ID or USERATTRGROUPS_POPUP_EDIT, fall through to null.
   */
  private APopupActionConfig getPopupActionConfig( AActionID actionID ) {
    if ( actionID == AActionID.SYMBOL_POPUP_EDIT || actionID == AActionID.FILTER_POPUP_EDIT || actionID == AActionID.FONTSTYLE_POPUP_EDIT
         || actionID == AActionID.MODELTYPE_POPUP_EDIT || actionID == AActionID.QUERY_POPUP_EDIT || actionID == AActionID.TEMPLATE_POPUP_EDIT
         || actionID == AActionID.ATTRTYPE_POPUP_EDIT || actionID == AActionID.ATTRGROUP_POPUP_EDIT ) {
      return APopupActionConfig.EDIT_CONFIG_ITEM;
    }
    if ( actionID == AActionID.QUERY_DUPLICATE || actionID == AActionID.TEMPLATE_DUPLICATE || actionID == AActionID.FILTER_DUPLICATE
         || actionID == AActionID.FONTSTYLE_DUPLICATE ) {
      return APopupActionConfig.DUPLICATE_CONFIG_ITEM;
    }
    if ( actionID == AActionID.QUERY_POPUP_EXPORT || actionID == AActionID.TEMPLATE_POPUP_EXPORT || actionID == AActionID.FILTER_POPUP_EXPORT ) {
      return APopupActionConfig.EXPORT;
    }
    if ( actionID == AActionID.QUERY_POPUP_IMPORT || actionID == AActionID.TEMPLATE_POPUP_IMPORT || actionID == AActionID.FILTER_POPUP_IMPORT ) {
      return APopupActionConfig.IMPORT;
    }
    if ( actionID == AActionID.FILTER_POPUP_NEW ) return APopupActionConfig.NEW_FILTER;

    if ( actionID == AActionID.FONTSTYLE_POPUP_NEW ) return APopupActionConfig.NEW_FONT_CONFIG;

    if ( actionID == AActionID.MODELTYPE_POPUP_NEW ) return APopupActionConfig.NEW_MODEL_TYPE;

    if ( actionID == AActionID.LANGUAGE_POPUP_NEW ) return APopupActionConfig.NEW_LANGUAGE;

    if ( actionID == AActionID.QUERY_POPUP_NEW ) return APopupActionConfig.NEW_QUERY;

    if ( actionID == AActionID.SYMBOL_POPUP_NEW ) return APopupActionConfig.NEW_SYMBOL;

    if ( actionID == AActionID.MINISYMBOL_POPUP_NEW ) return APopupActionConfig.NEW_SYMBOL;

    if ( actionID == AActionID.TEMPLATE_POPUP_NEW ) return APopupActionConfig.NEW_TEMPLATE;

    if ( actionID == AActionID.ATTRTYPE_POPUP_NEW ) return APopupActionConfig.NEW_ATTR_TYPE;

    if ( actionID == AActionID.ATTRGROUP_POPUP_NEW ) return APopupActionConfig.NEW_ATTR_GROUP;

    if ( actionID == AActionID.USERATTRTYPES_POPUP_NEW ) return APopupActionConfig.NEW_ATTR_TYPE;

    return null;
  }

  /**
   * Returns true only for a non-null array with at least one node.
   */
  private boolean hasSelection( IClientEvent event ) {
    if ( event.getSelectedNodes() == null ) return false;

    return event.getSelectedNodes().length == 0 ? false : true;
  }

  /**
   * Precondition: the selection is non-empty, which hasSelection ensures before this is called.
   */
  private ANodeKind getSelectedNodeKind( IClientEvent event ) {
    return event.getSelectedNodes()[0].getKind();
  }

  /**
   * Membership is by action ID alone, shared across all node kinds.
   */
  private boolean isSingleSelectAction( AActionID actionID ) {
    return m_SingleActions.contains( actionID );
  }

  /**
   * Assumes a non-null selection; it is only reached after hasSelection succeeded for the same
   * event.
   */
  private boolean isMultiSelection( IClientEvent event ) {
    return event.getSelectedNodes().length > 1;
  }

}
