/*
 * Builds the designer's GUI actions and registers them in the main menu, the toolbar and context
 * popups. createGuiBarAccess stores both bars and then fills the menu and after it the toolbar.
 * createPopupAccess stores the popup and fills it for one event. Every entry gets a fresh handler
 * from getOperationHandler, which maps each action type to a handler built on the designer
 * component or the tab item provider. Radio and checkbox entries register a listener on their
 * handler so that the item's selection follows the state the handler reports. A failure while
 * adding a single menu, toolbar or popup entry is printed and that entry is skipped, so the other
 * entries are still added.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNAbstractCheckboxAndRadioAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNAddLaneAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNCatchingThrowingAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNCollectionDataObjectAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNEditSubProcessAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNExpandCollapseToggleAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNInterruptAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNLoopTypeAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNPasteAsAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNRunSemanticChecksAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNSelectGlobalReferanceAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNSequenceFlowArrowheadTransformerAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNSymbolChangeGenericAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNTogglePoolMultiInstanceAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNTypeTransformerAction;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.IGetStateListener;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols.ABPMNPopupActionHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.ADesignerOperationHandlerMainMenuDecorator;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AImportGraphicOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.ANewObjectOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.APrintOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBoxMenuItem;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Acts both as the GUI access handler that fills bars and popups and as the action access handler
 * that hands out operation handlers and ActionIDs for action types.
 */
public final class AMenuManagerFrameworkActions implements IGuiAccessHandler, IActionAccessHandler
{
  /**
   * Supplies the bundle and locale and the architect check, and is handed to the print, new-object
   * and import-graphic handlers.
   */
  private final ADesignerComponent m_designerComponent;
  /**
   * Passed to every BPMN handler and to the main-menu decorator, and used to fetch the current tab
   * item for popup symbol actions.
   */
  private final IDesignerTabItemProvider m_designerTabItemProvider;

  /**
   * Null until createGuiBarAccess runs; addMenuItem relies on it being set first.
   */
  private IGuiBarAccess m_menuBar;
  /**
   * Null until createGuiBarAccess runs; both toolbar paths in createToolbar write to it.
   */
  private IGuiBarAccess m_toolBar;
  /**
   * Replaced on every createPopupAccess call, so addPopupItem always targets the most recently
   * supplied popup.
   */
  private IPopupAccess m_popupMenu;

  /**
   * Only stores the collaborators; nothing is added to any bar until createGuiBarAccess or
   * createPopupAccess is called.
   */
  public AMenuManagerFrameworkActions(ADesignerComponent designerComponent, IDesignerTabItemProvider tabItem)
  {
    m_designerComponent = designerComponent;
    m_designerTabItemProvider = tabItem;
  }

