/*
 * Builds the designer's main menu, toolbar, context popups and a floating navigation dialog from
 * integer operation codes, and keeps all of them in step with the selected modeling tab.
 * createGuiBarAccess runs createMenu and createToolbar once; each action created there is paired
 * with its operation in an AEnableChecker so a refresh can recompute its state. createPopupAccess
 * builds a new popup for every popup event and reuses cached popup actions. Every state query goes
 * through getOperationState, which checks the selected module, an active module with open models,
 * focus, and then the selected tab. Actions run through executeOperation, and each run ends with
 * updateButtonsAndMenus, which merges bursts of refresh requests into one pass on the Swing event
 * thread.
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
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientRuntime;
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
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IHasGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.gui.styledtext.IFormatingToolBarHandler;
import com.quadetro.aris.client.common.gui.testid.ACommonPopupMenuID;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogID;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsPopupMenuID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IUmlDesignerEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AStartLinkDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins.IMenuManagerPlugin;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IModuleWithOpenModels;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IModuleController;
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
import com.quadetro.framework.gui.combutcon.ACombutconControl;
import com.quadetro.framework.gui.combutcon.ICombutcon;
import com.quadetro.framework.gui.controls.ILocalizedShortcutHandler;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.framework.testframework.DialogElementID;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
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
import javax.swing.WindowConstants;

/**
 * 
 * Class containing the Designers Popup Menüs
 */
class AMenuManager implements IOperations {

  /**
   * Owning designer component; container, tab manager, bundle and open models are all reached
   * through it.
   */
  private final ADesignerComponent m_designer;
  /**
   * Toolbar actions paired with their operation codes. getToolbarGuiAction adds to it, which
   * includes combutcon entries, and updateButtonsAndMenusInternal walks it to reset each state.
   */
  private ArrayList<AEnableChecker> m_toolBarButtons; // All Buttons
  /**
   * Navigation and edge-mode checkbox actions; updateCheckboxes refreshes their visibility,
   * checked state and enabled state together.
   */
  private ArrayList<ACheckboxAction> m_checkBoxes = new ArrayList<ACheckboxAction>();
  /**
   * Grid toggle action; null until createGridButton runs, and updateGridButton returns early while
   * it is null.
   */
  private AGuiAction m_gridAction;
  /**
   * Place-edge toggle action; null until createTogglePlaceEdgeModeButton runs, and
   * updateTogglePlaceEdgeModeButton returns early while it is null.
   */
  private AGuiAction m_togglePlaceEdgeModeAction;
  private AGuiAction m_zoomAction;
  /**
   * Main-menu actions paired with operations; filled by addMenuItem and refreshed in the same pass
   * as the toolbar buttons.
   */
  private ArrayList<AEnableChecker> m_menuItems;
  private AGuiAction m_insertAction;
  /**
   * Drop-down control for the shape insert actions; updateCombutcon derives m_insertAction's state
   * from the actions it holds.
   */
  private ACombutconControl m_insertCombutconControl;
  private AGuiAction m_arrangeAction;
  /**
   * Drop-down control for the alignment and sizing actions; null entries in its action list are
   * separators.
   */
  private ACombutconControl m_arrangeCombutconControl;
  /**
   * Nodes of the last popup event, or of the last run-link state query;
   * ARunLinkOperationHandler.execute reads it later, so it reflects whichever of those two ran
   * most recently.
   */
  private INodeId[] m_selection;
  /**
   * Read once when the class loads; only the exact value "true" of the system property turns on
   * the test-script popup item.
   */
  private static final boolean ACTIVATE_CLIENT_MACRO_TESTS = System.getProperty("AMenuManager.showMacroTests", "false").equals("true");
  /**
   * Modules added by registerModule; getActiveModuleWithOpenModels scans them in registration
   * order.
   */
  private List<IModuleWithOpenModels> m_modulesWithOpenModels;
  
  /**
   * Static and mutable: while true, every gated popup branch is taken and popup items are added
   * even when disabled. createMenu uses it for one dry run and then resets it to false.
   */
  private static boolean DEBUG_POPUPS = false;
  
  /**
   * Created on first use from the bundle's locale, so localized shortcuts follow the interface
   * language in use at that time.
   */
  private ALocalizedShortcutHandler m_shortcutHandler = null;
  /**
   * Cached result of the active-module search; it is recomputed whenever it is null or no longer
   * reports itself as active.
   */
  private IModuleWithOpenModels m_activeModuleWithOpenModel;
  
  /**
   * Nine fixed window-menu slots; addWindowItems fills them and updateWindowActions assigns the
   * sorted visible tabs to them.
   */
  private AWindowAction[] m_windowActions = new AWindowAction[9];
  private AMoreWindowAction m_moreWindowAction;

  /**
   * Popup actions cached by operation code so repeated popups reuse the same action objects. Its
   * length of 175 matches the loop bound in registerAccelerators, and any operation code of 175 or
   * above would fail when indexed.
   */
  private AGuiAction[] m_cachedPopupMenuItems = new AGuiAction[175];
  /**
   * True while a refresh is queued on the event thread; further requests are dropped until that
   * refresh finishes.
   */
  private boolean m_updateScheduled = false;
  /**
   * Static, so every manager shares one navigation dialog; updateNaviState creates it lazily and
   * stop disposes it.
   */
  private static ANaviDialog m_naviDialog;
  
  /**
   * Sets up empty registries; no menu or toolbar exists until createGuiBarAccess runs. The
   * formatting handler registered here answers no state and performs nothing, and its only job is
   * to trigger a refresh when direct editing starts or ends.
   */
  public AMenuManager(ADesignerComponent designer) {
    m_designer = designer;
    m_toolBarButtons = new ArrayList<AEnableChecker>();
    m_menuItems = new ArrayList<AEnableChecker>();
    m_modulesWithOpenModels = new ArrayList<IModuleWithOpenModels>();
   
    getFAComponent().registerToolbarHandler(new IFormatingToolBarHandler() {
      
      public Object getControlState(AFormatingOperation operation) {
        return null;
      }      
      public void execute(AFormatingOperation operation, Object value) {
      }
      
      public AGuiActionState getState(AFormatingOperation op, IClientEvent event) {
        return null;
      }
      
      // Undo and redo report INACTIVE while the formatting toolbar is in direct edit, so their
      // buttons need a refresh at each transition.
      public void directEditStartedOrFinished() {
        updateButtonsAndMenus(false);
      }
    });
  }
  
  /**
   * Looked up from the container on every call; no reference is kept.
   */
  private AFormatedAttributesComponent getFAComponent() {
    return AFormatedAttributesComponent.getTheFormatedAttributesComponent(m_designer.getContainer());
  }
  
  /**
   * Because the dialog field is static, stopping any manager disposes the shared dialog; the next
   * updateNaviState builds a new one.
   */
  public void stop() {
    if (m_naviDialog == null) {
      return;
    }
    m_naviDialog.dispose();
    m_naviDialog = null;
  }
  
