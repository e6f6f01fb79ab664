/*
 * Builds the designer's main menu, toolbar, context popups and keyboard shortcuts, and keeps them
 * current; every entry is tied to an integer operation code. A user action reaches
 * executeOperation, which handles history, close, save-all, refresh and place-edge mode itself and
 * forwards every other code to the selected modeling tab item. getOperationState decides whether
 * an entry is invisible, inactive or active, from the selected module, the focus and the tab item.
 * Menu and toolbar actions are registered once in createGuiBarAccess; updateButtonsAndMenus later
 * refreshes them all on the Swing event thread, while popups are rebuilt per request from cached
 * actions.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.controls.ZoomBox;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.ALocalizedShortcutHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IHasGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.gui.styledtext.IFormatingToolBarHandler;
import com.quadetro.aris.client.common.gui.testid.ACommonMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.common.test.IIntegratedTestRunner;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsMainMenuID;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsPopupMenuID;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsToolbarButtonID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IUmlDesignerEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADatabase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AStartLinkDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBoxMenuItem;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.combutcon.ACombutcon;
import com.quadetro.framework.gui.combutcon.ACombutconControl;
import com.quadetro.framework.gui.controls.ILocalizedShortcutHandler;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Keeps a reference to every action it creates, in lists, arrays and fields, so that a later state
 * refresh can reach actions that are already registered with the menu bar, toolbar or popup.
 */