  /**
   * Both fields are assigned before createMenu and createToolbar run, because the add helpers read
   * m_menuBar and m_toolBar directly instead of taking them as parameters.
   */
  public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menubarAccess)
  {
    m_menuBar = menubarAccess;
    m_toolBar = toolbarAccess;
    createMenu();
    createToolbar();
  }

  /**
   * PRINT and IMPORT_GRAPHIC are always added, NEW_OCC only when the designer runs in the
   * architect, and the BPMN entries follow. Each addMenuItem call catches its own errors, so one
   * failing type does not stop the later ones.
   */
  private void createMenu()
  {
    addMenuItem(AGuiActionType.PRINT);
    if (m_designerComponent.isRunningInArchitect())
      addMenuItem(AGuiActionType.NEW_OCC);
    addMenuItem(AGuiActionType.IMPORT_GRAPHIC);

    addMenuItemsForBPMN();
  }

  /**
   * Only PRINT goes through addToolBarItem. NEW_OCC is built by hand as a named menu-button action
   * with the NEW icon. That branch has no try/catch, so an exception there propagates out of
   * createGuiBarAccess.
   */
  private void createToolbar()
  {
    addToolBarItem(AGuiActionType.PRINT);
    if (m_designerComponent.isRunningInArchitect())
    {
      IOperationHandler newHandler = getOperationHandler(AGuiActionType.NEW_OCC);
      // The button text is the localized NEW_OCC name with its last character removed. For
      // example, a name of length 8 becomes its first 7 characters via substring(0, 7). The name
      // comes from the bundle locale through getLocale().
      AGuiAction actionNewOcc = createMenuButtonActionWithName(AGuiActionType.NEW_OCC.getName(getLocale()).substring(0, AGuiActionType.NEW_OCC.getName(getLocale()).length() - 1), AGuiActionType.NEW_OCC, newHandler);

      // The tooltip uses the container's interface locale rather than the bundle locale used for
      // the button text. The action is registered under a one-element APathItem array instead of
      // the null path used by addToolBarItem.
      m_toolBar.addGuiAction(new APathItem[]{new APathItem(null, AIconType.NEW.getIcon(), AGuiActionType.NEW_OCC.getToolTipText(m_designerComponent.getContainer().getLocaleController().getInterfaceLocale()))}, actionNewOcc);
    }
  }

  /**
   * The popup gets PRINT and IMPORT_GRAPHIC but never NEW_OCC, even in the architect. guiEvent is
   * passed on so that each entry's initial state is computed for this particular event.
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent guiEvent)
  {
    m_popupMenu = popupAccess;
    addPopupItem(AGuiActionType.PRINT, guiEvent);
    addPopupItem(AGuiActionType.IMPORT_GRAPHIC, guiEvent);

    createPopupAccessForBPMN(guiEvent);
  }

  /**
   * Adds the same fixed BPMN types that createPopupAccessForBPMN adds, in the same order.
   * getOperationHandler also maps BPMN_SYMBOLS_GENERIC_ACTION_TYPE and BPMN_RUN_SEMCHECKS, but
   * neither is added here; they are reachable only through the public getOperationHandler.
   */
  private void addMenuItemsForBPMN()
  {
    addMenuItem(AGuiActionType.BPMN_SET_LOOPTYPE_TO_NONE);
    addMenuItem(AGuiActionType.BPMN_SET_LOOPTYPE_TO_STANDARD);
    addMenuItem(AGuiActionType.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL);
    addMenuItem(AGuiActionType.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL);
    addMenuItem(AGuiActionType.BPMN_SET_SYMBOL_TO_INTERRUPT);
    addMenuItem(AGuiActionType.BPMN_SET_SYMBOL_TO_NON_INTERRUPT);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_EVENT_TO_START_EVENT);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_EVENT_TO_INTERMEDIATE_EVENT);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_EVENT_TO_END_EVENT);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_INTO_INITIAL_SEQUENCE_FLOW);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_INTO_DEFAULT_SEQUENCE_FLOW);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_INTO_CONDITIONAL_SEQUENCE_FLOW);
    addMenuItem(AGuiActionType.BPMN_SET_SYMBOL_TO_CATCHING);
    addMenuItem(AGuiActionType.BPMN_SET_SYMBOL_TO_THROWING);
    addMenuItem(AGuiActionType.BPMN_SET_SYMBOL_DATA_OBJECT_TO_COLLECTION);
    addMenuItem(AGuiActionType.BPMN_TOGGLE_POOL_MULTI_INSTANCE);
    addMenuItem(AGuiActionType.BPMN_EXPAND);
    addMenuItem(AGuiActionType.BPMN_COLLAPSE);
    addMenuItem(AGuiActionType.BPMN_EDIT_SUBPROCESS);
    addMenuItem(AGuiActionType.BPMN_SELECT_GLOBAL_REFERENCE);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_TASK_TO_CALL_ACTIVITY);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_TASK_TO_SUB_PROCESS);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_TASK);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_SUB_PROCESS);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_SUB_PROCESS_TO_CALL_ACTIVITY);
    addMenuItem(AGuiActionType.BPMN_TRANSFORM_TO_CALL_CONVERSATION);

    addMenuItem(AGuiActionType.BPMN_PASTE_AS_START_EVENT);
    addMenuItem(AGuiActionType.BPMN_PASTE_AS_INTERMEDIATE_EVENT);
    addMenuItem(AGuiActionType.BPMN_PASTE_AS_END_EVENT);

    addMenuItem(AGuiActionType.BPMN_ADD_NEW_LANES_TO_BPMN_CONTAINER);
    addMenuItem(AGuiActionType.BPMN_ADD_NEW_LANES_ABOVE_LANE);
    addMenuItem(AGuiActionType.BPMN_ADD_NEW_LANES_BELOW_LANE);
    addMenuItem(AGuiActionType.BPMN_ADD_NEW_LANES_LEFT_OF_LANE);
    addMenuItem(AGuiActionType.BPMN_ADD_NEW_LANES_RIGHT_OF_LANE);
  }

  /**
   * A new ABPMNPopupActionHandler is built for each popup from the tab item current at that
   * moment, and it receives this class as its action access handler. Its symbol actions are added
   * before the fixed BPMN list below.
   */
  private void createPopupAccessForBPMN(IClientEvent guiEvent)
  {
    new ABPMNPopupActionHandler(getTabItem(), this).addBPMNSymbolPopupActions(guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_LOOPTYPE_TO_NONE, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_LOOPTYPE_TO_STANDARD, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_SYMBOL_TO_INTERRUPT, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_SYMBOL_TO_NON_INTERRUPT, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_EVENT_TO_START_EVENT, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_EVENT_TO_INTERMEDIATE_EVENT, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_EVENT_TO_END_EVENT, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_INTO_INITIAL_SEQUENCE_FLOW, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_INTO_DEFAULT_SEQUENCE_FLOW, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_INTO_CONDITIONAL_SEQUENCE_FLOW, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_SYMBOL_TO_CATCHING, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_SYMBOL_TO_THROWING, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SET_SYMBOL_DATA_OBJECT_TO_COLLECTION, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TOGGLE_POOL_MULTI_INSTANCE, guiEvent);
    addPopupItem(AGuiActionType.BPMN_EXPAND, guiEvent);
    addPopupItem(AGuiActionType.BPMN_COLLAPSE, guiEvent);
    addPopupItem(AGuiActionType.BPMN_EDIT_SUBPROCESS, guiEvent);
    addPopupItem(AGuiActionType.BPMN_SELECT_GLOBAL_REFERENCE, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_TASK_TO_CALL_ACTIVITY, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_TASK_TO_SUB_PROCESS, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_TASK, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_SUB_PROCESS, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_SUB_PROCESS_TO_CALL_ACTIVITY, guiEvent);
    addPopupItem(AGuiActionType.BPMN_TRANSFORM_TO_CALL_CONVERSATION, guiEvent);
    addPopupItem(AGuiActionType.BPMN_PASTE_AS_START_EVENT, guiEvent);
    addPopupItem(AGuiActionType.BPMN_PASTE_AS_INTERMEDIATE_EVENT, guiEvent);
    addPopupItem(AGuiActionType.BPMN_PASTE_AS_END_EVENT, guiEvent);
    addPopupItem(AGuiActionType.BPMN_ADD_NEW_LANES_TO_BPMN_CONTAINER, guiEvent);
    addPopupItem(AGuiActionType.BPMN_ADD_NEW_LANES_ABOVE_LANE, guiEvent);
    addPopupItem(AGuiActionType.BPMN_ADD_NEW_LANES_BELOW_LANE, guiEvent);
    addPopupItem(AGuiActionType.BPMN_ADD_NEW_LANES_LEFT_OF_LANE, guiEvent);
    addPopupItem(AGuiActionType.BPMN_ADD_NEW_LANES_RIGHT_OF_LANE, guiEvent);
  }

  /**
   * Radio and checkbox types get items whose selection follows their handler. All other types get
   * a plain menu action whose handler is wrapped in the main-menu decorator. Any Throwable,
   * including a ClassCastException from a radio or checkbox cast, is printed and null is returned.
   * The callers in this class ignore the return value.
   */
  private AGuiAction addMenuItem(AGuiActionType actionType)
  {
    try
    {
      AGuiAction operation;
      if (isRadioMenu(actionType))
      {
        operation = createRadioAction(actionType, false);
      }
      else if (isCheckboxMenu(actionType))
      {
        operation = createCheckboxAction(actionType, false);
      }
      else
      {
        // Only plain main-menu entries are wrapped in ADesignerOperationHandlerMainMenuDecorator;
        // toolbar, popup, radio and checkbox entries use the bare handler.
        operation = createMenuAction(actionType, new ADesignerOperationHandlerMainMenuDecorator(getOperationHandler(actionType), getDesignerTabItemProvider()));
      }
      // Only PRINT and NEW_OCC receive a non-null ID from getGuiActionIdForMainMenu; every BPMN
      // entry is registered with a null ID.
      operation.setActionID(getGuiActionIdForMainMenu(actionType));
      // The menu path comes from the type's menu action config, whereas popup entries use the
      // popup config's path.
      m_menuBar.addGuiAction(actionType.getMenuActionConfig().getPathType().getPath(), operation);

      return operation;
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    return null;
  }

  /**
   * Unlike addMenuItem, no decorator is applied, and the entry's state is set from its handler for
   * the given event before it is added. It writes to whichever popup createPopupAccess stored
   * last. If none was stored, the null dereference is caught, printed and null is returned.
   */
  public AGuiAction addPopupItem(AGuiActionType typePopupActionType, IClientEvent guiEvent)
  {
    try
    {
      AGuiAction operation;
      if (isRadioMenu(typePopupActionType))
      {
        operation = createRadioAction(typePopupActionType, true);
      }
      else if (isCheckboxMenu(typePopupActionType))
      {
        operation = createCheckboxAction(typePopupActionType, true);
      }
      else
      {
        operation = createPopupMenuAction(typePopupActionType, getOperationHandler(typePopupActionType));
      }
      // operation.getHandler() returns the handler installed by the create method, so the state is
      // computed by the same instance that later runs the action.
      operation.setState(operation.getHandler().getState(guiEvent));
      // The ID comes from getGuiActionIdForPopupMenu, which is null for every type.
      operation.setActionID(getGuiActionIdForPopupMenu(typePopupActionType));
      m_popupMenu.addPopupAction(getPath(typePopupActionType), operation);
      return operation;
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    return null;
  }

  /**
   * The cast requires getOperationHandler to return an ABPMNAbstractCheckboxAndRadioAction for
   * this type; otherwise the ClassCastException reaches the caller's catch. The item's selection
   * is changed here only through the listener, whenever the handler calls getStateCalled with a
   * new boolean. isPopup chooses between the popup and the menu action config, and that choice
   * also decides the section.
   */
  private AGuiAction createRadioAction(AGuiActionType actionType, boolean isPopup)
  {
    final ARadioButtonMenuItem menuItem = new ARadioButtonMenuItem(getName(actionType));
    ABPMNAbstractCheckboxAndRadioAction operationHandler = (ABPMNAbstractCheckboxAndRadioAction) getOperationHandler(actionType);
    // The listener captures this menuItem, which is why it is declared final. Each call creates a
    // new handler, so the main-menu item and the popup item for the same type are driven by
    // different handler instances.
    operationHandler.addGetStateListener(new IGetStateListener()
    {
      @Override
      public void getStateCalled(boolean newState)
      {
        menuItem.setSelected(newState);
      }
    });

    AGuiActionConfig actionConfig = isPopup ? actionType.getPopupActionConfig() : actionType.getMenuActionConfig();

    AGuiAction menuAction = new AGuiAction(menuItem, actionConfig.getSection());
    menuAction.setHandler(operationHandler);
    menuAction.setActionConfig(actionConfig);
    return menuAction;
  }

  /**
   * Follows the same steps as createRadioAction, but the checkbox item comes from AGuiFramework
   * and its text is set separately. The AGuiAction wraps the underlying item from getMenuItem(),
   * while the listener still updates the checkbox wrapper.
   */
  private AGuiAction createCheckboxAction(AGuiActionType actionType, boolean isPopup)
  {
    final ICheckBoxMenuItem menuItem = AGuiFramework.createCheckBoxMenuItem();
    menuItem.setText(getName(actionType));

    ABPMNAbstractCheckboxAndRadioAction operationHandler = (ABPMNAbstractCheckboxAndRadioAction) getOperationHandler(actionType);
    operationHandler.addGetStateListener(new IGetStateListener()
    {
      @Override
      public void getStateCalled(boolean newState)
      {
        menuItem.setSelected(newState);
      }
    });

    AGuiActionConfig actionConfig = isPopup ? actionType.getPopupActionConfig() : actionType.getMenuActionConfig();

    AGuiAction menuAction = new AGuiAction(menuItem.getMenuItem(), actionConfig.getSection());
    menuAction.setHandler(operationHandler);
    menuAction.setActionConfig(actionConfig);
    return menuAction;
  }

  /**
   * Uses the designer component's interface locale, not the bundle locale that getLocale() returns
   * for the other factory methods.
   */
  private String getName(AGuiActionType actionType)
  {
    return actionType.getName(m_designerComponent.getInterfaceLocale());
  }

  /**
   * Matches eight types: the four loop types, catching and throwing, and interrupting and
   * non-interrupting. This set does not overlap the checkbox set, so the order of the two checks
   * in the add methods does not change the result.
   */
  private boolean isRadioMenu(AGuiActionType actionType)
  {
    return actionType == AGuiActionType.BPMN_SET_LOOPTYPE_TO_NONE
            || actionType == AGuiActionType.BPMN_SET_LOOPTYPE_TO_STANDARD
            || actionType == AGuiActionType.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL
            || actionType == AGuiActionType.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL
            || actionType == AGuiActionType.BPMN_SET_SYMBOL_TO_THROWING
            || actionType == AGuiActionType.BPMN_SET_SYMBOL_TO_CATCHING
            || actionType == AGuiActionType.BPMN_SET_SYMBOL_TO_INTERRUPT
            || actionType == AGuiActionType.BPMN_SET_SYMBOL_TO_NON_INTERRUPT;
  }

  /**
   * Matches exactly the two toggle types, data-object collection and pool multi-instance, so both
   * are built as checkbox items.
   */
  private boolean isCheckboxMenu(AGuiActionType actionType)
  {
    return actionType == AGuiActionType.BPMN_SET_SYMBOL_DATA_OBJECT_TO_COLLECTION
            || actionType == AGuiActionType.BPMN_TOGGLE_POOL_MULTI_INSTANCE;
  }

  /**
   * Toolbar entries are added with a null path and an undecorated handler. Their ID comes from
   * getGuiActionIdForToolBar. Errors are printed and null is returned, in the same way as for menu
   * entries.
   */
  private AGuiAction addToolBarItem(AGuiActionType actionType)
  {
    try
    {
      AGuiAction importOperation
              = createToolbarMenuAction(actionType, getOperationHandler(actionType));
      importOperation.setActionID(getGuiActionIdForToolBar(actionType));
      m_toolBar.addGuiAction(null, importOperation);
      return importOperation;
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    return null;
  }

  /**
   * Reads the path from the popup action config; addMenuItem instead reads the menu action config.
   */
  private static APathItem[] getPath(AGuiActionType actionType)
  {
    return actionType.getPopupActionConfig().getPathType().getPath();
  }

  /**
   * Walks an equality chain and builds a new handler on every call, so no handler is shared
   * between the menu, the toolbar or successive popups. Print, new-object and import-graphic
   * handlers get the designer component; all BPMN handlers get the tab item provider. For example,
   * BPMN_EXPAND passes false and BPMN_COLLAPSE passes true to the same toggle factory.
   */
  public IOperationHandler getOperationHandler(AGuiActionType actionType)
  {
    if (actionType == AGuiActionType.PRINT)
      return new APrintOperationHandler(getDesignerComponent());
    if (actionType == AGuiActionType.NEW_OCC)
      return new ANewObjectOperationHandler(getDesignerComponent());
    else if (actionType == AGuiActionType.IMPORT_GRAPHIC)
      return new AImportGraphicOperationHandler(getDesignerComponent());

    //BPMN
    else if (actionType == AGuiActionType.BPMN_SYMBOLS_GENERIC_ACTION_TYPE)
      return ABPMNSymbolChangeGenericAction.createABPMNSymbolChangeGenericAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_SET_SYMBOL_TO_INTERRUPT)
      return ABPMNInterruptAction.createAction(getDesignerTabItemProvider(), ABPMNInterruptAction.SymbolType.INTERRUPTING);
    else if (actionType == AGuiActionType.BPMN_SET_SYMBOL_TO_NON_INTERRUPT)
      return ABPMNInterruptAction.createAction(getDesignerTabItemProvider(), ABPMNInterruptAction.SymbolType.NON_INTERRUPTING);
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_EVENT_TO_START_EVENT)
      return ABPMNTypeTransformerAction.createABPMNTransformEventToStartEvent(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_EVENT_TO_INTERMEDIATE_EVENT)
      return ABPMNTypeTransformerAction.createABPMNTransformEventToIntermediateEvent(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_EVENT_TO_END_EVENT)
      return ABPMNTypeTransformerAction.createABPMNTransformEventToEndEvent(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_SET_SYMBOL_TO_CATCHING)
      return ABPMNCatchingThrowingAction.createAction(getDesignerTabItemProvider(), ABPMNCatchingThrowingAction.SymbolType.CATCHING);
    else if (actionType == AGuiActionType.BPMN_SET_SYMBOL_TO_THROWING)
      return ABPMNCatchingThrowingAction.createAction(getDesignerTabItemProvider(), ABPMNCatchingThrowingAction.SymbolType.THROWING);
    else if (actionType == AGuiActionType.BPMN_SET_LOOPTYPE_TO_NONE)
      return ABPMNLoopTypeAction.createAction(getDesignerTabItemProvider(), ABPMNLoopTypeAction.SymbolType.LOOP_TYPE_NONE);
    else if (actionType == AGuiActionType.BPMN_SET_LOOPTYPE_TO_STANDARD)
      return ABPMNLoopTypeAction.createAction(getDesignerTabItemProvider(), ABPMNLoopTypeAction.SymbolType.LOOP_TYPE_STANDARD);
    else if (actionType == AGuiActionType.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL)
      return ABPMNLoopTypeAction.createAction(getDesignerTabItemProvider(), ABPMNLoopTypeAction.SymbolType.LOOP_TYPE_MULTI_INSTANCE_PARALLEL);
    else if (actionType == AGuiActionType.BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL)
      return ABPMNLoopTypeAction.createAction(getDesignerTabItemProvider(), ABPMNLoopTypeAction.SymbolType.LOOP_TYPE_MULTI_INSTANCE_SEQUENTIAL);
    else if (actionType == AGuiActionType.BPMN_SET_SYMBOL_DATA_OBJECT_TO_COLLECTION)
      return ABPMNCollectionDataObjectAction.createAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TOGGLE_POOL_MULTI_INSTANCE)
      return ABPMNTogglePoolMultiInstanceAction.createAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_EXPAND)
      return ABPMNExpandCollapseToggleAction.createABPMNExpandCollapseToggleAction(getDesignerTabItemProvider(), false);
    else if (actionType == AGuiActionType.BPMN_COLLAPSE)
      return ABPMNExpandCollapseToggleAction.createABPMNExpandCollapseToggleAction(getDesignerTabItemProvider(), true);
    else if (actionType == AGuiActionType.BPMN_EDIT_SUBPROCESS)
      return ABPMNEditSubProcessAction.createABPMNEditSubProcessAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_SELECT_GLOBAL_REFERENCE)
      return ABPMNSelectGlobalReferanceAction.createABPMNSelectGlobalReferanceAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_TASK_TO_CALL_ACTIVITY)
      return ABPMNTypeTransformerAction.createABPMNTransformTaskToCallActivityAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_TASK_TO_SUB_PROCESS)
      return ABPMNTypeTransformerAction.createABPMNTransformTaskToSubProcessAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_TASK)
      return ABPMNTypeTransformerAction.createABPMNTransformCallActivityBackToTaskAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_CALL_ACTIVITY_BACK_TO_SUB_PROCESS)
      return ABPMNTypeTransformerAction.createABPMNTransformCallActivityBackToSubProcessAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_INTO_INITIAL_SEQUENCE_FLOW)
      return ABPMNSequenceFlowArrowheadTransformerAction.createABPMNTransformIntoInitialSequenceFlow(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_INTO_DEFAULT_SEQUENCE_FLOW)
      return ABPMNSequenceFlowArrowheadTransformerAction.createABPMNTransformIntoDefaultSequenceFlow(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_INTO_CONDITIONAL_SEQUENCE_FLOW)
      return ABPMNSequenceFlowArrowheadTransformerAction.createABPMNTransformIntoConditionalSequenceFlow(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_SUB_PROCESS_TO_CALL_ACTIVITY)
      return ABPMNTypeTransformerAction.createABPMNTransformSubProcessToCallActivityAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_RUN_SEMCHECKS)
      return ABPMNRunSemanticChecksAction.createAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_TRANSFORM_TO_CALL_CONVERSATION)
      return ABPMNTypeTransformerAction.createABPMNTransformConversationToCallConversation(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_PASTE_AS_START_EVENT)
      return ABPMNPasteAsAction.createABPMNPasteAsStartEventAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_PASTE_AS_INTERMEDIATE_EVENT)
      return ABPMNPasteAsAction.createABPMNPasteAsIntermediateEventAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_PASTE_AS_END_EVENT)
      return ABPMNPasteAsAction.createABPMNPasteAsEndEventAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_ADD_NEW_LANES_TO_BPMN_CONTAINER)
      return ABPMNAddLaneAction.createABPMNAddLaneToBpmnContainerAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_ADD_NEW_LANES_ABOVE_LANE)
      return ABPMNAddLaneAction.createABPMNAddLaneAboveLaneAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_ADD_NEW_LANES_BELOW_LANE)
      return ABPMNAddLaneAction.createABPMNAddLaneBelowLaneAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_ADD_NEW_LANES_LEFT_OF_LANE)
      return ABPMNAddLaneAction.createABPMNAddLaneLeftLaneAction(getDesignerTabItemProvider());
    else if (actionType == AGuiActionType.BPMN_ADD_NEW_LANES_RIGHT_OF_LANE)
      return ABPMNAddLaneAction.createABPMNAddLaneRightLaneAction(getDesignerTabItemProvider());

    // Any type not matched above ends here. Inside the add methods this exception is caught and
    // printed; other callers of this public method receive it directly.
    throw new IllegalArgumentException("Unknown action type: " + actionType);
  }

  /**
   * PRINT gets an ActionID built from a string and NEW_OCC gets the AMainMenuID constant. Every
   * other type gets null.
   */
  public ActionID getGuiActionIdForMainMenu(AGuiActionType actionType)
  {
    if (actionType == AGuiActionType.PRINT)
      return new ActionID("MainMenuID.FILE_PRINT_ID");
    if (actionType == AGuiActionType.NEW_OCC)
      return AMainMenuID.FILE_NEW_OBJECT_ID;
    else
      return null;
  }

  /**
   * Ignores actionType, so every toolbar entry added through addToolBarItem gets a null ActionID.
   */
  public ActionID getGuiActionIdForToolBar(AGuiActionType actionType)
  {
    return null;
  }

  public ActionID getGuiActionIdForPopupMenu(AGuiActionType actionType)
  {
    return null;
  }

  /**
   * The menu, popup and toolbar factory wrappers all pass the bundle locale from getLocale() to
   * the action type's own factory.
   */
  private AGuiAction createMenuAction(AGuiActionType actionType, IOperationHandler operationHandler)
  {
    return actionType.createMenuAction(operationHandler, getLocale());
  }

  private AGuiAction createPopupMenuAction(AGuiActionType actionType, IOperationHandler operationHandler)
  {
    return actionType.createPopupMenuAction(operationHandler, getLocale());
  }

  private AGuiAction createMenuButtonActionWithName(String buttonText, AGuiActionType actionType, IOperationHandler operationHandler)
  {
    // Uses ACommonBundle for the bundle locale, not the designer's own bundle, together with the
    // caller-supplied text.
    return actionType.createMenuButtonActionWithName(buttonText, ACommonBundle.getBundle(getLocale()), operationHandler, null);
  }

  private AGuiAction createToolbarMenuAction(AGuiActionType actionType, IOperationHandler operationHandler)
  {
    return actionType.createToolBarAction(operationHandler, getLocale());
  }

  /**
   * Taken from the designer component's bundle on every call, not cached.
   */
  protected Locale getLocale()
  {
    return getBundle().getLocale();
  }

  public IResourceBundle getBundle()
  {
    return getDesignerComponent().getBundle();
  }

  /**
   * Looked up through the provider on each call, so each popup uses the tab item that is current
   * when the popup is built.
   */
  private AWebDesignerTabItem getTabItem()
  {
    return getDesignerTabItemProvider().getTabItem();
  }

  private ADesignerComponent getDesignerComponent()
  {
    return m_designerComponent;
  }

  private IDesignerTabItemProvider getDesignerTabItemProvider()
  {
    return m_designerTabItemProvider;
  }
}