  /**
   * Builds one context popup for an event. Popups from other components get only model items such
   * as open, layout flag and template flag. Popups from this designer get the full item set,
   * unless the tab vetoes or a single lane is selected. Most items go through addPopupItem, which
   * applies functionality gating and the enabled rules.
   */
  protected void createPopupAccess(IPopupAccess access, IClientEvent evt)
  {
    INodeId[] nodeIds = evt.getSelectedNodes();
    // Kept for ARunLinkOperationHandler.execute, which runs later, when the user picks the item.
    m_selection = evt.getSelectedNodes();

    int sourceCompId = evt.getSourceCompId();
    
    Locale locale = m_designer.getContainer().getLocaleController().getInterfaceLocale();
    // Created anew for each popup, with its state taken from this event before it is added, so its
    // enablement matches the current selection.
    AGuiAction arl = AGuiActionType.RUN_LINK.createPopupMenuAction(ACommonBundle.getBundle(locale),
                                                                                 new ARunLinkOperationHandler(),
                                                                                 new ActionID("FILE_RUN_LINK"));
    arl.updateState(evt);
    access.addPopupAction(APopupActionConfig.START.getPathType().getPath(), arl);
    
    // Only mouse-triggered popups carry a position and modifier keys; with a keyboard-triggered
    // popup this is null, and the position-based items and modifier behaviour further down are
    // skipped.
    final MouseEvent mouseEvent = (evt.getEvent() instanceof MouseEvent) ? (MouseEvent) evt.getEvent() : null;
    addTestScript(access, nodeIds);
    
    // The three goto actions are built with the event's nodes, so their selection is fixed at
    // popup time and not taken from the global selection.
    if (!m_designer.runningUnderXI()) {
      AGotoAppearanceInExplorerMenuAction gotoAppearanceInExplorer = new AGotoAppearanceInExplorerMenuAction(evt.getSelectedNodes());
      gotoAppearanceInExplorer.setActionID(ABaseComponentsPopupMenuID.GOTO_APPEARANCEINEXPLORER);
      access.addPopupAction(APopupActionConfig.GOTO_APPEARANCEINEXPLORER.getPathType().getPath(), gotoAppearanceInExplorer);
      
      AGotoAppearanceInNavigationMenuAction gotoAppearanceInNavigation = new AGotoAppearanceInNavigationMenuAction(evt.getSelectedNodes());
      gotoAppearanceInNavigation.setActionID(ABaseComponentsPopupMenuID.GOTO_APPEARANCEINNAVIGATION);
      // The state is set from the event here because these popup instances get no later update
      // before they are shown.
      gotoAppearanceInNavigation.setState(gotoAppearanceInNavigation.getState(evt));
      access.addPopupAction(APopupActionConfig.GOTO_APPEARANCEINNAVIGATION.getPathType().getPath(), gotoAppearanceInNavigation);

      AGotoAppearanceInMatrixNavigationMenuAction gotoAppearanceInMatrixTree = new AGotoAppearanceInMatrixNavigationMenuAction(evt.getSelectedNodes());
      gotoAppearanceInMatrixTree.setActionID(ABaseComponentsPopupMenuID.GOTO_APPEARANCE_IN_MATRIX_NAVIGATION);
      gotoAppearanceInMatrixTree.setState(gotoAppearanceInMatrixTree.getState(evt));
      access.addPopupAction(APopupActionConfig.GOTO_APPEARANCE_IN_MATRIX_NAVIGATION.getPathType().getPath(), gotoAppearanceInMatrixTree);
    }

    // Handles popups whose source is another component; in normal mode this branch always ends in
    // a return, so none of the designer's own items follow.
    if (DEBUG_POPUPS || sourceCompId != m_designer.getComponentId()) {

      // Popups from these source ids, including -1, get only the items added above.
      if (sourceCompId == 13 || sourceCompId == 30 || sourceCompId == -1) {
        return;
      }
      
      // findModelIds returns null as soon as any selected node is not a model, so a mixed
      // selection of a model and an object gets no model items.
      final INodeId[] modelIds = findModelIds(nodeIds);
      if (DEBUG_POPUPS || modelIds != null) {

        // Modifier keys at the click set how OPEN behaves: Ctrl clears the writable flag passed to
        // openModel, Shift picks the SIMULATION module only when client component 137 exists, and
        // Alt overrides both by passing a null module.
        final boolean writable = mouseEvent == null || !mouseEvent.isControlDown();
        final boolean inSimulation = mouseEvent != null && mouseEvent.isShiftDown() && m_designer.getContainer()
                                                                                                .getComponentController()
                                                                                                .getClientComponent(137) != null;
        final boolean invisible = mouseEvent != null && mouseEvent.isAltDown();

        // The listener captures the model ids and the three flags as they stand now, so pressing
        // different keys afterwards has no effect on what the chosen item does.
        addPopupItem(access, 41, APopupActionConfig.OPEN,
                     new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
            for (int i = 0; i < modelIds.length; i++) {
              m_designer.openModel(modelIds[i], writable, true, false);
              // Alt wins over Shift: with both held, module is null and setModelDisplayModule gets
              // null for every model.
              AModuleType module = invisible ? null : ((inSimulation) ? AModuleType.SIMULATION
                                                                     : AModuleType.DESIGNER);
              AMacroDesignerHelper.setModelDisplayModule(m_designer.getContainer(), modelIds[i], module);
            }
          }
        }, ABaseComponentsPopupMenuID.POPUP_OPEN_MODEL);

        // Layout and template flags apply only to models that are not already open; for example,
        // with A, B and C selected and B open, the flags go to A and C.
        final INodeId[] nonOpenModels = (DEBUG_POPUPS) ? new INodeId[] {} : removeOpenModels(modelIds);
        if(DEBUG_POPUPS || nonOpenModels.length > 0) {
          addPopupItem(access, 47, APopupActionConfig.ARRANGE_LAYOUT,
                       new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
              setLayoutFlag(nonOpenModels);
            }
          });
          addPopupItem(access, 43, APopupActionConfig.FORMAT_TEMPLATE,
                       new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
              setTemplateFlag(nonOpenModels);
            }
          });
        }

      }
      // In normal mode popups from other components stop here; only the dry run falls through into
      // the designer's own items.
      if (!DEBUG_POPUPS) {
        return;
      }
    }

    // Ab hier kommt das richtige Popup, wenn die Quelle der Designer ist
    final IDesignerTabItem tabItem = getSelectedModelingPanel(); // DesignerPanel aus dem Tabpane im Zentrum
    // A tab can cancel the standard popup by returning false from popupCreating; with no tab
    // selected, the standard items are still added.
    if (tabItem != null && !tabItem.popupCreating(access, evt)) {
      return;
    }
    
    // A single selected lane gets only the add and remove lane items, each gated by the lane
    // model's own operation check, and then the method returns.
    if (nodeIds != null && nodeIds.length == 1) {
      AArisObject arisObject = m_designer.getArisObject(nodeIds[0]);
      if (arisObject instanceof ALane) {
        ALane lane = (ALane) arisObject;
        if (lane.getModel().operationIsEnabled(3)) {
          addLaneItem(access, 62, lane, APopupActionConfig.ADD_LANE);
        }
        if(lane.getModel().operationIsEnabled(4)) {
          addLaneItem(access, 63, lane, APopupActionConfig.REMOVE_LANE);
        }

        return;
      }
    }

    // The onlyWrap flag decides whether a disabled item appears greyed (true) or is left out
    // (false); SAVE therefore shows greyed when nothing is pending, while CUT disappears when it
    // is not enabled.
    if (!m_designer.runningUnderXI())
      addPopupItem(access, 33, true, APopupActionConfig.SAVE);

    // Passing false means EDIT_OLE appears only while its operation is enabled.
    addPopupItem(access, 36, false, APopupActionConfig.EDIT_OLE);
    
    addPopupItem(access, 0, false, APopupActionConfig.CUT );
    
    // addPopupItem returns null when the item was not added, so every id assignment is guarded.
    AGuiAction ro= addPopupItem(access, 1, false, APopupActionConfig.COPY );
    if(ro!= null) ro.setActionID(ABaseComponentsPopupMenuID.POPUP_COPY);
    ro = addPopupItem(access, 124, true, APopupActionConfig.PASTE );
    if(ro!= null) ro.setActionID(ABaseComponentsPopupMenuID.POPUP_PASTE);
    
    // The occurrence-copy and definition-copy paste variants appear only when the plugin does not
    // always create definition copies.
    if(!AFunctionalityPluginHelper.getPlugin().createDefCopiesAlways()) {
      ro = addPopupItem(access, 123, false, APopupActionConfig.INSERTAS_COPYOCCURRENCE);
      if(ro!= null) ro.setActionID(ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYOCCURRENCE);
      ro = addPopupItem(access, 4, false,
          APopupActionConfig.INSERTAS_COPYDEFINITION);
      if(ro!= null) ro.setActionID(ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYDEFINITION);
    }
    IComponentController co = m_designer.getContainer().getComponentController();
    // Variant and master paste need both the architect mode and client component 93.
    if(DEBUG_POPUPS || (m_designer.isRunningInArchitect() && co.getClientComponent(93) != null)) {
      addPopupItem(access, 121, false, APopupActionConfig.INSERTAS_COPYVARIANT, ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYVARIANT);
      addPopupItem(access, 122, false, APopupActionConfig.INSERTAS_COPYMASTER, ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYMASTER);
    }
    
    addPopupItem(access, 167, false, APopupActionConfig.INSERTAS_COPYTEXT, ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYTEXT);
    addPopupItem(access, 168, false, APopupActionConfig.INSERTAS_COPYTEXT_TO_OCC, ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYTEXT_TO_OCC);
    
    if (DEBUG_POPUPS || m_designer.isRunningInArchitect()) {
      addPopupItem(access, 170, false,
                   APopupActionConfig.INSERTAS_COPYTEXT_TO_OCC_NEW);
    }
    
    ro = addPopupItem(access, 2, false, APopupActionConfig.DELETE);
    
    if(ro!= null) ro.setActionID(ACommonPopupMenuID.POPUP_DELETE_ELEMENT);
    
    addPopupItem(access, 26, false, APopupActionConfig.FORMAT_DESIGN);
    addPopupItem(access, 118, false, APopupActionConfig.FORMAT_DESIGN);
    addPopupItem(access, 116, false, APopupActionConfig.FORMAT_CXNS );
    addPopupItem(access, 117, false, APopupActionConfig.FORMAT_GRID);
    addPopupItem(access, 119, false, APopupActionConfig.FORMAT_PRINTSETTINGS );
    addPopupItem(access, 115, false, APopupActionConfig.FORMAT_ATTRIBUTEPLACEMENT );
    addPopupItem(access, 43, false, APopupActionConfig.FORMAT_TEMPLATE );
    addPopupItem(access, 166, false, APopupActionConfig.COPY_FORMAT );
    
    // The alignment group appears only when at least one of its twelve operations is enabled;
    // inside the group, each item still applies its own onlyWrap rule.
    if(DEBUG_POPUPS || someOperationEnabled(new int[] {50, 51, 49, 52, 54, 53, 56, 55, 109, 110, 111, 112})) {
      addPopupItem(access, 50, false, APopupActionConfig.ARRANGE_ALIGN_LEFT, ABaseComponentsPopupMenuID.POPUP_ALIGN_LEFT);
      addPopupItem(access, 51, false, APopupActionConfig.ARRANGE_ALIGN_RIGHT, ABaseComponentsPopupMenuID.POPUP_ALIGN_RIGHT);
      addPopupItem(access, 49, false, APopupActionConfig.ARRANGE_ALIGN_TOP, ABaseComponentsPopupMenuID.POPUP_ALIGN_TO_TOP);
      addPopupItem(access, 52, false, APopupActionConfig.ARRANGE_ALIGN_DOWN, ABaseComponentsPopupMenuID.POPUP_ALIGN_TO_BOTTOM);
      addPopupItem(access, 54, false, APopupActionConfig.ARRANGE_ALIGN_ARRANGEHORIZONTICALLY, ABaseComponentsPopupMenuID.POPUP_CENTER_HORIZONTALLY);
      addPopupItem(access, 53, false, APopupActionConfig.ARRANGE_ALIGN_ARRANGEVERTICALLY, ABaseComponentsPopupMenuID.POPUP_CENTER_VERTICALLY);
   
      // From here on the distribute and size items pass true, so they stay visible and greyed
      // whenever the group is shown.
      addPopupItem(access, 56, true, APopupActionConfig.ARRANGE_ALIGN_CENTERHORIZONTICALLY, ABaseComponentsPopupMenuID.POPUP_DISTRIBUTE_HORIZONTALLY);
      addPopupItem(access, 55, true, APopupActionConfig.ARRANGE_ALIGN_CENTERVERTICALLY, ABaseComponentsPopupMenuID.POPUP_DISTRIBUTE_VERTICALLY);
      
      addPopupItem(access, 109, true, APopupActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMIN, ABaseComponentsPopupMenuID.POPUP_SAME_HEIGHT_MIN);
      addPopupItem(access, 110, true, APopupActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMAX, ABaseComponentsPopupMenuID.POPUP_SAME_HEIGHT_MAX);
      addPopupItem(access, 111, true, APopupActionConfig.ARRANGE_ALIGN_SAMEWIDTHMIN, ABaseComponentsPopupMenuID.POPUP_SAME_WIDTH_MIN);
      addPopupItem(access, 112, true, APopupActionConfig.ARRANGE_ALIGN_SAMEWIDTHMAX, ABaseComponentsPopupMenuID.POPUP_SAME_WIDTH_MAX);
    }

    addPopupItem(access, 120, true, APopupActionConfig.FORMAT_CHARACTER);
    addPopupItem(access, 143, true, APopupActionConfig.FORMAT_PARAGRAPH);
    addPopupItem(access, 144, true, APopupActionConfig.FORMAT_CLEAR);
    ro = addPopupItem(access, 31, false, APopupActionConfig.RENAME);
    if(ro!= null) ro.setActionID(ACommonPopupMenuID.POPUP_RENAME_ELEMENT);
    
    ro = addPopupItem(access, 27, false, APopupActionConfig.NEWCONNECTIONALIGNMENT);
    if(ro!= null) ro.setActionID(ABaseComponentsPopupMenuID.POPUP_ALIGN_CXN);
    
    // Align-to-grid is added here only when the selected tab's model has its grid active.
    if (DEBUG_POPUPS || (null != tabItem && null != tabItem.getModel() && tabItem.getModel().isGridActive())) {
      addPopupItem(access, 44, false, APopupActionConfig.ARRANGE_ALIGNTOGRID);
    }

    // Insert columns and insert rows need the click position, so they appear only for
    // mouse-triggered popups and pass the mouse event to the operation.
    if (DEBUG_POPUPS || (mouseEvent != null && operationEnabled(46))) {
      addPopupItem(access, 46, APopupActionConfig.INSERT_COLS, new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // This listener calls the tab directly, so it skips the command stack repair,
          // standard-mode switch and refresh that executeOperation performs for insert rows.
          tabItem.executeOperation(46,  new Object[] {mouseEvent});
        }
      }, ABaseComponentsPopupMenuID.POPUP_INSERT_COLUMNS);
    }

    if (DEBUG_POPUPS || (mouseEvent != null && operationEnabled(45))) {
      addPopupItem(access, 45, APopupActionConfig.INSERT_ROWS, new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Insert rows goes through executeOperation, so the panel resets and the menus refresh
          // after it runs.
          executeOperation(45,  new Object[] {mouseEvent});
        }
      }, ABaseComponentsPopupMenuID.POPUP_INSERT_ROWS);
    }

    // Both free-space items depend on operation 65 alone; each item is still added only if its own
    // operation is enabled.
    if (DEBUG_POPUPS || (operationEnabled(65))) {
      addPopupItem(access, 66, false, APopupActionConfig.INSERTFREESPACEANDDELETE_HORIZONTAL, ABaseComponentsPopupMenuID.POPUP_INSERTANDREMOVESPACE_HORIZONTALLY);
      addPopupItem(access, 65, false, APopupActionConfig.INSERTFREESPACEANDDELETE_VERTICAL, ABaseComponentsPopupMenuID.POPUP_INSERTANDREMOVESPACE_VERTICALLY);
    }
    
    // Operation 80 is checked with the mouse event as a parameter, so the tab judges its state at
    // the click position, not for the selection as a whole.
    if (DEBUG_POPUPS || (mouseEvent != null && getOperationState(80, new Object[] { mouseEvent }) == AGuiActionState.ACTIVE)) {
      addPopupItem(access, 80, APopupActionConfig.ADDFOLDPOINT,
                   new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          tabItem.executeOperation(80, new Object[] { mouseEvent });
        }
      }, ABaseComponentsPopupMenuID.POPUP_DELETE_ANGLE);
    }

    if (DEBUG_POPUPS || (mouseEvent != null && operationEnabled(79))) {
      addPopupItem(access, 79, APopupActionConfig.ADDFOLDPOINT, new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          tabItem.executeOperation(79, new Object[] { mouseEvent });
        }
      }, ABaseComponentsPopupMenuID.POPUP_ADD_ANGLE);
    }

    // Z-order and image-export items are left out while an attribute occurrence is selected.
    if(!m_designer.isAttrOccSelected()) {
      addPopupItem(access, 92, false, APopupActionConfig.EXPORT_ASIMAGE);    
      addPopupItem(access, 9, false,  APopupActionConfig.ARRANGE_FORWARD, ABaseComponentsPopupMenuID.POPUP_BRING_TO_FRONT_ID);
      addPopupItem(access, 10, false, APopupActionConfig.ARRANGE_BACKWARD, ABaseComponentsPopupMenuID.POPUP_SEND_TO_BACK_ID);
      addPopupItem(access, 11, false, APopupActionConfig.ARRANGE_LEVELFORWARD, ABaseComponentsPopupMenuID.POPUP_ONE_LEVEL_FORWARD_ID);
      addPopupItem(access, 12, false,APopupActionConfig.ARRANGE_LEVELBACKWARD, ABaseComponentsPopupMenuID.POPUP_ONE_LEVEL_BACKWARD_ID);
    }
    // The remaining items use onlyWrap false except select-all, so most of them appear only while
    // enabled.
    addPopupItem(access, 18, false, APopupActionConfig.TOGROUP, ABaseComponentsPopupMenuID.POPUP_GROUP_CXN);
    addPopupItem(access, 19, false, APopupActionConfig.UNDOTOGROUP, ABaseComponentsPopupMenuID.POPUP_UNGROUP_CXN);
    addPopupItem(access, 37, true, APopupActionConfig.SELECT_SELECTALL);
    addPopupItem(access, 38, false, APopupActionConfig.SELECT_INVERTSELECTION, ABaseComponentsPopupMenuID.POPUP_INVERT_SELECTION);
    addPopupItem(access, 39, false, APopupActionConfig.SELECT_ALLOFKIND); 
    addPopupItem(access, 40, false, APopupActionConfig.SELECT_ALLOFTYPE);
    addPopupItem(access, 148, false, APopupActionConfig.ASSIGNMENT_HIDE, ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_ASSIGNMENT_ID);
    addPopupItem(access, 149, false, APopupActionConfig.ASSIGNMENT_SHOW, ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_ASSIGNMENT_ID);
    addPopupItem(access, 150, false, APopupActionConfig.SHOW_RELATIONSHIPS, ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_RELATIONSHIPS_ID);
    addPopupItem(access, 85, false, APopupActionConfig.SHOWHIDE_UNHIDE, ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_OBJECTS_ID);
    addPopupItem(access, 86, false, APopupActionConfig.SHOWHIDE_UNHIDE_LEVELS, ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_TO_DEPTH_OF_ID);
    addPopupItem(access, 87, false, APopupActionConfig.SHOWHIDE_UNHIDE_LEVELS_IMMEDIATE);
    addPopupItem(access, 82, false, APopupActionConfig.SHOWHIDE_HIDE, ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_OBJECTS_ID);
    addPopupItem(access, 83, false, APopupActionConfig.SHOWHIDE_HIDE_SELECTED, ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_SELECTED_OBJECTS_ID);
    addPopupItem(access, 88, false, APopupActionConfig.SHOWHIDE_HIDE_NONSELECTED, ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID);
    addPopupItem(access, 89, false, APopupActionConfig.SHOWHIDE_HIDE_SAME_TYPE, ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID);
    addPopupItem(access, 84, false, APopupActionConfig.SHOWHIDE_HIDE_LEVELS, ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_TO_DEPTH_OF_ID);
    addPopupItem(access, 48, false, APopupActionConfig.ARRANGE_LAYOUT);
    addPopupItem(access, 113, false, APopupActionConfig.ARRANGE_ALIGNAUTOMATICALLY);
    addPopupItem(access, 95, false, APopupActionConfig.ARRANGE_PARTIALLAYOUT);
    addPopupItem(access, 44, false, APopupActionConfig.ARRANGE_ALIGNTOGRID);
    // Adds a hidden maintenance item last, after all standard items.
    addCreateMissingInvisibleCxns(nodeIds, mouseEvent, access);
  }
  /**
   * Adds an unlocalized item that creates missing invisible connections. It appears only for
   * exactly one selected node of kind MODEL, a selected tab whose model is a lane model, and a
   * mouse popup opened with both Ctrl and Shift held.
   */
  private void addCreateMissingInvisibleCxns(INodeId[] nodeIds, MouseEvent mouseEvent, IPopupAccess pm) {
    if(nodeIds == null || !(nodeIds.length == 1 && nodeIds[0].getKind() == ANodeKind.MODEL)) {
      return;
    }
    final IDesignerTabItem tabItem = getSelectedModelingPanel();
    if(tabItem != null) {
      if (tabItem.getModel().isLaneModel() && mouseEvent != null && mouseEvent.isControlDown() &&
          mouseEvent.isShiftDown()) {
        pm.addPopupAction(null, new AGuiAction("Create missing invisible connections", null, null) {
          protected void execute() {
            tabItem.getModel().createMissingInvisibleCxns();
          }
        });
      }        
    }
  }
  /**
   * Stops at the first enabled operation; an empty array returns false.
   */
  private boolean someOperationEnabled(int[] operations) {
    for(int i=0;i<operations.length;i++) {
      if(operationEnabled(operations[i])) {
        return true;
      }
    }
    return false;
  }
  /**
   * Filters out models that are already open, keeping the input order. Membership rests on INodeId
   * equality within a HashSet, so ids must compare equal for the same model.
   */
  private INodeId[] removeOpenModels(INodeId[] allModelIds) {
    AModel[] openModels = m_designer.getOpenModels();
    Set<INodeId> openIds = new HashSet<INodeId>();
    for(int i=0;i<openModels.length;i++) {
      openIds.add(openModels[i].getNodeId());
    }
    ArrayList<INodeId> nonOpenModels = new ArrayList<INodeId>();    
    
    for(int i=0;i<allModelIds.length;i++) {
      if(!openIds.contains(allModelIds[i])) {
        nonOpenModels.add(allModelIds[i]);
      }
    }
    return nonOpenModels.toArray(new INodeId[nonOpenModels.size()]);
  }
  /**
   * Applies a chosen template to models that are not open. The first model's context is used for
   * all of them. The user picks a template, the models get flag 32, and they are loaded within one
   * transaction. Each model is given its template, with models carrying flag 2048 skipped after a
   * warning. Everything loaded is then saved and the transaction released. Server and client
   * errors end in an information dialog.
   */
  private void setTemplateFlag(INodeId[] modelIds) {
    // An empty or null list returns before any dialog is shown.
    if (modelIds == null   || modelIds.length == 0) { return; }
    try {
    	
    	// The server and context come from the first model only, so every model passed in is
    	// assumed to share that context.
    	ADesignerContext context =  m_designer.getContextFromINodeId(modelIds[0]);
      String server = context.getServerName();
      ATemplateChooser.AChoosenTemplate choosenTemplate = ATemplateChooser.chooseTemplate(m_designer,
                                        server, null, false);
      // A null choice means the dialog was cancelled; nothing has been changed on the models at
      // that point.
      if (choosenTemplate == null) { return; }
      // The flag is set on all models before they are loaded, so it is in place even for models
      // that are later skipped.
      context.setModelFlag(modelIds, 32);
      VTransactionHolder transaction = new VTransactionHolder();
      // The transaction holder is filled during loading and later handed to release.
      AAttrDefObject[] changed = context.loadAttrDefObjects(ADesignerContext.getVNodeIds(modelIds),
                                                null, transaction);
      for (int i = 0; i < changed.length; i++) {
        // Each loaded object is cast to AModel, so the ids must all refer to models.
        AModel model = (AModel) changed[i];
        // Models with flag 2048 get a warning and keep their current template; the loop carries on
        // with the next model.
        if (model.getFlag(2048)) {
          AMessageDialog.showWarning(m_designer.getParentFrame(),
                                     getBundleString("CHANGETEMPLATEFAILED.Text.ERR"),
                                     getBundleString("CHANGETEMPLATEFAILED.Title.DBT"));
          continue;
        }
        ATemplate template = null;
        // A "no template" choice leaves template null, so setTemplate clears the template assigned
        // to the model.
        if(!choosenTemplate.isNoTemplate()) {
          template = context.getTemplate(choosenTemplate.m_templateInfo.getGuid(),
                                              model.getIOID().getSwcv());
        }
        // The template is looked up by the model's own Swcv, so two models can end up with
        // different template objects for the same GUID.
        model.setTemplate(template);
      }
      // The transaction value from loading is handed to release after the save, even when it fails.
      try {
        context.saveAttrDefObjects(changed, transaction);
      } finally {
        context.release(transaction.value);
      }
    } catch (ServerException e) {
      // Server failures show the server's message inside the localized template-failure text.
      IResourceBundle b = getBundle();
      AMessageDialog.showInformation(m_designer.getParentFrame(),
                                     ATextHelper.FormatString(b.getString("TEMPLATEFAILED.Text.DBI"), e.m_sErrorMessage),
                                     b.getString("TEMPLATEFAILED.Title.DBT"));
    } catch (AClientCommonException e) {
      IResourceBundle b = getBundle();
      AMessageDialog.showInformation(m_designer.getParentFrame(),
                                     ATextHelper.FormatString(b.getString("TEMPLATEFAILED.Text.DBI"), e.m_sErrorMessage),
                                     b.getString("TEMPLATEFAILED.Title.DBT"));
    }
  }

  private void setLayoutFlag(INodeId[] modelIds) {
    if (modelIds == null   || modelIds.length == 0) { return; }
    try {
    	
    	ADesignerContext context =  m_designer.getContextFromINodeId(modelIds[0]);
      // Sets flag 8 on all the given models through the first model's context; nothing is loaded
      // or saved here.
      context.setModelFlag(modelIds, 8);
    } catch (ServerException e) {
      IResourceBundle b = getBundle();
      AMessageDialog.showInformation(m_designer.getParentFrame(),
                                     ATextHelper.FormatString(b.getString("LAYOUTFAILED.Text.ERR"), e.m_sErrorMessage),
                                     b.getString("LAYOUTFAILED.Title.DBT"));
    }
  }

  private void addTestScript(IPopupAccess access, final INodeId[] nodeIds) {
    if (nodeIds == null || nodeIds.length != 1) { return; }

    // The test popup appears only when the system property turned it on and exactly one node is
    // selected.
    if(ACTIVATE_CLIENT_MACRO_TESTS) {
      access.addPopupAction(null, new AGuiAction("Designer TestScript starten", null, null,
                                          APopupActionConfig.PROPERTIES ) {
        public void execute() {
          // The tests run on a new thread so the popup's event thread is not blocked while they
          // run.
          new Thread() { 
            @Override
            public void run() {
              try {
                // The test class is loaded by name at run time; if it is absent, the exception is
                // caught below and only logged.
                Class testClass = Class.forName("com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerTest");
                Constructor testClassConstructor = testClass.getConstructor(new Class[] {IDesigner.class, INodeId[].class});
                IMacroInterface imi = m_designer.getInterface();
                try {
                  AMacroDesigner.IMacroDesignerTest test = (AMacroDesigner.IMacroDesignerTest) testClassConstructor.newInstance(new Object[] {imi, nodeIds});
                  test.runTests();
                } finally {
                  // The macro interface is destroyed even when the tests fail.
                  m_designer.destroy(imi);
                }
              } catch(Exception e) {
                ADebug.printStackTrace(e);
              }
            }
          }.start();
        }
      });
    }
  }

  private INodeId[] findModelIds(INodeId[] nodeIds) {

    // Returns null for a null or empty selection, and also for any selection that contains a
    // non-model.
    if (nodeIds == null || nodeIds.length == 0) { return null; }

    List<INodeId> result = new ArrayList<INodeId>();

    INodeId nodeId = null;
    for (int i = 0; i < nodeIds.length; i++) {
      nodeId = nodeIds[i];
      // Kinds are resolved first, so an id whose plain kind differs but resolves to MODEL is still
      // treated as a model.
      if (ANodeIdHelper.getResolvedKind(nodeId).equals(ANodeKind.MODEL)) {
        // Non-standard models are dropped without failing the whole selection: a standard and a
        // non-standard model yield one id, and two non-standard models yield an empty array.
        if (m_designer.isStandardModel(nodeId)) {
          result.add(nodeId);
        }
      }
      else { return null; }
    }

    // An empty array is possible here, so callers that treat only null as "no models" still see an
    // empty result.
    return result.toArray(new INodeId[result.size()]);
  }

  private IDesignerTabItem getSelectedModelingPanel() {
    return m_designer.getSelectedModelingPanel();
  }

  public void executeOperation(int operation, Object[] parameters)
  {
    // Every operation first repairs the tab's command stack and returns it to standard mode, even
    // for the operations handled below without the tab.
    final IDesignerTabItem panel = getSelectedModelingPanel();
    if (panel != null) {
      panel.repairCommandStack();
      panel.setStandardMode();
    }

    // These cases are handled by the manager itself; all other codes go to the selected tab unless
    // filterDesignerOperation holds them back.
    switch (operation) {
      case 13:
        prevHistory();
        break;
      case 14:
        nextHistory();
        break;
      case 33: {
        // The selected tab item is reached through the tab manager, not through panel, and its
        // direct edit controller is asked before saving.
        IDirectEditController dec = getTabItemManager().getSelectedTabItem().getDesignerComponent().
                                                        getDesignerDocument().getDesignerPane().getDirectEditController();
        // A running direct edit is finished first, so the edited text is part of what gets saved.
        if (dec.isDirectEditActive()) {
          dec.finishDirectEdit();
        }
        executeOperationOnTabItem(panel, operation, parameters);
        break;
      }
      // Closes every tab in the same tab panel as the active tab, not only the active one.
      case 34:
        close();
        break;
      // Passes false to closeAll on the designer, closing every model.
      case 35:
        m_designer.closeAll(false);
        break;
      case 60:
        m_designer.pageSetup(m_designer.getSelectedModel(), null, true);
        break;
      case 61:
        m_designer.refreshAllTabItems(panel);
        break;
      case 102:
        saveAll();
        break;
      case 125:
        setPlaceEdgeMode(true);
        break;
      case 126:
        setPlaceEdgeMode(false);
        break;
      // The tab never receives codes that filterDesignerOperation blocks for the current tab type.
      default: {
        if (!filterDesignerOperation(operation)) {
          executeOperationOnTabItem(panel, operation, parameters);
        }
      }
    }
    // Every execution ends in a refresh request, which runs later on the event thread.
    updateButtonsAndMenus(false);
  }

  private void executeOperationOnTabItem(IDesignerTabItem item, int operation, Object[] parameters) {
    if (item != null) {
      item.executeOperation(operation,parameters);
    }
  }

  private boolean filterDesignerOperation(int operation)  {
    // Operations 71 to 78 are held back only when the selected tab is an AWebDesignerTabItem; for
    // any other tab type they reach the tab.
    if (getTabItemManager().getSelectedTabItem() instanceof AWebDesignerTabItem) {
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
    }
    return false;
  }

  /**
   * Icons for operations; codes with no entry return null and show without an icon. Paste and its
   * two copy variants share one icon.
   */
  private static Icon getOpIcon(int op) {
    switch (op) {
      case 0:
        return AIconType.CUT.getIcon();
      case 1:
        return AIconType.COPY.getIcon();
      case 2:
        return AIconType.DELETE.getIcon();
      case 3:
      case 123:
      case 124:
        return AIconType.PASTE.getIcon();

      case 5:
        return AIconType.ZOOM_IN.getIcon();
      case 6:
        return AIconType.ZOOM_OUT.getIcon();

      case 9:
        return AIconType.BRING_TO_FRONT.getIcon();
      case 10:
        return AIconType.BRING_TO_BACK.getIcon();

      case 13:
        return AIconType.BACK.getIcon();
      case 14:
        return AIconType.FORWARD.getIcon();
      case 15:
        return AIconType.UNDO.getIcon();
      case 16:
        return AIconType.REDO.getIcon();

      case 20:
        return AIconType.RECTANGLE.getIcon();
      case 21:
        return AIconType.RECTANGLE_ROUND.getIcon();
      case 22:
        return AIconType.CIRCLE.getIcon();
      case 23:
        return AIconType.POLYGON.getIcon();
      case 24:
        return AIconType.FREEFORM_TEXT.getIcon();
      case 25:
        return AIconType.OLE.getIcon();

      case 31:
        return AIconType.RENAME.getIcon();
      case 33:
        return AIconType.SAVE.getIcon();

      case 49:
        return AIconType.ALIGN_TOP.getIcon();
      case 50:
        return AIconType.ALIGN_LEFT.getIcon();
      case 51:
        return AIconType.ALIGN_RIGHT.getIcon();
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

      case 59:
        return AIconType.PLACE_MODEL_ATTRIBUTE.getIcon();
      case 60:
        return AIconType.PAGE_SETUP.getIcon();
      case 61:
        return AIconType.REFRESH.getIcon();

      case 65:
        return AIconType.SPACE_VER.getIcon();
      case 66:
        return AIconType.SPACE_HOR.getIcon();

      case 81:
        return AIconType.PRINT_PREVIEW.getIcon();

      case 82:
        return AIconType.HIDE.getIcon();
      case 83:
        return AIconType.HIDE_SELECTED.getIcon();
      case 84:
        return AIconType.HIDE_LEVELS.getIcon();
      case 85:
        return AIconType.SHOW.getIcon();
      case 86:
        return AIconType.SHOW_LEVELS.getIcon();
      case 87:
        return AIconType.SHOW_IMMEDIATE.getIcon();
      case 88:
        return AIconType.HIDE_UNSELECTED.getIcon();
      case 89:
        return AIconType.HIDE_SAME_TYPE.getIcon();

      case 92:
        return AIconType.EXPORT_EMF.getIcon();
      case 109:
        return AIconType.SIZE_MIN_HEIGHT.getIcon();
      case 110:
        return AIconType.SIZE_MAX_HEIGHT.getIcon();
      case 111:
        return AIconType.SIZE_MIN_WIDTH.getIcon();
      case 112:
        return AIconType.SIZE_MAX_WIDTH.getIcon();

      case 115:
        return AIconType.PLACE_ATTRIBUTES.getIcon();

      case 166:
        return AIconType.COPY_FORMATTINGS.getIcon();
      default:
        return null;
    }
  }
  private KeyStroke[] getAdditionalAccelerators(int operation) {
    // No extra shortcuts are registered for operations whose functionality the plugin has turned
    // off.
    if(operationNotAvailable(operation)) {
      return null;
    }
    // The Ctrl mask comes from OperatingSystemHelper and can therefore differ by platform; Shift
    // and Alt use the fixed AWT masks.
    int CTRL = OperatingSystemHelper.getInputEventCtrlMask();
    int SHIFT = KeyEvent.SHIFT_MASK;
    int ALT = KeyEvent.ALT_MASK;
    switch (operation) {
      case 0:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, SHIFT) };
      case 1:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, CTRL) };
      case 3:
      case 123:
      case 124:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, SHIFT) };
      case 4:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, CTRL + SHIFT) };

      case 13:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_F6, CTRL + SHIFT) };
      case 14:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_F6, CTRL) };

      case 37:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_A, CTRL) };

      case 68:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_D, CTRL + SHIFT) };
      case 69:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_D, CTRL) };

      case 70:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0) };

      case 87:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_E, CTRL) };

      case 114:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_G, CTRL + SHIFT + ALT) };

      case 127:
        return new KeyStroke[] { KeyStroke.getKeyStroke(KeyEvent.VK_A, CTRL + SHIFT) };

        // localized shortcuts
      case 128:
        // Alignment, bold, underline, italic and indent shortcuts come from the localized handler,
        // so their keys depend on the interface locale.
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
      case 141:
        return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.INDENT_INCREASE) };
      case 142:
        return new KeyStroke[] { getLocalizedShortcutHandler().getShortCut(ILocalizedShortcutHandler.AShortcut.INDENT_DECREASE) };

      default:
        return null;
    }
  }
    
  private ALocalizedShortcutHandler getLocalizedShortcutHandler() {
    // Built once and kept, so the locale at first use stays in effect for this manager.
    if(m_shortcutHandler == null) {
      m_shortcutHandler = new ALocalizedShortcutHandler(getBundle().getLocale());
    }
    return m_shortcutHandler;
  }

  private static KeyStroke getPrimaryAccelerator(int operation) {
    // An operation that has an AGuiActionType uses that type's accelerator, and the switch below
    // is never reached for it.
    AGuiActionType actionForOperation = getGuiActionType(operation);
    if (actionForOperation != null) {
      return actionForOperation.getAccelerator();
    }
    // For example, operation 4 has no AGuiActionType and gets Ctrl+Shift+V from this table.
    int CTRL = OperatingSystemHelper.getInputEventCtrlMask();
    int SHIFT = KeyEvent.SHIFT_MASK;
    int ALT = KeyEvent.ALT_MASK;

    switch (operation) {
      case 4:
        return KeyStroke.getKeyStroke(KeyEvent.VK_V, CTRL + SHIFT);
      case 13:
        return KeyStroke.getKeyStroke(KeyEvent.VK_F6, CTRL + SHIFT);
      case 14:
        return KeyStroke.getKeyStroke(KeyEvent.VK_F6, CTRL);
      case 31 :
        return KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0);
      case 34:
        return KeyStroke.getKeyStroke(KeyEvent.VK_F4, CTRL);
      case 70 :
        return KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0);
      case 87:
        return KeyStroke.getKeyStroke(KeyEvent.VK_E, CTRL);
      case 114 :
        return KeyStroke.getKeyStroke(KeyEvent.VK_G, CTRL + SHIFT + ALT);
      // Both place-edge operations share one key taken from the designer's key event, and only one
      // of them is enabled at a time.
      case 125:
      case 126:
        return KeyboardHelper.toKeyStroke(StandardKeyEvent.PLACE_EDGE.getKeyEvent());
      default:
        return null;
    }
  }

  void registerAccelerators(IDesignerTabItem panel) {
    // Registers the extra shortcuts on the panel's keyboard component. WHEN_FOCUSED means they
    // fire only while that component itself has focus.
    JComponent keyBoardComponent = panel.getComponentForKeyboardShortcuts();
    ActionListener l;
    
    // All operation codes up to 174 are tried; codes without extra keys or with disabled
    // functionality return null and are skipped.
    for (int i=0; i<175; i++) {
      KeyStroke[] keys = getAdditionalAccelerators(i);
      if (keys != null) {
        // One listener is shared by all the extra keys of an operation.
        l = getListenerForOperation(panel, i);
        for (KeyStroke key : keys) {
          // For example, operation 0 gets Shift+Delete in addition to its primary accelerator.
          keyBoardComponent.registerKeyboardAction(l, key, JComponent.WHEN_FOCUSED);
        }
      }
    }    
  }

  private ActionListener getListenerForOperation(IDesignerTabItem panel, int operation) {
    // A tab's own Action for the operation takes priority; otherwise the generic listener runs the
    // operation through executeOperation after checking it is enabled.
    Action action = panel.getActionForOperation(operation);
    if(action != null)
      return action;
    return new AActionListener(operation);
  }

  private void setAccelerator(AGuiAction action, int operation) {
    // Operations with no primary accelerator leave the action's accelerator untouched.
    KeyStroke accelerator = getPrimaryAccelerator(operation);
    if (accelerator != null) {
      action.setAccelerator(accelerator);
    }
  }

  private boolean operationEnabled(int operation) {
    // Enabled means exactly ACTIVE; INACTIVE and INVISIBLE both count as disabled.
    return getOperationState(operation, null) == AGuiActionState.ACTIVE;
  }

  private AFunctionalityEnum actionToFunctionality(AMenuActionConfig action) { 
    // Maps menu configurations to plugin functionalities; null means the entry is not gated and is
    // always added.
    if(action == AMenuActionConfig.FORMAT_APPLYTEMPLATE) return AFunctionalityEnum.FORMAT_APPLYTEMPLATE;
    if(action == AMenuActionConfig.VIEW_CHANGEDBLANGUAGE) return AFunctionalityEnum.VIEW_CHANGEDBLANGUAGE;
    if(action == AMenuActionConfig.VIEW_NAVIGATION) return AFunctionalityEnum.VIEW_NAVIGATION;
    if(action == AMenuActionConfig.EDIT_GOTO_APPEARANCEINNAVIGATION) return AFunctionalityEnum.EDIT_GOTO_APPEARANCEINNAVIGATION;
    if(action == AMenuActionConfig.EDIT_GOTO_APPEARANCEINEXPLORER) return AFunctionalityEnum.EDIT_GOTO_APPEARANCEINEXPLORER;
    if(action == AMenuActionConfig.ARRANGE_ALIGNAUTOMATICALLY) return AFunctionalityEnum.ARRANGE_ALIGNAUTOMATICALLY;
    if(action == AMenuActionConfig.INSERT_OLEOBJECT) return AFunctionalityEnum.INSERT_OLEOBJECT;
    if(action == AMenuActionConfig.FILE_OPEN_MODEL) return AFunctionalityEnum.FILE_OPEN;
    if(action == AMenuActionConfig.FILE_SAVE) return AFunctionalityEnum.FILE_SAVE;
    return null;
  }
  
  private AFunctionalityEnum operationToFunctionality(int operation) {
    // Operation codes gated by a plugin functionality. For example, 82 to 89 all map to HIDE_SHOW,
    // so turning it off removes all of those items at once.
    switch(operation) {
    case 25:
      return AFunctionalityEnum.INSERT_OLEOBJECT;
    case 33:
      return AFunctionalityEnum.FILE_SAVE;
    case 41:
      return AFunctionalityEnum.FILE_OPEN;
    case 43:
      return AFunctionalityEnum.FORMAT_APPLYTEMPLATE;
    case 61:
      return AFunctionalityEnum.VIEW_REFRESH;
    case 82:
    case 83:
    case 84:
    case 85:
    case 86:
    case 87:
    case 88:
    case 89:
      return AFunctionalityEnum.HIDE_SHOW;
    case 90:
    case 91:
     return AFunctionalityEnum.VIEW_NAVIGATION;
    case 94:
      return AFunctionalityEnum.VIEW_CHANGEDBLANGUAGE;
    case 113:
      return AFunctionalityEnum.ARRANGE_ALIGNAUTOMATICALLY;
    case 127:
      return AFunctionalityEnum.PROPERTIES_OBJ_ACTIVE;
    case 148:
    case 149:
    case 150:
      return AFunctionalityEnum.HIDE_SHOW;
    }
    return null;
  }
  
  /**
   * Derives an action's state in fixed order. A non-designer module hides the action, and
   * simulation shows only a short whitelist. An active module with open models may then answer
   * alone, and a few operations are answered without regard to focus. Without focus, any operation
   * outside the allowed list is INACTIVE. History, undo, redo and close cases come next, and
   * everything else goes to the selected tab.
   */
  public AGuiActionState getOperationState(int operation, Object[] parameters)
  {
    // A designer module counts as selected when a module with open models is active, or when the
    // DESIGNER or SIMULATION module is selected.
    if(!someDesignerModuleSelected()) {
      return AGuiActionState.INVISIBLE;
    }
    // For example, in SIMULATION, operation 33 is INVISIBLE while zoom operations 5 to 8 continue
    // on to the further checks.
    if(simulationModuleSelected() && !showInSimulationModule(operation)) {
      return AGuiActionState.INVISIBLE;
    }
    
    final IDesignerTabItem panel = getSelectedModelingPanel();
    // A non-null state from the active module overrides every check below.
    AGuiActionState state = getActionStateFromActiveModuleWithOpenModels(panel, operation);
    if(state != null) {
      return state;
    }
    
    // These operations are answered without looking at focus.
    switch (operation) {
    // Page setup depends only on whether a tab is selected.
    case 60: {
      return (panel == null) ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
    }
    case 102: {
      return AGuiActionState.ACTIVE;
    }
    // Place-edge on and off exclude each other: when edge mode is on, 125 is INACTIVE and 126 is
    // ACTIVE, and the reverse when it is off.
    case 125: {
      if (panel == null)
        return AGuiActionState.INACTIVE;
      return isPlaceEdgeModeEnabled() ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
    }

    case 126: {
      if (panel == null)
        return AGuiActionState.INACTIVE;
      return isPlaceEdgeModeEnabled() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    }
    // check if focus is in designer or if an operation which needs focus is at hand
    if (!hasFocus(getSelectedModelingPanel()) && !operationEnabledWhenVisibleButNoFocus(operation)) {
      // Reached when the designer view lacks focus and the operation is not in
      // operationEnabledWhenVisibleButNoFocus.
      return AGuiActionState.INACTIVE;
    }
    // Read after the focus check, so every case below has already passed it.
    AAbstractTabItemManager tabItemManager = getTabItemManager();
    switch (operation) {
      // History state comes from the tab manager; without a manager both directions are INACTIVE.
      case 13:
        return ((tabItemManager != null && tabItemManager.prevHistoryEnabled())
                  ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      case 14:
        return ((tabItemManager != null && tabItemManager.prevHistoryEnabled()) ? AGuiActionState.ACTIVE
                  : AGuiActionState.INACTIVE);
      case 15:
      case 16:
        // Undo and redo are blocked during formatted direct editing; otherwise the break passes
        // them on to the panel.
        if (getFAComponent().getToolbar().isDirectEditActive()) {
          return AGuiActionState.INACTIVE;
        }
        break;
      // Close, close all and refresh are always ACTIVE once focus checks pass, even with no tab
      // selected.
      case 34:
      case 35:
      case 61:
        return AGuiActionState.ACTIVE;
    }

    // Everything still unanswered needs the tab's model, so a missing panel means INACTIVE.
    if (panel == null) {
      return AGuiActionState.INACTIVE; // no chance to query model or designercomponent
    }
    return panel.getOperationState(operation, parameters);
  }
  private AGuiActionState getActionStateFromActiveModuleWithOpenModels(IDesignerTabItem panel, int operation) {
    IModuleWithOpenModels activeModuleWithOpenModels = getActiveModuleWithOpenModels();
    // Without an active module with open models, null tells the caller to use its normal rules.
    if(activeModuleWithOpenModels == null) {
      return null;
    }
    // Only codes that IDesignerOperations knows are passed to the module; any other code returns
    // null.
    IModuleWithOpenModels.IDesignerOperations designerOperation = IModuleWithOpenModels.IDesignerOperations.getOperation(operation);
    if(designerOperation == null) {
      return null;
    }
    return activeModuleWithOpenModels.getActionState(designerOperation);
  }
  
  private boolean someDesignerModuleSelected() {
    // Short-circuits the module controller check whenever a module with open models is active.
    if(getActiveModuleWithOpenModels() != null) {
      return true;
    }    
    return m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION) || m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER);
  }
  public IModuleWithOpenModels getActiveModuleWithOpenModels() {
    // The cached module is kept while it is still active. Otherwise the search runs in
    // registration order and the last active module wins, so with two active modules the later
    // registered one is used.
    if(m_activeModuleWithOpenModel == null || !m_activeModuleWithOpenModel.isActive()) {      
      m_activeModuleWithOpenModel = null;
      for(IModuleWithOpenModels m : m_modulesWithOpenModels) {
        if(m.isActive()) {
          m_activeModuleWithOpenModel = m;
        }
      }
    }
    return m_activeModuleWithOpenModel;
  }

  private boolean hasFocus(IDesignerTabItem panel) {
    if (panel == null) {
      return false;
    }
    // An active module with open models counts as having focus, as long as a tab is selected.
    if(getActiveModuleWithOpenModels() != null) {
      return true;
    }
    // Otherwise focus means the selection controller's current component is a designer view.
    return ( m_designer.getContainer().getSelectionController().getSelectedComponent() instanceof AAbstractDesignerViewComponent);
  }

  private boolean showInSimulationModule(int operation) {
    // Operations allowed in the simulation module: copy, the four zoom operations, and close and
    // close all.
    switch(operation) {
    case 1 : 
    case 5 : 
    case 6 : 
    case 7 : 
    case 8 : 
    case 34 : 
    case 35 :
      return true;
    default:
      return false;
    }
  }

  private boolean simulationModuleSelected() {
     return m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION);
  }
  
  private boolean operationEnabledWhenVisibleButNoFocus(int operation) {
    // Under XI every operation bypasses the focus requirement.
    if (m_designer.runningUnderXI()) {
      return true;
    }
    switch (operation) {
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
    case 23:
    case 24:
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
    case 166:
      return true;
    }
    return false;
  }
  
  private void createMenu(IGuiBarAccess builder) {
    // Dry run: builds a full popup against a no-op access with an empty event, which fills the
    // popup cache and runs every gated branch once. The flag is then cleared.
    if(DEBUG_POPUPS) {
      createPopupAccess(new IPopupAccess() {
        public boolean addPopupAction(APathItem[] path, AGuiAction action) {
          return true;
        }
      }, AClientEventFactory.createEvent(0, m_designer, new INodeId[0]));
      DEBUG_POPUPS = false;
    }
    Locale locale = m_designer.getContainer().getLocaleController().getInterfaceLocale();
    // The run-link action is added through addGuiAction, so a plugin can still block it through
    // its menu configuration.
    addGuiAction(builder,
                 AGuiActionType.RUN_LINK.createMenuAction(ACommonBundle.getBundle(locale),
                                                                                 new ARunLinkOperationHandler(),
                                                                                 new ActionID("FILE_RUN_LINK")),
                 AMenuActionConfig.FILE_START);                                           
    if(m_designer.isRunningInArchitect()) {
    }
    
    // Each addMenuItem call is skipped when the functionality for that operation is off, and
    // otherwise registers the item for refresh.
    addMenuItem(builder, 34, AMenuActionConfig.FILE_CLOSE, null);
    addMenuItem(builder, 35, AMenuActionConfig.FILE_CLOSEALL, null);
    addMenuItem(builder, 33, AMenuActionConfig.FILE_SAVE, null);
    addMenuItem(builder, 102, AMenuActionConfig.FILE_SAVEALL, null);
    addMenuItem(builder, 60, AMenuActionConfig.FILE_PAGESETUP, null);
    addMenuItem(builder, 81, AMenuActionConfig.FILE_PRINT_PREVIEW, null);

    addMenuItem(builder, 15, AMenuActionConfig.EDIT_UNDO, null);
    addMenuItem(builder, 16, AMenuActionConfig.EDIT_REDO, null);
    addMenuItem(builder, 0, AMenuActionConfig.EDIT_CUT, null);
    addMenuItem(builder, 1, AMenuActionConfig.EDIT_COPY, AMainMenuID.EDIT_COPY_ID);
    addMenuItem(builder, 3, AMenuActionConfig.EDIT_PASTE, null);

    // The same plugin setting as in the popup decides whether the occurrence-copy and
    // definition-copy paste items appear.
    if(!AFunctionalityPluginHelper.getPlugin().createDefCopiesAlways()) {
      
      addMenuItem(builder, 123, AMenuActionConfig.EDIT_INSERTAS_COPYOCCURRENCE_DESIGNER, null);
      addMenuItem(builder, 4, AMenuActionConfig.EDIT_INSERTAS_COPYDEFINITION_DESIGNER, null);
    }
    // The same architect and component-93 condition as in the popup.
    if(m_designer.isRunningInArchitect() && m_designer.getContainer().getComponentController().getClientComponent(93) != null) {
      addMenuItem(builder, 121, AMenuActionConfig.EDIT_INSERTAS_COPYVARIANT_DESIGNER, null);
      addMenuItem(builder, 122, AMenuActionConfig.EDIT_INSERTAS_COPYMASTER_DESIGNER, null);
    }

    addMenuItem(builder, 167, AMenuActionConfig.EDIT_INSERTAS_COPY_TEXT_DESIGNER, AMainMenuID.EDIT_PASTEAS_FREEFORMTEXT_ID);
    addMenuItem(builder, 168, AMenuActionConfig.EDIT_INSERTAS_COPY_TEXT_TO_OCC_DESIGNER, AMainMenuID.EDIT_PASTEAS_OBJECT_ID);

    
    addMenuItem(builder, 2, AMenuActionConfig.EDIT_DELETE, null);
    addMenuItem(builder, 31, AMenuActionConfig.EDIT_RENAME, null);

    addMenuItem(builder, 37, AMenuActionConfig.EDIT_SELECT_SELECTALL, null);
    addMenuItem(builder, 38, AMenuActionConfig.EDIT_SELECT_INVERTSELECTION,
                null);
    addMenuItem(builder, 39, AMenuActionConfig.EDIT_SELECT_ALLOFKIND, AMainMenuID.EDIT_SELECT_ALLOFKIND_ID);    
    addMenuItem(builder, 40, AMenuActionConfig.EDIT_SELECT_ALLOFTYPE, null);

    addMenuItem(builder, 14, AMenuActionConfig.EDIT_GOTO_NEXTMODEL, null);
    addMenuItem(builder, 13, AMenuActionConfig.EDIT_GOTO_PREVIOUSMODEL, null);

    addMenuItem(builder, 92, AMenuActionConfig.FILE_EXPORT_ASIMAGE, null);
    addMenuItem(builder, 61, AMenuActionConfig.VIEW_REFRESH, null);
        
    // The navigation checkbox runs operation 90 when checked and 91 when unchecked; the same pair
    // is used by the navigation dialog's finish button.
    addCheckboxMenuItem(builder, "NaviMode",
                        AMenuActionConfig.VIEW_NAVIGATION,
                        90,
                        91, AMainMenuID.VIEW_NAVIGATION_MODE_ID);
    // The edge-mode checkbox pairs operations 125 and 126, which executeOperation handles itself
    // through setPlaceEdgeMode.
    addCheckboxMenuItem(builder, "EdgeMode",
        AMenuActionConfig.VIEW_EDGEMODE,
        125, 126,
        null);
    
    // hide/unhide actions
    addMenuItem(builder, 148, AMenuActionConfig.ASSIGNMENT_HIDE, AMainMenuID.SHOWHIDE_HIDE_ASSIGNMENT_ID);
    addMenuItem(builder, 149, AMenuActionConfig.ASSIGNMENT_SHOW, AMainMenuID.SHOWHIDE_SHOW_ASSIGNMENT_ID);
    addMenuItem(builder, 150, AMenuActionConfig.SHOW_RELATIONSHIPS, AMainMenuID.SHOWHIDE_SHOW_RELATIONSHIPS_ID);

    addMenuItem(builder, 85, AMenuActionConfig.VIEW_SHOWHIDE_SHOWOBJECTS, AMainMenuID.SHOWHIDE_SHOW_OBJECTS_ID);
    addMenuItem(builder, 86, AMenuActionConfig.VIEW_SHOWHIDE_SHOWTODEPTH, AMainMenuID.SHOWHIDE_SHOW_TO_DEPTH_OF_ID);
    addMenuItem(builder, 87, AMenuActionConfig.VIEW_SHOWHIDE_SHOWADJACENTOBJECTS, AMainMenuID.SHOWHIDE_SHOW_ADJACENT_OBJECTS_ID);

    addMenuItem(builder, 82, AMenuActionConfig.VIEW_SHOWHIDE_HIDEOBJECTS, AMainMenuID.SHOWHIDE_HIDE_OBJECTS_ID);
    addMenuItem(builder, 83, AMenuActionConfig.VIEW_SHOWHIDE_HIDESELECTEDOBJECTS, AMainMenuID.SHOWHIDE_HIDE_SELECTED_OBJECTS_ID);
    addMenuItem(builder, 88, AMenuActionConfig.VIEW_SHOWHIDE_HIDEALLOBJECTSEXCEPTSELECTED, AMainMenuID.SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID);
    addMenuItem(builder, 89, AMenuActionConfig.VIEW_SHOWHIDE_HIDEALLOBJECTSOFSAMETYPE, AMainMenuID.SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID);
    addMenuItem(builder, 84, AMenuActionConfig.VIEW_SHOWHIDE_HIDETODEPTH, AMainMenuID.SHOWHIDE_HIDE_TO_DEPTH_OF_ID);

    addMenuItem(builder, 5, AMenuActionConfig.VIEW_ZOOMIN, AMainMenuID.VIEW_ZOOM_IN_ID);
    addMenuItem(builder, 6, AMenuActionConfig.VIEW_ZOOMOUT, AMainMenuID.VIEW_ZOOM_OUT_ID);
    addMenuItem(builder, 7, AMenuActionConfig.VIEW_ADJUSTTOWINDOW, null);
    addMenuItem(builder, 8, AMenuActionConfig.VIEW_FULLSCALE, null);
    addMenuItem(builder, 94, AMenuActionConfig.VIEW_CHANGEDBLANGUAGE, null);
    
    addMenuItem(builder, 59, AMenuActionConfig.INSERT_MODELATTRIBUTE, AMainMenuID.INSERT_MODELATTRIBUTE_ID);
    addMenuItem(builder, 24, AMenuActionConfig.INSERT_FREEFORMTEXT, AMainMenuID.INSERT_FREEFORMTEXT_ID);
    addMenuItem(builder, 20, AMenuActionConfig.INSERT_RECTANGLE, AMainMenuID.INSERT_RECTANGLE_ID);
    addMenuItem(builder, 21, AMenuActionConfig.INSERT_ROUNDEDRECTANGLE, AMainMenuID.INSERT_ROUNDEDRECTANGLE_ID);
    addMenuItem(builder, 22, AMenuActionConfig.INSERT_CIRCLE, AMainMenuID.INSERT_CIRCLE_ID);
    addMenuItem(builder, 23, AMenuActionConfig.INSERT_TRAVERSE, AMainMenuID.INSERT_TRAVERSE_ID);
    // The OLE insert item exists only on Windows.
    if (AConstants.RUNNING_UNDER_WINDOWS) {
      addMenuItem(builder, 25, AMenuActionConfig.INSERT_OLEOBJECT, null);
    }
    // Insert-occurrence is gated by a plugin functionality in addition to the operation's own
    // gating.
    if (AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.INSERT_OBJECTS)) {
       addMenuItem(builder, 171, AMenuActionConfig.INSERT_OCC, null);
    }
    
    addMenuItem(builder, 26, AMenuActionConfig.FORMAT_DESIGN, null);
    addMenuItem(builder, 43, AMenuActionConfig.FORMAT_APPLYTEMPLATE, AMainMenuID.FORMAT_APPLYTEMPLATE_ID);
    addMenuItem(builder, 166, AMenuActionConfig.COPY_FORMAT, null);
    
    addMenuItem(builder, 116, AMenuActionConfig.FORMAT_CXNS, null);
    addMenuItem(builder, 117, AMenuActionConfig.FORMAT_GRID, AMainMenuID.FORMAT_GRID_ID);
    addMenuItem(builder, 120, AMenuActionConfig.FORMAT_CHARACTER, null);
    addMenuItem(builder, 143, AMenuActionConfig.FORMAT_PARAGRAPH, null);
    addMenuItem(builder, 144, AMenuActionConfig.FORMAT_CLEAR, null);
    addMenuItem(builder, 119, AMenuActionConfig.FORMAT_PRINTSETTINGS, AMainMenuID.FORMAT_PRINT_SETTINGS_ID);
    addMenuItem(builder, 115, AMenuActionConfig.FORMAT_ATTRIBUTEPLACEMENT, null);
    
    addMenuItem(builder, 48, AMenuActionConfig.ARRANGE_LAYOUT, null);
    addMenuItem(builder, 95, AMenuActionConfig.ARRANGE_PARTIAL_LAYOUT, null);
    addMenuItem(builder, 113, AMenuActionConfig.ARRANGE_ALIGNAUTOMATICALLY, null);

    addMenuItem(builder, 50, AMenuActionConfig.ARRANGE_ALIGN_LEFT, null);
    addMenuItem(builder, 51, AMenuActionConfig.ARRANGE_ALIGN_RIGHT, null);
    addMenuItem(builder, 49, AMenuActionConfig.ARRANGE_ALIGN_TOP, null);
    addMenuItem(builder, 52, AMenuActionConfig.ARRANGE_ALIGN_DOWN, null);
    addMenuItem(builder, 54, AMenuActionConfig.ARRANGE_ALIGN_CENTERHORIZONTICALLY, null);
    addMenuItem(builder, 53, AMenuActionConfig.ARRANGE_ALIGN_CENTERVERTICALLY, null);
    addMenuItem(builder, 56, AMenuActionConfig.ARRANGE_ALIGN_ARRANGEHORIZONTICALLY, null);
    addMenuItem(builder, 55, AMenuActionConfig.ARRANGE_ALIGN_ARRANGEVERTICALLY, null);
    addMenuItem(builder, 109, AMenuActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMIN, null);
    addMenuItem(builder, 110, AMenuActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMAX, null);
    addMenuItem(builder, 111, AMenuActionConfig.ARRANGE_ALIGN_SAMEWIDTHMIN, null);
    addMenuItem(builder, 112, AMenuActionConfig.ARRANGE_ALIGN_SAMEWIDTHMAX, null);
    addMenuItem(builder, 44, AMenuActionConfig.ARRANGE_ALIGNTOGRID, null);
    
    addMenuItem(builder, 9, AMenuActionConfig.ARRANGE_FORWARD, null);
    addMenuItem(builder, 10, AMenuActionConfig.ARRANGE_BACKWARD, null);
    addMenuItem(builder, 11, AMenuActionConfig.ARRANGE_LEVELFORWARD, null);
    addMenuItem(builder, 12, AMenuActionConfig.ARRANGE_LEVELBACKWARD, null);

    addMenuItem(builder, 27, AMenuActionConfig.ARRANGE_NEWCONNECTIONALIGNMENT, null);
    
    addMenuItem(builder, 18, AMenuActionConfig.ARRANGE_TOGROUP, null);
    addMenuItem(builder, 19, AMenuActionConfig.ARRANGE_UNDOTOGROUP, null);
    
    addMenuItem(builder, 66, AMenuActionConfig.ARRANGE_INSERTFREESPACEANDDELETE_HORIZONTAL, null);
    addMenuItem(builder, 65, AMenuActionConfig.ARRANGE_INSERTFREESPACEANDDELETE_VERTICAL, null);
    
    //Fenstermenü 
    addWindowItems(builder);
    
    // These menu actions work on the event's selection rather than on an operation code, so they
    // are added directly and get no AEnableChecker.
    addGuiAction(builder, new AApplyTemplateMenuAction(), AMenuActionConfig.FORMAT_APPLYTEMPLATE);
    
    addGuiAction(builder, new AGotoAppearanceInExplorerMenuAction(), AMenuActionConfig.EDIT_GOTO_APPEARANCEINEXPLORER);
    addGuiAction(builder, new AGotoAppearanceInNavigationMenuAction(), AMenuActionConfig.EDIT_GOTO_APPEARANCEINNAVIGATION);
    addGuiAction(builder, new AGotoAppearanceInMatrixNavigationMenuAction(), AMenuActionConfig.EDIT_GOTO_APPEARANCE_IN_MATRIX_NAVIGATION);
  }
  private void addGuiAction(IGuiBarAccess access, AGuiAction guiAction,  AMenuActionConfig desc) {
    // Adds the action unless its configuration maps to a functionality the plugin has turned off.
    AFunctionalityEnum f = actionToFunctionality(desc);
    if(f == null || AFunctionalityPluginHelper.isFunctionalityEnabled(f)) {
      access.addGuiAction(desc.getPathType().getPath(), guiAction);    
    }
  }
  
  public static AGuiActionState getGotoStateFor(IClientEvent evt, boolean matrixMode) {
    // Callers must ensure exactly one node is selected; SoftAssert only reports the violation, and
    // an empty array fails on the next line.
    INodeId[] selectedNodes = evt.getSelectedNodes();
    ADebug.SoftAssert(selectedNodes.length == 1, "must be checked before");
 
    INodeId selectedNode = selectedNodes[0];
    // Any non-model node, such as an object occurrence, is always ACTIVE for both goto variants.
    if(selectedNode.getKind() != ANodeKind.MODEL) {
      return AGuiActionState.ACTIVE;
    }
    
    // Models are judged by the method of the login's current database and by their node type; ids
    // that are not IHasNodeType count as neither kind.
    final boolean isAppearanceInMatrixModeler =  (selectedNode instanceof IHasNodeType) ? 
        AMethodHelper.isMatrixModel(((IArisLoginInfo) selectedNode.getDatabaseContext().getLoginInfo()).getCurrentMethod(), ((IHasNodeType) selectedNode).getNodeType()) : false;
    // A matrix model is ACTIVE only for the matrix variant.
    if(isAppearanceInMatrixModeler && matrixMode) {
      return AGuiActionState.ACTIVE;
    }
    
    final boolean isAppearanceInArisNextGen =  (selectedNode instanceof IHasNodeType) ? 
      AMethodHelper.isStandardModel(((IArisLoginInfo) selectedNode.getDatabaseContext().getLoginInfo()).getCurrentMethod(), ((IHasNodeType) selectedNode).getNodeType()) : false;
    // A standard model is ACTIVE only for the non-matrix variant.
    if(isAppearanceInArisNextGen && !matrixMode) {
      return AGuiActionState.ACTIVE;
    }
    // For example, a standard model asked in matrix mode falls through both checks and becomes
    // INVISIBLE.
    return AGuiActionState.INVISIBLE;
  }
  
  private void addWindowItems(IGuiBarAccess builder) {
    // All nine slots and the "more" entry share the localized window-menu path.
    APathItem[] path = new APathItem[] {new APathItem(getBundle(), "MAINWND.MAINMENU.WINDOW.MNU")};
    for(int i=0;i<m_windowActions.length;i++) {
      m_windowActions[i] = new AWindowAction(i);
      builder.addGuiAction(path, m_windowActions[i]);
    }
    // The "more" entry's name and mnemonic come from the same bundle key.
    m_moreWindowAction = new AMoreWindowAction(getBundleString("MAINWND.MAINMENU.WINDOW.MORE.MNI"),
        getBundle().getMnemonic("MAINWND.MAINMENU.WINDOW.MORE.MNI"));
    builder.addGuiAction(path, m_moreWindowAction);
  }
  private void updateWindowActions() {
    // window actions not created yet
    if(m_windowActions[0] == null) {
      return;
    }
    
    // The window slots are left unchanged while there is no tab manager.
    AAbstractTabItemManager tabItemManager = m_designer.getTabItemManager();
    if (tabItemManager == null) {
      return;
    }
    // Only tabs the manager reports as visible are listed.
    IDesignerTabItem[] allTabItems = tabItemManager.getAllTabItems();
    ArrayList<IDesignerTabItem> visibleTabItems = new ArrayList<IDesignerTabItem>(allTabItems.length);
    for(int i=0;i<allTabItems.length;i++) {
      if(m_designer.getTabItemManager().isVisible(allTabItems[i])) visibleTabItems.add(allTabItems[i]);
    }
    
    // Names are sorted by a locale collator, so accented and mixed-case names sort the way the
    // interface language expects.
    final Collator collator = ATextHelper.getCollator(getBundle().getLocale());
    Collections.sort(visibleTabItems, new Comparator<IDesignerTabItem>() {
      public int compare(IDesignerTabItem item1, IDesignerTabItem item2) {
        return collator.compare(item1.getName(), item2.getName());
      }
  });
    
    // Slots beyond the number of visible tabs get null, which makes them INVISIBLE.
    for(int i=0;i<m_windowActions.length;i++) {
      m_windowActions[i].setTabItem(i < visibleTabItems.size() ?  visibleTabItems.get(i) : null);
    }
    // With twelve visible tabs, the slots show the first nine sorted names and the "more" action
    // becomes ACTIVE with all twelve; with nine or fewer it is hidden.
    if(visibleTabItems.size() > m_windowActions.length) {
      m_moreWindowAction.setTabItems(visibleTabItems);
      m_moreWindowAction.setState(AGuiActionState.ACTIVE);
    }
    else {
      m_moreWindowAction.setState(AGuiActionState.INVISIBLE);
    }
   
  }
  private static AMenuActionConfig getWindowAction(int position) {
    // Maps a slot index to its menu configuration; the nine slots use indexes 0 to 8.
    switch(position) {
    case 0 : return AMenuActionConfig.WINDOW_OPENMODELS01;
    case 1 : return AMenuActionConfig.WINDOW_OPENMODELS02;
    case 2 : return AMenuActionConfig.WINDOW_OPENMODELS03;
    case 3 : return AMenuActionConfig.WINDOW_OPENMODELS04;
    case 4 : return AMenuActionConfig.WINDOW_OPENMODELS05;
    case 5 : return AMenuActionConfig.WINDOW_OPENMODELS06;
    case 6 : return AMenuActionConfig.WINDOW_OPENMODELS07;
    case 7 : return AMenuActionConfig.WINDOW_OPENMODELS08;
    case 8 : return AMenuActionConfig.WINDOW_OPENMODELS09;
    case 9 : return AMenuActionConfig.WINDOW_OPENMODELS10;
    }
    return null;
  }
  private void selectTabItem(IDesignerTabItem item) {
    IModuleController mCtrl = m_designer.getContainer().getModuleController();
    // Switches to the DESIGNER module first when another module is selected, then selects the tab
    // and brings its window to the front.
    if (!mCtrl.getTypeOfSelectedModule().equals(AModuleType.DESIGNER)) { // to ensure designer menu is visible
       mCtrl.setSelectedModule(AModuleType.DESIGNER);
      
    }
    this.m_designer.setSelectedTabItem(item);
    this.m_designer.getTabItemManager().windowToFront(item);
  }
  private void addCheckboxMenuItem(IGuiBarAccess builder, String nameKey, AMenuActionConfig desc, final int opOn, final int opOff , ActionID id) {
    // The checkbox is skipped when either of its operations is gated off by the plugin.
    if(operationNotAvailable(opOn) || operationNotAvailable(opOff)) {
      return;
    }
    // The label key is built from nameKey, for example "MAINWND.MAINMENU.NaviMode.MNI".
    final ACheckBoxMenuItem checkBoxItem = new ACheckBoxMenuItem(getBundleString("MAINWND.MAINMENU." + nameKey + ".MNI"),true);
    if(id != null) checkBoxItem.setName(id.toString());
    checkBoxItem.addActionListener(new ActionListener() {
    
      public void actionPerformed(ActionEvent e) {
        // The checked state after the click picks the operation: a checked box runs opOn, an
        // unchecked one runs opOff.
        int op = (checkBoxItem.isSelected()) ? opOn : opOff; 
        
        // A disabled target operation does nothing, and the box stays in its clicked state until
        // the next refresh resets it.
        if(operationEnabled(op)) {
          executeOperation(op, null); 
        }
      }
    });
    // The same item is passed as the menu item and as the checkbox to control.
    ACheckboxAction action = new ACheckboxAction(checkBoxItem, desc, checkBoxItem, opOn, opOff);
    // The accelerator shown comes from opOn only.
    setAccelerator(action, opOn);
    m_checkBoxes.add(action);
    addGuiAction(builder, action, desc);
  }
  private void addMenuItem(IGuiBarAccess builder, int operation, AMenuActionConfig desc, ActionID id) {
    // Items for operations gated off by the plugin are never created.
    if (operationNotAvailable(operation)) {
      return;
    }
    AGuiActionType guiAction = getGuiActionType(operation);
    AGuiAction menuAction = null;
    // Operations with a shared action type use its label and icon; any others build a designer
    // action from the menu bundle keys.
    if (guiAction != null) {
      menuAction = guiAction.createMenuAction(new AOperationHandler(operation), 
                                                         m_designer.getInterfaceLocale());
    } else {
      menuAction = new AMenuAction(operation, desc);
    }
    // A null id leaves whatever id the action already has.
    if(id != null)
      menuAction.setActionID(id);
    addGuiAction(builder, menuAction, desc);
    // Registered for refresh so the item's state follows getOperationState.
    m_menuItems.add(new AEnableChecker(menuAction, operation));
    
    // Applied after the action is added; only operations with a primary accelerator get one.
    setAccelerator(menuAction, operation);
  }
  private boolean operationNotAvailable(int operation) {
    // Operations with no mapped functionality are always available.
    AFunctionalityEnum f = operationToFunctionality(operation);
    return f != null && !AFunctionalityPluginHelper.isFunctionalityEnabled(f);
  }
  private static AGuiActionType getGuiActionType(int operation) {
    // Operations that use shared action types; paste (3) and copy-paste (124) share the PASTE
    // type.
    switch (operation) {
    case 0 : return AGuiActionType.CUT;
    case 1 : return AGuiActionType.COPY;
    case 2 : return AGuiActionType.DELETE;
    case 3 :
    case 124 : return AGuiActionType.PASTE;
    case 5 : return AGuiActionType.ZOOM_IN;
    case 6 : return AGuiActionType.ZOOM_OUT;
    case 15 : return AGuiActionType.UNDO;
    case 16 : return AGuiActionType.REDO;
    case 33 : return AGuiActionType.SAVE;
    case 41 : return AGuiActionType.OPEN;
    case 61 : return AGuiActionType.REFRESH;
    case 81 : return AGuiActionType.PRINT_PREVIEW;
    case 120 : return AGuiActionType.FORMAT_CHARACTER   ;
    case 143 : return AGuiActionType.FORMAT_PARAGRAPH ;
    case 144 : return AGuiActionType.FORMAT_CLEAR     ;
    case 148 : return AGuiActionType.ASSIGNMENT_HIDE;
    case 149 : return AGuiActionType.ASSIGNMENT_SHOW;
    case 150 : return AGuiActionType.RELATIONSHIPS_SHOW ;
    case 167 : return AGuiActionType.PASTE_TEXT;
    case 168 : return AGuiActionType.PASTE_TEXT_TO_OCC;
    case 170 : return AGuiActionType.NEW_OCC;
    case 171 : return AGuiActionType.EXPRESS_INSERT_OCC;
    default: return null;
    }
  }

  void showTabPopup(MouseEvent e) {
    // The tab-header popup is built directly with its own items and does not use the popup access
    // path or the popup cache.
    APopupMenu popup = new APopupMenu();
    addTabPopup(popup, 34, APopupActionConfig.CLOSE);
    addTabPopup(popup, 35, APopupActionConfig.CLOSE_ALL);
    // The click point is moved so the whole popup fits on the screen.
    Point p = AGuiHelper.fitOnScreen(e.getComponent(), popup, new Point(e.getX(), e.getY()));
    popup.show(e.getComponent(), p.x, p.y);
  }
  private void addTabPopup(APopupMenu popup, int operation, APopupActionConfig desc) {
    // Disabled close items are left out entirely, not greyed.
    if(!operationEnabled(operation)) {
      return;
    }
    // The designer action is only a source of label, icon, mnemonic and accelerator; the menu item
    // runs the operation through its own listener.
    APopupAction action = new APopupAction(operation, desc);
    JMenuItem item = popup.add(new AMenuItem(action.getName(),action.getIcon(), action.getMnemonic(), action.getAccelerator(), new AActionListener(operation)));
    // Sets the primary accelerator when the operation has one.
    KeyStroke keystroke = getPrimaryAccelerator(operation);
    if (keystroke != null) {
      item.setAccelerator(keystroke);
    }
  }
  private void addLaneItem(IPopupAccess access, int operation, ALane lane, APopupActionConfig desc) {    
    addPopupItem(access, operation, desc, new ALanePopupListener(operation, lane));
  }
  private AGuiAction addPopupItem(IPopupAccess access, int operation, boolean onlyWrap, APopupActionConfig desc) {
    return addPopupItem(access, operation, onlyWrap, desc, null);
  }
  private AGuiAction addPopupItem(IPopupAccess access, int operation, boolean onlyWrap, APopupActionConfig desc, ActionID id) {
    // Returns null without adding anything when the plugin has turned the functionality off.
    if(operationNotAvailable(operation)) { 
      return null;
    }
    // The state is computed once per call and used both to decide inclusion and to set the
    // action's state.
    boolean enabled = operationEnabled(operation);
    AGuiAction action = null;
    // For example, with onlyWrap false and the operation INACTIVE, nothing is added and null is
    // returned; with onlyWrap true, a greyed item is added.
    if(onlyWrap || enabled || DEBUG_POPUPS) {
      // The cached action is reused across popups; only its state, accelerator and optional id are
      // refreshed.
      action = m_cachedPopupMenuItems[operation];
      if(action == null) {
        AGuiActionType actionType = getGuiActionType(operation);
        if(actionType == null) {
          action = new APopupAction(operation, desc);
        }
        else {
          action = actionType.createPopupMenuAction(new AOperationHandler(operation), m_designer.getInterfaceLocale());
        }
        // Filled on first use, including during the dry run in createMenu.
        m_cachedPopupMenuItems[operation] = action;
      }
      // INVISIBLE from the state query still shows as INACTIVE here, since only ACTIVE and
      // INACTIVE are ever set.
      action.setState(enabled ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      access.addPopupAction(desc.getPathType().getPath(), action);
      setAccelerator(action, operation);
      // An id given here overwrites the one already on the cached action and stays on it for later
      // popups.
      if(id != null) action.setActionID(id);
    }
    return action;
  }
  private void addPopupItem(IPopupAccess access, int operation, APopupActionConfig desc, final ActionListener listener ,ActionID id) {
    if(operationNotAvailable(operation)) {
      return;
    }
    // Builds a new action on every call, with no caching and no enabled check; callers test
    // enablement beforehand where it matters.
    AGuiActionType actionType = getGuiActionType(operation);
    AGuiAction action;
    if(actionType != null) {
        
         // Operations with a shared action type wrap the listener in a handler whose state is null
         // and which updates on no events.
         action = actionType.createPopupMenuAction(new IOperationHandler() {
          public int[] getEventsForUpdate() {
            return new int[0];
          }

          public void execute() {
            // The listener is called with a null event, so listeners here must not depend on the
            // event.
            listener.actionPerformed(null);
          }

          public AGuiActionState getState(IClientEvent event) {
            return null;
          }
        }, m_designer.getInterfaceLocale());
    }
    else {
      // Any other operation uses a popup action whose listener replaces the default operation
      // listener.
      action = new APopupAction(operation, desc, listener);
    }
    setAccelerator(action, operation);
    access.addPopupAction(desc.getPathType().getPath(), action);
    // Always marked ACTIVE, so a click reaches the listener.
    action.setState(AGuiActionState.ACTIVE);
    if(id != null) action.setActionID(id);
  }
  private void addPopupItem(IPopupAccess access, int operation, APopupActionConfig desc, final ActionListener listener) {
    // Every listener-based popup item without its own id gets POPUP_APPLY_TEMPLATE as its id.
    addPopupItem(access, operation, desc, listener, ABaseComponentsPopupMenuID.POPUP_APPLY_TEMPLATE);
  }
  
  
  public void createGuiBarAccess(IGuiBarAccess toolBarAccessor, IGuiBarAccess menuAccessor) {
    // Menu first, then toolbar; both register their actions for refresh before the final update
    // below.
    createMenu(menuAccessor);
    createToolbar(toolBarAccessor); 
    Locale locale = getBundle().getLocale();
    // Separate menu and button actions for opening a model, each with its own handler instance.
    AGuiAction openAction = AGuiActionType.OPEN_MODEL.createMenuAction(new AOpenModelOperationHandler(m_designer),  locale);
    AGuiAction openButton = AGuiActionType.OPEN_MODEL.createMenuButtonAction(new AOpenModelOperationHandler(m_designer),  locale);
    IResourceBundle resourceBundle = ACommonBundle.getBundle(locale);
    
    // The open button and the open menu item are both gated by the FILE_OPEN functionality.
    if(AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.FILE_OPEN)) {
      toolBarAccessor.addGuiAction(new APathItem[] {new APathItem(null, AIconType.OPEN.getIcon(), resourceBundle.getString("ID_GUIACTION_TYPE.OPEN.TTP")) }, openButton);
    }
    
    // The open item sits under the File menu, with both labels taken from the common bundle.
    APathItem[] openModelPath = new APathItem[] { new APathItem(resourceBundle.getString("MAINWND.MAINMENU.FILE.MNU"), resourceBundle.getMnemonic("MAINWND.MAINMENU.FILE.MNU")), 
                                                  new APathItem(resourceBundle.getString("ID_GUIACTION_TYPE.OPEN.MNI"), resourceBundle.getMnemonic("ID_GUIACTION_TYPE.OPEN.MNI")) };
    if(AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.FILE_OPEN)) {
      menuAccessor.addGuiAction(openModelPath, openAction);
    }
    // A UML environment, when present, adds its own actions to both bars.
    IUmlDesignerEnvironment umlDesignerEnv = m_designer.getUmlDesignerEnvironment();
    if(umlDesignerEnv != null) {
      umlDesignerEnv.createGuiBarAccess(toolBarAccessor, menuAccessor);
    }
    // Queues one refresh so every new action gets a real state.
    updateButtonsAndMenus(false);
  }

  private void createToolbar(IGuiBarAccess builder) {
    // File group
    addTBB(builder, 33, AGuiActionType.SAVE.getToolBarSection(), null, null);
    addTBB(builder, 81, AGuiActionType.PRINT_PREVIEW.getToolBarSection(), null, null);
    addTBB(builder, 61, AGuiActionType.REFRESH.getToolBarSection(), null, null);

    // Edit group
    addTBB(builder, 0, AGuiActionType.CUT.getToolBarSection(), null, null);
    addTBB(builder, 1, AGuiActionType.COPY.getToolBarSection(), null, null);
    addTBB(builder, 3, AGuiActionType.PASTE.getToolBarSection(), null, null);
    
    // The architect condition leads to an empty block, so nothing depends on it.
    if(!DEBUG_POPUPS && m_designer.isRunningInArchitect()) {      
    }
    // Every addTBB call checks the plugin gating and registers the button for refresh.
    addTBB(builder, 2, AGuiActionType.DELETE.getToolBarSection(), null, null);
    addTBB(builder, 166, AGuiActionType.COPY_FORMAT.getToolBarSection(), null, null);
    addTBB(builder, 15, AGuiActionType.UNDO.getToolBarSection(), null, null);
    addTBB(builder, 16, AGuiActionType.REDO.getToolBarSection(), null, null);
    
    // Previous and next model buttons share a fixed section number.
    addTBB(builder, 13, 150101, null, null);
    addTBB(builder, 14, 150101, null, null);
    
    // Zoom group
    createZoomControls(builder);
    
    // Grid and edge-mode toggles share one section.
    int section = 150201;
    
    createGridButton(builder, section);
    createTogglePlaceEdgeModeButton(builder, section);
    
    
    section = 150202;
    
    addTBB(builder, 115, section, null, null);
    
    // Under XI the four shape operations get their own buttons in addition to the insert drop-down
    // created below.
    if(m_designer.runningUnderXI()) {
      addTBB(builder, 20, section, null, null);
      addTBB(builder, 21, section, null, null);
      addTBB(builder, 22, section, null, null);
      addTBB(builder, 23, section, null, null);
    }
    
    addTBB(builder, 59, section, AToolBarItemID.TB_INSERT_MODELATTRIBUTE, null);
    addTBB(builder, 24, section, AToolBarItemID.TB_INSERT_FREEFORMTEXT, null);
    createInsertCombutcon(builder, section);
    
    // OLE insertion gets a button only on Windows, matching the menu.
    if (AConstants.RUNNING_UNDER_WINDOWS) {
      addTBB(builder, 25, section, null, null);
    }
    
    // The arrange drop-down comes before the front and back buttons in the same section.
    int arrangeSection = 150204;
    createArrangeCombutcon(builder, arrangeSection);    
    addTBB(builder, 9, arrangeSection, AToolBarItemID.TB_BRING_TO_FRONT, null);
    addTBB(builder, 10, arrangeSection, AToolBarItemID.TB_SEND_TO_BACK, null);

    // The export button appears only when the plugin turns on that functionality.
    if(AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.EXPORT_GRAPHIC_IN_TOOLBAR)) {
      addTBB(builder, 92, 150002, null, null);      
    }
    
    // A refresh is queued here as well; createGuiBarAccess queues another one after it, and both
    // collapse into one while pending.
    updateButtonsAndMenus(false);
  }
  private void createZoomControls(IGuiBarAccess builder) {
    // The zoom box shares the zoom-in section with the two zoom buttons.
    createZoombox(builder, AGuiActionType.ZOOM_IN.getToolBarSection());
    addTBB(builder, 5, AGuiActionType.ZOOM_IN.getToolBarSection(), AToolBarItemID.TB_ZOOM_IN, "zoomInDesigner");
    addTBB(builder, 6, AGuiActionType.ZOOM_OUT.getToolBarSection(), AToolBarItemID.TB_ZOOM_OUT, "zoomOutDesigner");
  }
  private void createArrangeCombutcon(IGuiBarAccess builder, int section) {    
    // Builds the arrange drop-down in four groups separated by null entries: left, center and
    // right; top, center and bottom; two distribute actions; then four size actions.
    ArrayList<Action> actions = new ArrayList<Action>();
    addAction(actions, 50, null);
    addAction(actions, 54, null);
    addAction(actions, 51, null);
    // A null entry serves as a separator; updateCombutcon counts nulls as not shown.
    addSeparator(actions);
    addAction(actions, 49, null);
    addAction(actions, 53, null);
    addAction(actions, 52, null);
    addSeparator(actions);
    addAction(actions, 56, null);
    addAction(actions, 55, null);
    addSeparator(actions);
    addAction(actions, 109, null);
    addAction(actions, 110, null);
    addSeparator(actions);
    addAction(actions, 111, null);
    addAction(actions, 112, null);
    
    // The control's label comes from the toolbar bundle key for "Arrange".
    m_arrangeCombutconControl = new ACombutconControl(getBundleString("MAINWND.TOOLBAR.Arrange.STR"), actions.toArray(new Action[actions.size()]));
    ICombutcon combutcon = AGuiFramework.createCombutcon(m_arrangeCombutconControl);
    // The tooltip is built with operation -1, for which there is no accelerator to append.
    m_arrangeAction = new AGuiAction(combutcon.getJComponent(), getToolbarButtonName("Arrange", -1));
    m_arrangeAction.setGuiSection(section);
    builder.addGuiAction(null, m_arrangeAction);
  }

  private void addSeparator(List<Action> actions) {
    // Adds a null entry, which the drop-down treats as a separator.
    actions.add(null);
  
  }

  private void createInsertCombutcon(IGuiBarAccess builder, int section) {    
    ArrayList<Action> actions = new ArrayList<Action>();
    addAction(actions, 20, null);
    addAction(actions, 21, null);
    addAction(actions, 22, null);
    addAction(actions, 23, null);    
    // The list holds no separators, so every entry converts to AGuiAction.
    AGuiAction[] actionArray = actions.toArray(new AGuiAction[actions.size()]);
    
    m_insertCombutconControl = new ACombutconControl(getBundleString("MAINWND.TOOLBAR.Insert.STR"), actionArray);
    ICombutcon combutcon = AGuiFramework.createCombutcon(m_insertCombutconControl);
    m_insertAction = new AGuiAction(combutcon.getJComponent(), getToolbarButtonName("Insert", -1));
    m_insertAction.setGuiSection(section);
    builder.addGuiAction(null, m_insertAction);
  }

  private void addAction(ArrayList<Action> actions, int operation, ActionID actionID) {
    // Each drop-down entry gets its own section, 150300 plus the operation code, and is registered
    // for refresh like any toolbar button.
    actions.add(getToolbarGuiAction(operation, 150300+operation,  getToolbarButtonName(getMenuKey(operation), operation), actionID));
  }

  private void createZoombox(IGuiBarAccess builder, int section) {
    // The zoom box resolves the designer component through the selected tab at each call, so it
    // follows tab switches without being rebuilt.
    ZoomBox zoomBox = new ZoomBox(new IDesignerComponentAccess() {
      
      public DesignerComponent getDesignerComponent() {
        IDesignerTabItem iDesignerTabItem = m_designer.getSelectedModelingPanel();
        return (iDesignerTabItem == null) ? null : iDesignerTabItem.getDesignerComponent();
      }
    } , BaseDesignerResourceBundle.getBundle(m_designer.getInterfaceLocale()));
    // The name is set from a toolbar item id, not from a bundle key.
    zoomBox.setName(AToolBarItemID.TB_ZOOM_BOX_COMBOBOX.toString());
    m_zoomAction = new AGuiAction(zoomBox, getToolbarButtonName("ZoomBox", -1));
    m_zoomAction.setGuiSection(section);
    builder.addGuiAction(null, m_zoomAction);
    
  }
   
  private void createGridButton(IGuiBarAccess builder, int section) {
    Icon image = AIconType.GRID.getIcon();
    // The grid toggle's selected state is set by updateGridButton from operation 108 being ACTIVE.
    final AToggleToolBarButton gridButton = new AToggleToolBarButton(image);
    gridButton.setName(AToolBarItemID.TB_TOGGLE_GRID.toString());
    gridButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        // The button's state after the click decides the operation: selected runs 107, unselected
        // runs 108.
        if(gridButton.isSelected()) {
          executeOperation(107,null);
        }
        else {
          executeOperation(108,null);
        }
      }
    });
    // The grid action is not an AEnableChecker; only updateGridButton sets its state.
    m_gridAction = new AGridAction(gridButton);
    m_gridAction.setGuiSection(section);
    builder.addGuiAction(null, m_gridAction);
  }
	  
  
  private void createTogglePlaceEdgeModeButton(IGuiBarAccess builder, int section) {
    Icon image = AIconType.CXN_MODE.getIcon();
    final AToggleToolBarButton togglePlaceEdgeModeButton = new AToggleToolBarButton(image);
    togglePlaceEdgeModeButton.setName(AToolBarItemID.TB_TOGGLE_PLACE_EDGE_MODE.toString());
    togglePlaceEdgeModeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        // Toggles based on the document's current mode, not on the button's selected flag.
        setPlaceEdgeMode(!isPlaceEdgeModeEnabled());
      }
    });
    // As with the grid, only updateTogglePlaceEdgeModeButton keeps this action's state current.
    m_togglePlaceEdgeModeAction = new ATogglePlaceEdgeModeAction(togglePlaceEdgeModeButton);
    m_togglePlaceEdgeModeAction.setGuiSection(section);
    builder.addGuiAction(null, m_togglePlaceEdgeModeAction);
  }
  
  private void setPlaceEdgeMode(boolean activate) {
    // Reads the selected tab's current symbol toolbar; without one, nothing changes and no refresh
    // is queued.
    SymbolToolBar symbolToolBar = getTabItemManager().getSelectedTabItem().getDesignerComponent().getDesignerFrame().getCurrentToolBar();
    // A refresh is queued after a change so both edge-mode operations and the toggle update.
    if (symbolToolBar != null) {
      symbolToolBar.setPlaceEdgeMode(activate);
      updateButtonsAndMenus(false);
    }
  }
  
  private boolean isPlaceEdgeModeEnabled() {
	  // Returns false whenever any link from the tab manager down to the document is missing.
	  if (getTabItemManager()!=null) 
	  {
	  IDesignerTabItem tabItem = getTabItemManager().getSelectedTabItem();
	      if (tabItem!=null)
	      {
	          DesignerComponent designerComponent = tabItem.getDesignerComponent();      
	          if (designerComponent!=null)
	          {
	              DesignerDocument document = designerComponent.getDesignerDocument();
	              if ((document != null)) {             
	                return EdgeHelper.isPlaceEdgeModeEnabled(document);
	              }
	          }
	              return false;
	      }     
	      return false;
	  }
	  return false;
  }

  private void addTBB(IGuiBarAccess builder, int operation, int section, ActionID actionID, String name) {
    // Buttons for operations gated off by the plugin are never added.
    if(operationNotAvailable(operation)) {
      return;
    }
    AGuiAction guiAction = getToolbarGuiAction(operation, section);
    // The Action NAME is overwritten with the given name, which is null for most buttons and names
    // such as "zoomInDesigner" for the zoom buttons.
    guiAction.putValue(Action.NAME, name);
    if(actionID != null)
      guiAction.setActionID(actionID);
    builder.addGuiAction(null, guiAction);
    
  }
  
  private AGuiAction getToolbarGuiAction( final int operation, int section) {
  	return getToolbarGuiAction(operation, section, null, null);
  }
  private AGuiAction getToolbarGuiAction( final int operation, int section,String name, ActionID actionID) {
    // Operations with a shared action type get that type's toolbar action; all others get a
    // designer toolbar action.
    AGuiActionType guiAction = getGuiActionType(operation);
    AGuiAction action = null;
    if(guiAction != null) {
      
      action = guiAction.createToolBarAction(new AOperationHandler(operation), m_designer.getInterfaceLocale());
    }
    else {
      // The name passed here is used as the action name, and a tooltip is built separately from
      // the toolbar bundle key.
      action = new AToolBarAction(operation, section, name);
    }
    if(actionID != null)
      action.setActionID(actionID);
    // Each call adds a new checker, so an operation placed in two toolbar spots is refreshed
    // twice.
    m_toolBarButtons.add(new AEnableChecker(action, operation));
    return action;
  }

  private static AGuiActionOperation getGuiActionOperation(int operation) {
    // Maps operation codes to generic operations that the shared actions report; codes with no
    // mapping return null.
    switch(operation) {
    case 0 : return AGuiActionOperation.CUT;
    case 1 : return AGuiActionOperation.COPY;
    case 2 : return AGuiActionOperation.DELETE;
    case 3 : return AGuiActionOperation.PASTE;
    case 5 : return AGuiActionOperation.ZOOMIN;
    case 6: return AGuiActionOperation.ZOOMOUT;
    case 7: return AGuiActionOperation.ZOOMFIT;
    case 8: return AGuiActionOperation.ZOOMNORMAL;
    case 15: return AGuiActionOperation.UNDO;
    case 16: return AGuiActionOperation.REDO;
    case 20: return AGuiActionOperation.INSERTRECT;
    case 21: return AGuiActionOperation.INSERTROUNDRECT;
    case 22: return AGuiActionOperation.INSERTELLIPSE;
    case 23: return AGuiActionOperation.INSERTPOLY;
    case 24: return AGuiActionOperation.INSERTTEXT;
    case 25: return AGuiActionOperation.INSERTOLE;
    case 33: return AGuiActionOperation.SAVE;
    case 48: return AGuiActionOperation.LAYOUT;
    case 49: return AGuiActionOperation.ALIGN_TOP;
    case 50: return AGuiActionOperation.ALIGN_LEFT;
    case 51: return AGuiActionOperation.ALIGN_RIGHT;
    case 52: return AGuiActionOperation.ALIGN_BOTTOM;
    case 53: return AGuiActionOperation.ALIGN_VERT;
    case 54 : return AGuiActionOperation.ALIGN_HORIZ;
    case 55 : return AGuiActionOperation.DISTRIB_VERT;
    case 56 : return AGuiActionOperation.DISTRIB_HORIZ;
    case 59: return AGuiActionOperation.INSERTATTR;
    case 115 : return AGuiActionOperation.EDIT_ATTROCCS;
    case 166 : return AGuiActionOperation.COPY_FORMAT ;
    default: return null;
    }
  }

  private static String getMenuKey(int op) {
    // Bundle key fragments per operation, used for menu, popup and toolbar strings. Several codes
    // share a key, such as 26 and 118, or 168, 170 and 171.
    switch (op) {
      case 4 : return "PasteDefCopy"; 
      case 7 : return "Zoom.Fit";
      case 8 : return "Zoom.Normal";
      case 9 : return "Arrange.ToFront";
      case 10 : return "Arrange.ToBack";
      case 11 : return "Arrange.Forward";
      case 12 : return "Arrange.Backward";
      case 13: return "PrevModel"; 
      case 14: return "NextModel";
      case 18 : return "Group";
      case 19 : return "Ungroup";
      case 20 : return "Gfx.NewRectangle";
      case 21 : return "Gfx.NewRoundedRectangle";
      case 22 : return "Gfx.NewCircle";
      case 23 : return "Gfx.NewPolygon";
      case 24 : return "Gfx.NewFreeFormText";
      case 25 : return "Gfx.NewOLEObject";
      case 26: return "ViewProperties"; 
      case 27 : return "AlignCxn";
      case 31:return "Rename"; 
      case 34:return "Close"; 
      case 35:return "CloseAll"; 
      case 36: return "EditOLE";
      case 37 : return "Select.All";
      case 38 : return "Select.Invert";
      case 39 : return "Select.Kind";
      case 40 : return "Select.Type";
      case 43 :return "UseTemplate"; 
      case 44: return "AlignToGrid";
      case 45: return "InsertRows";
      case 46: return "InsertCols";
      case 47: return "SetLayoutFlag";
      case 48 :return "Layout";
      case 49 :return "Arrange.AlignTop";
      case 50 :return "Arrange.AlignLeft";
      case 51:return "Arrange.AlignRight";
      case 52 :return "Arrange.AlignBottom";
      case 53:return "Arrange.CenterVert";
      case 54 :return  "Arrange.CenterHoriz";
      case 55 :return "Arrange.DistribVert";
      case 56: return "Arrange.DistribHoriz";
      case 59: return "Gfx.NewAttribute"; 
      case 60:return "PageSetup"; 
      case 62:return "AddLane";
      case 63: return "RemoveLane";
      case 65:return "Space.Vertical"; 
      case 66:return "Space.Horizontal"; 
      case 79:return "AddPoint"; 
      case 80:return "DeletePoint"; 
      case 82 : return "ShowHide.Hide"; 
      case 83 : return "ShowHide.Selected"; 
      case 84 : return "ShowHide.HideLevels"; 
      case 85 : return "ShowHide.Unhide"; 
      case 86 : return "ShowHide.UnhideLevels"; 
      case 87 : return "ShowHide.UnhideLevelsImmediate"; 
      case 88 : return "ShowHide.NonSelected"; 
      case 89 : return "ShowHide.SameType"; 
      case 92 : return "ExportGraphic";
      case 94 :return "ChangeDbLanguage"; 
      case 95: return "PartialLayout";
      case 102:return "SaveAll"; 
      case 109: return "Arrange.SizeMinHeight";
      case 110: return "Arrange.SizeMaxHeight";
      case 111: return "Arrange.SizeMinWidth";
      case 112: return "Arrange.SizeMaxWidth";
      case 113 : return "BeautifierPreview";
      case 115: return "EditAttrOccs"; 
      case 116: return "ModelEdgeProperties"; 
      case 117: return "ModelGridProperties"; 
      case 118: return "ViewProperties"; 
      case 119: return "ModelPrintProperties"; 
      case 121: return "PasteVariant";
      case 122: return "PasteMaster";
      case 123: return "PasteOccCopy";
      case 166 :return "CopyFormat";
      case 167 : return "PasteText";
      case 168 : return "PasteTextToOcc";
      case 169 : return "PasteText";
      case 170 : return "PasteTextToOcc";
      case 171 : return "PasteTextToOcc";
      case 174 : return "ImportGraphic";
    }
    return null;
  }
  
  private IResourceBundle getBundle() {
    return m_designer.getBundle();
  }
    
  private String getMenuName(int op) {
    return getBundleString("MAINWND.MAINMENU." + getMenuKey(op) + ".MNI");
  }
  
  private char getMenuMnemonic(int op) {
    return getBundle().getMnemonic("MAINWND.MAINMENU." + getMenuKey(op) + ".MNI");
  }
  
  private String getToolbarButtonName(String key, int operation) {
    // The tooltip gets the primary accelerator text appended, so tooltips show the shortcut.
    String suffix = AKeyStrokeHelper.getKeyStrokeAsNiceText(getPrimaryAccelerator(operation));
    return getBundleString("MAINWND.TOOLBAR."+key+".TTP") + suffix;
  }
  
  private String getBundleString(String key) {
      return getBundleString(getBundle(), key);
  }
  private static String getBundleString(IResourceBundle bundle, String key) {
      // A missing key is logged to standard output, and the bundle's value is still returned to
      // the caller.
      String str = bundle.getString(key);
      if(str == null || str.equals("???")) {
        System.out.println("String not found in Bundle: " + key);
      }
      return str;
  }
  private char getButtonMnemonic(String key) {
    return getBundle().getMnemonic("MAINWND.TOOLBAR."+key+".BTN");
  }
  synchronized void updateButtonsAndMenus(final boolean ignoreTitle) {

    // Requests made while one refresh is pending are dropped; with three quick calls, only the
    // first call's ignoreTitle is used.
    if (m_updateScheduled) {
      // skip this one, an update is already pending
      return;
    }

    // Set inside the synchronized method, so concurrent callers cannot both schedule a refresh.
    m_updateScheduled = true;

    // The refresh runs later on the Swing event thread, so callers on any thread can request it.
    SwingUtilities.invokeLater(new Runnable() {

      public void run() {

        try {
          // A designer destroyed while the refresh was queued is skipped without touching any
          // action.
          if (m_designer.isDestroyed()) {
            return;
          }

          updateButtonsAndMenusInternal(ignoreTitle);
        } catch (Exception e) {
          // Errors are logged and do not reach the event thread.
          AClientDebug.println("Error during action update");
          AClientDebug.printStackTrace(e);
        } finally {
          // Cleared in finally, so a failed refresh does not block later ones.
          m_updateScheduled = false;
        }
      }
    });
  }

  void registerModule(IModuleWithOpenModels moduleWithOpenModels) {
    // Registered modules take part in state queries through getActiveModuleWithOpenModels.
    m_modulesWithOpenModels.add(moduleWithOpenModels);
  }

  public void unregisterModule(IModuleWithOpenModels m) {
    // Removal does not reset the cached active module, which is only checked again when it reports
    // itself inactive.
    m_modulesWithOpenModels.remove(m);
  }
  private synchronized void updateButtonsAndMenusInternal(boolean ignoreTitle) {
    // Checked again here because this method is also reached without the queued wrapper.
    if (m_designer.isDestroyed()) {
      return;
    }

    // Tab titles are updated first, before any action state.
    AAbstractTabItemManager tabItemManager = m_designer.getTabItemManager();
    if (tabItemManager != null)
      tabItemManager.updateTitles();

    // Every registered toolbar and menu action gets its state from getOperationState in turn.
    int menuCount = m_toolBarButtons.size();
    for (int i = 0; i < menuCount; i++) {
      m_toolBarButtons.get(i).setStatus();
    }
    
    menuCount = m_menuItems.size();
    for (int i = 0; i < menuCount; i++) {
      m_menuItems.get(i).setStatus();
    }

    IUmlDesignerEnvironment umlDesignerEnv = m_designer.getUmlDesignerEnvironment();
    if(umlDesignerEnv != null) {
      umlDesignerEnv.updateGuiActions();
    }
    // The toggles, zoom box, checkboxes and drop-downs are derived from operations separately,
    // since they are not in the checker lists.
    updateGridButton();
    updateTogglePlaceEdgeModeButton();
    // The zoom box is skipped when the caller asked to ignore titles.
    if(!ignoreTitle) {
    	updateZoombox();
    }
    // Drop-downs are updated after the toolbar buttons, because they read the states those buttons
    // were just given.
    updateCheckboxes();
    updateCombutcon(m_insertAction, m_insertCombutconControl);
    updateCombutcon(m_arrangeAction, m_arrangeCombutconControl);
    
    // The navigation dialog and window slots are updated last.
    updateNaviState();
    updateWindowActions();
  }
  private void updateCheckboxes() {
    // Each checkbox recomputes its visibility, checked state and enabled state.
    for(int i=0;i<m_checkBoxes.size();i++) {
      m_checkBoxes.get(i).updateCheckbox();
    }    
  }
  
  private static void updateCombutcon(AGuiAction action, ACombutconControl combutcon) {
    if(action == null ) {
      return;
    }
    // visibleItems counts entries that are null or INVISIBLE, and disabledItems counts INACTIVE
    // entries.
    int visibleItems = 0;
    int disabledItems = 0;
    // The entries are the same actions built by addAction, so their states were set earlier in
    // this refresh.
    Action[] actions = combutcon.getActions();
    for(Action independentAction : actions) {
      AGuiAction guiAction = (AGuiAction) independentAction;
      // For example, the arrange control has twelve actions and four separators: when all twelve
      // are INACTIVE, the counts are four and twelve, summing to sixteen, so the control is
      // INACTIVE.
      if(guiAction == null || guiAction.getState() == AGuiActionState.INVISIBLE) {
        visibleItems++;
      }
      else if(guiAction.getState() == AGuiActionState.INACTIVE) {
        // If any entry is ACTIVE, the counts cannot reach the total and the control becomes
        // ACTIVE.
        disabledItems++;           
      }
    }
    // The control is INVISIBLE only when every entry is a separator or INVISIBLE.
    if(visibleItems == actions.length) {
      action.setState(AGuiActionState.INVISIBLE);
    }
    else if(disabledItems == actions.length) {
      action.setState(AGuiActionState.INACTIVE);
    }
    else if(disabledItems + visibleItems == actions.length) {
      // seems as if one item is still active but the others aren't
      action.setState(AGuiActionState.INACTIVE);
    }
    else {
      // Reached when at least one entry is ACTIVE.
      action.setState(AGuiActionState.ACTIVE);
    }
  }
  private void updateZoombox() {
    // Does nothing before createZoombox has run.
    if(m_zoomAction == null) return;
    ((ZoomBox)m_zoomAction.getGuiControl()).update();
    // The zoom box state follows operation 7, not its own query.
    AGuiActionState state = getOperationState(7,null);
    m_zoomAction.setState(state);   
  }

  private void updateGridButton() {
    if(m_gridAction == null) {      
      return;
    }
    // The toggle button is the action's GUI control, so its selected and enabled flags are set
    // directly.
    AbstractButton button = (AbstractButton) m_gridAction.getGuiControl();
    AGuiActionState isVisibleState = getOperationState(107, null);
    AGuiActionState isInvisibleState = getOperationState(108, null);
    // The button appears pressed exactly when operation 108 is ACTIVE.
    button.setSelected(isInvisibleState == AGuiActionState.ACTIVE);    
    // ACTIVE when either grid operation is ACTIVE, INVISIBLE only when both are INVISIBLE, and
    // INACTIVE in every other case.
    if(isVisibleState == AGuiActionState.ACTIVE || isInvisibleState == AGuiActionState.ACTIVE) {
      m_gridAction.setState(AGuiActionState.ACTIVE);
    }
    else if(isVisibleState == AGuiActionState.INVISIBLE && isInvisibleState == AGuiActionState.INVISIBLE) {
      m_gridAction.setState(AGuiActionState.INVISIBLE);
    }
    else {
      m_gridAction.setState(AGuiActionState.INACTIVE);
    }    
    // The button's enabled flag is kept in line with the action state.
    button.setEnabled(m_gridAction.getState() == AGuiActionState.ACTIVE);
  }

  private void updateTogglePlaceEdgeModeButton() {
    if (m_togglePlaceEdgeModeAction == null) {
      return;
    }
    // The toggle control is updated in the same way as the grid button.
    AbstractButton button = (AbstractButton) m_togglePlaceEdgeModeAction.getGuiControl();
    // Visibility and enablement follow operation 70, while the pressed state follows the
    // document's edge mode.
    AGuiActionState placeEdgeConnectionVisibleState = getOperationState(70, null);
    button.setSelected(isPlaceEdgeModeEnabled());
    if (placeEdgeConnectionVisibleState == AGuiActionState.ACTIVE) {
      m_togglePlaceEdgeModeAction.setState(AGuiActionState.ACTIVE);
    }
    else if (placeEdgeConnectionVisibleState == AGuiActionState.INVISIBLE) {
      m_togglePlaceEdgeModeAction.setState(AGuiActionState.INVISIBLE);
    }
    else {
      m_togglePlaceEdgeModeAction.setState(AGuiActionState.INACTIVE);
    }
    // Enabled only while operation 70 is ACTIVE.
    button.setEnabled(m_togglePlaceEdgeModeAction.getState() == AGuiActionState.ACTIVE);
  }
  private boolean canStart(INodeId[] selectedNodes) {
    // Run-link works on exactly one selected node.
    if(selectedNodes == null || selectedNodes.length != 1) {
      return false;
    }
    // The resolved kind decides: a model needs its plugin functionality, and each listed element
    // kind is always startable.
    ANodeKind kind = ANodeIdHelper.getResolvedKind(selectedNodes[0]);
    if(kind != null) {
      if(kind.equals(ANodeKind.MODEL)) {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.START_LINK_ON_MODEL);
      }
      // Any kind in this list returns true without looking at attributes.
      if (kind.equals(ANodeKind.OBJDEF)
          || kind.equals(ANodeKind.OBJOCC)
          || kind.equals(ANodeKind.CXNDEF)
          || kind.equals(ANodeKind.CXNOCC)
          || kind.equals(ANodeKind.EXTCXNDEF)
          || kind.equals(ANodeKind.EXTCXNOCC)
          || kind.equals(ANodeKind.COMOBJOCC)
          || kind.equals(ANodeKind.COMOBJDEF)
          || kind.equals(ANodeKind.TEXTOCC)
          || kind.equals(ANodeKind.TEXTDEF)
          || kind.equals(ANodeKind.GROUP)
          || kind.equals(ANodeKind.USER)
          || kind.equals(ANodeKind.ATTROCC)
          ||kind.equals(ANodeKind.DATABASE)) {
          return true;
      }
    }
    
    // Any other kind, or an unresolved kind, is startable only when it carries a startable
    // attribute.
    List<IAEAttrDef> attrDefs = getStartableAttrDefs(selectedNodes);
    if(attrDefs.size() != 0) {
      return true;
    }
      
    return false;
  }
    
  protected void startLink(INodeId[] selectedNodes, AArisLanguage dbLanguage) {
      // Delegates to the designer with the language chosen by the caller.
      m_designer.startLink(selectedNodes, dbLanguage);
  }
  
  void closeAll(boolean save_changes) {
    // Closes tabs through the manager, then refreshes and asks the designer to collect garbage.
    getTabItemManager().closeAll(true, save_changes);
    updateButtonsAndMenus(false);
    m_designer.garbageCollect();
  }
  
  private void saveAll() {
    // Tabs with a pending save, meaning operation 33 is ACTIVE, are saved through the menu-manager
    // plugin as macro model objects.
    for(IDesignerTabItem item : m_designer.getAllTabItems()) {
      if(item.getOperationState(33, new Object[0]) == AGuiActionState.ACTIVE) {
        AClientRuntime.getPlugin(IMenuManagerPlugin.class).saveModel(m_designer.getContainer(), (IModel) AMacroObjectFactory.createObject(item.getModel().getNodeId()));        
      }
      // onSaveAll runs for every tab, saved or not.
      item.onSaveAll();
    }
  }
    private void close() {
    
    // The active tab only picks the tab panel; every tab in that panel is closed.
    IDesignerTabItem activeTab = getTabItemManager().getSelectedTabItem();    
   
    Collection allTabs = getTabItemManager().getTabitemPanel(activeTab).getAllTabItems();
    // Closing goes through the designer, not the tab manager.
    getTabItemManager().getDesigner().closeTabItems(allTabs);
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
  
    private void updateNaviState() {
    // The dialog is created on the first refresh, even while navigation mode is off.
    if (m_naviDialog == null) {
      m_naviDialog = new ANaviDialog(m_designer, getBundle());
    }
    boolean show = false;
    IDesignerTabItem tabItem = getSelectedModelingPanel();
    // Navigation mode is read from the selected tab's model and only counts while a designer
    // module is selected.
    if(someDesignerModuleSelected() && tabItem != null && tabItem.getModel() != null) {
      show = tabItem.getModel().getNavigationMode();
    }
    // The button states are updated first and the dialog shown only when it is hidden.
    if(show) {
      m_naviDialog.updateButtons();
      if (!m_naviDialog.isShowing()) {
        m_naviDialog.show();
      }
    }
    else {
      // Any other state hides the dialog, including when no tab is selected.
      m_naviDialog.hide();
    }
  }
  
  /**
   * Popup entry labelled from the "MAINWND.POPUP" bundle keys of its operation.
   */
  private class APopupAction extends ADesignerAction {

    public APopupAction(int operation, AGuiActionConfig desc) {
      this(operation, desc , null);
    }
    
    /**
     * A given listener replaces the default listener, which runs the operation.
     */
    public APopupAction(int operation, AGuiActionConfig desc, ActionListener listener) {
      super( operation,
               getBundleString("MAINWND.POPUP." + getMenuKey(operation) + ".MNI"),
                getBundle().getMnemonic("MAINWND.POPUP." + getMenuKey(operation) + ".MNI"),
        desc);
      // Without a listener, clicks run the operation through AActionListener, which checks it is
      // enabled first.
      if(listener != null) {
        setActionListener(listener);
      }
      
    }

     
  }
  /**
   * Main-menu entry labelled from the "MAINWND.MAINMENU" keys of its operation.
   */
  private class AMenuAction extends ADesignerAction {
    
        public AMenuAction( int operation, AMenuActionConfig desc) {
          super(operation,
              getMenuName(operation),
              getMenuMnemonic(operation),
              desc);
          
        }
      }
  /**
   * Toolbar entry that uses an explicit section and no menu configuration.
   */
  private class AToolBarAction extends ADesignerAction {
    
    public AToolBarAction( int operation,int sectionId, String name) {
      // The name is passed on as given, the tooltip adds the accelerator, and the mnemonic comes
      // from the toolbar button key.
      super(operation, name, getToolbarButtonName(getMenuKey(operation), operation), getButtonMnemonic(getMenuKey(operation)), sectionId);
      
    }
  }

  /**
   * Base for the designer's own menu, popup and toolbar actions: it keeps an operation code and
   * runs a listener only while it is ACTIVE.
   */
  private class ADesignerAction extends AGuiAction {

    /**
     * Defaults to an operation listener and is replaced for popup items with their own behaviour.
     */
    private ActionListener m_listener;
    private final int m_op;

    public ADesignerAction(int op, String name, String description, char mnemon, int section) {
      // Toolbar actions start INVISIBLE until the first refresh gives them a state.
      super(name, getOpIcon(op), description, AGuiActionState.INVISIBLE, section);
      
      m_op = op;
      setMnemonic(mnemon);
      // Negative codes get no listener, so clicking them does nothing.
      if (m_op >= 0) {
        m_listener = new AActionListener(m_op);
      }
    }
    
    public ADesignerAction( int op, String name, char mnemon, AGuiActionConfig desc) {
      super(name, getOpIcon(op), null, desc);
      
      m_op = op;
      setMnemonic(mnemon);
      if (m_op >= 0) {
        m_listener = new AActionListener(m_op);
      }
    }

    /**
     * Clicks are ignored unless the current state is ACTIVE, so a stale enabled control cannot run
     * a disabled operation.
     */
    public void actionPerformed(ActionEvent e) {
      if (m_listener != null && getState() == AGuiActionState.ACTIVE) {
        m_listener.actionPerformed(e);
      }
    }
    
    public void setActionListener(ActionListener actionListener) {
      m_listener = actionListener;
    }
    
    /**
     * Reports the generic operation for the stored code, or null when there is none.
     */
    public AGuiActionOperation getGuiActionOperation() {
      return AMenuManager.getGuiActionOperation(m_op);
    }

  }
  
  
  /**
   * Window-menu entry listing every visible tab when there are more than nine slots.
   */
  private class AMoreWindowAction extends AGuiAction {
    /**
     * Set by updateWindowActions only while more tabs exist than there are slots.
     */
    private ArrayList m_visibleTabItems = null;
    public AMoreWindowAction( String name, 
        char mnemon) {
      super(name, null, null, AMenuActionConfig.WINDOW_MOREMODELS);
      setMnemonic(mnemon);
    }
    
    public void setTabItems(ArrayList visibleTabItems) {
      m_visibleTabItems = visibleTabItems;
    }
      
    /**
     * Shows a selection dialog with one row per visible tab and selects the chosen one.
     */
    protected void execute() {
      IRow[] rows = null;
      // The current tab is preselected; when it is not in the list, the first row stays selected.
      int selectedIndex = 0;
      rows = new IRow[m_visibleTabItems.size()];
      for(int i=0;i<rows.length;i++) {
        IDesignerTabItem item = (IDesignerTabItem) m_visibleTabItems.get(i);
        rows[i] = new ATabItemRow(item);
        if(item.equals(AMenuManager.this.m_designer.getSelectedModelingPanel())) {
          selectedIndex = i;
        }
      }
          
      
      // The dialog returns the chosen row or null; null leaves the selection unchanged.
      IRow item = AListSelectionPane.createListSelectionPane(
          m_designer.getParentFrame(), 
          getBundle().getLocale(), 
          "HID_SELECTOPENMODEL.HLP", 
          getBundleString("SELECTOPENMODEL.Title.DBT"), 
          getBundleString("SELECTOPENMODEL.Text.DBI"), 
          new String[]{getBundleString("SELECTOPENMODEL.ModelName.TBT"), getBundleString("SELECTOPENMODEL.ModelType.TBT")}, rows, selectedIndex);
      if(item != null) {
        selectTabItem(((ATabItemRow) item).m_tabItem);
      }
    }
  }
  /**
   * Row for the selection dialog.
   */
  private static class ATabItemRow implements IRow {
      private final IDesignerTabItem m_tabItem;
      public ATabItemRow (IDesignerTabItem tabItem) {
        m_tabItem = tabItem;
    }
      
      /**
       * Column 0 is the tab name; any other column gives the model type name.
       */
      public Object getElementAt(int column) {
        if(column == 0) {
          return m_tabItem.getName();
        }
        return m_tabItem.getModel().getTypeName();
      }
  }
/**
 * One fixed window-menu slot showing one visible tab, or hidden when it has none.
 */
private class AWindowAction extends AGuiAction { 
    

    private IDesignerTabItem m_tabItem;
    private final int m_position;
    private final String m_menuName; 
    
    public AWindowAction(int position) {
      // The starting name is only a placeholder and is replaced in setTabItem once a tab is
      // assigned.
      super("Muss anders hei\u00dfen als im MatrixModeller" + Integer.toString(position), null, null,AMenuManager.getWindowAction(position));
      m_position = position;
      // The mnemonic is the one-based slot number, so slot 0 uses '1' and slot 8 uses '9'.
      setMnemonic(Integer.toString(position+1).charAt(0));
      m_menuName = getBundleString("MAINWND.MAINMENU.WINDOW.Model.MNI");
      // Window slots are allowed in any global state.
      m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
    }
   
    /**
     * Names the slot after its tab and shows it, or hides it when given null.
     */
    public void setTabItem(IDesignerTabItem tabItem) {      
      m_tabItem = tabItem;
      if(m_tabItem != null) {
        String modelType = m_tabItem.getModel().getTypeName();
        String number = Integer.toString(m_position + 1);
        // The format gets the one-based number, the tab name and the model type; slot 2 showing
        // tab "X" gets "3" and "X".
        setName(ATextHelper.FormatString(m_menuName, new String[] {number, m_tabItem.getName(), modelType}));
      }
      // A null tab keeps the previous name and is only hidden.
      setState(m_tabItem == null ? AGuiActionState.INVISIBLE : AGuiActionState.ACTIVE);
    }
    
    /**
     * Selecting the slot switches to the DESIGNER module and brings the tab forward.
     */
    protected void execute() {
      AMenuManager.this.selectTabItem(m_tabItem);
    }
    
  }

  /**
   * Toolbar action around the grid toggle button, reporting TOGGLE_GRID.
   */
  private class AGridAction extends AGuiAction {
    public AGridAction(AToggleToolBarButton button) {
      // The tooltip shows the accelerator for operation 107, if there is one.
      super(button, getToolbarButtonName("Grid", 107));
    }

    public AGuiActionOperation getGuiActionOperation() {
      return AGuiActionOperation.TOGGLE_GRID;
    }
  }

  /**
   * Toolbar action around the edge-mode toggle, with the tooltip accelerator taken from operation
   * 125.
   */
  private class ATogglePlaceEdgeModeAction extends AGuiAction {
    public ATogglePlaceEdgeModeAction(AToggleToolBarButton button) {
      super(button, getToolbarButtonName("ToggleCxnMode", 125));
    }

    public AGuiActionOperation getGuiActionOperation() {
      return AGuiActionOperation.TOGGLE_PLACEEDGE_MODE;
    }
  }

  /**
   * Generic listener that runs one operation through executeOperation.
   */
  private class AActionListener implements ActionListener {
    private final int m_operation;

    AActionListener(int operation) {
      m_operation = operation;
    }

    public void actionPerformed(ActionEvent e) {
      // A disabled operation triggers a refresh instead, which corrects controls that are still
      // shown as enabled.
      if (!operationEnabled(m_operation)) {
        updateButtonsAndMenus(false);
        return;
      }
      executeOperation(m_operation, null);
    }
  }

  /**
   * Pairs an action with an operation so a refresh can recompute its state.
   */
  private class AEnableChecker {
    private int m_operation;
    private AGuiAction m_guiAction;

    public AEnableChecker(AGuiAction guiControl, int operation) {
      m_operation = operation;
      m_guiAction = guiControl;
    }
    
    /**
     * Copies getOperationState unchanged, including INVISIBLE.
     */
    public void setStatus() {
        m_guiAction.setState(getOperationState(m_operation, null));
    }
  }
  
  /**
   * Menu action around a checkbox item driven by an on operation and an off operation.
   */
  private class ACheckboxAction extends AGuiAction {
    private final int m_opOn;
    private final int m_opOff;
    private final ACheckBoxMenuItem m_item;
    
    public ACheckboxAction(JMenuItem menuItem, AMenuActionConfig desc, ACheckBoxMenuItem checkBoxItem, int opOn, int opOff) {
     super(menuItem, desc.getSection());
      m_item = checkBoxItem;
      m_opOn = opOn;
      m_opOff = opOff;
    }
    
    public void updateCheckbox() {
      // The checkbox is shown unless the on operation is INVISIBLE.
      if(getOperationState(m_opOn, null) == AGuiActionState.INVISIBLE) {
        this.setState(AGuiActionState.INVISIBLE);
      }
      else {
        this.setState(AGuiActionState.ACTIVE);        
      }
      // Checked when the off operation is enabled: with navigation on, 91 is enabled and the box
      // appears checked.
      m_item.setSelected(operationEnabled(m_opOff));
      // Enabled when either operation can run.
      m_item.setEnabled(operationEnabled(m_opOn) || operationEnabled(m_opOff));
      
    }
    
  }
  /**
   * Runs a lane operation with the lane captured at popup time.
   */
  private class ALanePopupListener implements ActionListener {
    private final int m_op;
    private final ALane m_lane;

    ALanePopupListener(int op, ALane lane) {
      m_op = op;
      m_lane = lane;
    }

    /**
     * Does nothing when no tab is selected at click time.
     */
    public void actionPerformed(ActionEvent e) {
      IDesignerTabItem selectedPanel = getSelectedModelingPanel();
      if (selectedPanel == null) { return; }
      selectedPanel.executeOperation(m_op, new Object[] {m_lane});
    }
  }
  
  /**
   * Main-menu entry that applies templates to the selected models that are not open.
   */
  private class AApplyTemplateMenuAction extends ALayoutOrApplyTemplateMenuAction {
    public AApplyTemplateMenuAction() {
      super(getBundleString("MAINWND.MAINMENU.UseTemplate.MNI"), AMenuActionConfig.FORMAT_APPLYTEMPLATE);
    }
    /**
     * m_models comes from the last updateState; null means nothing is done.
     */
    protected void execute() {
      if(m_models != null) {
        setTemplateFlag(m_models);
      }
    } 
    
  }
  
  /**
   * Base that tracks the selected models that are not open, for menu actions working on them.
   */
  private class ALayoutOrApplyTemplateMenuAction extends AGuiAction {
    protected INodeId[] m_models = null;
    public ALayoutOrApplyTemplateMenuAction(String name, AGuiActionConfig desc) {
      super(name, null, null, desc);
    }
    
    @Override
    public void updateState(IClientEvent evt) {
      // Only all-model selections are kept, and open models are then removed.
      m_models = findModelIds(evt.getSelectedNodes());
      if(m_models != null) {
        m_models = removeOpenModels(m_models);
      }
      // ACTIVE only when at least one model is left; an empty result, such as all of them open, is
      // INACTIVE.
      setState((m_models != null && m_models.length != 0) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
    }
    
    /**
     * The action's state is recomputed for these two client event ids.
     */
    public int[] getEventsForUpdate() {
      return new int[] { 3000, 6218};
    }
    
  }
  
  /**
   * Goto variant that switches to the EXPLORER module before moving to the node.
   */
  private class AGotoAppearanceInExplorerMenuAction extends AGotoAppearanceMenuAction implements IOperationHandler {
    
    public AGotoAppearanceInExplorerMenuAction() {
      super(AMenuActionConfig.EDIT_GOTO_APPEARANCEINEXPLORER, "MAINWND.MAINMENU.GotoAppearanceInExplorer.MNI", null);
    }
    public AGotoAppearanceInExplorerMenuAction(INodeId[] selectedNodes) {
      super(APopupActionConfig.GOTO_APPEARANCEINEXPLORER, "MAINWND.POPUP.GotoAppearanceInExplorer.MNI", selectedNodes);
    }
    @Override
    protected void selectModule() {
      m_designer.getContainer().getModuleController().setSelectedModule(AModuleType.EXPLORER);
    }    
  }
  /**
   * Base for goto actions that move to a selected node in another view, with subclasses choosing
   * the module.
   */
  private class AGotoAppearanceMenuAction extends AGuiAction implements IOperationHandler {
    
    private INodeId[] m_nodes;
    /**
     * Popup instances pass nodes to constructors and are valid at once; menu instances pass null
     * and get nodes from getState.
     */
    protected AGotoAppearanceMenuAction(AGuiActionConfig config, String nameKey, INodeId[] selectedNodes) {
      super(getBundleString(nameKey), null, null, config);
      setMnemonic(getBundle().getMnemonic(nameKey));
      // The action is its own handler, so execute and getState below are the ones called.
      setHandler(this);
      if(selectedNodes != null) {
        updateNodes(selectedNodes);
      }
    }
    /**
     * For each node, occurrences are swapped for their definition when one exists, the module is
     * switched, and the goto is queued.
     */
    public void execute() {
      for(int i=0;i<m_nodes.length;i++) {
        INodeId finalNode = m_nodes[i];
        // Object occurrences are replaced by their definition; without one, the occurrence itself
        // is the goto target.
        if(finalNode.getKind() == ANodeKind.OBJOCC) {
          INodeId defId = m_designer.getDefIDForOccID(finalNode);
          if(defId != null) {
            finalNode = defId;            
          }
        }
        // The module switch happens at once, and the goto is queued on the event thread to run
        // after it.
        selectModule();
        final INodeId finalNode2 = finalNode;        
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            m_designer.getContainer().getCommandController().gotoNode(finalNode2, true);    
          }
        });
      }
    }
    
    protected void selectModule() {
    }
    public int[] getEventsForUpdate() {
      return new int[] { 3000, 6218};
    }
    
    /**
     * Also stores the nodes that execute will use.
     */
    public AGuiActionState getState(IClientEvent event) {
      return updateNodes(event.getSelectedNodes()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE; 
    }
    
    private boolean updateNodes(INodeId[] selectedNodes) {
      // A null selection is stored as an empty array, which is INACTIVE and makes execute loop
      // over nothing.
      m_nodes = (selectedNodes == null) ? new INodeId[0] : selectedNodes;
      if(m_nodes.length != 1) {
        return false;
      }
      // Exactly one object definition, object occurrence or model is required.
      return (m_nodes[0].getKind() == ANodeKind.OBJDEF || m_nodes[0].getKind() == ANodeKind.OBJOCC || m_nodes[0].getKind() == ANodeKind.MODEL);
    }
  
  }
  /**
   * Handler for run-link, working on the selection stored in m_selection.
   */
  private class ARunLinkOperationHandler implements IOperationHandler {
    
    /**
     * Startable attributes open the start-link dialog and return; otherwise the link starts for
     * the selection in the selection's language.
     */
    public void execute() {
      if(m_selection != null && m_selection.length > 0) {
        List attrDefObjects = getStartableAttrDefs(m_selection);
        if(attrDefObjects.size() != 0) {
          // The first attribute's language is used for the whole dialog.
          AArisLanguage dbLanguage = (attrDefObjects.size() == 0) ? null : (AArisLanguage) ((IAEAttrDef)attrDefObjects.get(0)).getIAELanguage();
          new AStartLinkDialog(m_designer, dbLanguage).start((IAEAttrDef[]) attrDefObjects.toArray(new IAEAttrDef[attrDefObjects.size()]), m_designer.getContainer().getParentFrame());
          return;
        }
        // Used when no selected node has a startable attribute.
        AArisLanguage dbLanguage = getDBlanguage();
        startLink(m_selection, dbLanguage);
      }
    }
    
    /**
     * Stores the event's selection for execute, then checks it.
     */
    public AGuiActionState getState(IClientEvent event) {
      m_selection = event.getSelectedNodes();
        // Anything other than one startable node is INACTIVE.
        if(!canStart(m_selection)) {
          return AGuiActionState.INACTIVE;
        }
        // Attribute occurrences need a startable attribute, which canStart does not require for
        // them.
        if(ANodeIdHelper.getResolvedKind(m_selection[0]).equals(ANodeKind.ATTROCC)) {
          if(getStartableAttrDefs(m_selection).size() != 0) {
            return AGuiActionState.ACTIVE;
          }
          return AGuiActionState.INACTIVE;
        }
        // Other startable nodes are ACTIVE only while their database context is connected.
        return (m_selection[0].getDatabaseContext().isConnected()) ?  AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
    
    /**
     * Order of precedence: the union's model language, then the model's language, then a group's
     * context language, and finally the context of the node id.
     */
    private AArisLanguage getDBlanguage() {
      AArisObject selection = m_designer.getArisObject(m_selection[0]);
      if(selection instanceof AHasUnion) {
        return ((AHasUnion)selection).getModel_2().getAArisLanguage();
      }
      if(selection instanceof AModel) {
        return ((AModel) selection).getAArisLanguage();
      }
      if(selection instanceof AGroup) {
        return selection.getContext().getDbLanguage();
      }
      // Reached for any other object, including a null lookup result.
      return m_designer.getContextFromINodeId(m_selection[0]).getDbLanguage();
    }
    
    public int[] getEventsForUpdate() {
      return new int[] { 3000, 6218};
    }
    
  }
  /**
   * Goto variant for the DESIGNER module, hidden for matrix models through getGotoStateFor.
   */
  private class AGotoAppearanceInNavigationMenuAction extends AGotoAppearanceMenuAction implements IOperationHandler {
    public AGotoAppearanceInNavigationMenuAction() {
      super(AMenuActionConfig.EDIT_GOTO_APPEARANCEINNAVIGATION, "MAINWND.MAINMENU.GotoAppearanceInNavigation.MNI", null);      
    }
    public AGotoAppearanceInNavigationMenuAction(INodeId[] selectedNodes) {
      super(APopupActionConfig.GOTO_APPEARANCEINNAVIGATION, "MAINWND.MAINMENU.GotoAppearanceInNavigation.MNI", selectedNodes);
    }
    @Override
    protected void selectModule() {
      m_designer.getContainer().getModuleController().setSelectedModule(AModuleType.DESIGNER);
    }
    
    /**
     * Base checks run first; only a node that passes them is judged by getGotoStateFor.
     */
    @Override
    public AGuiActionState getState(IClientEvent event) {
      AGuiActionState state = super.getState(event); 
      return (state == AGuiActionState.INACTIVE || state == AGuiActionState.INVISIBLE) ? state : getGotoStateFor(event, false);        
    }    
  }
  /**
   * Goto variant for the MATRIXMODELLER module, shown for matrix models and non-model nodes.
   */
  private class AGotoAppearanceInMatrixNavigationMenuAction extends AGotoAppearanceMenuAction implements IOperationHandler {
    public AGotoAppearanceInMatrixNavigationMenuAction() {
      super(AMenuActionConfig.EDIT_GOTO_APPEARANCE_IN_MATRIX_NAVIGATION, "MAINWND.MAINMENU.GotoAppearanceInMatrixTree.MNI", null);      
    }
    public AGotoAppearanceInMatrixNavigationMenuAction(INodeId[] selectedNodes) {
      super(APopupActionConfig.GOTO_APPEARANCE_IN_MATRIX_NAVIGATION, "MAINWND.MAINMENU.GotoAppearanceInMatrixTree.MNI", selectedNodes);
    }
    @Override
    protected void selectModule() {
      m_designer.getContainer().getModuleController().setSelectedModule(AModuleType.MATRIXMODELLER);
    }
    
    @Override
    public AGuiActionState getState(IClientEvent event) {
      AGuiActionState state = super.getState(event); 
      return (state == AGuiActionState.INACTIVE || state == AGuiActionState.INVISIBLE) ? state : getGotoStateFor(event, true);        
    }    
  }

  /**
   * Handler for shared action types that runs an operation through executeOperation.
   */
  private class AOperationHandler implements IOperationHandler,IHasGuiActionOperation {
    private final int m_op;
    public AOperationHandler(int op) {
      m_op = op;
    }
    
    public void execute() {
      executeOperation(m_op, null);
    }
    
    public int[] getEventsForUpdate() {
      return new int[0];
    }
    
    /**
     * Null here leaves the state to the AEnableChecker refresh, and it listens to no events.
     */
    public AGuiActionState getState(IClientEvent event) {
      return null;
    }
    
    public AGuiActionOperation getGuiActionOperation() {
      return AMenuManager.getGuiActionOperation(m_op);
    }
  }

  /**
   * Non-modal dialog shown during navigation mode, with buttons for the show and hide operations
   * and a finish button.
   */
  private static class ANaviDialog extends ADialog {
    private final ADesignerComponent m_designer;
    private final ANaviButton[] m_buttons;

    public ANaviDialog(ADesignerComponent designer, IResourceBundle b) {
      // Non-modal, so the designer stays usable while the dialog is open.
      super(designer.getParentFrame(), b.getString("NAVIDIALOG.Title.DBT"), false);
      m_designer = designer;
      // Focus requests are disabled for this dialog, so showing it does not take focus from the
      // designer.
      AFocusManager.disableRequestFocus(this, designer.getContainer());
      // Closing the window does not close it; processWindowEvent asks for confirmation and ends
      // navigation mode.
      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

      AButton butt = new AButton(b.getString("NAVIDIALOG.Finish.BTN"));
      butt.setName(ABaseComponentsDialogElementID.EXIT_NAVIGATION_MODE_BUTTON.toString());
      
      // The finish button acts on mouse press, and only the mouse triggers it.
      butt.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent evt) { closeNaviDialog(); }
      });

      ALayoutablePanel content = new ALayoutablePanel();
      

      ATextArea ta = new ATextArea(b.getString("NAVIDIALOG.Text.STR"));
      ta.setEditable(false);
      Color bkg = new Color(content.getBackground().getRGB());
      ta.setBackground(bkg);
      addCentered(ta, content);

      m_buttons = new ANaviButton[] {
          new ANaviButton(85, "Unhide", ABaseComponentsDialogElementID.SHOWHIDE_SHOW_OBJECTS_ID),
          new ANaviButton(86, "UnhideLevels",ABaseComponentsDialogElementID.SHOWHIDE_SHOW_TO_DEPTH_OF_ID),
          new ANaviButton(87, "UnhideLevelsImmediate",ABaseComponentsDialogElementID.SHOWHIDE_SHOW_ADJACENT_OBJECTS_ID),
          new ANaviButton(82, "Hide",ABaseComponentsDialogElementID.SHOWHIDE_HIDE_OBJECTS_ID),
          new ANaviButton(83, "Selected",ABaseComponentsDialogElementID.SHOWHIDE_HIDE_SELECTED_OBJECTS_ID),
          new ANaviButton(88, "NonSelected",ABaseComponentsDialogElementID.SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID),
          new ANaviButton(89, "SameType",ABaseComponentsDialogElementID.SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID),
          new ANaviButton(84, "HideLevels",ABaseComponentsDialogElementID.SHOWHIDE_HIDE_TO_DEPTH_OF_ID)
      };

      // One row per button, each using the panel's background color.
      for (int i = 0; i < m_buttons.length; i++) {
        content.add(new ARow(m_buttons[i]));
        m_buttons[i].setBackground(bkg);
      }
      // Button states are set once here and again on every navigation refresh.
      updateButtons();

      addCentered(butt, content);

      getContentPane().add(content);
      // Laid out once at its natural size and fixed at that size.
      pack();
      setResizable(false);
      setName(ABaseComponentsDialogID.NAVIGATION_MODE_DIALOG_ID.toString());
    }

    /**
     * Ends navigation mode by running operation 91 on the selected tab, the checkbox's off
     * operation; with no tab selected this call fails.
     */
    private void closeNaviDialog() {
      m_designer.getSelectedModelingPanel().executeOperation(91, null);
    }

    /**
     * Asks for confirmation when the user closes the window; choosing the first option ends
     * navigation mode.
     */
    @Override
    protected void processWindowEvent(WindowEvent e) {
      super.processWindowEvent(e);

      // Only the closing event is handled; the window is never closed directly.
      if (e.getID() == WindowEvent.WINDOW_CLOSING) {
        if (AOptionPane.showConfirmDialog(this,
            getBundleString(m_designer.getBundle(), "FINISHNAVIMODE.Text.DBI"),
            getBundleString(m_designer.getBundle(), "FINISHNAVIMODE.Title.DBT"), 0) == 0) {
          closeNaviDialog();
        }
      }
    }

    /**
     * Centers a component by placing stretchable empty panels on both sides.
     */
    private void addCentered(JComponent con, ALayoutablePanel panel) {
      ARow row = new ARow();
      row.add(new APanel(), AResizing.HORIZONTAL);
      row.add(con, AResizing.NONE);
      row.add(new APanel(), AResizing.HORIZONTAL);
      panel.add(row);
    }

    /**
     * Each button is enabled when its operation is ACTIVE in the selected tab.
     */
    public void updateButtons() {
      for(int i=0;i<m_buttons.length;i++) {
        m_buttons[i].setEnabled(operationEnabled(m_buttons[i].m_operation));
      }
    }
    
    /**
     * Asks only the selected tab, without the manager's module and focus checks, so the buttons
     * stay usable while the dialog has focus.
     */
    private boolean operationEnabled(int operation) {    
      IDesignerTabItem tabItem = m_designer.getSelectedModelingPanel();
      return (tabItem != null) ? tabItem.getOperationState(operation, null) == AGuiActionState.ACTIVE : false;
    }

    /**
     * Navigation button showing the operation icon and a localized label.
     */
    private class ANaviButton extends AToolBarButton {
      private final int m_operation;
      
      public ANaviButton(int op, String text, DialogElementID dialogElementID) {
        super(getOpIcon(op));
        setText(getBundleString(m_designer.getBundle(), "NAVIDIALOG.Buttons." + text + ".BTN"));
        m_operation = op;
        if(dialogElementID != null)
          setName(dialogElementID.toString());
        // Runs on mouse press, and only the mouse triggers it.
        addMouseListener(new MouseAdapter() {
          @Override
          public void mousePressed(MouseEvent evt) {
            // Runs directly on the tab with an empty parameter array, skipping executeOperation
            // and its refresh.
            if (isEnabled()) { m_designer.getSelectedModelingPanel().executeOperation(m_operation, new Object[0]); }
          }
        });
      }
    }
  }

  /**
   * Collects startable attribute definitions from the selection, for definitions and for attribute
   * occurrences.
   */
  private List<IAEAttrDef> getStartableAttrDefs(INodeId[] selectedNodes) {
    List<IAEAttrDef> attrDefObjs = new ArrayList<IAEAttrDef>();
    // The array must not be null; a null element gives a lookup result that matches neither
    // branch.
    for(INodeId id : selectedNodes) { 
      AArisObject object = m_designer.getArisObject(id);
      // A definition is added when its attribute type can be started.
      if(object instanceof IAEAttrDef) {
        IAEAttrDef attrDef = (IAEAttrDef) object; 
        if(AMethodHelper.canStartAttribute(attrDef.getAttrTypeNum())) {
          attrDefObjs.add(attrDef);
        }
      } else if(object instanceof AAttrOcc) {
        AAttrOcc attrOcc = (AAttrOcc) object;  
        // The occurrence's language is the definition's original language when the model wants ESR
        // language handling, and the model's language otherwise.
        AArisLanguage dbLanguage = AAttrOccDrawer.wantESRLanguageHandling(attrOcc.getOcc().getModel_2()) ? attrOcc.getOcc().getDef().getOriginalLanguage() : attrOcc.getOcc().getModel_2().getAArisLanguage();
        // Only startable attribute types are looked up.
        if(AMethodHelper.canStartAttribute(attrOcc.getAttrTypeNum())) {
          AAttrDef attrDef = attrOcc.getAttrDef(dbLanguage);
          IDesignerLanguage designerLanguage = attrOcc.getOriginalLanguage();
          // When the chosen language has no definition, the occurrence's original language is
          // tried next; if that also fails, the occurrence is skipped.
          if(attrDef == null && designerLanguage != null) {
            attrDef = attrOcc.getAttrDef(designerLanguage);
          }
          if(attrDef != null) {
            attrDefObjs.add(attrDef);
          }
        }
      }        
    }
    // An empty list means nothing is startable, and canStart and the run-link handler test its
    // size.
    return attrDefObjs;
  }
  
}