class AMenuManager
  implements IOperations
{
  /**
   * Owner of this manager; tab items, the container, the resource bundle and the module state are
   * all reached through it.
   */
  private final ADesignerComponent m_designer;
  /**
   * One enable checker per toolbar action made by getToolbarGuiAction, including the actions
   * inside the insert and arrange combo buttons; updateButtonsAndMenusInternal re-evaluates all of
   * them on every refresh.
   */
  private ArrayList<AEnableChecker> m_toolBarButtons;
  /**
   * Checkbox menu actions, each bound to an on/off pair of operation codes; updateCheckboxes
   * recomputes their visibility, check mark and enabled flag.
   */
  private ArrayList<ACheckboxAction> m_checkBoxes = new ArrayList();
  /**
   * Stays null until createToolbar runs; updateGridButton returns early while it is null, so a
   * refresh before toolbar creation is harmless.
   */
  private AGuiAction m_gridAction;
  private AGuiAction m_togglePlaceEdgeModeAction;
  private AGuiAction m_zoomAction;
  /**
   * Enable checkers for the main menu actions added through addMenuItem, refreshed together with
   * the toolbar checkers.
   */
  private ArrayList<AEnableChecker> m_menuItems;
  /**
   * The insert and arrange combo buttons are each kept as an action plus its control;
   * updateCombutcon needs the control's inner actions to decide whether the combo button is shown.
   */
  private AGuiAction m_insertAction;
  private ACombutconControl m_insertCombutconControl;
  private AGuiAction m_arrangeAction;
  private ACombutconControl m_arrangeCombutconControl;
  /**
   * Read once when the class loads; the GUI test switch accepts "true" in any letter case, while
   * the macro test switch below needs exactly "true".
   */
  private static final boolean ACTIVATE_CLIENT_GUI_TESTS = System.getProperty("AMenuManager.showAutomatedGuiTests", "false").equalsIgnoreCase("true");
  private static final boolean ACTIVATE_CLIENT_MACRO_TESTS = System.getProperty("AMenuManager.showMacroTests", "false").equals("true");
  
  /**
   * Takes its designer first, because the test runner lookup and the formatted-attributes lookup
   * both reach the container through it.
   */
  public AMenuManager(ADesignerComponent designer)
  {
    m_designer = designer;
    m_toolBarButtons = new ArrayList();
    m_menuItems = new ArrayList();
    
    // With GUI tests switched on, the test runner is loaded by reflection here as well; any
    // failure is printed and construction carries on.
    if (ACTIVATE_CLIENT_GUI_TESTS) {
      try {
        getIntegratedTestRunner();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    
    // Registers a toolbar handler whose formatting callbacks do nothing and return null; its only
    // effect is to schedule a refresh when direct editing starts or stops.
    AFormatedAttributesComponent component = getFAComponent();
    
    component.registerToolbarHandler(new IFormatingToolBarHandler()
    {
      public Object getControlState(AFormatingOperation operation) {
        return null;
      }
      
      public void execute(AFormatingOperation operation, Object param)
      {
      }
      
      public AGuiActionState getState(AFormatingOperation operation, IClientEvent event)
      {
        return null;
      }
      
      // A refresh is needed here because getOperationState makes operations 15 and 16 inactive
      // while the formatting toolbar reports an active direct edit, so those entries must follow
      // the edit's start and end.
      public void directEditStartedOrFinished() {
        updateButtonsAndMenus(false);
      }
    });
  }
  
  /**
   * Looked up again on each call through the designer's container instead of being cached in a
   * field.
   */
  private AFormatedAttributesComponent getFAComponent() {
    return AFormatedAttributesComponent.getTheFormatedAttributesComponent(m_designer.getContainer());
  }
  
  /**
   * The navigation dialog is held in a static field, so this disposes the dialog that every
   * manager shares; updateNaviState creates a new one on its next run. A second call returns at
   * once because the field is then null.
   */
  public void stop()
  {
    if (m_naviDialog == null) {
      return;
    }
    
    m_naviDialog.dispose();
    m_naviDialog = null;
  }
  
  /**
   * While true, createPopupAccess adds every entry whatever its state; createMenu runs one dry
   * pass with it set and then clears it.
   */
  private static boolean DEBUG_POPUPS = false;
  


  /**
   * Builds a context menu for the event's selection. The run-link, test and go-to entries come
   * first. An event from another component gets only open, layout and template entries for models,
   * then returns. For this designer, the tab item may cancel the popup, a single lane gets lane
   * entries only, and all other designer operations are added through addPopupItem, whose boolean
   * decides whether a disabled entry still appears greyed.
   */
  protected void createPopupAccess(IPopupAccess access, IClientEvent event)
  {
    INodeId[] selected = event.getSelectedNodes();
    
    // Stored in a field so that ARunLinkAction.execute, which runs later from the menu, works on
    // the selection this popup was opened for.
    m_selection = event.getSelectedNodes();
    

    int sourceCompId = event.getSourceCompId();
    // Added for every popup; updateState greys it out when the selection cannot be started, see
    // canStart.
    ARunLinkAction action = new ARunLinkAction(APopupActionConfig.START);
    action.updateState(selected);
    access.addPopupAction(APopupActionConfig.START.getPathType().getPath(), action);
    

    // Null when the popup was not opened by the mouse; then no modifier keys apply below, and the
    // entries that need a click position, such as rows, columns and fold points, are left out.
    MouseEvent mouseEvent = (event.getEvent() instanceof MouseEvent) ? (MouseEvent)event.getEvent() : null;
    addTestScript(access, selected);
    
    // The three go-to entries are skipped when running under XI. The two navigation variants get
    // their state from the event, which can hide them for model types that do not fit, see
    // getGotoStateFor.
    if (!m_designer.runningUnderXI()) {
      AGotoAppearanceInExplorerMenuAction gotoAction1 = new AGotoAppearanceInExplorerMenuAction(event.getSelectedNodes());
      access.addPopupAction(APopupActionConfig.GOTO_APPEARANCEINEXPLORER.getPathType().getPath(), gotoAction1);
      
      AGotoAppearanceInNavigationMenuAction gotoAction2 = new AGotoAppearanceInNavigationMenuAction(event.getSelectedNodes());
      gotoAction2.setState(gotoAction2.getState(event));
      access.addPopupAction(APopupActionConfig.GOTO_APPEARANCEINNAVIGATION.getPathType().getPath(), gotoAction2);
      
      AGotoAppearanceInMatrixNavigationMenuAction gotoAction3 = new AGotoAppearanceInMatrixNavigationMenuAction(event.getSelectedNodes());
      gotoAction3.setState(gotoAction3.getState(event));
      access.addPopupAction(APopupActionConfig.GOTO_APPEARANCE_IN_MATRIX_NAVIGATION.getPathType().getPath(), gotoAction3);
    }
    
    // A differing source component id means the selection belongs to another view, for example a
    // tree; DEBUG_POPUPS forces this branch for the dry run.
    boolean fromOtherComponent = (DEBUG_POPUPS) || (sourceCompId != m_designer.getComponentId());
    if (fromOtherComponent)
    {
      // For source ids 13, 30 and -1 the popup keeps only the entries added above.
      if (sourceCompId == 13) {
        return;
      }
      
      if (sourceCompId == 30) {
        return;
      }
      
      if (sourceCompId == -1) {
        return;
      }
      // Non-null only when every selected node resolves to a model; non-standard models are
      // dropped, so the array can be empty and Open is then still added.
      final INodeId[] modelIds = findModelIds(selected);
      if ((DEBUG_POPUPS) || (modelIds != null)) {
        final boolean isGuiModeOpen = (mouseEvent == null) || (!mouseEvent.isControlDown());
        
        final boolean isSimulationModeOpen = (mouseEvent != null) && (mouseEvent.isShiftDown()) && (m_designer.getContainer().getComponentController().getClientComponent(137) != null);
        
        final boolean isOpenerModeOpen = (mouseEvent != null) && (mouseEvent.isAltDown());
        

        // Each model is opened first and only then has its display module set, so the module
        // applies to a model that is already open.
        addPopupItem(access, 41, APopupActionConfig.OPEN, new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            for (int i = 0; i < modelIds.length; i++) {
              m_designer.openModel(modelIds[i], isGuiModeOpen, true, false);
              
              AModuleType module = isOpenerModeOpen ? null : 
                isSimulationModeOpen ? AModuleType.SIMULATION : AModuleType.DESIGNER;
              


              AMacroDesignerHelper.setModelDisplayModule(m_designer.getContainer(), modelIds[i], module);
            }
          }
          
        }, ABaseComponentsPopupMenuID.POPUP_OPEN_MODEL);
        

        // Layout and template flags are offered only for models that are not open in this
        // designer; in debug mode the list is empty but the entries still appear.
        final INodeId[] nonOpenModels = DEBUG_POPUPS ? new INodeId[0] : removeOpenModels(modelIds);
        
        if ((DEBUG_POPUPS) || (nonOpenModels.length > 0)) {
          addPopupItem(access, 47, APopupActionConfig.ARRANGE_LAYOUT, new ActionListener()
          {
            public void actionPerformed(ActionEvent e) {
              setLayoutFlag(nonOpenModels);
            }
          });
          
          addPopupItem(access, 43, APopupActionConfig.FORMAT_TEMPLATE, new ActionListener()
          {
            public void actionPerformed(ActionEvent e) {
              setTemplateFlag(nonOpenModels);
            }
          });
        }
      }
      
      // After handling a foreign-component popup, the designer entries below are never added
      // unless the debug dry run is active.
      if (!DEBUG_POPUPS)
      {
        return;
      }
    }
    
    // The selected tab item may cancel the rest of the popup by returning false; with no tab item
    // the method simply carries on.
    final IDesignerTabItem panel = getSelectedModelingPanel();
    if ((panel != null) && (!panel.popupCreating(access, event))) {
      return;
    }

    // A single selected lane gets only the add and remove lane entries, and only when its model is
    // changeable; the method returns either way, so a lane never gets the general entries.
    if ((selected != null) && (selected.length == 1)) {
      AArisObject laneOcc = m_designer.getArisObject(selected[0]);
      if ((laneOcc instanceof ALane)) {
        ALane lane = (ALane)laneOcc;
        if (lane.getModel().isChangeable()) {
          addLaneItem(access, 62, lane, APopupActionConfig.ADD_LANE);
          addLaneItem(access, 63, lane, APopupActionConfig.REMOVE_LANE);
        }
        return;
      }
    }
    // In addPopupItem, true keeps an entry visible but greyed when its operation is inactive,
    // while false leaves a disabled entry out entirely.
    if (!m_designer.runningUnderXI()) {
      addPopupItem(access, 33, true, APopupActionConfig.SAVE);
    }
    addPopupItem(access, 36, false, APopupActionConfig.EDIT_OLE);
    
    addPopupItem(access, 0, false, APopupActionConfig.CUT);
    
    // addPopupItem returns null when it leaves the entry out, so test action ids are set only on
    // entries that were really added.
    AGuiAction copyAction = addPopupItem(access, 1, false, APopupActionConfig.COPY);
    if (copyAction != null) {
      copyAction.setActionID(ABaseComponentsPopupMenuID.POPUP_COPY);
    }
    
    AGuiAction pasteAction = addPopupItem(access, 124, true, APopupActionConfig.PASTE);
    if (pasteAction != null) {
      pasteAction.setActionID(ABaseComponentsPopupMenuID.POPUP_PASTE);
    }
    AGuiAction insertasCopyOcc = addPopupItem(access, 123, true, APopupActionConfig.INSERTAS_COPYOCCURRENCE);
    if (insertasCopyOcc != null) {
      insertasCopyOcc.setActionID(ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYOCCURRENCE);
    }
    AGuiAction insertasCopyDef = addPopupItem(access, 4, true, APopupActionConfig.INSERTAS_COPYDEFINITION);
    if (insertasCopyDef != null) {
      insertasCopyDef.setActionID(ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYDEFINITION);
    }
    IComponentController controller = m_designer.getContainer().getComponentController();
    // Variant and master paste entries need the architect mode and client component 93; the main
    // menu applies the same test before offering variant paste.
    if ((DEBUG_POPUPS) || ((m_designer.isRunningInArchitect()) && (controller.getClientComponent(93) != null)))
    {
      addPopupItem(access, 121, false, APopupActionConfig.INSERTAS_COPYVARIANT);
      addPopupItem(access, 122, false, APopupActionConfig.INSERTAS_COPYMASTER);
    }
    
    AGuiAction removeAction = addPopupItem(access, 2, false, APopupActionConfig.DELETE);
    if (removeAction != null) {
      removeAction.setActionID(ABaseComponentsPopupMenuID.POPUP_DELETE_ELEMENT);
    }
    
    // Operations 26 and 118 share one popup path and one menu key, so whichever of them is enabled
    // shows, or both when both are enabled.
    addPopupItem(access, 26, false, APopupActionConfig.FORMAT_DESIGN);
    addPopupItem(access, 118, false, APopupActionConfig.FORMAT_DESIGN);
    
    addPopupItem(access, 116, false, APopupActionConfig.FORMAT_CXNS);
    addPopupItem(access, 117, false, APopupActionConfig.FORMAT_GRID);
    addPopupItem(access, 119, false, APopupActionConfig.FORMAT_PRINTSETTINGS);
    addPopupItem(access, 115, false, APopupActionConfig.FORMAT_ATTRIBUTEPLACEMENT);
    addPopupItem(access, 43, false, APopupActionConfig.FORMAT_TEMPLATE);
    
    // The twelve alignment operations are added only when at least one is enabled. Inside that
    // group the first six appear only while enabled, whereas centering and same-size entries
    // always appear, greyed when inactive.
    int[] shapeOps = { 50, 51, 49, 52, 54, 53, 56, 55, 109, 110, 111, 112 };
    if ((DEBUG_POPUPS) || (someOperationEnabled(shapeOps))) {
      addPopupItem(access, 50, false, APopupActionConfig.ARRANGE_ALIGN_LEFT);
      addPopupItem(access, 51, false, APopupActionConfig.ARRANGE_ALIGN_RIGHT);
      addPopupItem(access, 49, false, APopupActionConfig.ARRANGE_ALIGN_TOP);
      addPopupItem(access, 52, false, APopupActionConfig.ARRANGE_ALIGN_DOWN);
      addPopupItem(access, 54, false, APopupActionConfig.ARRANGE_ALIGN_ARRANGEHORIZONTICALLY);
      addPopupItem(access, 53, false, APopupActionConfig.ARRANGE_ALIGN_ARRANGEVERTICALLY);
      addPopupItem(access, 56, true, APopupActionConfig.ARRANGE_ALIGN_CENTERHORIZONTICALLY);
      addPopupItem(access, 55, true, APopupActionConfig.ARRANGE_ALIGN_CENTERVERTICALLY);
      addPopupItem(access, 109, true, APopupActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMIN);
      addPopupItem(access, 110, true, APopupActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMAX);
      addPopupItem(access, 111, true, APopupActionConfig.ARRANGE_ALIGN_SAMEWIDTHMIN);
      addPopupItem(access, 112, true, APopupActionConfig.ARRANGE_ALIGN_SAMEWIDTHMAX);
    }
    
    addPopupItem(access, 120, true, APopupActionConfig.FORMAT_CHARACTER);
    addPopupItem(access, 143, true, APopupActionConfig.FORMAT_PARAGRAPH);
    addPopupItem(access, 144, true, APopupActionConfig.FORMAT_CLEAR);
    
    AGuiAction renameAction = addPopupItem(access, 31, false, APopupActionConfig.RENAME);
    if (renameAction != null) {
      renameAction.setActionID(ABaseComponentsPopupMenuID.POPUP_RENAME_ELEMENT);
    }
    
    AGuiAction alignCxnAction = addPopupItem(access, 27, false, APopupActionConfig.NEWCONNECTIONALIGNMENT);
    if (alignCxnAction != null) {
      alignCxnAction.setActionID(ABaseComponentsPopupMenuID.POPUP_ALIGN_CXN);
    }
    
    // Snap-to-grid is offered here only while the model's grid is active.
    if ((DEBUG_POPUPS) || (panel.getModel().isGridActive())) {
      addPopupItem(access, 44, false, APopupActionConfig.ARRANGE_ALIGNTOGRID);
    }
    
    // Inserting columns and rows needs the click position, so the mouse event is passed as the
    // only parameter. Columns go straight to the tab item, while rows go through executeOperation,
    // which also repairs the command stack, sets standard mode and schedules a refresh.
    if ((DEBUG_POPUPS) || ((mouseEvent != null) && 
      (operationEnabled(46)))) {
      addPopupItem(access, 46, APopupActionConfig.INSERT_COLS, new ActionListener()
      {
        public void actionPerformed(ActionEvent e) {
          panel.executeOperation(46, new Object[] { mouseEvent });
        }
        
      });
    }
    if ((DEBUG_POPUPS) || ((mouseEvent != null) && 
      (operationEnabled(45)))) {
      addPopupItem(access, 45, APopupActionConfig.INSERT_ROWS, new ActionListener()
      {
        public void actionPerformed(ActionEvent event) {
          executeOperation(45, new Object[] { mouseEvent });
        }
        
      });
    }
    if ((DEBUG_POPUPS) || (operationEnabled(65))) {
      addPopupItem(access, 66, false, APopupActionConfig.INSERTFREESPACEANDDELETE_HORIZONTAL);
      addPopupItem(access, 65, false, APopupActionConfig.INSERTFREESPACEANDDELETE_VERTICAL);
    }
    // Whether a fold point can be deleted depends on where the click landed, so the state is asked
    // with the mouse event as parameter instead of through operationEnabled.
    if ((DEBUG_POPUPS) || ((mouseEvent != null) && 
      (getOperationState(80, new Object[] { mouseEvent }) == AGuiActionState.ACTIVE)))
    {
      addPopupItem(access, 80, APopupActionConfig.ADDFOLDPOINT, new ActionListener()
      {
        public void actionPerformed(ActionEvent event) {
          panel.executeOperation(80, new Object[] { mouseEvent });
        }
        
      }, ABaseComponentsPopupMenuID.POPUP_DELETE_ANGLE);
    }
    
    // Adding a fold point is checked without the click position, but the position is passed when
    // the entry is executed.
    if ((DEBUG_POPUPS) || ((mouseEvent != null) && 
      (operationEnabled(79)))) {
      addPopupItem(access, 79, APopupActionConfig.ADDFOLDPOINT, new ActionListener()
      {
        public void actionPerformed(ActionEvent event) {
          panel.executeOperation(79, new Object[] { mouseEvent });
        }
        
      }, ABaseComponentsPopupMenuID.POPUP_ADD_ANGLE);
    }
    
    // Image export and z-order entries are left out while an attribute occurrence is selected.
    if (!m_designer.isAttrOccSelected())
    {
      addPopupItem(access, 92, false, APopupActionConfig.EXPORT_ASIMAGE);
      
      addPopupItem(access, 9, false, APopupActionConfig.ARRANGE_FORWARD);
      addPopupItem(access, 10, false, APopupActionConfig.ARRANGE_BACKWARD);
      addPopupItem(access, 11, false, APopupActionConfig.ARRANGE_LEVELFORWARD);
      addPopupItem(access, 12, false, APopupActionConfig.ARRANGE_LEVELBACKWARD);
    }
    
    AGuiAction groupAction = addPopupItem(access, 18, false, APopupActionConfig.TOGROUP);
    if (groupAction != null) {
      groupAction.setActionID(ABaseComponentsPopupMenuID.POPUP_GROUP_CXN);
    }
    
    addPopupItem(access, 19, false, APopupActionConfig.UNDOTOGROUP);
    
    addPopupItem(access, 37, true, APopupActionConfig.SELECT_SELECTALL);
    addPopupItem(access, 38, false, APopupActionConfig.SELECT_INVERTSELECTION);
    addPopupItem(access, 39, false, APopupActionConfig.SELECT_ALLOFKIND);
    addPopupItem(access, 40, false, APopupActionConfig.SELECT_ALLOFTYPE);
    
    addPopupItem(access, 148, false, APopupActionConfig.ASSIGNMENT_HIDE);
    addPopupItem(access, 149, false, APopupActionConfig.ASSIGNMENT_SHOW);
    addPopupItem(access, 150, false, APopupActionConfig.SHOW_RELATIONSHIPS);
    
    addPopupItem(access, 85, false, APopupActionConfig.SHOWHIDE_UNHIDE);
    addPopupItem(access, 86, false, APopupActionConfig.SHOWHIDE_UNHIDE_LEVELS);
    addPopupItem(access, 87, false, APopupActionConfig.SHOWHIDE_UNHIDE_LEVELS_IMMEDIATE);
    
    addPopupItem(access, 82, false, APopupActionConfig.SHOWHIDE_HIDE);
    addPopupItem(access, 83, false, APopupActionConfig.SHOWHIDE_HIDE_SELECTED);
    addPopupItem(access, 88, false, APopupActionConfig.SHOWHIDE_HIDE_NONSELECTED);
    addPopupItem(access, 89, false, APopupActionConfig.SHOWHIDE_HIDE_SAME_TYPE);
    addPopupItem(access, 84, false, APopupActionConfig.SHOWHIDE_HIDE_LEVELS);
    
    addPopupItem(access, 48, false, APopupActionConfig.ARRANGE_LAYOUT);
    addPopupItem(access, 113, false, APopupActionConfig.ARRANGE_ALIGNAUTOMATICALLY);
    addPopupItem(access, 95, false, APopupActionConfig.ARRANGE_PARTIALLAYOUT);
    addPopupItem(access, 44, false, APopupActionConfig.ARRANGE_ALIGNTOGRID);
    
    // Adds a hidden extra entry under narrow conditions; see addCreateMissingInvisibleCxns.
    addCreateMissingInvisibleCxns(selected, mouseEvent, access);
  }
  
  /**
   * Adds an entry only for a single selected model node in a lane model when the popup was opened
   * with both Ctrl and Shift held; its label is a fixed English text, not a bundle string, and it
   * is placed at the top level with a null path.
   */
  private void addCreateMissingInvisibleCxns(INodeId[] selected, MouseEvent mouseEvent, IPopupAccess access)
  {
    if ((selected == null) || (selected.length != 1) || 
      (selected[0].getKind() != ANodeKind.MODEL)) {
      return;
    }
    final IDesignerTabItem panel = getSelectedModelingPanel();
    if ((panel == null) || (!panel.getModel().isLaneModel()))
      return;
    if ((mouseEvent == null) || (!mouseEvent.isControlDown())) {
      return;
    }
    if (!mouseEvent.isShiftDown()) {
      return;
    }
    access.addPopupAction(null, new AGuiAction("Create missing invisible connections", null, null)
    {

      protected void execute()
      {
        panel.getModel().createMissingInvisibleCxns();
      }
    });
  }
  
  /**
   * Stops at the first operation whose state is ACTIVE; an empty array gives false.
   */
  private boolean someOperationEnabled(int[] ops) {
    for (int i = 0; i < ops.length; i++) {
      if (operationEnabled(ops[i])) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Keeps the order of modelIds and drops those whose node id matches an open model, which relies
   * on INodeId equality and hashing. Example: ids A, B, C with B open give A, C.
   */
  private INodeId[] removeOpenModels(INodeId[] modelIds) {
    AModel[] openModels = m_designer.getOpenModels();
    Set<INodeId> openModelSet = new HashSet();
    for (int i = 0; i < openModels.length; i++) {
      openModelSet.add(openModels[i].getNodeId());
    }
    ArrayList<INodeId> models = new ArrayList();
    for (int i = 0; i < modelIds.length; i++) {
      if (!openModelSet.contains(modelIds[i])) {
        models.add(modelIds[i]);
      }
    }
    return (INodeId[])models.toArray(new INodeId[models.size()]);
  }
  
  /**
   * Does nothing for a null or empty array. The template chooser comes first, so cancelling it
   * (null) leaves the models untouched; flag 32 is set only after a choice. Every model is loaded
   * and saved through the first model's context and a single transaction holder.
   */
  private void setTemplateFlag(INodeId[] modelIds) {
    if ((modelIds == null) || (modelIds.length == 0))
      return;
    try {
      ADesignerContext context = m_designer.getContextFromINodeId(modelIds[0]);
      String serverName = context.getServerName();
      ATemplateChooser.AChoosenTemplate template = ATemplateChooser.chooseTemplate(m_designer, serverName, null, false);
      if (template == null)
        return;
      context.setModelFlag(modelIds, 32);
      VTransactionHolder tH = new VTransactionHolder();
      AAttrDefObject[] attrDefObjects = context.loadAttrDefObjects(ADesignerContext.getVNodeIds(modelIds), null, tH);
      

      for (int i = 0; i < attrDefObjects.length; i++) {
        AModel model = (AModel)attrDefObjects[i];
        // Models with flag 2048 get a warning each and keep their template, while the others in
        // the same batch are still changed and saved.
        if (model.getFlag(2048)) {
          AMessageDialog.showWarning(m_designer.getParentFrame(), getBundleString("CHANGETEMPLATEFAILED.Text.ERR"), getBundleString("CHANGETEMPLATEFAILED.Title.DBT"));
        }
        else
        {
          // Stays null when the user picked "no template", which clears the model's template;
          // otherwise the template is looked up by its GUID in the model's own software component
          // version.
          ATemplate templ = null;
          if (!template.isNoTemplate()) {
            templ = context.getTemplate(template.m_templateInfo.getGuid(), model.getIOID().getSwcv());
          }
          model.setTemplate(templ);
        }
      }
      context.saveAttrDefObjects(attrDefObjects, tH);
    } catch (ServerException e) {
      IResourceBundle bundle = getBundle();
      AMessageDialog.showInformation(m_designer.getParentFrame(), 
        ATextHelper.FormatString(bundle.getString("TEMPLATEFAILED.Text.DBI"), e.m_sErrorMessage), bundle
        .getString("TEMPLATEFAILED.Title.DBT"));
    } catch (AClientCommonException e) {
      IResourceBundle bundle = getBundle();
      AMessageDialog.showInformation(m_designer.getParentFrame(), 
        ATextHelper.FormatString(bundle.getString("TEMPLATEFAILED.Text.DBI"), e.m_sErrorMessage), bundle
        .getString("TEMPLATEFAILED.Title.DBT"));
    }
  }
  
  /**
   * Sets flag 8 on all given models through the first model's context; a server failure is
   * reported in a dialog and not rethrown.
   */
  private void setLayoutFlag(INodeId[] modelIds) {
    if ((modelIds == null) || (modelIds.length == 0)) {
      return;
    }
    try {
      ADesignerContext context = m_designer.getContextFromINodeId(modelIds[0]);
      context.setModelFlag(modelIds, 8);
    } catch (ServerException e) {
      IResourceBundle bundle = getBundle();
      AMessageDialog.showInformation(m_designer.getParentFrame(), 
        ATextHelper.FormatString(bundle.getString("LAYOUTFAILED.Text.ERR"), e.m_sErrorMessage), bundle
        .getString("LAYOUTFAILED.Title.DBT"));
    }
  }
  
  /**
   * Test entries appear only for a single selected node and only when the matching system property
   * is set.
   */
  private void addTestScript(IPopupAccess access, final INodeId[] nodes) {
    if ((nodes == null) || (nodes.length != 1)) {
      return;
    }
    if (ACTIVATE_CLIENT_MACRO_TESTS) {
      access.addPopupAction(null, new AGuiAction("Designer TestScript starten", null, null, APopupActionConfig.PROPERTIES)
      {
        public void execute()
        {
          // The macro tests run on a new thread, off the event thread; the test class is loaded by
          // name and built with the macro interface and the selected nodes.
          new Thread() {
            public void run() {
              try {
                Class<?> discClass = Class.forName("com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerTest");
                Constructor<?> constructor = discClass.getConstructor(new Class[] { IDesigner.class, INodeId[].class });
                IMacroInterface macroIf = m_designer.getInterface();
                AMacroDesigner.IMacroDesignerTest tester = (AMacroDesigner.IMacroDesignerTest)constructor.newInstance(new Object[] { macroIf, nodes });
                tester.runTests();
                m_designer.destroy(macroIf);
              } catch (Exception e) {
                ADebug.printStackTrace(e);
              }
            }
          }.start();
        }
      });
    }
    // Each runner action is placed under a "GUI-Tests" submenu, with the action's "PATH" value as
    // the item text; any failure is printed and the popup is still built.
    if (ACTIVATE_CLIENT_GUI_TESTS) {
      try {
        IIntegratedTestRunner runner = getIntegratedTestRunner();
        AGuiAction[] actions = runner.getGuiActions();
        for (int i = 0; i < actions.length; i++) {
          AGuiAction action = actions[i];
          access.addPopupAction(new APathItem[] { new APathItem("GUI-Tests", 't'), 
            new APathItem((String)action.getValue("PATH")) }, action);
        }
      } catch (Exception e) {
        ADebug.printStackTrace(e);
      }
    }
  }
  
  /**
   * Calls the static getInstance(IClientContainer) of the runner class by reflection; any lookup
   * or invocation error propagates to the caller, which prints it.
   */
  private IIntegratedTestRunner getIntegratedTestRunner() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
  {
    Class<?> cls = Class.forName("com.quadetro.aris.client.common.test.gui.IntegratedTestRunner");
    Method method = cls.getMethod("getInstance", new Class[] { IClientContainer.class });
    Object ret = method.invoke(null, new Object[] { m_designer.getContainer() });
    return (IIntegratedTestRunner)ret;
  }
  
  /**
   * Returns null for null or empty input, or as soon as any node does not resolve to a model kind;
   * otherwise it returns only the standard models. Example: standard M1 plus non-standard M2 gives
   * [M1], while M1 plus an object definition gives null.
   */
  private INodeId[] findModelIds(INodeId[] nodes) {
    if ((nodes == null) || (nodes.length == 0)) {
      return null;
    }
    List<INodeId> result = new ArrayList();
    for (int i = 0; i < nodes.length; i++) {
      INodeId node = nodes[i];
      if (!ANodeIdHelper.getResolvedKind(node).equals(ANodeKind.MODEL))
      {
        return null;
      }
      

      if (m_designer.isStandardModel(node)) {
        result.add(node);
      }
    }
    return (INodeId[])result.toArray(new INodeId[result.size()]);
  }
  
  /**
   * Delegates to the designer; the result can be null when no modeling tab is selected, and
   * callers check for that.
   */
  private IDesignerTabItem getSelectedModelingPanel()
  {
    return m_designer.getSelectedModelingPanel();
  }
  
  /**
   * Before dispatch, the selected panel's command stack is repaired and it is put into standard
   * mode, so an operation never starts in the middle of another tool mode. After dispatch a
   * refresh is always scheduled, whatever the operation did.
   */
  public void executeOperation(int operation, Object[] parameters) {
    IDesignerTabItem modelingPanel = getSelectedModelingPanel();
    if (modelingPanel != null)
    {
      modelingPanel.repairCommandStack();
      modelingPanel.setStandardMode();
    }
    switch (operation) {
    case 13: 
      prevHistory();
      break;
    
    case 14: 
      nextHistory();
      break;
    
    // Has no break: an active direct edit is finished first, then control falls into default and
    // the operation is forwarded to the tab item.
    case 33: 
      IDirectEditController editController = getTabItemManager().getSelectedTabItem().getDesignerComponent().getDesignerDocument().getDesignerPane().getDirectEditController();
      
      if (editController.isDirectEditActive())
      {
        editController.finishDirectEdit();
      }
    
    // The default label sits in the middle of the switch; the cases below it still match directly,
    // and only unmatched codes and the fall-through from 33 reach it.
    default: 
      // filterDesignerOperation can suppress codes 71 to 78 for web designer tabs; everything else
      // reaches the selected tab item, if any.
      if (!filterDesignerOperation(operation)) {
        executeOperationOnTabItem(modelingPanel, operation, parameters); }
      break;
    
    case 34: 
      close();
      break;
    
    case 35: 
      closeAll();
      break;
    
    case 60: 
      m_designer.pageSetup(m_designer.getSelectedModel(), null, true);
      break;
    
    // Operation 61 refreshes the designer and is also forwarded to the tab item.
    case 61: 
      m_designer.refresh();
      executeOperationOnTabItem(modelingPanel, operation, parameters);
      break;
    
    case 102: 
      saveAll();
      break;
    
    // Operations 125 and 126 set place-edge mode directly on the toolbar and are never forwarded
    // to the tab item.
    case 125: 
      setPlaceEdgeMode(true);
      break;
    
    case 126: 
      setPlaceEdgeMode(false);
    }
    
    updateButtonsAndMenus(false);
  }
  
  private void executeOperationOnTabItem(IDesignerTabItem item, int operation, Object[] parameters)
  {
    if (item != null) {
      item.executeOperation(operation, parameters);
    }
  }
  
  /**
   * Returns true, meaning skip, only when the selected tab item is an AWebDesignerTabItem and the
   * code is one of 71 to 78; for any other tab, all codes pass.
   */
  private boolean filterDesignerOperation(int operation) {
    if (!(getTabItemManager().getSelectedTabItem() instanceof AWebDesignerTabItem)) {
      return false;
    }
    switch (operation) {
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
      return true;
    }
    return false;
  }
  
  /**
   * Gives null for codes without a listed icon, so those actions have no icon; the paste-related
   * codes 3, 123 and 124 share one icon.
   */
  private static Icon getOpIcon(int operation)
  {
    switch (operation)
    {
    case 33: 
      return AIconType.SAVE.getIcon();
    
    case 0: 
      return AIconType.CUT.getIcon();
    
    case 1: 
      return AIconType.COPY.getIcon();
    
    case 3: 
    case 123: 
    case 124: 
      return AIconType.PASTE.getIcon();
    
    case 14: 
      return AIconType.FORWARD.getIcon();
    
    case 13: 
      return AIconType.BACK.getIcon();
    
    case 2: 
      return AIconType.DELETE.getIcon();
    
    case 15: 
      return AIconType.UNDO.getIcon();
    
    case 16: 
      return AIconType.REDO.getIcon();
    
    case 31: 
      return AIconType.RENAME.getIcon();
    
    case 60: 
      return AIconType.PAGE_SETUP.getIcon();
    
    case 81: 
      return AIconType.PRINT_PREVIEW.getIcon();
    
    case 5: 
      return AIconType.ZOOM_IN.getIcon();
    
    case 6: 
      return AIconType.ZOOM_OUT.getIcon();
    
    case 9: 
      return AIconType.BRING_TO_FRONT.getIcon();
    
    case 10: 
      return AIconType.BRING_TO_BACK.getIcon();
    
    case 20: 
      return AIconType.RECTANGLE.getIcon();
    
    case 21: 
      return AIconType.RECTANGLE_ROUND.getIcon();
    
    case 22: 
      return AIconType.CIRCLE.getIcon();
    
    case 24: 
      return AIconType.FREEFORM_TEXT.getIcon();
    
    case 23: 
      return AIconType.POLYGON.getIcon();
    
    case 25: 
      return AIconType.OLE.getIcon();
    
    case 59: 
      return AIconType.PLACE_MODEL_ATTRIBUTE.getIcon();
    
    case 61: 
      return AIconType.REFRESH.getIcon();
    
    case 49: 
      return AIconType.ALIGN_TOP.getIcon();
    
    case 50: 
      return AIconType.ALIGN_LEFT.getIcon();
    
    case 51: 
      return AIconType.ALIGN_RIGHT.getIcon();
    
    case 112: 
      return AIconType.SIZE_MAX_WIDTH.getIcon();
    
    case 111: 
      return AIconType.SIZE_MIN_WIDTH.getIcon();
    
    case 52: 
      return AIconType.ALIGN_BOTTOM.getIcon();
    
    case 53: 
      return AIconType.CENTER_VERT.getIcon();
    
    case 54: 
      return AIconType.CENTER_HORZ.getIcon();
    
    case 55: 
      return AIconType.DIST_VERT.getIcon();
    
    case 56: 
      return AIconType.DIST_HORZ.getIcon();
    
    case 110: 
      return AIconType.SIZE_MAX_HEIGHT.getIcon();
    
    case 109: 
      return AIconType.SIZE_MIN_HEIGHT.getIcon();
    
    case 65: 
      return AIconType.SPACE_VER.getIcon();
    
    case 66: 
      return AIconType.SPACE_HOR.getIcon();
    
    case 82: 
      return AIconType.HIDE.getIcon();
    
    case 83: 
      return AIconType.HIDE_SELECTED.getIcon();
    
    case 88: 
      return AIconType.HIDE_UNSELECTED.getIcon();
    
    case 89: 
      return AIconType.HIDE_SAME_TYPE.getIcon();
    
    case 84: 
      return AIconType.HIDE_LEVELS.getIcon();
    
    case 85: 
      return AIconType.SHOW.getIcon();
    
    case 86: 
      return AIconType.SHOW_LEVELS.getIcon();
    
    case 87: 
      return AIconType.SHOW_IMMEDIATE.getIcon();
    
    case 92: 
      return AIconType.EXPORT.getIcon();
    
    case 115: 
      return AIconType.PLACE_ATTRIBUTES.getIcon();
    }
    
    return null;
  }
  
  /**
   * These extra keystrokes are bound on the tab item's keyboard component by registerAccelerators,
   * in addition to the single menu accelerator from getPrimaryAccelerator. Codes 13 and 14 get two
   * strokes each, and the text formatting codes take their keys from the localized shortcut
   * handler, so they follow the bundle locale.
   */
  private KeyStroke[] getAdditionalAccelerators(int operation)
  {
    // The control mask comes from OperatingSystemHelper so it follows the platform; masks are
    // combined by adding them.
    int ctrlMask = OperatingSystemHelper.getInputEventCtrlMask();
    int shiftMask = 1;
    int altMask = 8;
    
    switch (operation) {
    case 0: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(127, shiftMask) };
    
    case 1: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(155, ctrlMask) };
    
    case 3: 
    case 123: 
    case 124: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(155, shiftMask) };
    
    case 4: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(155, ctrlMask + shiftMask) };
    
    case 13: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(117, ctrlMask + shiftMask), 
        KeyStroke.getKeyStroke(9, ctrlMask + shiftMask) };
    
    case 14: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(117, ctrlMask), 
        KeyStroke.getKeyStroke(9, ctrlMask) };
    
    case 37: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(65, ctrlMask) };
    
    case 87: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(69, ctrlMask) };
    
    case 68: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(68, ctrlMask + shiftMask) };
    
    case 69: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(68, ctrlMask) };
    
    case 127: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(65, ctrlMask + shiftMask) };
    
    case 128: 
      return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.ALIGNMENT_LEFT) };
    
    case 129: 
      return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.ALIGNMENT_CENTER) };
    
    case 130: 
      return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.ALIGNMENT_RIGHT) };
    
    case 132: 
      return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.BOLD) };
    
    case 133: 
      return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.UNDERLINED) };
    
    case 134: 
      return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.ITALIC) };
    
    case 114: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(71, ctrlMask + shiftMask + altMask) };
    
    case 70: 
      return new KeyStroke[] { KeyStroke.getKeyStroke(117, 0) };
    
    case 141: 
      return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.INDENT_INCREASE) };
    
    case 142: 
      return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.INDENT_DECREASE) };
    }
    
    return null;
  }
  
  /**
   * Created on first use with the bundle's locale and kept for the lifetime of this manager.
   */
  private ALocalizedShortcutHandler m_shortcutHandler = null;
  
  private ALocalizedShortcutHandler getLocalizedShortcutHandler() {
    if (m_shortcutHandler == null) {
      m_shortcutHandler = new ALocalizedShortcutHandler(getBundle().getLocale());
    }
    return m_shortcutHandler;
  }
  
  /**
   * Codes with a framework action type use that type's accelerator; only the remaining codes fall
   * through to the local table, and null means no menu accelerator.
   */
  private static KeyStroke getPrimaryAccelerator(int operation) {
    AGuiActionType guiActionType = getGuiActionType(operation);
    if (guiActionType != null) {
      return guiActionType.getAccelerator();
    }
    
    int ctrlMask = OperatingSystemHelper.getInputEventCtrlMask();
    int shiftMask = 1;
    int altMask = 8;
    switch (operation) {
    // Operations 125 and 126 share one keystroke, taken from the designer's standard key event.
    case 125: 
    case 126: 
      return KeyboardHelper.toKeyStroke(StandardKeyEvent.PLACE_EDGE.getKeyEvent());
    
    case 4: 
      return KeyStroke.getKeyStroke(86, ctrlMask + shiftMask);
    
    case 13: 
      return KeyStroke.getKeyStroke(117, ctrlMask + shiftMask);
    
    case 14: 
      return KeyStroke.getKeyStroke(117, ctrlMask);
    
    case 31: 
      return KeyStroke.getKeyStroke(113, 0);
    
    case 114: 
      return KeyStroke.getKeyStroke(71, ctrlMask + shiftMask + altMask);
    
    case 70: 
      return KeyStroke.getKeyStroke(117, 0);
    
    case 87: 
      return KeyStroke.getKeyStroke(69, ctrlMask);
    }
    
    return null;
  }
  
  /**
   * Tries every code from 0 to 164, the same range as the popup cache, and binds each extra
   * keystroke with the listener from getListenerForOperation; a code above 164 would never be
   * bound here.
   */
  void registerAccelerators(IDesignerTabItem targetTabItem) {
    JComponent keyboardComponent = targetTabItem.getComponentForKeyboardShortcuts();
    for (int operation = 0; operation <= 164; operation++) {
      KeyStroke[] keyStrokes = getAdditionalAccelerators(operation);
      if (keyStrokes != null) {
        ActionListener listenerForOperation = getListenerForOperation(targetTabItem, operation);
        for (KeyStroke keyStroke : keyStrokes) {
          keyboardComponent.registerKeyboardAction(listenerForOperation, keyStroke, 0);
        }
      }
    }
  }
  

  /**
   * Prefers the tab item's own Action for the operation; only when it has none does the generic
   * listener go through operationEnabled and executeOperation.
   */
  private ActionListener getListenerForOperation(IDesignerTabItem targetTabItem, int operation)
  {
    Action actionForOperation = targetTabItem.getActionForOperation(operation);
    if (actionForOperation != null) {
      return actionForOperation;
    }
    
    return new AActionListener(operation);
  }
  
  /**
   * Leaves the action untouched when no primary accelerator exists, so an accelerator already set
   * by the framework action type stays in place.
   */
  private void setAccelerator(AGuiAction action, int operation) {
    KeyStroke accelerator = getPrimaryAccelerator(operation);
    if (accelerator != null) {
      action.setAccelerator(accelerator);
    }
  }
  
  /**
   * Pairs an action with its operation code; setStatus copies the invisible, inactive or active
   * state from getOperationState with no parameters straight onto the action.
   */
  private class AEnableChecker
  {
    private int m_operation;
    private AGuiAction m_guiAction;
    
    public AEnableChecker(AGuiAction guiAction, int operation)
    {
      m_operation = operation;
      m_guiAction = guiAction;
    }
    
    public void setStatus()
    {
      m_guiAction.setState(getOperationState(m_operation, null));
    }
  }
  
  /**
   * Only ACTIVE counts as enabled. The state is asked with null parameters, so operations that
   * depend on a click position are judged without one.
   */
  private boolean operationEnabled(int operation) {
    return getOperationState(operation, null) == AGuiActionState.ACTIVE;
  }
  
  /**
   * Checks run in a fixed order. With neither the designer nor the simulation module selected, or
   * with a simulation module and a code not listed in showInSimulationModule, the result is
   * INVISIBLE. Codes 60, 102, 125 and 126 are answered before the focus check. Example: in the
   * simulation module, 33 is INVISIBLE while 1 goes on to the later checks.
   */
  public AGuiActionState getOperationState(int operation, Object[] parameters) {
    if (!someDesignerModuleSelected())
      return AGuiActionState.INVISIBLE;
    if ((simulationModuleSelected()) && (!showInSimulationModule(operation))) {
      return AGuiActionState.INVISIBLE;
    }
    IDesignerTabItem modelingPanel = getSelectedModelingPanel();
    switch (operation)
    {
    case 60: 
      return modelingPanel == null ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
    
    case 102: 
      return AGuiActionState.ACTIVE;
    
    case 125: 
      if (modelingPanel == null) return AGuiActionState.INACTIVE;
      return isPlaceEdgeModeEnabled() ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
    
    case 126: 
      if (modelingPanel == null) return AGuiActionState.INACTIVE;
      return isPlaceEdgeModeEnabled() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
    
    // Without designer focus, most codes become INACTIVE; the codes in
    // operationEnabledWhenVisibleButNoFocus go on to the checks below.
    if (!((hasFocus(getSelectedModelingPanel())) || (operationEnabledWhenVisibleButNoFocus(operation)))) {
      return AGuiActionState.INACTIVE;
    }
    
    AAbstractTabItemManager manager = getTabItemManager();
    switch (operation)
    {
    case 13: 
      return (manager != null) && (manager.prevHistoryEnabled()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    
    case 14: 
      return (manager != null) && (manager.prevHistoryEnabled()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    
    case 34: 
    case 35: 
    case 61: 
      return AGuiActionState.ACTIVE;
    
    // Operations 15 and 16 are INACTIVE while the formatting toolbar is in direct edit; otherwise
    // the break hands them to the panel like any other code.
    case 15: 
    case 16: 
      if (getFAComponent().getToolbar().isDirectEditActive())
        return AGuiActionState.INACTIVE;
      break;
    }
    // Any code not settled above is decided by the selected panel, and without a panel the result
    // is INACTIVE.
    if (modelingPanel == null) return AGuiActionState.INACTIVE;
    return modelingPanel.getOperationState(operation, parameters);
  }
  

  private boolean someDesignerModuleSelected()
  {
    return (m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) || 
      (m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER));
  }
  
  /**
   * The item is checked only for null; the actual test is whether the container's selected
   * component is a designer view component.
   */
  private boolean hasFocus(IDesignerTabItem item) {
    if (item == null) {
      return false;
    }
    return m_designer.getContainer().getSelectionController().getSelectedComponent() instanceof AAbstractDesignerViewComponent;
  }
  
  /**
   * The only codes that stay visible while the simulation module is selected; every other code is
   * hidden there.
   */
  private boolean showInSimulationModule(int operation) {
    switch (operation) {
    case 1: 
    case 5: 
    case 6: 
    case 7: 
    case 8: 
    case 34: 
    case 35: 
      return true;
    }
    return false;
  }
  
  private boolean simulationModuleSelected()
  {
    return m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION);
  }
  
  /**
   * Under XI every code passes the focus check. Otherwise these codes stay usable when focus is
   * elsewhere, for example zooming after clicking into another view.
   */
  private boolean operationEnabledWhenVisibleButNoFocus(int operation) {
    if (m_designer.runningUnderXI())
      return true;
    switch (operation)
    {
    case 5: 
    case 6: 
    case 7: 
    case 8: 
    case 9: 
    case 10: 
    case 11: 
    case 12: 
    case 13: 
    case 14: 
    case 15: 
    case 16: 
    case 20: 
    case 21: 
    case 22: 
    case 24: 
    case 23: 
    case 25: 
    case 33: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 59: 
    case 61: 
    case 70: 
    case 81: 
    case 90: 
    case 91: 
    case 92: 
    case 94: 
    case 102: 
    case 107: 
    case 108: 
    case 109: 
    case 110: 
    case 111: 
    case 112: 
    case 115: 
      return true;
    }
    
    return false;
  }
  
  /**
   * Adds every main menu entry; each addMenuItem call also registers an enable checker and an
   * accelerator.
   */
  private void createMenu(IGuiBarAccess access)
  {
    // The dry run builds a popup for an empty selection against an access that accepts everything,
    // then clears DEBUG_POPUPS, so later createMenu calls skip it.
    if (DEBUG_POPUPS) {
      createPopupAccess(new IPopupAccess()
      {
        public boolean addPopupAction(APathItem[] path, AGuiAction action) {
          return true;
        }
      }, AClientEventFactory.createEvent(0, m_designer, new INodeId[0]));
      DEBUG_POPUPS = false;
    }
    
    access.addGuiAction(AMenuActionConfig.FILE_START.getPathType().getPath(), new ARunLinkAction(AMenuActionConfig.FILE_START));
    

    addMenuItem(access, 34, AMenuActionConfig.FILE_CLOSE, null);
    addMenuItem(access, 35, AMenuActionConfig.FILE_CLOSEALL, null);
    addMenuItem(access, 33, AMenuActionConfig.FILE_SAVE, null);
    addMenuItem(access, 102, AMenuActionConfig.FILE_SAVEALL, null);
    addMenuItem(access, 60, AMenuActionConfig.FILE_PAGESETUP, null);
    addMenuItem(access, 81, AMenuActionConfig.FILE_PRINT_PREVIEW, null);
    
    AMenuActionConfig.FILE_START.getPathType().getPath()[0].setActionID(ABaseComponentsMainMenuID.FILE_ID);
    
    addMenuItem(access, 15, AMenuActionConfig.EDIT_UNDO, null);
    addMenuItem(access, 16, AMenuActionConfig.EDIT_REDO, null);
    addMenuItem(access, 0, AMenuActionConfig.EDIT_CUT, null);
    addMenuItem(access, 1, AMenuActionConfig.EDIT_COPY, ABaseComponentsMainMenuID.EDIT_COPY_ID);
    addMenuItem(access, 3, AMenuActionConfig.EDIT_PASTE, null);
    addMenuItem(access, 4, AMenuActionConfig.EDIT_INSERTAS_COPYDEFINITION_DESIGNER, null);
    // Same condition as the variant paste entry in the popup: architect mode and client component
    // 93 must both be present.
    if ((m_designer.isRunningInArchitect()) && (m_designer.getContainer().getComponentController().getClientComponent(93) != null))
    {
      addMenuItem(access, 121, AMenuActionConfig.EDIT_INSERTAS_COPYVARIANT_DESIGNER, null);
    }
    
    addMenuItem(access, 2, AMenuActionConfig.EDIT_DELETE, null);
    addMenuItem(access, 31, AMenuActionConfig.EDIT_RENAME, null);
    addMenuItem(access, 37, AMenuActionConfig.EDIT_SELECT_SELECTALL, null);
    addMenuItem(access, 38, AMenuActionConfig.EDIT_SELECT_INVERTSELECTION, null);
    addMenuItem(access, 39, AMenuActionConfig.EDIT_SELECT_ALLOFKIND, null);
    addMenuItem(access, 40, AMenuActionConfig.EDIT_SELECT_ALLOFTYPE, null);
    addMenuItem(access, 14, AMenuActionConfig.EDIT_GOTO_NEXTMODEL, null);
    addMenuItem(access, 13, AMenuActionConfig.EDIT_GOTO_PREVIOUSMODEL, null);
    addMenuItem(access, 92, AMenuActionConfig.FILE_EXPORT_ASIMAGE, null);
    addMenuItem(access, 61, AMenuActionConfig.VIEW_REFRESH, null);
    
    // The two checkbox entries pair an on and an off code, 90/91 and 125/126; ACheckboxAction
    // shows the check mark from the off code's state.
    addCheckboxMenuItem(access, "NaviMode", AMenuActionConfig.VIEW_NAVIGATION, 90, 91, null);
    
    addCheckboxMenuItem(access, "EdgeMode", AMenuActionConfig.VIEW_EDGEMODE, 125, 126, null);
    
    addMenuItem(access, 148, AMenuActionConfig.ASSIGNMENT_HIDE, null);
    addMenuItem(access, 149, AMenuActionConfig.ASSIGNMENT_SHOW, null);
    addMenuItem(access, 150, AMenuActionConfig.SHOW_RELATIONSHIPS, null);
    
    addMenuItem(access, 85, AMenuActionConfig.VIEW_SHOWHIDE_SHOWOBJECTS, null);
    addMenuItem(access, 86, AMenuActionConfig.VIEW_SHOWHIDE_SHOWTODEPTH, null);
    addMenuItem(access, 87, AMenuActionConfig.VIEW_SHOWHIDE_SHOWADJACENTOBJECTS, null);
    
    addMenuItem(access, 82, AMenuActionConfig.VIEW_SHOWHIDE_HIDEOBJECTS, null);
    addMenuItem(access, 83, AMenuActionConfig.VIEW_SHOWHIDE_HIDESELECTEDOBJECTS, null);
    addMenuItem(access, 88, AMenuActionConfig.VIEW_SHOWHIDE_HIDEALLOBJECTSEXCEPTSELECTED, null);
    addMenuItem(access, 89, AMenuActionConfig.VIEW_SHOWHIDE_HIDEALLOBJECTSOFSAMETYPE, null);
    addMenuItem(access, 84, AMenuActionConfig.VIEW_SHOWHIDE_HIDETODEPTH, null);
    
    addMenuItem(access, 5, AMenuActionConfig.VIEW_ZOOMIN, ABaseComponentsMainMenuID.VIEW_ZOOM_IN_ID);
    addMenuItem(access, 6, AMenuActionConfig.VIEW_ZOOMOUT, ABaseComponentsMainMenuID.VIEW_ZOOM_OUT_ID);
    addMenuItem(access, 7, AMenuActionConfig.VIEW_ADJUSTTOWINDOW, null);
    addMenuItem(access, 8, AMenuActionConfig.VIEW_FULLSCALE, null);
    addMenuItem(access, 94, AMenuActionConfig.VIEW_CHANGEDBLANGUAGE, null);
    
    addMenuItem(access, 20, AMenuActionConfig.INSERT_RECTANGLE, ABaseComponentsMainMenuID.INSERT_RECTANGLE_ID);
    addMenuItem(access, 21, AMenuActionConfig.INSERT_ROUNDEDRECTANGLE, ABaseComponentsMainMenuID.INSERT_ROUNDEDRECTANGLE_ID);
    addMenuItem(access, 22, AMenuActionConfig.INSERT_CIRCLE, ABaseComponentsMainMenuID.INSERT_CIRCLE_ID);
    addMenuItem(access, 23, AMenuActionConfig.INSERT_TRAVERSE, ABaseComponentsMainMenuID.INSERT_TRAVERSE_ID);
    addMenuItem(access, 24, AMenuActionConfig.INSERT_FREEFORMTEXT, ABaseComponentsMainMenuID.INSERT_FREEFORMTEXT_ID);
    addMenuItem(access, 59, AMenuActionConfig.INSERT_MODELATTRIBUTE, ABaseComponentsMainMenuID.INSERT_MODELATTRIBUTE_ID);
    // The OLE insert entry exists only on Windows, matching the toolbar button added in
    // createToolbar.
    if (AConstants.RUNNING_UNDER_WINDOWS) {
      addMenuItem(access, 25, AMenuActionConfig.INSERT_OLEOBJECT, null);
    }
    addMenuItem(access, 26, AMenuActionConfig.FORMAT_DESIGN, null);
    addMenuItem(access, 43, AMenuActionConfig.FORMAT_APPLYTEMPLATE, null);
    addMenuItem(access, 116, AMenuActionConfig.FORMAT_CXNS, null);
    addMenuItem(access, 117, AMenuActionConfig.FORMAT_GRID, ABaseComponentsMainMenuID.FORMAT_GRID_ID);
    addMenuItem(access, 120, AMenuActionConfig.FORMAT_CHARACTER, null);
    addMenuItem(access, 143, AMenuActionConfig.FORMAT_PARAGRAPH, null);
    addMenuItem(access, 144, AMenuActionConfig.FORMAT_CLEAR, null);
    addMenuItem(access, 119, AMenuActionConfig.FORMAT_PRINTSETTINGS, ABaseComponentsMainMenuID.FORMAT_PRINT_SETTINGS_ID);
    
    addMenuItem(access, 115, AMenuActionConfig.FORMAT_ATTRIBUTEPLACEMENT, null);
    
    addMenuItem(access, 48, AMenuActionConfig.ARRANGE_LAYOUT, null);
    addMenuItem(access, 95, AMenuActionConfig.ARRANGE_PARTIAL_LAYOUT, null);
    addMenuItem(access, 113, AMenuActionConfig.ARRANGE_ALIGNAUTOMATICALLY, null);
    
    addMenuItem(access, 50, AMenuActionConfig.ARRANGE_ALIGN_LEFT, null);
    addMenuItem(access, 51, AMenuActionConfig.ARRANGE_ALIGN_RIGHT, null);
    addMenuItem(access, 49, AMenuActionConfig.ARRANGE_ALIGN_TOP, null);
    addMenuItem(access, 52, AMenuActionConfig.ARRANGE_ALIGN_DOWN, null);
    addMenuItem(access, 54, AMenuActionConfig.ARRANGE_ALIGN_CENTERHORIZONTICALLY, null);
    addMenuItem(access, 53, AMenuActionConfig.ARRANGE_ALIGN_CENTERVERTICALLY, null);
    addMenuItem(access, 56, AMenuActionConfig.ARRANGE_ALIGN_ARRANGEHORIZONTICALLY, null);
    addMenuItem(access, 55, AMenuActionConfig.ARRANGE_ALIGN_ARRANGEVERTICALLY, null);
    addMenuItem(access, 109, AMenuActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMIN, null);
    addMenuItem(access, 110, AMenuActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMAX, null);
    addMenuItem(access, 111, AMenuActionConfig.ARRANGE_ALIGN_SAMEWIDTHMIN, null);
    addMenuItem(access, 112, AMenuActionConfig.ARRANGE_ALIGN_SAMEWIDTHMAX, null);
    addMenuItem(access, 44, AMenuActionConfig.ARRANGE_ALIGNTOGRID, null);
    
    addMenuItem(access, 9, AMenuActionConfig.ARRANGE_FORWARD, null);
    addMenuItem(access, 10, AMenuActionConfig.ARRANGE_BACKWARD, null);
    addMenuItem(access, 11, AMenuActionConfig.ARRANGE_LEVELFORWARD, null);
    addMenuItem(access, 12, AMenuActionConfig.ARRANGE_LEVELBACKWARD, null);
    addMenuItem(access, 27, AMenuActionConfig.ARRANGE_NEWCONNECTIONALIGNMENT, null);
    addMenuItem(access, 18, AMenuActionConfig.ARRANGE_TOGROUP, null);
    addMenuItem(access, 19, AMenuActionConfig.ARRANGE_UNDOTOGROUP, null);
    addMenuItem(access, 66, AMenuActionConfig.ARRANGE_INSERTFREESPACEANDDELETE_HORIZONTAL, null);
    addMenuItem(access, 65, AMenuActionConfig.ARRANGE_INSERTFREESPACEANDDELETE_VERTICAL, null);
    
    addWindowItems(access);
    
    // The template, go-to and window actions are not wrapped in enable checkers; the go-to and
    // template actions compute their state from client events, through their getEventsForUpdate
    // codes.
    AApplyTemplateMenuAction applyTemplateMenuAction = new AApplyTemplateMenuAction();
    access.addGuiAction(AMenuActionConfig.FORMAT_APPLYTEMPLATE.getPathType().getPath(), applyTemplateMenuAction);
    

    AGotoAppearanceInExplorerMenuAction gotoAction1 = new AGotoAppearanceInExplorerMenuAction();
    access.addGuiAction(AMenuActionConfig.EDIT_GOTO_APPEARANCEINEXPLORER.getPathType().getPath(), gotoAction1);
    

    AGotoAppearanceInNavigationMenuAction gotoAction2 = new AGotoAppearanceInNavigationMenuAction();
    
    access.addGuiAction(AMenuActionConfig.EDIT_GOTO_APPEARANCEINNAVIGATION.getPathType().getPath(), gotoAction2);
    

    AGotoAppearanceInMatrixNavigationMenuAction gotoAction3 = new AGotoAppearanceInMatrixNavigationMenuAction();
    
    access.addGuiAction(AMenuActionConfig.EDIT_GOTO_APPEARANCE_IN_MATRIX_NAVIGATION.getPathType().getPath(), gotoAction3);
  }
  
  /**
   * Base for menu actions that work on the selected models. updateState keeps in m_models the
   * standard models that are not open; the action is ACTIVE only when the whole selection is
   * models and at least one of them remains.
   */
  private class ALayoutOrApplyTemplateMenuAction
    extends AGuiAction
  {
    protected INodeId[] m_models = null;
    
    public ALayoutOrApplyTemplateMenuAction(String name, AGuiActionConfig config) {
      super(name, null, null, config);
    }
    
    public void updateState(IClientEvent event)
    {
      INodeId[] nodeIds = event.getSelectedNodes();
      
      m_models = AMenuManager.this.findModelIds(nodeIds);
      if (m_models != null) {
        m_models = AMenuManager.this.removeOpenModels(m_models);
      }
      setState(m_models == null ? AGuiActionState.INACTIVE : 
        m_models.length == 0 ? 
        AGuiActionState.INACTIVE : AGuiActionState.ACTIVE);
    }
    
    /**
     * Asks to be updated on client event codes 3000 and 6210, the same pair used by the go-to and
     * run-link actions.
     */
    public int[] getEventsForUpdate() {
      return new int[] { 3000, 6210 };
    }
  }
  
  private class AApplyTemplateMenuAction
    extends AMenuManager.ALayoutOrApplyTemplateMenuAction
  {
    public AApplyTemplateMenuAction()
    {
      super(AMenuManager.this.getBundleString("MAINWND.MAINMENU.UseTemplate.MNI"), AMenuActionConfig.FORMAT_APPLYTEMPLATE);
    }
    
    /**
     * Works on the models computed at the last state update, not on a fresh reading of the
     * selection.
     */
    protected void execute()
    {
      if (m_models != null) {
        AMenuManager.this.setTemplateFlag(m_models);
      }
    }
  }
  
  /**
   * Creates all nine numbered window actions and the "more" action under the Window menu;
   * updateWindowActions returns early until this has run, which it detects from slot 0.
   */
  private void addWindowItems(IGuiBarAccess access) {
    APathItem[] pathItems = { new APathItem(getBundle(), "MAINWND.MAINMENU.WINDOW.MNU") };
    for (int i = 0; i < m_windowActions.length; i++) {
      m_windowActions[i] = new AWindowAction(i);
      access.addGuiAction(pathItems, m_windowActions[i]);
    }
    

    m_moreWindowAction = new AMoreWindowAction(getBundleString("MAINWND.MAINMENU.WINDOW.MORE.MNI"), getBundle().getMnemonic("MAINWND.MAINMENU.WINDOW.MORE.MNI"));
    access.addGuiAction(pathItems, m_moreWindowAction);
  }
  
  /**
   * Nine numbered slots; the "more" action lists every visible tab item when there are more tab
   * items than slots.
   */
  private AWindowAction[] m_windowActions = new AWindowAction[9];
  private AMoreWindowAction m_moreWindowAction;
  
  /**
   * Collects the visible tab items, sorts them by name with the locale's collator, and fills the
   * slots in that order; slots without a tab item become invisible.
   */
  private void updateWindowActions() {
    if (m_windowActions[0] == null) {
      return;
    }
    AAbstractTabItemManager manager = m_designer.getTabItemManager();
    if (manager == null) {
      return;
    }
    IDesignerTabItem[] tabItems = manager.getAllTabItems();
    ArrayList<IDesignerTabItem> visibleTabItems = new ArrayList(tabItems.length);
    for (int i = 0; i < tabItems.length; i++) {
      if (m_designer.getTabItemManager().isVisible(tabItems[i])) {
        visibleTabItems.add(tabItems[i]);
      }
    }
    final Collator collator = ATextHelper.getCollator(getBundle().getLocale());
    Collections.sort(visibleTabItems, new Comparator<IDesignerTabItem>() {
      public int compare(IDesignerTabItem item1, IDesignerTabItem item2) {
        return collator.compare(item1.getName(), item2.getName());
      }
    });
    // Example: with 12 visible tab items, slots 0 to 8 show the first nine names in sorted order
    // and the "more" action becomes active with all 12.
    for (int i = 0; i < m_windowActions.length; i++) {
      m_windowActions[i].setTabItem(i < visibleTabItems.size() ? visibleTabItems.get(i) : null);
    }
    // tab items beyond the numbered entries are reachable through the "more" dialog
    if (visibleTabItems.size() > m_windowActions.length) {
      m_moreWindowAction.setTabItems(visibleTabItems);
      m_moreWindowAction.setState(AGuiActionState.ACTIVE);
    } else {
      m_moreWindowAction.setState(AGuiActionState.INVISIBLE);
    }
  }
  
  /**
   * Opens a list dialog of all visible tab items, not only the ones beyond the nine slots.
   */
  private class AMoreWindowAction extends AGuiAction {
    private ArrayList m_visibleTabItems = null;
    
    public AMoreWindowAction(String name, char mnemonic) {
      super(name, null, null, AMenuActionConfig.WINDOW_MOREMODELS);
      
      setMnemonic(mnemonic);
    }
    
    public void setTabItems(ArrayList visibleTabItems) {
      m_visibleTabItems = visibleTabItems;
    }
    
    protected void execute()
    {
      // Stays 0, so the first row is preselected, when the selected panel is not among the visible
      // tab items.
      int selectedTabItem = 0;
      ATabItemRow[] elements = new ATabItemRow[m_visibleTabItems.size()];
      for (int i = 0; i < elements.length; i++) {
        IDesignerTabItem tabItem = (IDesignerTabItem)m_visibleTabItems.get(i);
        elements[i] = new ATabItemRow(tabItem);
        if (tabItem.equals(m_designer.getSelectedModelingPanel())) {
          selectedTabItem = i;
        }
      }
      IRow selectedRow = AListSelectionPane.createListSelectionPane(m_designer.getParentFrame(), getBundle().getLocale(), "HID_SELECTOPENMODEL.HLP", 
        getBundleString("SELECTOPENMODEL.Title.DBT"), 
        getBundleString("SELECTOPENMODEL.Text.DBI"), new String[] { 
        getBundleString("SELECTOPENMODEL.ModelName.TBT"), 
        getBundleString("SELECTOPENMODEL.ModelType.TBT") }, elements, selectedTabItem);
      
      // A null row, as when the dialog is cancelled, leaves the current selection unchanged.
      if (selectedRow != null) {
        IDesignerTabItem selModel = ((ATabItemRow)selectedRow).m_tabItem;
        selectTabItem(selModel);
      }
    }
  }
  
  /**
   * Table row for the list dialog: column 0 is the tab item's name and every other column index
   * gives the model type name.
   */
  private static class ATabItemRow implements IRow {
    private final IDesignerTabItem m_tabItem;
    
    public ATabItemRow(IDesignerTabItem tabItem) {
      m_tabItem = tabItem;
    }
    
    public Object getElementAt(int index)
    {
      if (index == 0) {
        return m_tabItem.getName();
      }
      return m_tabItem.getModel().getTypeName();
    }
  }
  
  /**
   * Numbered Window menu entry; setTabItem rebinds it to whichever tab item occupies its position
   * after sorting.
   */
  private class AWindowAction extends AGuiAction {
    private IDesignerTabItem m_tabItem;
    private final int m_position;
    private final String m_menuName;
    
    public AWindowAction(final int position) {
      // The constructor name only needs to be distinct per position; setTabItem replaces the
      // displayed text.
      super("Muss anders hei\u00dfen als im MatrixModeller" + Integer.toString(position), null, null, AMenuManager.getWindowAction(position));
      
      m_position = position;
      // The mnemonic is the first digit of position + 1, giving '1' to '9' for the nine slots
      // created.
      setMnemonic(Integer.toString(position + 1).charAt(0));
      m_menuName = getBundleString("MAINWND.MAINMENU.WINDOW.Model.MNI");
      

      // Marks the action as allowed under every global state pattern.
      m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
    }
    
    /**
     * Formats the label from the position, tab name and model type; a null item makes the entry
     * invisible and keeps the old label.
     */
    public void setTabItem(IDesignerTabItem item) {
      m_tabItem = item;
      if (m_tabItem != null) {
        String type = m_tabItem.getModel().getTypeName();
        String pos = Integer.toString(m_position + 1);
        setName(ATextHelper.FormatString(m_menuName, new String[] { pos, m_tabItem.getName(), type }));
      }
      setState(m_tabItem == null ? AGuiActionState.INVISIBLE : AGuiActionState.ACTIVE);
    }
    
    protected void execute()
    {
      selectTabItem(m_tabItem);
    }
  }
  
  /**
   * Maps positions 0 to 9 to menu configs and gives null otherwise; only 0 to 8 are used because
   * the slot array has nine entries.
   */
  private static AMenuActionConfig getWindowAction(int position) {
    switch (position) {
    case 0: 
      return AMenuActionConfig.WINDOW_OPENMODELS01;
    case 1: 
      return AMenuActionConfig.WINDOW_OPENMODELS02;
    case 2: 
      return AMenuActionConfig.WINDOW_OPENMODELS03;
    case 3: 
      return AMenuActionConfig.WINDOW_OPENMODELS04;
    case 4: 
      return AMenuActionConfig.WINDOW_OPENMODELS05;
    case 5: 
      return AMenuActionConfig.WINDOW_OPENMODELS06;
    case 6: 
      return AMenuActionConfig.WINDOW_OPENMODELS07;
    case 7: 
      return AMenuActionConfig.WINDOW_OPENMODELS08;
    case 8: 
      return AMenuActionConfig.WINDOW_OPENMODELS09;
    case 9: 
      return AMenuActionConfig.WINDOW_OPENMODELS10;
    }
    return null;
  }
  
  /**
   * Selects the tab item first and then brings its window to the front.
   */
  private void selectTabItem(IDesignerTabItem item) {
    m_designer.setSelectedTabItem(item);
    m_designer.getTabItemManager().windowToFront(item);
  }
  
  /**
   * The listener reads the checkbox's new selected state: checked runs the on code and unchecked
   * the off code. A disabled code is ignored silently, and the accelerator comes from the on code.
   */
  private void addCheckboxMenuItem(IGuiBarAccess access, String key, AMenuActionConfig config, final int p_opOn, final int p_opOff, ActionID actionId) {
    final ACheckBoxMenuItem checkBoxItem = new ACheckBoxMenuItem(getBundleString("MAINWND.MAINMENU." + key + ".MNI"), true);
    
    if (actionId != null) {
      checkBoxItem.setName(actionId.toString());
    }
    checkBoxItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        int op = checkBoxItem.isSelected() ? p_opOn : p_opOff;
        if (!operationEnabled(op)) {
          return;
        }
        executeOperation(op, null);
      }
    });
    ACheckboxAction action = new ACheckboxAction(checkBoxItem, config, checkBoxItem, p_opOn, p_opOff);
    setAccelerator(action, p_opOn);
    m_checkBoxes.add(action);
    access.addGuiAction(config.getPathType().getPath(), action);
  }
  
  /**
   * Checkbox entry whose look follows two operations instead of its own click state.
   */
  private class ACheckboxAction extends AGuiAction
  {
    private final int m_opOn;
    private final int m_opOff;
    private final ACheckBoxMenuItem m_item;
    
    public ACheckboxAction(JMenuItem item, AMenuActionConfig config, ACheckBoxMenuItem checkBoxItem, int p_opOn, int p_opOff) {
      super(item, config.getSection());
      m_item = checkBoxItem;
      m_opOn = p_opOn;
      m_opOff = p_opOff;
    }
    
    /**
     * Hidden only when the on code is INVISIBLE. It shows checked while the off code is enabled,
     * and it is enabled while either code is. Example: in navigation mode, 91 is enabled, so the
     * box shows checked.
     */
    public void updateCheckbox() {
      if (getOperationState(m_opOn, null) == AGuiActionState.INVISIBLE) {
        setState(AGuiActionState.INVISIBLE);
      }
      else {
        setState(AGuiActionState.ACTIVE);
      }
      m_item.setSelected(operationEnabled(m_opOff));
      m_item.setEnabled((operationEnabled(m_opOn)) || (operationEnabled(m_opOff)));
    }
  }
  
  /**
   * Codes with a framework action type get a standard action that runs executeOperation through
   * AOperationHandler; other codes get an AMenuAction labelled from the bundle. Both kinds get an
   * enable checker and an accelerator.
   */
  private void addMenuItem(IGuiBarAccess access, int operation, AMenuActionConfig config, ActionID actionId) {
    AGuiAction action = null;
    AGuiActionType guiActionType = getGuiActionType(operation);
    if (guiActionType != null) {
      action = guiActionType.createMenuAction(new AOperationHandler(operation), m_designer.getInterfaceLocale());
    } else {
      action = new AMenuAction(operation, config);
    }
    if (actionId != null) {
      action.setActionID(actionId);
    }
    access.addGuiAction(config.getPathType().getPath(), action);
    m_menuItems.add(new AEnableChecker(action, operation));
    setAccelerator(action, operation);
  }
  
  /**
   * Codes listed here use the shared framework action types for text, icon and accelerator. 3 and
   * 124 both map to PASTE, while 123 is unmapped and so gets an APopupAction.
   */
  private static AGuiActionType getGuiActionType(int operation)
  {
    switch (operation) {
    case 33: 
      return AGuiActionType.SAVE;
    
    case 0: 
      return AGuiActionType.CUT;
    
    case 1: 
      return AGuiActionType.COPY;
    
    case 3: 
    case 124: 
      return AGuiActionType.PASTE;
    
    case 2: 
      return AGuiActionType.DELETE;
    
    case 15: 
      return AGuiActionType.UNDO;
    
    case 16: 
      return AGuiActionType.REDO;
    
    case 81: 
      return AGuiActionType.PRINT_PREVIEW;
    
    case 5: 
      return AGuiActionType.ZOOM_IN;
    
    case 6: 
      return AGuiActionType.ZOOM_OUT;
    
    case 150: return AGuiActionType.RELATIONSHIPS_SHOW;
    
    case 148: 
      return AGuiActionType.ASSIGNMENT_HIDE;
    
    case 149: 
      return AGuiActionType.ASSIGNMENT_SHOW;
    
    case 61: 
      return AGuiActionType.REFRESH;
    
    case 120: 
      return AGuiActionType.FORMAT_CHARACTER;
    
    case 143: 
      return AGuiActionType.FORMAT_PARAGRAPH;
    
    case 144: 
      return AGuiActionType.FORMAT_CLEAR;
    
    case 41: 
      return AGuiActionType.OPEN;
    }
    
    return null;
  }
  
  /**
   * Tab popup with only the close and close-all entries, each added only while enabled; the
   * position is fitted to the screen before showing.
   */
  void showTabPopup(MouseEvent e) {
    APopupMenu popup = new APopupMenu();
    addTabPopup(popup, 34, APopupActionConfig.CLOSE);
    addTabPopup(popup, 35, APopupActionConfig.CLOSE_ALL);
    

    Point fittedPoint = AGuiHelper.fitOnScreen(e.getComponent(), popup, new Point(e.getX(), e.getY()));
    popup.show(e.getComponent(), fittedPoint.x, fittedPoint.y);
  }
  
  /**
   * Name, icon and mnemonic come from a throwaway APopupAction, but the menu item calls an
   * AActionListener directly. The accelerator is then set again from getPrimaryAccelerator.
   */
  private void addTabPopup(APopupMenu popup, int operation, APopupActionConfig config) {
    if (!operationEnabled(operation)) {
      return;
    }
    APopupAction action = new APopupAction(operation, config);
    JMenuItem item = popup.add(new AMenuItem(action.getName(), action.getIcon(), action
      .getMnemonic(), action.getAccelerator(), new AActionListener(operation)));
    

    KeyStroke accelerator = getPrimaryAccelerator(operation);
    if (accelerator != null) {
      item.setAccelerator(accelerator);
    }
  }
  
  /**
   * Main menu action labelled from the MAINWND.MAINMENU.<key>.MNI bundle entry for its operation.
   */
  private class AMenuAction
    extends AMenuManager.ADesignerAction
  {
    public AMenuAction(int operation, AMenuActionConfig config)
    {
      super(operation, getMenuName(operation), getMenuMnemonic(operation), config);
    }
  }
  
  private String getMenuName(int operation)
  {
    return getBundleString("MAINWND.MAINMENU." + getMenuKey(operation) + ".MNI");
  }
  
  private char getMenuMnemonic(int operation) {
    return getBundle().getMnemonic("MAINWND.MAINMENU." + getMenuKey(operation) + ".MNI");
  }
  
  /**
   * One cached popup action per code, indexed directly by code, so only codes 0 to 164 fit. Cached
   * actions are reused by later popups, and addPopupItem resets their state each time.
   */
  private AGuiAction[] m_cachedPopupMenuItems = new AGuiAction[165];
  
  /**
   * Passes the lane as the only parameter, so the operation acts on the lane that was clicked; it
   * does nothing when no panel is selected.
   */
  private class ALanePopupListener implements ActionListener
  {
    private final int m_op;
    private final ALane m_lane;
    
    ALanePopupListener(int operation, ALane lane)
    {
      m_op = operation;
      m_lane = lane;
    }
    
    public void actionPerformed(ActionEvent e)
    {
      IDesignerTabItem modelingPanel = getSelectedModelingPanel();
      if (modelingPanel == null) {
        return;
      }
      
      modelingPanel.executeOperation(m_op, new Object[] { m_lane });
    }
  }
  
  private void addLaneItem(IPopupAccess access, int op, ALane lane, APopupActionConfig config) {
    addPopupItem(access, op, config, new ALanePopupListener(op, lane));
  }
  
  /**
   * Returns null when the entry is left out. Example: false with an inactive code adds nothing,
   * while true with an inactive code adds the cached action greyed. The state is set on every
   * call, because the cached action may hold the state from an earlier popup.
   */
  private AGuiAction addPopupItem(IPopupAccess access, int operation, boolean enableAsImportant, APopupActionConfig config) {
    boolean opEnabled = operationEnabled(operation);
    if ((!enableAsImportant) && (!opEnabled) && (!DEBUG_POPUPS)) return null;
    AGuiAction action = m_cachedPopupMenuItems[operation];
    if (action == null) {
      AGuiActionType guiActionType = getGuiActionType(operation);
      if (guiActionType == null) {
        action = new APopupAction(operation, config);
      } else {
        action = guiActionType.createPopupMenuAction(new AOperationHandler(operation), m_designer.getInterfaceLocale());
      }
      

      m_cachedPopupMenuItems[operation] = action;
    }
    action.setState(opEnabled ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
    access.addPopupAction(config.getPathType().getPath(), action);
    setAccelerator(action, operation);
    return action;
  }
  


  /**
   * Listener-based entries are never cached: each call builds a new action and marks it ACTIVE
   * without checking the operation. For typed codes, the handler calls the listener with a null
   * event.
   */
  private void addPopupItem(IPopupAccess access, int operation, APopupActionConfig config, final ActionListener p_Listener, ActionID actionId)
  {
    AGuiActionType guiActionType = getGuiActionType(operation);
    AGuiAction action; if (guiActionType != null) {
      IOperationHandler handler = new IOperationHandler() {
        public void execute() {
          p_Listener.actionPerformed(null);
        }
        
        public int[] getEventsForUpdate()
        {
          return new int[0];
        }
        
        public AGuiActionState getState(IClientEvent event)
        {
          return null;
        }
      };
      action = guiActionType.createPopupMenuAction(handler, m_designer.getInterfaceLocale());
    } else {
      action = new APopupAction(operation, config, p_Listener);
    }
    setAccelerator(action, operation);
    access.addPopupAction(config.getPathType().getPath(), action);
    action.setState(AGuiActionState.ACTIVE);
    if (actionId != null) {
      action.setActionID(actionId);
    }
  }
  
  private void addPopupItem(IPopupAccess access, int operation, APopupActionConfig config, ActionListener p_Listener) {
    addPopupItem(access, operation, config, p_Listener, null);
  }
  
  /**
   * Popup action labelled from the MAINWND.POPUP bundle keys. A given listener replaces the
   * default AActionListener, but ADesignerAction still runs it only while the action is ACTIVE.
   */
  private class APopupAction extends AMenuManager.ADesignerAction
  {
    public APopupAction(int operation, AGuiActionConfig config) {
      this(operation, config, null);
    }
    
    public APopupAction(int operation, AGuiActionConfig config, ActionListener listener) {
      super(operation, getBundleString("MAINWND.POPUP." + getMenuKey(operation) + ".MNI"), getBundle().getMnemonic("MAINWND.POPUP." + getMenuKey(operation) + ".MNI"), config);
      

      if (listener != null) {
        setActionListener(listener);
      }
    }
  }
  
  /**
   * Sets test action ids on the top-level menu path items; for FILE_NEW the id goes on the second
   * path item, the submenu.
   */
  private void addSubmenuIDs()
  {
    APathItemType.FILE.getPath()[0].setActionID(ABaseComponentsMainMenuID.FILE_ID);
    
    APathItemType.EDIT.getPath()[0].setActionID(ABaseComponentsMainMenuID.EDIT_ID);
    
    APathItemType.FORMAT.getPath()[0].setActionID(ABaseComponentsMainMenuID.FORMAT_ID);
    
    APathItemType.VIEW.getPath()[0].setActionID(ABaseComponentsMainMenuID.VIEW_ID);
    
    APathItemType.HIDE_SHOW.getPath()[0].setActionID(ABaseComponentsMainMenuID.HIDE_SHOW_ID);
    
    APathItemType.INSERT.getPath()[0].setActionID(ABaseComponentsMainMenuID.INSERT_ID);
    
    APathItemType.ARRANGE.getPath()[0].setActionID(ABaseComponentsMainMenuID.ARRANGE_ID);
    
    APathItemType.EVALUATE.getPath()[0].setActionID(ABaseComponentsMainMenuID.EVALUATE_ID);
    
    APathItemType.DEBUG.getPath()[0].setActionID(ABaseComponentsMainMenuID.DEBUG_ID);
    
    APathItemType.HELP.getPath()[0].setActionID(ABaseComponentsMainMenuID.HELP_ID);
    
    APathItemType.SOA.getPath()[0].setActionID(ABaseComponentsMainMenuID.SOA_ID);
    
    APathItemType.FILE_NEW.getPath()[1].setActionID(ACommonMainMenuID.FILE_NEW_ID);
  }
  
  /**
   * The menu goes into the base bar and the toolbar into gba. The open actions use
   * AOpenModelOperationHandler instead of an operation code. A present UML environment then adds
   * its own entries, and a final refresh sets the initial states.
   */
  public void createGuiBarAccess(IGuiBarAccess gba, IGuiBarAccess base_gba)
  {
    createMenu(base_gba);
    createToolbar(gba);
    

    addSubmenuIDs();
    
    Locale locale = getBundle().getLocale();
    
    AGuiAction openWindowAction = AGuiActionType.OPEN.createMenuAction(new AOpenModelOperationHandler(m_designer), locale);
    
    AGuiAction openToolbarAction = AGuiActionType.OPEN.createMenuButtonAction(new AOpenModelOperationHandler(m_designer), locale);
    


    IResourceBundle bundle = ACommonBundle.getBundle(locale);
    gba.addGuiAction(new APathItem[] { new APathItem(null, AIconType.OPEN.getIcon(), bundle
      .getString("ID_GUIACTION_TYPE.OPEN.TTP")) }, openToolbarAction);
    

    base_gba.addGuiAction(new APathItem[] { new APathItem(bundle.getString("MAINWND.MAINMENU.FILE.MNU"), bundle
      .getMnemonic("MAINWND.MAINMENU.FILE.MNU")), 
      new APathItem(bundle.getString("ID_GUIACTION_TYPE.OPEN.MNI"), bundle
      .getMnemonic("ID_GUIACTION_TYPE.OPEN.MNI")) }, openWindowAction);
    

    IUmlDesignerEnvironment umlDesignerEnvironment = m_designer.getUmlDesignerEnvironment();
    
    if (umlDesignerEnvironment != null) {
      umlDesignerEnvironment.createGuiBarAccess(gba, base_gba);
    }
    
    updateButtonsAndMenus(false);
  }
  
  /**
   * Section numbers come from the framework action types, so designer buttons fall into the same
   * groups as standard ones; after the zoom controls, each increment of guiSection starts a new
   * group.
   */
  private void createToolbar(IGuiBarAccess access) {
    int guiSection = AGuiActionType.SAVE.getToolBarSection();
    
    addTBB(access, 33, guiSection, null);
    addTBB(access, 81, AGuiActionType.PRINT_PREVIEW.getToolBarSection(), null);
    addTBB(access, 61, AGuiActionType.REFRESH.getToolBarSection(), null);
    


    guiSection = AGuiActionType.CUT.getToolBarSection();
    addTBB(access, 0, guiSection, null);
    addTBB(access, 1, AGuiActionType.COPY.getToolBarSection(), null);
    addTBB(access, 3, AGuiActionType.PASTE.getToolBarSection(), null);
    addTBB(access, 2, AGuiActionType.DELETE.getToolBarSection(), null);
    
    guiSection = AGuiActionType.UNDO.getToolBarSection();
    addTBB(access, 15, guiSection, null);
    addTBB(access, 16, AGuiActionType.REDO.getToolBarSection(), null);
    


    createZoomControls(access);
    guiSection = AGuiActionType.ZOOM_IN.getToolBarSection() + 1;
    
    createGridButton(access, guiSection);
    createTogglePlaceEdgeModeButton(access, guiSection);
    guiSection++;
    addTBB(access, 115, guiSection, null);
    
    // Under XI the four shape inserts also appear as single buttons; the insert combo button
    // holding them is created in every case.
    if (m_designer.runningUnderXI()) {
      addTBB(access, 20, guiSection, null);
      addTBB(access, 21, guiSection, null);
      addTBB(access, 22, guiSection, null);
      addTBB(access, 23, guiSection, null);
    }
    addTBB(access, 59, guiSection, null);
    addTBB(access, 24, guiSection, ABaseComponentsToolbarButtonID.TB_INSERT_FREEFORMTEXT);
    createInsertCombutcon(access, guiSection);
    
    if (AConstants.RUNNING_UNDER_WINDOWS) {
      addTBB(access, 25, guiSection, null);
    }
    
    guiSection++;
    createArrangeCombutcon(access, guiSection);
    addTBB(access, 9, guiSection, null);
    addTBB(access, 10, guiSection, null);
    
    updateButtonsAndMenus(false);
  }
  
  private void createZoomControls(IGuiBarAccess access) {
    addTBB(access, 5, AGuiActionType.ZOOM_IN.getToolBarSection(), ABaseComponentsToolbarButtonID.TB_ZOOM_IN);
    
    addTBB(access, 6, AGuiActionType.ZOOM_OUT.getToolBarSection(), ABaseComponentsToolbarButtonID.TB_ZOOM_OUT);
    


    // The zoom box is placed in the section after the undo group, while the grid and edge toggles
    // go in the section after the zoom buttons.
    int guiSection = AGuiActionType.UNDO.getToolBarSection() + 1;
    createZoombox(access, guiSection);
  }
  
  /**
   * The twelve alignment actions are built through getToolbarGuiAction, so each one also gets an
   * enable checker; updateCombutcon hides the combo button when all of them are invisible.
   */
  private void createArrangeCombutcon(IGuiBarAccess access, int guiSection) {
    ArrayList<Action> actions = new ArrayList();
    addAction(actions, 50, null);
    addAction(actions, 51, null);
    addAction(actions, 49, null);
    addAction(actions, 52, null);
    addAction(actions, 54, null);
    addAction(actions, 53, null);
    addAction(actions, 56, null);
    addAction(actions, 55, null);
    addAction(actions, 109, null);
    addAction(actions, 110, null);
    addAction(actions, 111, null);
    addAction(actions, 112, null);
    m_arrangeCombutconControl = new ACombutconControl(getBundleString("MAINWND.TOOLBAR.Arrange.STR"), (Action[])actions.toArray(new Action[actions.size()]));
    
    ACombutcon combutcon = new ACombutcon(m_arrangeCombutconControl);
    m_arrangeAction = new AGuiAction(combutcon, getToolbarButtonName("Arrange", -1));
    m_arrangeAction.setGuiSection(guiSection);
    access.addGuiAction(null, m_arrangeAction);
  }
  
  private void createInsertCombutcon(IGuiBarAccess access, int guiSection) {
    ArrayList<Action> actions = new ArrayList();
    addAction(actions, 20, null);
    addAction(actions, 21, null);
    addAction(actions, 22, null);
    addAction(actions, 23, null);
    // Works because getToolbarGuiAction always returns an AGuiAction.
    AGuiAction[] actionArray = (AGuiAction[])actions.toArray(new AGuiAction[actions.size()]);
    m_insertCombutconControl = new ACombutconControl(getBundleString("MAINWND.TOOLBAR.Insert.STR"), actionArray);
    
    ACombutcon combutcon = new ACombutcon(m_insertCombutconControl);
    m_insertAction = new AGuiAction(combutcon, getToolbarButtonName("Insert", -1));
    m_insertAction.setGuiSection(guiSection);
    access.addGuiAction(null, m_insertAction);
  }
  
  /**
   * Every inner combo action gets the same fixed section value; for codes without a framework
   * type, the name comes from the toolbar tooltip key derived from getMenuKey.
   */
  private void addAction(ArrayList<Action> actions, int operation, ActionID actionId)
  {
    actions.add(getToolbarGuiAction(operation, 150300, 
      getToolbarButtonName(getMenuKey(operation), operation), actionId));
  }
  
  /**
   * The access object resolves the designer component on each call, so the zoom box follows tab
   * switches and sees null when no tab is selected.
   */
  private void createZoombox(IGuiBarAccess access, int guiSection)
  {
    IDesignerComponentAccess componentAccess = new IDesignerComponentAccess()
    {
      public DesignerComponent getDesignerComponent() {
        IDesignerTabItem item = m_designer.getSelectedModelingPanel();
        return item == null ? null : item.getDesignerComponent();
      }
    };
    IResourceBundle resourceBundle = BaseDesignerResourceBundle.getBundle(m_designer.getInterfaceLocale());
    
    ZoomBox box = new ZoomBox(componentAccess, resourceBundle);
    
    box.setName(ABaseComponentsToolbarButtonID.TB_ZOOM_BOX_COMBOBOX.toString());
    m_zoomAction = new AGuiAction(box, getToolbarButtonName("ZoomBox", -1));
    
    m_zoomAction.setGuiSection(guiSection);
    access.addGuiAction(null, m_zoomAction);
  }
  
  /**
   * Selecting the toggle runs 107 and deselecting it runs 108; updateGridButton later sets the
   * selection from whether 108 is active.
   */
  private void createGridButton(IGuiBarAccess access, int guiSection) {
    Icon icon = AIconType.GRID.getIcon();
    final AToggleToolBarButton toggleButton = new AToggleToolBarButton(icon);
    toggleButton.setName(ABaseComponentsToolbarButtonID.TB_TOGGLE_GRID.toString());
    toggleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (toggleButton.isSelected()) {
          executeOperation(107, null);
        } else
          executeOperation(108, null);
      }
    });
    m_gridAction = new AGridAction(toggleButton);
    m_gridAction.setGuiSection(guiSection);
    access.addGuiAction(null, m_gridAction);
  }
  
  /**
   * The listener toggles from the current mode, not from the button's own selected state, so a
   * button out of step cannot invert the mode.
   */
  private void createTogglePlaceEdgeModeButton(IGuiBarAccess access, int guiSection) {
    Icon icon = AIconType.CXN_MODE.getIcon();
    AToggleToolBarButton toggleButton = new AToggleToolBarButton(icon);
    
    toggleButton.setName(ABaseComponentsToolbarButtonID.TB_TOGGLE_PLACE_EDGE_MODE.toString());
    
    toggleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setPlaceEdgeMode(!isPlaceEdgeModeEnabled());
      }
    });
    m_togglePlaceEdgeModeAction = new ATogglePlaceEdgeModeAction(toggleButton);
    m_togglePlaceEdgeModeAction.setGuiSection(guiSection);
    access.addGuiAction(null, m_togglePlaceEdgeModeAction);
  }
  
  /**
   * Changes the mode on the current toolbar of the selected tab's designer frame; without a
   * toolbar, nothing changes and no refresh is scheduled.
   */
  private void setPlaceEdgeMode(boolean placeEdge) {
    ToolBar currentToolBar = getTabItemManager().getSelectedTabItem().getDesignerComponent().getDesignerFrame().getCurrentToolBar();
    if (currentToolBar != null) {
      currentToolBar.setPlaceEdgeMode(placeEdge);
      updateButtonsAndMenus(false);
    }
  }
  
  /**
   * Returns false whenever the tab manager, selected tab, designer component or document is
   * missing.
   */
  private boolean isPlaceEdgeModeEnabled() {
    if (getTabItemManager() != null) {
      IDesignerTabItem selectedTabItem = getTabItemManager().getSelectedTabItem();
      if (selectedTabItem != null) {
        DesignerComponent designerComponent = selectedTabItem.getDesignerComponent();
        if (designerComponent != null) {
          DesignerDocument designerDocument = designerComponent.getDesignerDocument();
          if (designerDocument != null)
            return EdgeHelper.isPlaceEdgeModeEnabled(designerDocument);
        }
        return false;
      }
    }
    return false;
  }
  
  private class AGridAction extends AGuiAction {
    public AGridAction(AToggleToolBarButton toggleButton) {
      super(toggleButton, getToolbarButtonName("Grid", 107));
    }
    
    public AGuiActionOperation getGuiActionOperation() {
      return AGuiActionOperation.TOGGLE_GRID;
    }
  }
  
  private class ATogglePlaceEdgeModeAction extends AGuiAction {
    public ATogglePlaceEdgeModeAction(AToggleToolBarButton toggleButton) {
      super(toggleButton, getToolbarButtonName("ToggleCxnMode", 125));
    }
    
    public AGuiActionOperation getGuiActionOperation() {
      return AGuiActionOperation.TOGGLE_PLACEEDGE_MODE;
    }
  }
  
  private void addTBB(IGuiBarAccess access, int operation, int section, ActionID actionId) {
    AGuiAction action = getToolbarGuiAction(operation, section);
    if (actionId != null) {
      action.setActionID(actionId);
    }
    access.addGuiAction(null, action);
  }
  
  private AGuiAction getToolbarGuiAction(int operation, int section) {
    return getToolbarGuiAction(operation, section, null, null);
  }
  
  /**
   * Actions of both kinds are tracked for state updates.
   */
  private AGuiAction getToolbarGuiAction(int operation, int section, String name, ActionID actionId) {
    AGuiAction action = null;
    AGuiActionType guiActionType = getGuiActionType(operation);
    if (guiActionType != null) {
      action = guiActionType.createToolBarAction(new AOperationHandler(operation), m_designer.getInterfaceLocale());
    } else {
      action = new AToolBarAction(operation, section, name);
    }
    if (actionId != null) {
      action.setActionID(actionId);
    }
    m_toolBarButtons.add(new AEnableChecker(action, operation));
    return action;
  }
  
  /**
   * Toolbar action for codes without a framework type; like every ADesignerAction it starts
   * INVISIBLE, so it stays hidden until the first refresh.
   */
  private class AToolBarAction extends AMenuManager.ADesignerAction
  {
    public AToolBarAction(int operation, int section, String name) {
      super(operation, name, getToolbarButtonName(AMenuManager.getMenuKey(operation), operation), 
        getButtonMnemonic(AMenuManager.getMenuKey(operation)), section);
    }
  }
  
  /**
   * Base action that runs its listener only while its state is ACTIVE, so a stale enabled control
   * cannot run a disabled operation.
   */
  private class ADesignerAction extends AGuiAction
  {
    private ActionListener m_listener;
    private final int m_op;
    
    public ADesignerAction(int operation, String name, String toolTip, char shortcutKey, int section) {
      super(name, AMenuManager.getOpIcon(operation), toolTip, AGuiActionState.INVISIBLE, section);
      m_op = operation;
      setMnemonic(shortcutKey);
      // A negative code gets no default listener; such an action then does nothing unless
      // setActionListener supplies one.
      if (operation >= 0) {
        m_listener = new AMenuManager.AActionListener(operation);
      }
    }
    
    public ADesignerAction(int operation, String name, char shortcutKey, AGuiActionConfig config)
    {
      super(name, AMenuManager.getOpIcon(operation), null, config);
      m_op = operation;
      setMnemonic(shortcutKey);
      if (operation >= 0) {
        m_listener = new AMenuManager.AActionListener(operation);
      }
    }
    

    public void actionPerformed(ActionEvent e)
    {
      if ((m_listener != null) && (getState() == AGuiActionState.ACTIVE)) {
        m_listener.actionPerformed(e);
      }
    }
    
    public void setActionListener(ActionListener listener) {
      m_listener = listener;
    }
    

    public AGuiActionOperation getGuiActionOperation()
    {
      return AMenuManager.getGuiActionOperation(m_op);
    }
  }
  
  /**
   * Maps codes to the framework's operation identifiers and gives null for unlisted codes.
   */
  private static AGuiActionOperation getGuiActionOperation(int operation) {
    switch (operation)
    {
    case 0: 
      return AGuiActionOperation.CUT;
    
    case 1: 
      return AGuiActionOperation.COPY;
    
    case 3: 
      return AGuiActionOperation.PASTE;
    
    case 2: 
      return AGuiActionOperation.DELETE;
    
    case 15: 
      return AGuiActionOperation.UNDO;
    
    case 16: 
      return AGuiActionOperation.REDO;
    
    case 33: 
      return AGuiActionOperation.SAVE;
    
    case 5: 
      return AGuiActionOperation.ZOOMIN;
    
    case 6: 
      return AGuiActionOperation.ZOOMOUT;
    
    case 7: 
      return AGuiActionOperation.ZOOMFIT;
    
    case 8: 
      return AGuiActionOperation.ZOOMNORMAL;
    
    case 20: 
      return AGuiActionOperation.INSERTRECT;
    
    case 21: 
      return AGuiActionOperation.INSERTROUNDRECT;
    
    case 22: 
      return AGuiActionOperation.INSERTELLIPSE;
    
    case 24: 
      return AGuiActionOperation.INSERTTEXT;
    
    case 23: 
      return AGuiActionOperation.INSERTPOLY;
    
    case 25: 
      return AGuiActionOperation.INSERTOLE;
    
    case 59: 
      return AGuiActionOperation.INSERTATTR;
    
    case 115: 
      return AGuiActionOperation.EDIT_ATTROCCS;
    
    case 48: 
      return AGuiActionOperation.LAYOUT;
    
    case 49: 
      return AGuiActionOperation.ALIGN_TOP;
    
    case 50: 
      return AGuiActionOperation.ALIGN_LEFT;
    
    case 51: 
      return AGuiActionOperation.ALIGN_RIGHT;
    
    case 52: 
      return AGuiActionOperation.ALIGN_BOTTOM;
    
    case 54: 
      return AGuiActionOperation.ALIGN_HORIZ;
    
    case 53: 
      return AGuiActionOperation.ALIGN_VERT;
    
    case 56: 
      return AGuiActionOperation.DISTRIB_HORIZ;
    
    case 55: 
      return AGuiActionOperation.DISTRIB_VERT;
    }
    
    return null;
  }
  
  /**
   * Gives the bundle key fragment for an operation; codes 26 and 118 share the same key, and
   * unlisted codes give null.
   */
  private static String getMenuKey(int operation)
  {
    switch (operation) {
    case 4: 
      return "PasteDefCopy";
    
    case 60: 
      return "PageSetup";
    
    case 20: 
      return "Gfx.NewRectangle";
    
    case 21: 
      return "Gfx.NewRoundedRectangle";
    
    case 22: 
      return "Gfx.NewCircle";
    
    case 24: 
      return "Gfx.NewFreeFormText";
    
    case 23: 
      return "Gfx.NewPolygon";
    
    case 25: 
      return "Gfx.NewOLEObject";
    
    case 59: 
      return "Gfx.NewAttribute";
    
    case 48: 
      return "Layout";
    
    case 47: 
      return "SetLayoutFlag";
    
    case 49: 
      return "Arrange.AlignTop";
    
    case 50: 
      return "Arrange.AlignLeft";
    
    case 51: 
      return "Arrange.AlignRight";
    
    case 52: 
      return "Arrange.AlignBottom";
    
    case 54: 
      return "Arrange.CenterHoriz";
    
    case 53: 
      return "Arrange.CenterVert";
    
    case 56: 
      return "Arrange.DistribHoriz";
    
    case 55: 
      return "Arrange.DistribVert";
    
    case 113: 
      return "BeautifierPreview";
    
    case 109: 
      return "Arrange.SizeMinHeight";
    
    case 110: 
      return "Arrange.SizeMaxHeight";
    
    case 111: 
      return "Arrange.SizeMinWidth";
    
    case 112: 
      return "Arrange.SizeMaxWidth";
    
    case 27: 
      return "AlignCxn";
    
    case 9: 
      return "Arrange.ToFront";
    
    case 10: 
      return "Arrange.ToBack";
    
    case 11: 
      return "Arrange.Forward";
    
    case 12: 
      return "Arrange.Backward";
    
    case 18: 
      return "Group";
    
    case 19: 
      return "Ungroup";
    
    case 115: 
      return "EditAttrOccs";
    
    case 31: 
      return "Rename";
    
    case 26: 
      return "ViewProperties";
    
    case 118: 
      return "ViewProperties";
    
    case 92: 
      return "ExportGraphic";
    
    case 34: 
      return "Close";
    
    case 35: 
      return "CloseAll";
    
    case 102: 
      return "SaveAll";
    
    case 14: 
      return "NextModel";
    
    case 13: 
      return "PrevModel";
    
    case 116: 
      return "ModelEdgeProperties";
    
    case 117: 
      return "ModelGridProperties";
    
    case 119: 
      return "ModelPrintProperties";
    
    case 7: 
      return "Zoom.Fit";
    
    case 8: 
      return "Zoom.Normal";
    
    case 94: 
      return "ChangeDbLanguage";
    
    case 36: 
      return "EditOLE";
    
    case 45: 
      return "InsertRows";
    
    case 46: 
      return "InsertCols";
    
    case 62: 
      return "AddLane";
    
    case 63: 
      return "RemoveLane";
    
    case 65: 
      return "Space.Vertical";
    
    case 66: 
      return "Space.Horizontal";
    case 43: 
      return "UseTemplate";
    
    case 44: 
      return "AlignToGrid";
    
    case 82: 
      return "ShowHide.Hide";
    
    case 84: 
      return "ShowHide.HideLevels";
    
    case 88: 
      return "ShowHide.NonSelected";
    
    case 89: 
      return "ShowHide.SameType";
    
    case 83: 
      return "ShowHide.Selected";
    
    case 79: 
      return "AddPoint";
    
    case 80: 
      return "DeletePoint";
    
    case 37: 
      return "Select.All";
    
    case 38: 
      return "Select.Invert";
    
    case 39: 
      return "Select.Kind";
    
    case 40: 
      return "Select.Type";
    
    case 85: 
      return "ShowHide.Unhide";
    
    case 86: 
      return "ShowHide.UnhideLevels";
    
    case 87: 
      return "ShowHide.UnhideLevelsImmediate";
    
    case 95: 
      return "PartialLayout";
    
    case 121: 
      return "PasteVariant";
    
    case 122: 
      return "PasteMaster";
    
    case 123: 
      return "PasteOccCopy";
    }
    
    return null;
  }
  
  private IResourceBundle getBundle() {
    return m_designer.getBundle();
  }
  
  /**
   * Combines the bundle tooltip with a readable form of the primary accelerator; -1 is not in the
   * accelerator table.
   */
  private String getToolbarButtonName(String buttonId, int operation) {
    return getBundleString("MAINWND.TOOLBAR." + buttonId + ".TTP") + 
      AKeyStrokeHelper.getKeyStrokeAsNiceText(getPrimaryAccelerator(operation));
  }
  
  private String getBundleString(String key) {
    return getBundleString(getBundle(), key);
  }
  
  /**
   * A null or "???" lookup is printed to standard output and still returned, so the UI shows the
   * placeholder.
   */
  private static String getBundleString(IResourceBundle bundle, String key) {
    String string = bundle.getString(key);
    if ((string == null) || (string.equals("???"))) {
      System.out.println("String not found in Bundle: " + key);
    }
    return string;
  }
  
  private char getButtonMnemonic(String buttonId) {
    return getBundle().getMnemonic("MAINWND.TOOLBAR." + buttonId + ".BTN");
  }
  
  /**
   * True while a refresh is queued but has not yet run.
   */
  private boolean m_updateScheduled = false;
  
  /**
   * Merges requests: while one refresh is queued, later calls return at once, and the queued run
   * clears the flag in finally, even after an error. Example: a call with false then one with true
   * before the queued run executes gives a single run with false.
   */
  synchronized void updateButtonsAndMenus(final boolean focusChanged)
  {
    if (m_updateScheduled) {
      return;
    }
    m_updateScheduled = true;
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        try {
          // The designer may be destroyed between queuing and running, so the queued run checks
          // again before touching any component.
          if (m_designer.isDestroyed())
            return;
          updateButtonsAndMenusInternal(focusChanged);
        } catch (Exception e) {
          AClientDebug.println("Error during action update");
          AClientDebug.printStackTrace(e);
        } finally {
          m_updateScheduled = false;
        }
      }
    });
  }
  
  /**
   * Titles first, then every toolbar and menu checker, then the UML actions, the toggles, the zoom
   * box, the checkboxes, the combo buttons, the navigation dialog and the window list.
   */
  private synchronized void updateButtonsAndMenusInternal(boolean focusChanged) {
    if (m_designer.isDestroyed())
      return;
    AAbstractTabItemManager tabMgr = m_designer.getTabItemManager();
    if (tabMgr != null) {
      tabMgr.updateTitles();
    }
    int n = m_toolBarButtons.size();
    for (int i = 0; i < n; i++) {
      ((AEnableChecker)m_toolBarButtons.get(i)).setStatus();
    }
    n = m_menuItems.size();
    for (int i = 0; i < n; i++) {
      ((AEnableChecker)m_menuItems.get(i)).setStatus();
    }
    IUmlDesignerEnvironment uml = m_designer.getUmlDesignerEnvironment();
    if (uml != null) {
      uml.updateGuiActions();
    }
    updateGridButton();
    updateTogglePlaceEdgeModeButton();
    // The zoom box is left alone on focus changes only.
    if (!focusChanged)
      updateZoombox();
    updateCheckboxes();
    
    updateCombutcon(m_insertAction, m_insertCombutconControl);
    updateCombutcon(m_arrangeAction, m_arrangeCombutconControl);
    updateNaviState();
    updateWindowActions();
  }
  
  private void updateCheckboxes() {
    for (int i = 0; i < m_checkBoxes.size(); i++) {
      ((ACheckboxAction)m_checkBoxes.get(i)).updateCheckbox();
    }
  }
  
  /**
   * Counts invisible inner actions; the combo button is hidden only when all of them are
   * invisible. Example: 12 actions with 11 invisible keeps it ACTIVE, even if the last one is
   * inactive.
   */
  private static void updateCombutcon(AGuiAction combutconAction, ACombutconControl combutconControl) {
    if (combutconAction == null) {
      return;
    }
    Action[] actions = combutconControl.getActions();
    int inactiveCount = 0;
    for (Action action : actions) {
      if (((AGuiAction)action).getState() == AGuiActionState.INVISIBLE) {
        inactiveCount++;
      }
    }
    if (inactiveCount == actions.length) {
      combutconAction.setState(AGuiActionState.INVISIBLE);
    } else {
      combutconAction.setState(AGuiActionState.ACTIVE);
    }
  }
  
  /**
   * The zoom box is refreshed first; its state then follows operation 7.
   */
  private void updateZoombox()
  {
    if (m_zoomAction == null) {
      return;
    }
    ((ZoomBox)m_zoomAction.getGuiControl()).update();
    AGuiActionState state = getOperationState(7, null);
    m_zoomAction.setState(state);
  }
  
  /**
   * ACTIVE if either grid code is active; INVISIBLE only if both are invisible; otherwise
   * INACTIVE. Example: 107 INACTIVE and 108 INVISIBLE gives INACTIVE. The button shows selected
   * while 108 is active.
   */
  private void updateGridButton() {
    if (m_gridAction == null) {
      return;
    }
    AbstractButton button = (AbstractButton)m_gridAction.getGuiControl();
    AGuiActionState stateShowGrid = getOperationState(107, null);
    AGuiActionState stateHideGrid = getOperationState(108, null);
    
    button.setSelected(stateHideGrid == AGuiActionState.ACTIVE);
    if ((stateShowGrid == AGuiActionState.ACTIVE) || (stateHideGrid == AGuiActionState.ACTIVE)) {
      m_gridAction.setState(AGuiActionState.ACTIVE);
    } else if ((stateShowGrid == AGuiActionState.INVISIBLE) && (stateHideGrid == AGuiActionState.INVISIBLE)) {
      m_gridAction.setState(AGuiActionState.INVISIBLE);
    } else {
      m_gridAction.setState(AGuiActionState.INACTIVE);
    }
    button.setEnabled(m_gridAction.getState() == AGuiActionState.ACTIVE);
  }
  
  /**
   * Enablement follows operation 70, while the selected state follows the document's actual
   * place-edge mode.
   */
  private void updateTogglePlaceEdgeModeButton() {
    if (m_togglePlaceEdgeModeAction == null) {
      return;
    }
    AbstractButton button = (AbstractButton)m_togglePlaceEdgeModeAction.getGuiControl();
    AGuiActionState stateTogglePlaceEdgeMode = getOperationState(70, null);
    button.setSelected(isPlaceEdgeModeEnabled());
    if (stateTogglePlaceEdgeMode == AGuiActionState.ACTIVE) {
      m_togglePlaceEdgeModeAction.setState(AGuiActionState.ACTIVE);
    } else if (stateTogglePlaceEdgeMode == AGuiActionState.INVISIBLE) {
      m_togglePlaceEdgeModeAction.setState(AGuiActionState.INVISIBLE);
    } else {
      m_togglePlaceEdgeModeAction.setState(AGuiActionState.INACTIVE);
    }
    button.setEnabled(m_togglePlaceEdgeModeAction.getState() == AGuiActionState.ACTIVE);
  }
  

  /**
   * True only for exactly one node whose resolved kind is in the listed set; a null kind gives
   * false.
   */
  private boolean canStart(INodeId[] selectedNodes)
  {
    if ((selectedNodes == null) || (selectedNodes.length != 1))
    {
      return false;
    }
    ANodeKind kind = ANodeIdHelper.getResolvedKind(selectedNodes[0]);
    if ((kind == null) || 
      ((!kind.equals(ANodeKind.MODEL)) && (!kind.equals(ANodeKind.OBJDEF)) && (!kind.equals(ANodeKind.OBJOCC)) && (!kind.equals(ANodeKind.CXNDEF)) && (!kind.equals(ANodeKind.CXNOCC)) && (!kind.equals(ANodeKind.EXTCXNDEF)) && (!kind.equals(ANodeKind.EXTCXNOCC)) && (!kind.equals(ANodeKind.COMOBJOCC)) && (!kind.equals(ANodeKind.COMOBJDEF)) && (!kind.equals(ANodeKind.TEXTOCC)) && (!kind.equals(ANodeKind.TEXTDEF)) && (!kind.equals(ANodeKind.GROUP)) && (!kind.equals(ANodeKind.USER)) && (!kind.equals(ANodeKind.ATTROCC)) && (!kind.equals(ANodeKind.DATABASE))))
    {
      return false;
    }
    return true;
  }
  
  /**
   * An occurrence node is resolved to its definition first, and the method stops if there is none.
   * A loaded object opens the dialog at once. Otherwise database nodes and permanent object ids
   * are handled separately, the latter by loading the object from the server. Any exception is
   * printed, not thrown.
   */
  protected void startLink(INodeId[] selectedNodes, AArisLanguage dbLanguage)
  {
    try
    {
      ADebug.Assert((selectedNodes != null) && (selectedNodes.length == 1));
      
      INodeId node = selectedNodes[0];
      if (node.getKind().equals(ANodeKind.OBJOCC)) {
        node = m_designer.getDefIDForOccID(node);
        if (node == null) {
          return;
        }
      }
      AArisObject arisObject = m_designer.getArisObject(node);
      if (arisObject != null) {
        AStartLinkDialog startLinkDialog = new AStartLinkDialog(m_designer, dbLanguage);
        startLinkDialog.start(arisObject);
        return;
      }
      if (node.getKind() == ANodeKind.DATABASE) {
        ADesignerContext context = m_designer.getContextFromINodeId(node);
        ADatabase database = context.getDatabase();
        AStartLinkDialog startLinkDialog = new AStartLinkDialog(m_designer, dbLanguage);
        startLinkDialog.start(database);
      }
      
      if (node.getObjectId().isPermanent())
      {
        ADesignerContext context = m_designer.getContextFromINodeId(selectedNodes[0]);
        
        AAttrDefObject attrDefObject = context.loadAttrDefObject(context.getVActionObjectId(node), null, null);
        
        AStartLinkDialog startLinkDialog = new AStartLinkDialog(m_designer, dbLanguage.getContext().getDbLanguage());
        startLinkDialog.start(attrDefObject);
      }
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
  }
  
  /**
   * Closes all tabs, schedules a refresh, then asks the designer to garbage collect.
   */
  private void closeAll() {
    getTabItemManager().closeAll(true);
    updateButtonsAndMenus(false);
    m_designer.garbageCollect();
  }
  
  /**
   * Saves each tab item whose state for 33 is ACTIVE by calling the tab item directly, bypassing
   * executeOperation and its command-stack repair and refresh for each item.
   */
  private void saveAll()
  {
    for (IDesignerTabItem tabItem : m_designer.getAllTabItems()) {
      if (tabItem.getOperationState(33, new Object[0]) == AGuiActionState.ACTIVE) {
        tabItem.executeOperation(33, new Object[0]);
      }
    }
  }
  
  /**
   * Default listener for keys and items. If the operation has become disabled, it schedules a
   * refresh so the controls catch up, and does not execute.
   */
  private class AActionListener implements ActionListener
  {
    private final int m_operation;
    
    AActionListener(int operation)
    {
      m_operation = operation;
    }
    
    public void actionPerformed(ActionEvent e)
    {
      if (!operationEnabled(m_operation)) {
        updateButtonsAndMenus(false);
        return;
      }
      
      executeOperation(m_operation, null);
    }
  }
  
  private void close() {
    m_designer.close(getTabItemManager().getSelectedTabItem());
  }
  
  void nextHistory() {
    getTabItemManager().nextHistory();
  }
  
  private AAbstractTabItemManager getTabItemManager() {
    return m_designer.getTabItemManager();
  }
  
  void prevHistory() {
    getTabItemManager().previousHistory();
  }
  
  /**
   * Static, so it is shared by all managers; it is created lazily by updateNaviState and disposed
   * in stop.
   */
  private static ANaviDialog m_naviDialog;
  
  /**
   * Shows the dialog while a designer module is selected and the selected model is in navigation
   * mode, updating its buttons first; otherwise it hides the dialog.
   */
  private void updateNaviState() {
    if (m_naviDialog == null) {
      m_naviDialog = new ANaviDialog(m_designer, getBundle());
    }
    IDesignerTabItem panel = getSelectedModelingPanel();
    boolean isNaviMode = (someDesignerModuleSelected()) && (panel != null) && (panel.getModel() != null) && (panel.getModel().getNavigationMode());
    

    if (isNaviMode)
    {
      m_naviDialog.updateButtons();
      if (!m_naviDialog.isShowing()) {
        m_naviDialog.show();
      }
    } else {
      m_naviDialog.hide();
    }
  }
  
  /**
   * Dialog listing the show/hide operations for navigation mode; it keeps a reference to the
   * designer that created it.
   */
  private static class ANaviDialog extends ADialog
  {
    private final ADesignerComponent m_designer;
    private final ANaviButton[] m_buttons;
    
    public ANaviDialog(ADesignerComponent designer, IResourceBundle bundle) {
      super(designer.getParentFrame(), bundle.getString("NAVIDIALOG.Title.DBT"), false);
      
      m_designer = designer;
      // Focus requests for this dialog are disabled through the container's focus manager.
      AFocusManager.disableRequestFocus(this, designer.getContainer());
      
      setDefaultCloseOperation(0);
      AButton finishButton = new AButton(bundle.getString("NAVIDIALOG.Finish.BTN"));
      finishButton.addMouseListener(new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
          closeNaviDialog();
        }
      });
      ALayoutablePanel panel = new ALayoutablePanel();
      ATextArea infoText = new ATextArea(bundle.getString("NAVIDIALOG.Text.STR"));
      infoText.setEditable(false);
      // The background color is copied from the panel so the text area and buttons blend with it.
      final Color color = new Color(panel.getBackground().getRGB());
      infoText.setBackground(color);
      addCentered(infoText, panel);
      m_buttons = new ANaviButton[] { new ANaviButton(85, "Unhide"), 
        new ANaviButton(86, "UnhideLevels"), new ANaviButton(87, "UnhideLevelsImmediate"), 
        new ANaviButton(82, "Hide"), new ANaviButton(83, "Selected"), 
        new ANaviButton(88, "NonSelected"), new ANaviButton(89, "SameType"), 
        new ANaviButton(84, "HideLevels") };
      
      for (int i = 0; i < m_buttons.length; i++) {
        ARow row = new ARow(m_buttons[i]);
        panel.add(row);
        m_buttons[i].setBackground(color);
      }
      updateButtons();
      addCentered(finishButton, panel);
      
      getContentPane().add(panel);
      pack();
      setResizable(false);
    }
    
    /**
     * Ending navigation mode runs operation 91 on the selected panel directly; no null check is
     * made on the panel.
     */
    private void closeNaviDialog()
    {
      m_designer.getSelectedModelingPanel().executeOperation(91, null);
    }
    
    /**
     * After default processing, a window event with id 201 asks for confirmation, and a result of
     * 0 runs closeNaviDialog.
     */
    protected void processWindowEvent(WindowEvent e)
    {
      super.processWindowEvent(e);
      if (e.getID() == 201) {
        String message = AMenuManager.getBundleString(m_designer.getBundle(), "FINISHNAVIMODE.Text.DBI");
        String title = AMenuManager.getBundleString(m_designer.getBundle(), "FINISHNAVIMODE.Title.DBT");
        int result = AOptionPane.showConfirmDialog(this, message, title, 0);
        if (result == 0) {
          closeNaviDialog();
        }
      }
    }
    
    /**
     * Flexible empty panels on both sides keep the component centered at its natural size.
     */
    private void addCentered(JComponent component, ALayoutablePanel panel)
    {
      ARow row = new ARow();
      row.add(new APanel(), AResizing.HORIZONTAL);
      row.add(component, AResizing.NONE);
      row.add(new APanel(), AResizing.HORIZONTAL);
      panel.add(row);
    }
    
    public void updateButtons() {
      for (ANaviButton button : m_buttons) {
        button.setEnabled(operationEnabled(button.m_operation));
      }
    }
    
    /**
     * Asks the panel directly instead of getOperationState, so module and focus checks do not
     * apply here.
     */
    private boolean operationEnabled(int operation)
    {
      IDesignerTabItem panel = m_designer.getSelectedModelingPanel();
      return panel != null ? panel.getOperationState(operation, null) == AGuiActionState.ACTIVE : false;
    }
    
    private class ANaviButton extends AToolBarButton
    {
      private final int m_operation;
      
      /**
       * Runs on mouse press rather than on an action event, which is why it checks isEnabled
       * itself.
       */
      public ANaviButton(final int operation, String name) {
        super(AMenuManager.getOpIcon(operation));
        setText(AMenuManager.getBundleString(m_designer.getBundle(), "NAVIDIALOG.Buttons." + name + ".BTN"));
        m_operation = operation;
        addMouseListener(new MouseAdapter() {
          public void mousePressed(MouseEvent e) {
            if (!isEnabled()) {
              return;
            }
            m_designer.getSelectedModelingPanel().executeOperation(operation, new Object[0]);
          }
        });
      }
    }
  }
  
  /**
   * getState returns null and no update events are requested, so the state of these actions comes
   * from the enable checkers instead.
   */
  private class AOperationHandler implements IOperationHandler, IHasGuiActionOperation { private final int m_op;
    
    public AOperationHandler(int operation) {
      m_op = operation;
    }
    
    public void execute()
    {
      executeOperation(m_op, null);
    }
    
    public int[] getEventsForUpdate()
    {
      return new int[0];
    }
    
    public AGuiActionState getState(IClientEvent event)
    {
      return null;
    }
    
    public AGuiActionOperation getGuiActionOperation()
    {
      return AMenuManager.getGuiActionOperation(m_op);
    }
  }
  
  /**
   * Go-to entry that switches to the explorer module before navigating; the popup form takes the
   * popup bundle key.
   */
  private class AGotoAppearanceInExplorerMenuAction extends AMenuManager.AGotoAppearanceMenuAction implements IOperationHandler {
    public AGotoAppearanceInExplorerMenuAction() {
      super(AMenuActionConfig.EDIT_GOTO_APPEARANCEINEXPLORER, "MAINWND.MAINMENU.GotoAppearanceInExplorer.MNI", null);
    }
    
    public AGotoAppearanceInExplorerMenuAction(INodeId[] nodes)
    {
      super(APopupActionConfig.GOTO_APPEARANCEINEXPLORER, "MAINWND.POPUP.GotoAppearanceInExplorer.MNI", nodes);
    }
    

    protected void selectModule()
    {
      m_designer.getContainer().getModuleController().setSelectedModule(AModuleType.EXPLORER);
    }
  }
  
  private class AGotoAppearanceInNavigationMenuAction extends AMenuManager.AGotoAppearanceMenuAction implements IOperationHandler {
    public AGotoAppearanceInNavigationMenuAction() {
      super(AMenuActionConfig.EDIT_GOTO_APPEARANCEINNAVIGATION, "MAINWND.MAINMENU.GotoAppearanceInNavigation.MNI", 
        null);
    }
    
    public AGotoAppearanceInNavigationMenuAction(INodeId[] nodes) {
      super(APopupActionConfig.GOTO_APPEARANCEINNAVIGATION, "MAINWND.MAINMENU.GotoAppearanceInNavigation.MNI", 
        nodes);
    }
    

    protected void selectModule()
    {
      m_designer.getContainer().getModuleController().setSelectedModule(AModuleType.DESIGNER);
    }
    
    /**
     * Keeps an INACTIVE or INVISIBLE result from the base check; otherwise the model type decides.
     */
    public AGuiActionState getState(IClientEvent event)
    {
      AGuiActionState state = super.getState(event);
      if ((state == AGuiActionState.INACTIVE) || (state == AGuiActionState.INVISIBLE)) {
        return state;
      }
      return AMenuManager.getGotoStateFor(event, false);
    }
  }
  
  private class AGotoAppearanceInMatrixNavigationMenuAction extends AMenuManager.AGotoAppearanceMenuAction implements IOperationHandler
  {
    public AGotoAppearanceInMatrixNavigationMenuAction()
    {
      super(AMenuActionConfig.EDIT_GOTO_APPEARANCE_IN_MATRIX_NAVIGATION, "MAINWND.MAINMENU.GotoAppearanceInMatrixTree.MNI", 
        null);
    }
    
    public AGotoAppearanceInMatrixNavigationMenuAction(INodeId[] nodes) {
      super(APopupActionConfig.GOTO_APPEARANCE_IN_MATRIX_NAVIGATION, "MAINWND.MAINMENU.GotoAppearanceInMatrixTree.MNI", 
        nodes);
    }
    

    protected void selectModule()
    {
      m_designer.getContainer().getModuleController().setSelectedModule(AModuleType.MATRIXMODELLER);
    }
    
    public AGuiActionState getState(IClientEvent event)
    {
      AGuiActionState state = super.getState(event);
      if ((state == AGuiActionState.INACTIVE) || (state == AGuiActionState.INVISIBLE)) {
        return state;
      }
      return AMenuManager.getGotoStateFor(event, true);
    }
  }
  
  /**
   * Expects exactly one node, which is only soft-asserted. Non-model nodes are always ACTIVE. A
   * matrix model is ACTIVE for the matrix goto, a standard model is ACTIVE for the plain goto, and
   * anything else is INVISIBLE. Example: a standard model with isMatrixGoto true gives INVISIBLE.
   */
  public static AGuiActionState getGotoStateFor(IClientEvent event, boolean isMatrixGoto) {
    INodeId[] nodeIds = event.getSelectedNodes();
    ADebug.SoftAssert(nodeIds.length == 1, "must be checked before");
    INodeId nodeId = nodeIds[0];
    
    if (nodeId.getKind() != ANodeKind.MODEL) {
      return AGuiActionState.ACTIVE;
    }
    boolean matrixModel;
    // Nodes without a node type count as neither matrix nor standard, so a model node of that kind
    // ends up INVISIBLE.
    if ((nodeId instanceof IHasNodeType)) {
      IHasNodeType type = (IHasNodeType)nodeId;
      matrixModel = AMethodHelper.isMatrixModel(((IArisLoginInfo)nodeId.getDatabaseContext().getLoginInfo())
        .getCurrentMethod(), type.getNodeType());
    } else {
      matrixModel = false;
    }
    if ((matrixModel) && (isMatrixGoto)) {
      return AGuiActionState.ACTIVE;
    }
    boolean standardModel;
    if ((nodeId instanceof IHasNodeType)) {
      IHasNodeType type = (IHasNodeType)nodeId;
      standardModel = AMethodHelper.isStandardModel(((IArisLoginInfo)nodeId.getDatabaseContext().getLoginInfo())
        .getCurrentMethod(), type.getNodeType());
    } else {
      standardModel = false;
    }
    if ((standardModel) && (!isMatrixGoto)) {
      return AGuiActionState.ACTIVE;
    }
    return AGuiActionState.INVISIBLE;
  }
  

  /**
   * Base for go-to actions, acting as its own operation handler. For each node, an occurrence is
   * replaced by its definition when one exists, the module is switched, and the goto is queued on
   * the event thread so it runs after the current event.
   */
  private class AGotoAppearanceMenuAction
    extends AGuiAction
    implements IOperationHandler
  {
    private INodeId[] m_nodes;
    

    protected AGotoAppearanceMenuAction(AGuiActionConfig config, String key, INodeId[] nodes)
    {
      super(AMenuManager.this.getBundleString(key), null, null, config);
      
      setMnemonic(getBundle().getMnemonic(key));
      
      setHandler(this);
      
      if (nodes != null) {
        updateNodes(nodes);
      }
    }
    

    public void execute()
    {
      for (int i = 0; i < m_nodes.length; i++) {
        INodeId finalNode = m_nodes[i];
        
        if (finalNode.getKind() == ANodeKind.OBJOCC) {
          INodeId defNode = m_designer.getDefIDForOccID(finalNode);
          if (defNode != null) {
            finalNode = defNode;
          }
        }
        selectModule();
        final INodeId finalNode1 = finalNode;
        
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run() {
            m_designer.getContainer().getCommandController().gotoNode(finalNode1, true);
          }
        });
      }
    }
    

    protected void selectModule() {}
    

    public int[] getEventsForUpdate()
    {
      return new int[] { 3000, 6210 };
    }
    
    /**
     * Also replaces m_nodes with the event's selection, so execute works on the last evaluated
     * selection.
     */
    public AGuiActionState getState(IClientEvent event) {
      if (updateNodes(event.getSelectedNodes())) {
        return AGuiActionState.ACTIVE;
      }
      return AGuiActionState.INACTIVE;
    }
    
    /**
     * A null array becomes empty; it returns true only for exactly one object definition, object
     * occurrence or model.
     */
    private boolean updateNodes(INodeId[] nodes) {
      m_nodes = (nodes == null ? new INodeId[0] : nodes);
      if (m_nodes.length != 1) {
        return false;
      }
      return (m_nodes[0].getKind() == ANodeKind.OBJDEF) || (m_nodes[0].getKind() == ANodeKind.OBJOCC) || (m_nodes[0].getKind() == ANodeKind.MODEL);
    }
  }
  


  /**
   * Last selection seen by createPopupAccess or ARunLinkAction.updateState(event); execute reads
   * it later.
   */
  private INodeId[] m_selection;
  

  /**
   * Collects startable attribute definitions. Attribute occurrences use the definition's original
   * language when wantESRLanguageHandling is true for the model, otherwise the model's language,
   * and fall back to the occurrence's original language when no definition exists in the first.
   */
  private List<IAEAttrDef> getStartableAttrDefs(INodeId[] selectedNodes)
  {
    List<IAEAttrDef> filtered = new ArrayList();
    for (INodeId selectedNode : selectedNodes) {
      AArisObject selectedArisObject = m_designer.getArisObject(selectedNode);
      if ((selectedArisObject instanceof IAEAttrDef)) {
        IAEAttrDef attrDef = (IAEAttrDef)selectedArisObject;
        if (AMethodHelper.canStartAttribute(attrDef.getAttrTypeNum())) {
          filtered.add(attrDef);
        }
      } else if ((selectedArisObject instanceof AAttrOcc)) {
        AAttrOcc attrOcc = (AAttrOcc)selectedArisObject;
        AArisLanguage lang;
        if (AAttrOccDrawer.wantESRLanguageHandling(attrOcc.getOcc().getModel())) {
          lang = attrOcc.getOcc().getDef().getOriginalLanguage();
        } else {
          lang = attrOcc.getOcc().getModel().getAArisLanguage();
        }
        if (AMethodHelper.canStartAttribute(attrOcc.getAttrTypeNum())) {
          AAttrDef attrDef = attrOcc.getAttrDef(lang);
          
          IDesignerLanguage originalLanguage = attrOcc.getOriginalLanguage();
          if ((attrDef == null) && (originalLanguage != null)) {
            attrDef = attrOcc.getAttrDef(originalLanguage);
          }
          if (attrDef != null) {
            filtered.add(attrDef);
          }
        } } }
    return filtered;
  }
  

  /**
   * Run-link action taking text, icon, tooltip, mnemonic and accelerator from the RUN_LINK
   * framework type in the bundle locale.
   */
  private class ARunLinkAction
    extends AGuiAction
    implements IHasGuiActionOperation
  {
    public ARunLinkAction(AGuiActionConfig config)
    {
      super(AGuiActionType.RUN_LINK.getName(getBundle().getLocale()), AGuiActionType.RUN_LINK.getIconType().getIcon(), 
        AGuiActionType.RUN_LINK.getToolTipText(getBundle().getLocale()), config);
      
      setMnemonic(AGuiActionType.RUN_LINK.getMnemonic(getBundle().getLocale()));
      
      setAccelerator(AGuiActionType.RUN_LINK.getAccelerator());
    }
    
    /**
     * Startable attribute definitions open the dialog with the first one's language; otherwise
     * startLink runs on the whole selection with a language from getDBlanguage.
     */
    public void execute()
    {
      if ((m_selection == null) || (m_selection.length <= 0))
        return;
      List<IAEAttrDef> startableAttrDefs = getStartableAttrDefs(m_selection);
      if (startableAttrDefs.size() != 0) {
        AArisLanguage dbLanguage = startableAttrDefs.size() == 0 ? null : (AArisLanguage)((IAEAttrDef)startableAttrDefs.get(0)).getIAELanguage();
        
        AStartLinkDialog dlg = new AStartLinkDialog(m_designer, dbLanguage);
        dlg.start((IAEAttrDef[])startableAttrDefs.toArray(new IAEAttrDef[startableAttrDefs.size()]), 
          m_designer.getContainer().getParentFrame());
      } else {
        AArisLanguage dbLanguage = getDBlanguage();
        startLink(m_selection, dbLanguage);
      }
    }
    
    /**
     * Takes the model language for union objects and models, the context language for groups, and
     * otherwise the node context's language.
     */
    private AArisLanguage getDBlanguage() {
      AArisObject selObject = m_designer.getArisObject(m_selection[0]);
      if ((selObject instanceof AHasUnion)) {
        return ((AHasUnion)selObject).getModel().getAArisLanguage();
      }
      if ((selObject instanceof AModel)) {
        return ((AModel)selObject).getAArisLanguage();
      }
      if ((selObject instanceof AGroup)) {
        return selObject.getContext().getDbLanguage();
      }
      return m_designer.getContextFromINodeId(m_selection[0]).getDbLanguage();
    }
    

    public void updateState(IClientEvent event)
    {
      m_selection = event.getSelectedNodes();
      updateState(m_selection);
    }
    
    /**
     * Non-startable selections are INACTIVE; a single attribute occurrence needs a startable
     * definition, and any other kind needs a connected database context.
     */
    public void updateState(INodeId[] nodes) {
      if (!canStart(nodes)) {
        setState(AGuiActionState.INACTIVE);
        return;
      }
      
      if (ANodeIdHelper.getResolvedKind(nodes[0]).equals(ANodeKind.ATTROCC)) {
        setState(getStartableAttrDefs(nodes).size() == 0 ? 
          AGuiActionState.INACTIVE : AGuiActionState.ACTIVE);
      } else {
        setState(nodes[0].getDatabaseContext().isConnected() ? 
          AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      }
    }
    
    public int[] getEventsForUpdate()
    {
      return new int[] { 3000, 6210 };
    }
    
    public AGuiActionOperation getGuiActionOperation()
    {
      return AGuiActionOperation.RUN_LINK;
    }
  }
}
