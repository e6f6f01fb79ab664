/*
 * Builds every GUI action of the business-rules designer component and binds each one to a command
 * handler: menu-bar and toolbar entries, fixed popup-menu arrays, and one popup whose entries
 * depend on the triggering event. The constructor first creates one handler object per command,
 * all tied to the same component, and then fills the popup arrays from those handler fields, so
 * the handler step must come first. Later, createGuiBarAccess adds the menu and toolbar entries,
 * reusing the same handler objects. The popup arrays are returned as they are by their getters,
 * and createPopupAccess builds its entries on each call with states taken from the event. The
 * ruleflow toolbar also gets a zoom box, whose listener refreshes the four stored zoom actions,
 * and a grid toggle that acts on the currently selected ruleflow tab.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.controls.ZoomBox;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerCopyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerCutHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerDeleteHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerPasteHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerRefreshHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary.BRDesignerVocabularyGotoExplorerOccHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary.BRDesignerVocabularyGotoUMLOccHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary.BRDesignerVocabularyHideInheritedHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary.BRDesignerVocabularyPropertiesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary.BRDesignerVocabularyShowInheritedHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.ABRDesignerExplorerHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerInsertIntoVocabularyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerNewRuleflowHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerNewRulesheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerNewRuletestHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerNewVocabularyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerOpenHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerSaveHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.ABRDesignerRuleflowHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowCommonDesignerPartsVisibilityHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowDesignerEnableHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowDesignerGoToRulesheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowDesignerGoToVocabularyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowPropertiesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowSelectAllOfThisKindHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowZoomAdjustToWindowHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowZoomFullScaleViewHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowZoomInHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRDesignerRuleflowZoomOutHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRdesignerRuleflowDesignerDisableHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRdesignerRuleflowRenamePresentationHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRdesignerRuleflowSelectAllHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRdesignerRuleflowSelectAllOfTypeHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.BRdesignerRuleflowSelectInvertHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.basedesigner.BRDesignerRuleflowGridHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.basedesigner.BRDesignerRuleflowPrintHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.basedesigner.BRDesignerRuleflowRepresentationHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.ABRDRulesheetMenuItemHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDRenameScopeAliasHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetCheckAmbiguityHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetCheckCompleteHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetCheckLogLoopsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetClearResultsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetCollapseRulesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetCompressRulesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetConflictFilterOffHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetConflictFilterOnHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetDeleteScopeEntityHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetExpandRulesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetFirstConflictHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetLastConflictHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetNextConflictHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetPrevConflictHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetProcAllLogLoopsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetProcMultiLogLoopsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetRenumberRulesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDRenameHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDRulesheetDisableCellsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDRulesheetEnableCellsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetAddColumnsToEndHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetAddRowsToEndHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetDeleteTableContentHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetInsertTableColumnHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetInsertTableRowHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetMinimumFilterHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetPreconditionsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetRemoveTableColumnHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetRemoveTableRowHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestAddTestsheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestChangeTestSubjectHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestCopyTestsheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestCopyToExpectedHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestCutTestsheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestGenerateInputTreeHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestGotoEntityHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestGotoSubjectHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestLinkToPreviousTestsheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestMoveBackHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestMoveFwdHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestMoveToBeginHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestMoveToEndHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestPasteTestsheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestPropertiesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestRemoveTestsheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestRenameTestsheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestRunAllTestsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestRunTestHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestSetIdHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestSetNullHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestSetValueHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestSortEntitiesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest.BRDesignerRuletestValidateHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.tabs.BRDesignerCloseAllHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.tabs.BRDesignerCloseHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.vocabulary.BRDesignerVocabularyAddTransientAttrHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerPopupMenuID;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerToolBarID;
import com.quadetro.aris.client.components.info.testid.AInfoPopupMenuID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBoxMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Holds no state of its own beyond the component, its locale, the handler objects and the action
 * arrays it builds from them. A single handler object is often shared by a menu entry, a toolbar
 * entry and one or more popup entries, so any state that handler keeps is seen by all of those
 * entries.
 */
public class BRDesignerGuiAccessHandler implements IGuiAccessHandler
{
  /**
   * Source component ids for which createPopupAccess adds the four "new" items. The values are
   * compared one by one with IClientEvent.getSourceCompId() and mean nothing further within this
   * class.
   */
  private static final int[] ALLOWED_COMPONENTS_FOR_NEW = new int[] {202, 204, 203 };
  /**
   * Source component ids for which createPopupAccess adds the insert-into-vocabulary item. It
   * repeats the three ids of ALLOWED_COMPONENTS_FOR_NEW and adds four more. So an event from
   * source 16 gets the insert item but no "new" items, while an event from 202 gets both.
   */
  private static final int[] ALLOWED_COMPONENTS_FOR_INSERT = new int[] {202, 204, 203, 16, 68, 69, 1 };


  /**
   * The owning component is passed to every handler constructor. It also supplies the interface
   * locale, the tabbed pane used to find the selected ruleflow, the container's locale controller
   * and the resource bundle for the grid button.
   */
  private BRDesignerComponent mComponent;
  /**
   * Read once in the constructor, before any action is created. Every createMenuAction,
   * createToolBarAction and createPopupMenuAction call takes this value, so a later change of the
   * component's locale does not reach actions that already exist.
   */
  private Locale mLocale;

  /**
   * These four actions are kept in fields rather than in locals so the zoom box listener can reset
   * their states after the zoom changes. They stay null until createGuiBarAccess runs
   * addRuleflowMenuAndToolbarBaseDesignerItems, which assigns them before it creates the zoom box.
   */
  private AGuiAction mZoomInActionToolbar;
  private AGuiAction mZoomInActionMenubar;
  private AGuiAction mZoomOutActionToolbar;
  private AGuiAction mZoomOutActionMenubar;

  /**
   * Explorer-level handlers. mOpenHandler is used only by createPopupAccess. The four "new"
   * handlers are used only on the menu bar, because createPopupAccess builds fresh instances of
   * its own for its popup entries.
   */
  private ABRDesignerExplorerHandler mSaveHandler;
  private ABRDesignerExplorerHandler mOpenHandler;
  private ABRDesignerExplorerHandler mInsertIntoVocabularyHandler;
  private ABRDesignerExplorerHandler mNewVocabularyHandler;
  private ABRDesignerExplorerHandler mNewRuletestHandler;
  private ABRDesignerExplorerHandler mNewRulesheetHandler;
  private ABRDesignerExplorerHandler mNewRuleflowHandler;

  /**
   * Handlers for general editing and tab commands. The cut, copy, paste and delete handlers serve
   * the menu bar, the toolbar and several popup arrays at once, so one object answers for each of
   * those places.
   */
  private ABRDesignerHandler mCutHandler;
  private ABRDesignerHandler mCopyHandler;
  private ABRDesignerHandler mPasteHandler;
  private ABRDesignerHandler mDeleteHandler;
  private ABRDesignerHandler mRefreshHandler;
  private ABRDesignerHandler mCloseHandler;
  private ABRDesignerHandler mCloseAllHandler;

  /**
   * mVocabularyPropertiesHandler appears only in popup arrays, never on the menu bar or toolbar.
   * The other vocabulary handlers are used both in the menu and in the vocabulary-tree popups.
   */
  private ABRDesignerHandler mVocabularyAddTransientAttrHandler;
  private ABRDesignerHandler mVocabularyGotoExplorerOccHandler;
  private ABRDesignerHandler mVocabularyGotoUMLOccHandler;
  private ABRDesignerHandler mVocabularyPropertiesHandler;
  private ABRDesignerHandler mVocabularyShowInheritedHandler;
  private ABRDesignerHandler mVocabularyHideInheritedHandler;

  private ABRDesignerHandler mRulesheetCheckAmbiguityHandler;
  private ABRDesignerHandler mRulesheetCheckCompleteHandler;
  private ABRDesignerHandler mRulesheetCheckLogLoopsHandler;
  private ABRDesignerHandler mRulesheetClearResultsHandler;
  private ABRDesignerHandler mRulesheetCollapseRulesHandler;
  private ABRDesignerHandler mRulesheetCompressRulesHandler;
  private ABRDesignerHandler mRulesheetConflictFilterOnHandler;
  private ABRDesignerHandler mRulesheetConflictFilterOffHandler;
  private ABRDesignerHandler mRulesheetExpandRulesHandler;
  private ABRDesignerHandler mRulesheetFirstConflictHandler;
  private ABRDesignerHandler mRulesheetLastConflictHandler;
  private ABRDesignerHandler mRulesheetMinimumFilterHandler;
  private ABRDesignerHandler mRulesheetNextConflictHandler;
  private ABRDesignerHandler mRulesheetPreconditionsHandler;
  private ABRDesignerHandler mRulesheetPrevConflictHandler;
  private ABRDesignerHandler mRulesheetProcAllLogLoopsHandler;
  private ABRDesignerHandler mRulesheetProcMultiLogLoopsHandler;
  private ABRDesignerHandler mRulesheetRenumberRulesHandler;
  /**
   * The scope-entity delete and table-content delete handlers are both registered under
   * AGuiActionType.DELETE on the menu bar, beside the general delete handler. Each of them is
   * therefore a separate DELETE-type menu action with its own handler.
   */
  private ABRDesignerHandler mRulesheetDeleteScopeEntity;
  private ABRDesignerHandler mRulesheetDeleteCell;
  private ABRDesignerHandler mRulesheetRemoveTableRow;
  private ABRDesignerHandler mRulesheetInsertTableRow;
  private ABRDesignerHandler mRulesheetAddToEndTableRow;
  private ABRDesignerHandler mRulesheetRemoveTableColumn;
  private ABRDesignerHandler mRulesheetInsertTableColumn;
  private ABRDesignerHandler mRulesheetAddToEndTableColumn;
  private ABRDesignerHandler mRulesheetEnableCells;
  private ABRDesignerHandler mRulesheetDisableCells;
  /**
   * The rename-cell and scope-alias handlers are used only in the rulesheet popup array and never
   * on the menu bar or toolbar.
   */
  private ABRDesignerHandler mRulesheetRenameCell;
  private ABRDesignerHandler mRulesheetScopeAlias;

  /**
   * Ruletest handlers. Several of them also back the testsheet-tab popup, so the menu, toolbar and
   * tab popup share one object for each command.
   */
  private ABRDesignerHandler mRuletestAddTestsheetHandler;
  private ABRDesignerHandler mRuletestRemoveTestsheetHandler;
  private ABRDesignerHandler mRuletestLinkToPreviousTestsheetHandler;
  private ABRDesignerHandler mRuletestChangeTestSubjectHandler;
  private ABRDesignerHandler mRuletestCutTestsheetHandler;
  private ABRDesignerHandler mRuletestCopyTestsheetHandler;
  private ABRDesignerHandler mRuletestPasteTestsheetHandler;
  private ABRDesignerHandler mRuletestRenameTestsheetHandler;
  private ABRDesignerHandler mRuletestMoveFwdHandler;
  private ABRDesignerHandler mRuletestMoveBackHandler;
  private ABRDesignerHandler mRuletestMoveToBeginHandler;
  private ABRDesignerHandler mRuletestMoveToEndHandler;
  private ABRDesignerHandler mRuletestGotoSubjectHandler;
  private ABRDesignerHandler mRuletestSetIdHandler;
  private ABRDesignerHandler mRuletestSetValueHandler;
  private ABRDesignerHandler mRuletestSetNullHandler;
  private ABRDesignerHandler mRuletestGotoEntityHandler;
  private ABRDesignerHandler mRuletestSortEntitiesHandler;
  private ABRDesignerHandler mRuletestPropertiesHandler;
  private ABRDesignerHandler mRuletestGenerateInputTreeHandler;
  private ABRDesignerHandler mRuletestCopyToExpectedHandler;
  private ABRDesignerHandler mRuletestRunTestHandler;
  private ABRDesignerHandler mRuletestValidateHandler;
  private ABRDesignerHandler mRuletestRunAllTestsHandler;

  private ABRDesignerHandler mRuleflowZoomInHandler;
  private ABRDesignerHandler mRuleflowZoomOutHandler;
  /**
   * This handler is not bound to any command entry. Its only use is as the handler that the zoom
   * box and the grid toggle button are registered with and set on; it is cast to
   * ABRDesignerRuleflowHandler at that point.
   */
  private ABRDesignerHandler mRuleflowDesignerPartsVisibilityHandler;
  private ABRDesignerHandler mRuleflowFullScaleHandler;
  private ABRDesignerHandler mRuleflowFullAdjustToWindowHandler;
  private ABRDesignerHandler mRuleflowPropertiesDialogHandler;
  private ABRDesignerHandler mRuleflowDesignerRenameHandler;
  private ABRDesignerHandler mRuleflowDesignerSelectAllHandler;
  private ABRDesignerHandler mRuleflowDesignerSelectInvertHandler;
  private ABRDesignerHandler mRuleflowDesignerSelectAllOfTypeHandler;
  private ABRDesignerHandler mRuleflowDesignerSelectAllOfThisKindHandler;
  private ABRDesignerHandler mRuleflowDesignerGridHandler;
  private ABRDesignerHandler mRuleflowDesignerRepresentationdHandler;
  private ABRDesignerHandler mRuleflowDesignerPrintdHandler;
  private ABRDesignerHandler mRuleflowDesignerDisableHandler;
  private ABRDesignerHandler mRuleflowDesignerEnableHandler;
  private ABRDesignerHandler mRuleflowDesignerGoToRulesheet;
  private ABRDesignerHandler mRuleflowDesignerGoToVocabulary;

  /**
   * Popup arrays are built once in the constructor and handed out by the getters below. Their
   * actions are created without a state and without an event, unlike those from createPopupAccess.
   */
  private AGuiAction[] mVocabularyTreePopupMenuActions;
  private AGuiAction[] mVocabularyDatatypesPopupMenuActions;
  private AGuiAction[] mTabsPopupMenuActions;
  private AGuiAction[] mTestsheetTabsPopupMenuActions;
  private AGuiAction[] mRuletestTestTreePopupMenuActions;
  private AGuiAction[] mRuletestVocabularyTreePopupMenuActions;

  /**
   * mRuleflowPopupMenuAction is exposed through getRuleflowPopupMenuActions despite the singular
   * field name.
   */
  private AGuiAction[] mRulesheetPopupMenuActions;
  private AGuiAction[] mRulesheetVocabularyTreePopupMenuActions;
  private AGuiAction[] mRuleflowPopupMenuAction;

  /**
   * The order of the calls matters. mLocale must be read before any action is made, and
   * initHandlers must run before the create*PopupMenuActions methods because those read the
   * handler fields; built any earlier, the arrays would hold actions bound to null handlers.
   * Menu-bar and toolbar actions are not built here but only later, in createGuiBarAccess.
   */
  public BRDesignerGuiAccessHandler(BRDesignerComponent component)
  {
    mComponent = component;
    mLocale = mComponent.getInterfaceLocale();
    initHandlers();
    createTabsPopupMenuActions();
    createVocabularyPopupMenuActions();
    createRuletestPopupMenuActions();
    createRuleflowPopupMenuActions();
    createRulesheetPopupMenuActions();
  }

  /**
   * Performs a linear scan of the id array. An empty array always yields false, and duplicate ids
   * do no harm because the first match returns. Example: with source id 68, the NEW list {202,
   * 204, 203} gives false and the INSERT list gives true on its fifth element.
   */
  private static boolean isAllowedComponent(IClientEvent event, int[] allowedComponentIds)
  {
    int sourceCompId = event.getSourceCompId();
    for (int compId : allowedComponentIds)
    {
      if (sourceCompId == compId)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the array built in the constructor itself, not a copy. Every caller gets the same
   * array and the same AGuiAction objects, so a change made by one caller shows up in later
   * popups.
   */
  public AGuiAction[] getTabsPopupMenuActions()
  {
    return mTabsPopupMenuActions;
  }

  public AGuiAction[] getTestsheetTabsPopupMenuActions()
  {
    return mTestsheetTabsPopupMenuActions;
  }

  public AGuiAction[] getVocabularyTreePopupMenuActions()
  {
    return mVocabularyTreePopupMenuActions;
  }

  public AGuiAction[] getVocabularyDatatypesPopupMenuActions()
  {
    return mVocabularyDatatypesPopupMenuActions;
  }

  public AGuiAction[] getRuletestTestTreePopupMenuActions()
  {
    return mRuletestTestTreePopupMenuActions;
  }

  public AGuiAction[] getRuletestVocabularyTreePopupMenuActions()
  {
    return mRuletestVocabularyTreePopupMenuActions;
  }

  public AGuiAction[] getRuleflowPopupMenuActions()
  {
    return mRuleflowPopupMenuAction;
  }

  public AGuiAction[] getRulesheetPopupMenuActions()
  {
    return mRulesheetPopupMenuActions;
  }

  public AGuiAction[] getRulesheetVocabularyTreePopupMenuActions()
  {
    return mRulesheetVocabularyTreePopupMenuActions;
  }

  /**
   * The ruleflow step runs first. It assigns the four zoom action fields and then creates the zoom
   * box whose listener reads them. The remaining steps only add entries through the two access
   * objects, and each step writes to both bars.
   */
  public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess)
  {
    addRuleflowMenuAndToolbarBaseDesignerItems(toolBarAccess, menuAccess);
    addCommonMenuAndToolbarItems(toolBarAccess, menuAccess);
    addVocabularyMenuAndToolbarItems(toolBarAccess, menuAccess);
    addRulesheetMenuAndToolbarItems(toolBarAccess, menuAccess);
    addRuletestMenuAndToolbarItems(toolBarAccess, menuAccess);
  }

  /**
   * Builds a popup for one event on every call. The "open" item is always added, with no ActionID.
   * The four "new" items and the insert item appear only when the event's source component id is
   * in the matching allowed list. Each item's state comes from its handler's getState for this
   * event.
   */
  public void createPopupAccess(IPopupAccess access, IClientEvent event)
  {
    addPopupMenuItem(access, AGuiActionType.OPEN, mOpenHandler, event);
    if (isAllowedComponent(event, ALLOWED_COMPONENTS_FOR_NEW))
    {
      // New handler objects are made for each popup using the one-argument constructors, unlike
      // the menu-bar handlers in initHandlers, which pass true as a second argument. These popup
      // handlers are not stored, so they live only as long as the actions that hold them.
      BRDesignerNewVocabularyHandler handler = new BRDesignerNewVocabularyHandler(mComponent);
      // getState is called here once on each fresh handler. addPopupMenuItem calls it again with
      // the same event to set the action state, so each new handler is queried twice per popup.
      handler.getState(event);
      BRDesignerNewRuletestHandler newRuletestHandler = new BRDesignerNewRuletestHandler(mComponent);
      newRuletestHandler.getState(event);
      BRDesignerNewRulesheetHandler newRulesheetHandler = new BRDesignerNewRulesheetHandler(mComponent);
      newRulesheetHandler.getState(event);
      BRDesignerNewRuleflowHandler newRuleflowHandler = new BRDesignerNewRuleflowHandler(mComponent);
      newRuleflowHandler.getState(event);
      // The items are added in the order vocabulary, rulesheet, ruletest, ruleflow, which differs
      // from the order in which the handlers were constructed above. Each item carries its own
      // popup ActionID.
      addPopupMenuItem(access,  AGuiActionType.BRD_NEW_VOCABULARY,  handler,  event,  ABRDesignerPopupMenuID.NEW_VOCABULARY_ID);
      addPopupMenuItem(access,  AGuiActionType.BRD_NEW_RULESHEET,  newRulesheetHandler,  event,  ABRDesignerPopupMenuID.NEW_RULESHEET_ID);
      addPopupMenuItem(access,  AGuiActionType.BRD_NEW_RULETEST,  newRuletestHandler,  event,  ABRDesignerPopupMenuID.NEW_RULETEST_ID);
      addPopupMenuItem(access,  AGuiActionType.BRD_NEW_RULEFLOW,  newRuleflowHandler,  event,  ABRDesignerPopupMenuID.NEW_RULEFLOW_ID);
    }
    if (isAllowedComponent(event, ALLOWED_COMPONENTS_FOR_INSERT))
    {
      // The insert action reuses the shared mInsertIntoVocabularyHandler, the same object behind
      // the menu-bar insert entry.
      addPopupMenuItem(access,  AGuiActionType.BRD_INSERT_INTO_VOCABULARY,  mInsertIntoVocabularyHandler,  event,  ABRDesignerPopupMenuID.ADD_TO_VOCABULARY_ID);
    }
  }

  /**
   * Creates a menu-style action from the type with the stored locale and adds it to the bar. No
   * state is set here, so the action keeps whatever state createMenuAction gives it.
   */
  private void addMenuItem(IGuiBarAccess access, AGuiActionType type, ABRDesignerHandler handler)
  {
    access.addGuiAction(null, type.createMenuAction(handler, mLocale));
  }

  /**
   * Builds a check-box menu item by hand instead of going through AGuiActionType.createMenuAction.
   * The label comes from ACommonBundle, looked up under the action type's key plus ".MNI" and
   * using the container's interface locale rather than mLocale. The handler receives the
   * underlying menu item, and the action takes the type's menu action configuration.
   */
  private void addRulesheetCheckBoxMenuItem(IGuiBarAccess access, AGuiActionType type, ABRDRulesheetMenuItemHandler handler)
  {
    ICheckBoxMenuItem item = AGuiFramework.createCheckBoxMenuItem();
    item.setText(ACommonBundle.getBundle(mComponent.getContainer().getLocaleController().getInterfaceLocale()).getString(type.getKey() + ".MNI"));
    // The handler keeps the raw menu item, so the same item object is reachable both from the
    // handler and from the action built next.
    handler.setMenuItem(item.getMenuItem());
    AGuiAction action = new AGuiAction(item.getMenuItem(), type.getMenuActionConfig());
    action.setHandler(handler);
    access.addGuiAction(null, action);
  }


  /**
   * Same as the three-argument addMenuItem, except that the ActionID is passed through to
   * createMenuAction.
   */
  private void addMenuItem(IGuiBarAccess access, AGuiActionType type, ABRDesignerHandler handler, ActionID id)
  {
    access.addGuiAction(null, type.createMenuAction(handler, mLocale, id));
  }

  /**
   * Delegates with a null ActionID. The four-argument version passes that null straight to
   * setActionID without checking it.
   */
  private void addToolbarItem(IGuiBarAccess access, AGuiActionType type, ABRDesignerHandler handler)
  {
    addToolbarItem(access, type, handler, null);
  }

  /**
   * Unlike addPopupMenuItem, this always calls setActionID, even with null.
   */
  private void addToolbarItem(IGuiBarAccess access, AGuiActionType type, ABRDesignerHandler handler, ActionID id)
  {
    AGuiAction action = type.createToolBarAction(handler, mLocale);
    action.setActionID(id);
    access.addGuiAction(null, action);
  }

  /**
   * The action state is fixed at the time the popup is built, from handler.getState(event). The
   * ActionID is set only when id is non-null, so the three-argument callers leave the ID that
   * createPopupMenuAction gives.
   */
  private void addPopupMenuItem(IPopupAccess access, AGuiActionType type, ABRDesignerHandler handler, IClientEvent event, ActionID id)
  {
    AGuiAction action = type.createPopupMenuAction(handler, mLocale);
    action.setState(handler.getState(event));
    if (id != null)
    {
      action.setActionID(id);
    }
    access.addPopupAction(null, action);
  }

  /**
   * Shorthand for a popup item without an ActionID.
   */
  private void addPopupMenuItem(IPopupAccess access, AGuiActionType type, ABRDesignerHandler handler, IClientEvent event)
  {
    addPopupMenuItem(access, type, handler, event, null);
  }

  /**
   * Menu entries for creating, inserting, saving, editing, refreshing and closing tabs, followed
   * by toolbar entries for save, cut, copy, paste, delete and refresh. The toolbar entries share
   * the same handler objects as the menu entries. The close-tab menu entry alone carries the
   * main-menu ActionID MATRIX_FILE_CLOSE_ID.
   */
  private void addCommonMenuAndToolbarItems(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess)
  {
    addMenuItem(menuAccess, AGuiActionType.BRD_NEW_VOCABULARY, mNewVocabularyHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_NEW_RULESHEET, mNewRulesheetHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_NEW_RULETEST, mNewRuletestHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_NEW_RULEFLOW, mNewRuleflowHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_INSERT_INTO_VOCABULARY, mInsertIntoVocabularyHandler);
    addMenuItem(menuAccess, AGuiActionType.SAVE, mSaveHandler);
    addMenuItem(menuAccess, AGuiActionType.CUT, mCutHandler);
    addMenuItem(menuAccess, AGuiActionType.COPY, mCopyHandler);
    addMenuItem(menuAccess, AGuiActionType.PASTE, mPasteHandler);
    addMenuItem(menuAccess, AGuiActionType.DELETE, mDeleteHandler);
    addMenuItem(menuAccess, AGuiActionType.REFRESH, mRefreshHandler);
    addMenuItem(menuAccess, AGuiActionType.CLOSE_TAB, mCloseHandler, AMainMenuID.MATRIX_FILE_CLOSE_ID);
    addMenuItem(menuAccess, AGuiActionType.CLOSE_ALL_TABS, mCloseAllHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.SAVE, mSaveHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.CUT, mCutHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.COPY, mCopyHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.PASTE, mPasteHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.DELETE, mDeleteHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.REFRESH, mRefreshHandler);
  }

  /**
   * Adds vocabulary commands to the menu bar only; toolBarAccess is received but not used.
   */
  private void addVocabularyMenuAndToolbarItems(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess)
  {
    addMenuItem(menuAccess, AGuiActionType.BRD_VOCABULARY_SHOW_INHERITED, mVocabularyShowInheritedHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_VOCABULARY_HIDE_INHERITED, mVocabularyHideInheritedHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_VOCABULARY_ADD_ATTRIBUTE_TRANS, mVocabularyAddTransientAttrHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_VOCABULARY_GOTO_EXPLORER_OCC, mVocabularyGotoExplorerOccHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_VOCABULARY_GOTO_UML_OCC, mVocabularyGotoUMLOccHandler);
  }

  /**
   * Rulesheet commands. Three DELETE-type menu entries now exist across the bar: the general one
   * from the common step and the scope-entity and cell-content ones added here. Two
   * loop-processing entries are check-box items.
   */
  private void addRulesheetMenuAndToolbarItems(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess)
  {
    addMenuItem(menuAccess, AGuiActionType.DELETE, mRulesheetDeleteScopeEntity);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_PRECONDITIONS, mRulesheetPreconditionsHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_MINIMUM_FILTER, mRulesheetMinimumFilterHandler);
    // The cast requires that the handler created in initHandlers for this field is an
    // ABRDRulesheetMenuItemHandler. Replacing that class with one outside that hierarchy would
    // throw ClassCastException when createGuiBarAccess runs.
    addRulesheetCheckBoxMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_PROC_ALL_LOOPS, (ABRDRulesheetMenuItemHandler) mRulesheetProcAllLogLoopsHandler);
    addRulesheetCheckBoxMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_PROC_MULTI_LOOPS, (ABRDRulesheetMenuItemHandler) mRulesheetProcMultiLogLoopsHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_CHECK_ANBIGUITY, mRulesheetCheckAmbiguityHandler);

    //conflicts
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_CONFLICT_FILTER_ON, mRulesheetConflictFilterOnHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_CONFLICT_FILTER_OFF, mRulesheetConflictFilterOffHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_PREV_CONFLICT, mRulesheetPrevConflictHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_NEXT_CONFLICT, mRulesheetNextConflictHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_FIRST_CONFLICT, mRulesheetFirstConflictHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_LAST_CONFLICT, mRulesheetLastConflictHandler);

    //logical loops and completeness
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_CHECK_COMPLETE, mRulesheetCheckCompleteHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_CHECK_LOOPS, mRulesheetCheckLogLoopsHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_CLEAR_RESULTS, mRulesheetClearResultsHandler);

    //rule adjusting
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_EXPAND_RULES, mRulesheetExpandRulesHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_COLLAPSE_RULES, mRulesheetCollapseRulesHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_COMPRESS_RULES, mRulesheetCompressRulesHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_RENUM_RULES, mRulesheetRenumberRulesHandler);

    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_ADD_ROW, mRulesheetAddToEndTableRow);
    addMenuItem(menuAccess, AGuiActionType.DELETE, mRulesheetDeleteCell);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_REMOVE_ROW, mRulesheetRemoveTableRow);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_INSERT_ROW, mRulesheetInsertTableRow);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_ADD_COLUMN, mRulesheetAddToEndTableColumn);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_REMOVE_COLUMN, mRulesheetRemoveTableColumn);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_INSERT_COLUMN, mRulesheetInsertTableColumn);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_ENABLE_CELL, mRulesheetEnableCells);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULESHEET_DISABLE_CELL, mRulesheetDisableCells);
    //toolbar
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_CLEAR_RESULTS, mRulesheetClearResultsHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_EXPAND_RULES, mRulesheetExpandRulesHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_COLLAPSE_RULES, mRulesheetCollapseRulesHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_COMPRESS_RULES, mRulesheetCompressRulesHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_CHECK_ANBIGUITY, mRulesheetCheckAmbiguityHandler, ABRDesignerToolBarID.CHECK_FOR_COMPLITTNES);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_FIRST_CONFLICT, mRulesheetFirstConflictHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_PREV_CONFLICT, mRulesheetPrevConflictHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_NEXT_CONFLICT, mRulesheetNextConflictHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_LAST_CONFLICT, mRulesheetLastConflictHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_CHECK_COMPLETE, mRulesheetCheckCompleteHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_CHECK_LOOPS, mRulesheetCheckLogLoopsHandler);

    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_CONFLICT_FILTER_ON, mRulesheetConflictFilterOnHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULESHEET_CONFLICT_FILTER_OFF, mRulesheetConflictFilterOffHandler);
  }

  /**
   * Ruletest commands. The add, rename and run entries on the menu carry main-menu ActionIDs. The
   * toolbar run entry reuses the menu's BRD_START_TEST_ID.
   */
  private void addRuletestMenuAndToolbarItems(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess)
  {
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_ADD_TESTSHEET, mRuletestAddTestsheetHandler, AMainMenuID.BRD_ADD_TEST_SHEET);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_REMOVE_TESTSHEET, mRuletestRemoveTestsheetHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_LINK_TO_PREVIOUS_TESTSHEET, mRuletestLinkToPreviousTestsheetHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_CHANGE_TEST_SUBJECT, mRuletestChangeTestSubjectHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_CUT_TESTSHEET, mRuletestCutTestsheetHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_COPY_TESTSHEET, mRuletestCopyTestsheetHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_PASTE_TESTSHEET, mRuletestPasteTestsheetHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_RENAME_TESTSHEET, mRuletestRenameTestsheetHandler, AMainMenuID.BRD_RENAME_TEST_SHEET);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_MOVE_FWD, mRuletestMoveFwdHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_MOVE_BACK, mRuletestMoveBackHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_MOVE_TO_BEGIN, mRuletestMoveToBeginHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_MOVE_TO_END, mRuletestMoveToEndHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_GOTO_SUBJECT, mRuletestGotoSubjectHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_SET_ID, mRuletestSetIdHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_SET_VALUE, mRuletestSetValueHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_SET_NULL, mRuletestSetNullHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_GOTO_ENTITY, mRuletestGotoEntityHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_SORT_ENTITIES, mRuletestSortEntitiesHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_PROPERTIES, mRuletestPropertiesHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_GENERATE_INPUT_TREE, mRuletestGenerateInputTreeHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_COPY_TO_EXPECTED, mRuletestCopyToExpectedHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_RUN_TEST, mRuletestRunTestHandler, AMainMenuID.BRD_START_TEST_ID);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_VALIDATE, mRuletestValidateHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULETEST_RUN_ALL_TESTS, mRuletestRunAllTestsHandler);

    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_ADD_TESTSHEET, mRuletestAddTestsheetHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_CHANGE_TEST_SUBJECT, mRuletestChangeTestSubjectHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_COPY_TO_EXPECTED, mRuletestCopyToExpectedHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_RUN_TEST, mRuletestRunTestHandler, AMainMenuID.BRD_START_TEST_ID);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_LINK_TO_PREVIOUS_TESTSHEET, mRuletestLinkToPreviousTestsheetHandler);
    //Testsheets
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_CUT_TESTSHEET, mRuletestCutTestsheetHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_COPY_TESTSHEET, mRuletestCopyTestsheetHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_PASTE_TESTSHEET, mRuletestPasteTestsheetHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_MOVE_BACK, mRuletestMoveBackHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_MOVE_FWD, mRuletestMoveFwdHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_MOVE_TO_BEGIN, mRuletestMoveToBeginHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_MOVE_TO_END, mRuletestMoveToEndHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_REMOVE_TESTSHEET, mRuletestRemoveTestsheetHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_RENAME_TESTSHEET, mRuletestRenameTestsheetHandler);
    addToolbarItem(toolBarAccess, AGuiActionType.BRD_RULETEST_VALIDATE, mRuletestValidateHandler);
  }

  /**
   * Ruleflow view items. The toolbar gets a zoom box, zoom-in, zoom-out and a grid toggle; the
   * menu gets zoom, view, selection, format and navigation entries. The zoom actions are created
   * directly instead of through addMenuItem or addToolbarItem because they are stored in fields
   * for the zoom box listener.
   */
  private void addRuleflowMenuAndToolbarBaseDesignerItems(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess)
  {

    // Each zoom command gets separate toolbar and menu action objects that share one handler. The
    // zoom box listener therefore has to update all four objects.
    mZoomInActionToolbar = AGuiActionType.ZOOM_IN.createToolBarAction(mRuleflowZoomInHandler, mLocale);
    // Overrides the Swing Action.NAME value only on the toolbar variants. The menu variants keep
    // the name given by createMenuAction.
    mZoomInActionToolbar.putValue(Action.NAME, "zoomInBRD");
    mZoomInActionMenubar = AGuiActionType.ZOOM_IN.createMenuAction(mRuleflowZoomInHandler, mLocale);
    mZoomOutActionToolbar = AGuiActionType.ZOOM_OUT.createToolBarAction(mRuleflowZoomOutHandler, mLocale);
    mZoomOutActionToolbar.putValue(Action.NAME, "zoomOutBRD");
    mZoomOutActionMenubar = AGuiActionType.ZOOM_OUT.createMenuAction(mRuleflowZoomOutHandler, mLocale);

    // The zoom box must be created after the four zoom action fields are assigned above, because
    // its listener reads them when it fires.
    toolBarAccess.addGuiAction(null, createZoombox(toolBarAccess, ((ABRDesignerRuleflowHandler) mRuleflowDesignerPartsVisibilityHandler)));
    toolBarAccess.addGuiAction(null, mZoomInActionToolbar);
    toolBarAccess.addGuiAction(null, mZoomOutActionToolbar);
    toolBarAccess.addGuiAction(null, createGridButton(((ABRDesignerRuleflowHandler) mRuleflowDesignerPartsVisibilityHandler)));

    menuAccess.addGuiAction(null, mZoomInActionMenubar);
    menuAccess.addGuiAction(null, mZoomOutActionMenubar);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_VIEW_FULLSCALE, mRuleflowFullScaleHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_VIEW_ADJUSTTOWINDOW, mRuleflowFullAdjustToWindowHandler);

    addMenuItem(menuAccess, AGuiActionType.RENAME, mRuleflowDesignerRenameHandler);
    addMenuItem(menuAccess, AGuiActionType.SELECT_SELECTALL, mRuleflowDesignerSelectAllHandler);
    addMenuItem(menuAccess, AGuiActionType.SELECT_INVERT, mRuleflowDesignerSelectInvertHandler);
    addMenuItem(menuAccess, AGuiActionType.SELECT_ALLOFTYPE, mRuleflowDesignerSelectAllOfTypeHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_SELECT_ALLOFKIND, mRuleflowDesignerSelectAllOfThisKindHandler);
    addMenuItem(menuAccess, AGuiActionType.PROPERTIES, mRuleflowPropertiesDialogHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_DISABLE, mRuleflowDesignerDisableHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_ENABLE, mRuleflowDesignerEnableHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_GO_TO_VOCABULARY, mRuleflowDesignerGoToVocabulary);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_GO_TO_RULESHEET, mRuleflowDesignerGoToRulesheet);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_FORMAT_REPRESENTATION, mRuleflowDesignerRepresentationdHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_FORMAT_GRID, mRuleflowDesignerGridHandler);
    addMenuItem(menuAccess, AGuiActionType.BRD_RULEFLOW_FORMAT_PRINTSETTINGS, mRuleflowDesignerPrintdHandler);

  }

  /**
   * Creates every stored handler for the same component. It must run before the popup arrays are
   * built and before createGuiBarAccess. The four "new" handlers receive true as a second
   * constructor argument, unlike the temporary ones made in createPopupAccess.
   */
  private void initHandlers()
  {
    mSaveHandler = new BRDesignerSaveHandler(mComponent);
    mOpenHandler = new BRDesignerOpenHandler(mComponent);
    mInsertIntoVocabularyHandler = new BRDesignerInsertIntoVocabularyHandler(mComponent);
    mNewVocabularyHandler = new BRDesignerNewVocabularyHandler(mComponent, true);
    mNewRuletestHandler = new BRDesignerNewRuletestHandler(mComponent, true);
    mNewRulesheetHandler = new BRDesignerNewRulesheetHandler(mComponent, true);
    mNewRuleflowHandler = new BRDesignerNewRuleflowHandler(mComponent, true);

    mCutHandler = new BRDesignerCutHandler(mComponent);
    mCopyHandler = new BRDesignerCopyHandler(mComponent);
    mPasteHandler = new BRDesignerPasteHandler(mComponent);
    mDeleteHandler = new BRDesignerDeleteHandler(mComponent);
    mRefreshHandler = new BRDesignerRefreshHandler(mComponent);
    mCloseHandler = new BRDesignerCloseHandler(mComponent);
    mCloseAllHandler = new BRDesignerCloseAllHandler(mComponent);

    mVocabularyShowInheritedHandler = new BRDesignerVocabularyShowInheritedHandler(mComponent);
    mVocabularyHideInheritedHandler = new BRDesignerVocabularyHideInheritedHandler(mComponent);
    mVocabularyAddTransientAttrHandler = new BRDesignerVocabularyAddTransientAttrHandler(mComponent);
    mVocabularyGotoExplorerOccHandler = new BRDesignerVocabularyGotoExplorerOccHandler(mComponent);
    mVocabularyGotoUMLOccHandler = new BRDesignerVocabularyGotoUMLOccHandler(mComponent);
    mVocabularyPropertiesHandler = new BRDesignerVocabularyPropertiesHandler(mComponent);

    mRulesheetCheckAmbiguityHandler = new BRDesignerRulesheetCheckAmbiguityHandler(mComponent);
    mRulesheetCheckCompleteHandler = new BRDesignerRulesheetCheckCompleteHandler(mComponent);
    mRulesheetCheckLogLoopsHandler = new BRDesignerRulesheetCheckLogLoopsHandler(mComponent);
    mRulesheetClearResultsHandler = new BRDesignerRulesheetClearResultsHandler(mComponent);
    mRulesheetCollapseRulesHandler = new BRDesignerRulesheetCollapseRulesHandler(mComponent);
    mRulesheetCompressRulesHandler = new BRDesignerRulesheetCompressRulesHandler(mComponent);
    mRulesheetConflictFilterOnHandler = new BRDesignerRulesheetConflictFilterOnHandler(mComponent);
    mRulesheetConflictFilterOffHandler = new BRDesignerRulesheetConflictFilterOffHandler(mComponent);

    mRulesheetExpandRulesHandler = new BRDesignerRulesheetExpandRulesHandler(mComponent);
    mRulesheetFirstConflictHandler = new BRDesignerRulesheetFirstConflictHandler(mComponent);
    mRulesheetLastConflictHandler = new BRDesignerRulesheetLastConflictHandler(mComponent);
    mRulesheetMinimumFilterHandler = new BRDesignerRulesheetMinimumFilterHandler(mComponent);

    mRulesheetNextConflictHandler = new BRDesignerRulesheetNextConflictHandler(mComponent);
    mRulesheetPreconditionsHandler = new BRDesignerRulesheetPreconditionsHandler(mComponent);
    mRulesheetPrevConflictHandler = new BRDesignerRulesheetPrevConflictHandler(mComponent);
    // These two handlers are later cast to ABRDRulesheetMenuItemHandler in
    // addRulesheetMenuAndToolbarItems, so the classes created here must belong to that hierarchy.
    mRulesheetProcAllLogLoopsHandler = new BRDesignerRulesheetProcAllLogLoopsHandler(mComponent);
    mRulesheetProcMultiLogLoopsHandler = new BRDesignerRulesheetProcMultiLogLoopsHandler(mComponent);
    mRulesheetRenumberRulesHandler = new BRDesignerRulesheetRenumberRulesHandler(mComponent);

    mRulesheetDeleteScopeEntity = new BRDesignerRulesheetDeleteScopeEntityHandler(mComponent);
    mRulesheetRemoveTableRow = new BRDesignerRulesheetRemoveTableRowHandler(mComponent);
    mRulesheetAddToEndTableRow = new BRDesignerRulesheetAddRowsToEndHandler(mComponent);
    mRulesheetInsertTableRow = new BRDesignerRulesheetInsertTableRowHandler(mComponent);

    mRulesheetRemoveTableColumn = new BRDesignerRulesheetRemoveTableColumnHandler(mComponent);
    mRulesheetAddToEndTableColumn = new BRDesignerRulesheetAddColumnsToEndHandler(mComponent);
    mRulesheetInsertTableColumn = new BRDesignerRulesheetInsertTableColumnHandler(mComponent);

    // Bound under AGuiActionType.DELETE in the rulesheet popup and on the menu bar, in place of
    // the general mDeleteHandler.
    mRulesheetDeleteCell = new BRDesignerRulesheetDeleteTableContentHandler(mComponent);

    mRulesheetEnableCells = new BRDRulesheetEnableCellsHandler(mComponent);
    mRulesheetDisableCells = new BRDRulesheetDisableCellsHandler(mComponent);

    mRulesheetRenameCell = new BRDRenameHandler(mComponent);
    mRulesheetScopeAlias = new BRDRenameScopeAliasHandler(mComponent);


    mRuletestAddTestsheetHandler = new BRDesignerRuletestAddTestsheetHandler(mComponent);
    mRuletestRemoveTestsheetHandler = new BRDesignerRuletestRemoveTestsheetHandler(mComponent);
    mRuletestLinkToPreviousTestsheetHandler = new BRDesignerRuletestLinkToPreviousTestsheetHandler(mComponent);
    mRuletestChangeTestSubjectHandler = new BRDesignerRuletestChangeTestSubjectHandler(mComponent);
    mRuletestCutTestsheetHandler = new BRDesignerRuletestCutTestsheetHandler(mComponent);
    mRuletestCopyTestsheetHandler = new BRDesignerRuletestCopyTestsheetHandler(mComponent);
    mRuletestPasteTestsheetHandler = new BRDesignerRuletestPasteTestsheetHandler(mComponent);
    mRuletestRenameTestsheetHandler = new BRDesignerRuletestRenameTestsheetHandler(mComponent);
    mRuletestMoveFwdHandler = new BRDesignerRuletestMoveFwdHandler(mComponent);
    mRuletestMoveBackHandler = new BRDesignerRuletestMoveBackHandler(mComponent);
    mRuletestMoveToBeginHandler = new BRDesignerRuletestMoveToBeginHandler(mComponent);
    mRuletestMoveToEndHandler = new BRDesignerRuletestMoveToEndHandler(mComponent);
    mRuletestGotoSubjectHandler = new BRDesignerRuletestGotoSubjectHandler(mComponent);
    mRuletestSetIdHandler = new BRDesignerRuletestSetIdHandler(mComponent);
    mRuletestSetValueHandler = new BRDesignerRuletestSetValueHandler(mComponent);
    mRuletestSetNullHandler = new BRDesignerRuletestSetNullHandler(mComponent);
    mRuletestGotoEntityHandler = new BRDesignerRuletestGotoEntityHandler(mComponent);
    mRuletestSortEntitiesHandler = new BRDesignerRuletestSortEntitiesHandler(mComponent);
    mRuletestPropertiesHandler = new BRDesignerRuletestPropertiesHandler(mComponent);
    mRuletestGenerateInputTreeHandler = new BRDesignerRuletestGenerateInputTreeHandler(mComponent);
    mRuletestCopyToExpectedHandler = new BRDesignerRuletestCopyToExpectedHandler(mComponent);
    mRuletestRunTestHandler = new BRDesignerRuletestRunTestHandler(mComponent);
    mRuletestValidateHandler = new BRDesignerRuletestValidateHandler(mComponent);
    mRuletestRunAllTestsHandler = new BRDesignerRuletestRunAllTestsHandler(mComponent);

    mRuleflowZoomInHandler = new BRDesignerRuleflowZoomInHandler(mComponent);
    mRuleflowZoomOutHandler = new BRDesignerRuleflowZoomOutHandler(mComponent);
    // This handler is never tied to a command entry; the zoom box and the grid button are
    // registered with it.
    mRuleflowDesignerPartsVisibilityHandler = new BRDesignerRuleflowCommonDesignerPartsVisibilityHandler(mComponent);
    mRuleflowFullScaleHandler = new BRDesignerRuleflowZoomFullScaleViewHandler(mComponent);
    mRuleflowFullAdjustToWindowHandler = new BRDesignerRuleflowZoomAdjustToWindowHandler(mComponent);
    mRuleflowPropertiesDialogHandler = new BRDesignerRuleflowPropertiesHandler(mComponent);
    mRuleflowDesignerRenameHandler = new BRdesignerRuleflowRenamePresentationHandler(mComponent);
    mRuleflowDesignerSelectAllHandler = new BRdesignerRuleflowSelectAllHandler(mComponent);
    mRuleflowDesignerSelectInvertHandler = new BRdesignerRuleflowSelectInvertHandler(mComponent);
    mRuleflowDesignerSelectAllOfTypeHandler = new BRdesignerRuleflowSelectAllOfTypeHandler(mComponent);
    mRuleflowDesignerSelectAllOfThisKindHandler = new BRDesignerRuleflowSelectAllOfThisKindHandler(mComponent);
    mRuleflowDesignerDisableHandler = new BRdesignerRuleflowDesignerDisableHandler(mComponent);
    mRuleflowDesignerEnableHandler = new BRDesignerRuleflowDesignerEnableHandler(mComponent);

    mRuleflowDesignerGoToVocabulary = new BRDesignerRuleflowDesignerGoToVocabularyHandler(mComponent);
    mRuleflowDesignerGoToRulesheet = new BRDesignerRuleflowDesignerGoToRulesheetHandler(mComponent);

    mRuleflowDesignerGridHandler = new BRDesignerRuleflowGridHandler(mComponent);
    mRuleflowDesignerRepresentationdHandler = new BRDesignerRuleflowRepresentationHandler(mComponent);
    mRuleflowDesignerPrintdHandler = new BRDesignerRuleflowPrintHandler(mComponent);
  }

  private void createTabsPopupMenuActions()
  {
    // Gives the tab popup two actions, close and close-all, sharing their handlers with the
    // menu-bar entries.
    mTabsPopupMenuActions = new AGuiAction[] {AGuiActionType.CLOSE_TAB.createPopupMenuAction(mCloseHandler, mLocale), AGuiActionType.CLOSE_ALL_TABS.createPopupMenuAction(mCloseAllHandler, mLocale)};
  }

  private void createVocabularyPopupMenuActions()
  {
    // The vocabulary tree popup has null entries between groups of actions, so code that reads
    // this array must cope with null elements. Delete uses the shared general mDeleteHandler, and
    // only the transient-attribute item carries a popup ActionID.
    mVocabularyTreePopupMenuActions = new AGuiAction[] {AGuiActionType.BRD_VOCABULARY_SHOW_INHERITED.createPopupMenuAction(mVocabularyShowInheritedHandler, mLocale), AGuiActionType.BRD_VOCABULARY_HIDE_INHERITED.createPopupMenuAction(mVocabularyHideInheritedHandler, mLocale), AGuiActionType.BRD_VOCABULARY_ADD_ATTRIBUTE_TRANS.createPopupMenuAction(mVocabularyAddTransientAttrHandler, mLocale, ABRDesignerPopupMenuID.TRANSIENT_ATTRIBUTE), null, AGuiActionType.DELETE.createPopupMenuAction(mDeleteHandler, mLocale), null, AGuiActionType.PROPERTIES.createPopupMenuAction(mVocabularyPropertiesHandler, mLocale),null, AGuiActionType.BRD_VOCABULARY_GOTO_EXPLORER_OCC.createPopupMenuAction(mVocabularyGotoExplorerOccHandler, mLocale), AGuiActionType.BRD_VOCABULARY_GOTO_UML_OCC.createPopupMenuAction(mVocabularyGotoUMLOccHandler, mLocale)};
    // The data-types popup offers only delete and properties, split by a null entry.
    mVocabularyDatatypesPopupMenuActions = new AGuiAction[] {AGuiActionType.DELETE.createPopupMenuAction(mDeleteHandler, mLocale), null, AGuiActionType.PROPERTIES.createPopupMenuAction(mVocabularyPropertiesHandler, mLocale)};
  }

  private void createRulesheetPopupMenuActions()
  {
    // The rulesheet popup has no null entries. Delete is bound to the table-content handler, and
    // the scope-entity delete uses its own action type. Only add-column and preconditions carry
    // popup ActionIDs.
    mRulesheetPopupMenuActions = new AGuiAction[] {AGuiActionType.CUT.createPopupMenuAction(mCutHandler, mLocale), AGuiActionType.COPY.createPopupMenuAction(mCopyHandler, mLocale), AGuiActionType.PASTE.createPopupMenuAction(mPasteHandler, mLocale), AGuiActionType.BRD_RULESHEET_DELETE_SCOPE_ENTITY.createPopupMenuAction(mRulesheetDeleteScopeEntity, mLocale), AGuiActionType.DELETE.createPopupMenuAction(mRulesheetDeleteCell, mLocale), AGuiActionType.RENAME.createPopupMenuAction(mRulesheetRenameCell, mLocale), AGuiActionType.BRD_RULESHEET_RENAME_ALIAS_SCOPE_ENTITY.createPopupMenuAction(mRulesheetScopeAlias,mLocale)  , AGuiActionType.BRD_RULESHEET_DISABLE_CELL.createPopupMenuAction(mRulesheetDisableCells, mLocale), AGuiActionType.BRD_RULESHEET_ENABLE_CELL.createPopupMenuAction(mRulesheetEnableCells, mLocale), AGuiActionType.BRD_RULESHEET_REMOVE_ROW.createPopupMenuAction(mRulesheetRemoveTableRow, mLocale), AGuiActionType.BRD_RULESHEET_INSERT_ROW.createPopupMenuAction(mRulesheetInsertTableRow, mLocale), AGuiActionType.BRD_RULESHEET_ADD_ROW.createPopupMenuAction(mRulesheetAddToEndTableRow, mLocale), AGuiActionType.BRD_RULESHEET_REMOVE_COLUMN.createPopupMenuAction(mRulesheetRemoveTableColumn, mLocale), AGuiActionType.BRD_RULESHEET_INSERT_COLUMN.createPopupMenuAction(mRulesheetInsertTableColumn, mLocale), AGuiActionType.BRD_RULESHEET_ADD_COLUMN.createPopupMenuAction(mRulesheetAddToEndTableColumn, mLocale, ABRDesignerPopupMenuID.ADD_COLUMN_ID), AGuiActionType.BRD_RULESHEET_PRECONDITIONS.createPopupMenuAction(mRulesheetPreconditionsHandler, mLocale, ABRDesignerPopupMenuID.PRECONDITIONS), AGuiActionType.BRD_RULESHEET_MINIMUM_FILTER.createPopupMenuAction(mRulesheetMinimumFilterHandler, mLocale)};
    // Same entries and layout as the ruletest vocabulary tree popup built in
    // createRuletestPopupMenuActions, but made as separate action objects that share the same
    // handlers.
    mRulesheetVocabularyTreePopupMenuActions = new AGuiAction[] {AGuiActionType.BRD_VOCABULARY_SHOW_INHERITED.createPopupMenuAction(mVocabularyShowInheritedHandler, mLocale), AGuiActionType.BRD_VOCABULARY_HIDE_INHERITED.createPopupMenuAction(mVocabularyHideInheritedHandler, mLocale), null, AGuiActionType.PROPERTIES.createPopupMenuAction(mVocabularyPropertiesHandler, mLocale),null,AGuiActionType.BRD_VOCABULARY_GOTO_EXPLORER_OCC.createPopupMenuAction(mVocabularyGotoExplorerOccHandler, mLocale), AGuiActionType.BRD_VOCABULARY_GOTO_UML_OCC.createPopupMenuAction(mVocabularyGotoUMLOccHandler, mLocale) };
  }

      private void createRuletestPopupMenuActions()
      {
    // The test tree popup reuses the general delete, cut, copy and paste handlers, with null
    // entries separating the editing, value-setting, navigation and properties groups.
    mRuletestTestTreePopupMenuActions = new AGuiAction[] {AGuiActionType.DELETE.createPopupMenuAction(mDeleteHandler, mLocale), null, AGuiActionType.CUT.createPopupMenuAction(mCutHandler, mLocale), AGuiActionType.COPY.createPopupMenuAction(mCopyHandler, mLocale), AGuiActionType.PASTE.createPopupMenuAction(mPasteHandler, mLocale), null, AGuiActionType.BRD_RULETEST_SET_NULL.createPopupMenuAction(mRuletestSetNullHandler, mLocale), AGuiActionType.BRD_RULETEST_SET_ID.createPopupMenuAction(mRuletestSetIdHandler, mLocale), AGuiActionType.BRD_RULETEST_SET_VALUE.createPopupMenuAction(mRuletestSetValueHandler, mLocale), null, AGuiActionType.BRD_RULETEST_GOTO_ENTITY.createPopupMenuAction(mRuletestGotoEntityHandler, mLocale), AGuiActionType.BRD_RULETEST_SORT_ENTITIES.createPopupMenuAction(mRuletestSortEntitiesHandler, mLocale), null, AGuiActionType.BRD_RULETEST_PROPERTIES.createPopupMenuAction(mRuletestPropertiesHandler, mLocale)};
    mRuletestVocabularyTreePopupMenuActions = new AGuiAction[] {AGuiActionType.BRD_VOCABULARY_SHOW_INHERITED.createPopupMenuAction(mVocabularyShowInheritedHandler, mLocale), AGuiActionType.BRD_VOCABULARY_HIDE_INHERITED.createPopupMenuAction(mVocabularyHideInheritedHandler, mLocale), null, AGuiActionType.PROPERTIES.createPopupMenuAction(mVocabularyPropertiesHandler, mLocale),null,AGuiActionType.BRD_VOCABULARY_GOTO_EXPLORER_OCC.createPopupMenuAction(mVocabularyGotoExplorerOccHandler, mLocale), AGuiActionType.BRD_VOCABULARY_GOTO_UML_OCC.createPopupMenuAction(mVocabularyGotoUMLOccHandler, mLocale)};
    // The testsheet tab popup uses the testsheet-specific cut, copy and paste handlers rather than
    // the general ones, followed by add, remove, rename, the four move commands and input-tree
    // generation.
    mTestsheetTabsPopupMenuActions = new AGuiAction[] {AGuiActionType.BRD_RULETEST_CUT_TESTSHEET.createPopupMenuAction(mRuletestCutTestsheetHandler, mLocale), AGuiActionType.BRD_RULETEST_COPY_TESTSHEET.createPopupMenuAction(mRuletestCopyTestsheetHandler, mLocale),
      AGuiActionType.BRD_RULETEST_PASTE_TESTSHEET.createPopupMenuAction(mRuletestPasteTestsheetHandler, mLocale), null, AGuiActionType.BRD_RULETEST_ADD_TESTSHEET.createPopupMenuAction(mRuletestAddTestsheetHandler, mLocale), AGuiActionType.BRD_RULETEST_REMOVE_TESTSHEET.createPopupMenuAction(mRuletestRemoveTestsheetHandler, mLocale),
      AGuiActionType.BRD_RULETEST_RENAME_TESTSHEET.createPopupMenuAction(mRuletestRenameTestsheetHandler, mLocale), null, AGuiActionType.BRD_RULETEST_MOVE_TO_BEGIN.createPopupMenuAction(mRuletestMoveToBeginHandler, mLocale), AGuiActionType.BRD_RULETEST_MOVE_BACK.createPopupMenuAction(mRuletestMoveBackHandler, mLocale), AGuiActionType.BRD_RULETEST_MOVE_FWD.createPopupMenuAction(mRuletestMoveFwdHandler, mLocale), AGuiActionType.BRD_RULETEST_MOVE_TO_END.createPopupMenuAction(mRuletestMoveToEndHandler, mLocale), null, AGuiActionType.BRD_RULETEST_GENERATE_INPUT_TREE.createPopupMenuAction(mRuletestGenerateInputTreeHandler, mLocale)};
  }

  private void createRuleflowPopupMenuActions()
  {
    // The ruleflow popup has no null entries. Properties is the only item with an ActionID, and
    // that ID comes from the info component's popup IDs.
    this.mRuleflowPopupMenuAction = new AGuiAction[] {AGuiActionType.SAVE.createPopupMenuAction(mSaveHandler, mLocale), AGuiActionType.CUT.createPopupMenuAction(mCutHandler, mLocale), AGuiActionType.COPY.createPopupMenuAction(mCopyHandler, mLocale), AGuiActionType.PASTE.createPopupMenuAction(mPasteHandler, mLocale), AGuiActionType.DELETE.createPopupMenuAction(mDeleteHandler, mLocale), AGuiActionType.RENAME.createPopupMenuAction(mRuleflowDesignerRenameHandler, mLocale), AGuiActionType.BRD_RULEFLOW_DISABLE.createPopupMenuAction(mRuleflowDesignerDisableHandler, mLocale), AGuiActionType.BRD_RULEFLOW_ENABLE.createPopupMenuAction(mRuleflowDesignerEnableHandler, mLocale), AGuiActionType.SELECT_SELECTALL.createPopupMenuAction(mRuleflowDesignerSelectAllHandler, mLocale), AGuiActionType.SELECT_INVERT.createPopupMenuAction(mRuleflowDesignerSelectInvertHandler, mLocale), AGuiActionType.SELECT_ALLOFTYPE.createPopupMenuAction(mRuleflowDesignerSelectAllOfTypeHandler, mLocale), AGuiActionType.BRD_RULEFLOW_SELECT_ALLOFKIND.createPopupMenuAction(mRuleflowDesignerSelectAllOfThisKindHandler, mLocale), AGuiActionType.PROPERTIES.createPopupMenuAction(mRuleflowPropertiesDialogHandler, mLocale, AInfoPopupMenuID.POPUP_PROPERTIES_ID), AGuiActionType.BRD_RULEFLOW_GO_TO_VOCABULARY.createPopupMenuAction(mRuleflowDesignerGoToVocabulary, mLocale), AGuiActionType.BRD_RULEFLOW_GO_TO_RULESHEET.createPopupMenuAction(mRuleflowDesignerGoToRulesheet, mLocale), AGuiActionType.BRD_RULEFLOW_FORMAT_REPRESENTATION.createPopupMenuAction(mRuleflowDesignerRepresentationdHandler, mLocale), AGuiActionType.BRD_RULEFLOW_FORMAT_GRID.createPopupMenuAction(mRuleflowDesignerGridHandler, mLocale), AGuiActionType.BRD_RULEFLOW_FORMAT_PRINTSETTINGS.createPopupMenuAction(mRuleflowDesignerPrintdHandler, mLocale)};
  }

  /**
   * Gives the zoom box access that always resolves the ruleflow selected at the time of the call.
   * When no ruleflow tab is selected, the access returns null instead of a designer component. No
   * action name is passed.
   */
  private AGuiAction createZoombox(IGuiBarAccess access, ABRDesignerRuleflowHandler handler)
  {
    return createZoombox(access, new IDesignerComponentAccess()
    {
      public DesignerComponent getDesignerComponent()
      {
        BRDesignerRuleflow selectedRuleflow = mComponent.getTabbedPane().getSelectedRuleflow();
        return selectedRuleflow == null ? null : selectedRuleflow.getView().getDesignerComponent();
      }
    }, null, handler);
  }

  /**
   * Places the zoom box in the ZOOM_IN toolbar section and registers it with the given handler,
   * which is also set as the action's handler. After any action event from the box, the listener
   * re-reads the zoom-in and zoom-out states and applies them to both the toolbar and the menu
   * variants.
   */
  private AGuiAction createZoombox(IGuiBarAccess access, IDesignerComponentAccess componentAccess, String actionName, ABRDesignerRuleflowHandler handler)
  {
    int toolBarSection = AGuiActionType.ZOOM_IN.getToolBarSection();
    final ZoomBox box = new ZoomBox(componentAccess, BaseDesignerResourceBundle.getBundle(mLocale));
    // Assigns a fixed component name, taken as the literal text shown, to the box.
    box.setName("ToolBarButtonID.TB_ZOOMBOX_ID.toString()");
    box.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        // The states are queried with a null event, since this refresh is not tied to any client
        // event. The menu-bar zoom entries therefore follow zoom changes made through the box as
        // well.
        mZoomInActionToolbar.setState(mRuleflowZoomInHandler.getState(null));
        mZoomInActionMenubar.setState(mRuleflowZoomInHandler.getState(null));
        mZoomOutActionToolbar.setState(mRuleflowZoomOutHandler.getState(null));
        mZoomOutActionMenubar.setState(mRuleflowZoomOutHandler.getState(null));
      }
    });
    // actionName comes in as null from the two-argument createZoombox.
    AGuiAction action = new AGuiAction(box, actionName);
    action.setGuiSection(toolBarSection);
    handler.registerItem(box);
    action.setHandler(handler);
    return action;
  }

  /**
   * Builds the grid toggle. On each click it turns the selected ruleflow's grid layer on or off to
   * match the button, replaces the flow diagram's grid annotation with the matching "true" or
   * "false", and redraws. When no ruleflow is selected the click changes nothing except the
   * button's own selected state.
   */
  private AGuiAction createGridButton(ABRDesignerRuleflowHandler handler)
  {
    Icon icon = AIconType.GRID.getIcon();

    final AToggleToolBarButton gridButton = new AToggleToolBarButton(icon);

    gridButton.setName("ToolBarButtonID.TB_GRID_BUTTON_ID.toString()");
    gridButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        if (null != getSelectedRuleflow())
        {
          // the grid state is kept as an annotation on the flow diagram
          if (gridButton.isSelected())
          {
            getDesignerPane().getGridLayerHandler().setActive(true);
            // The old annotation is deleted before the new one is added, so the flow diagram keeps
            // a single value for this key instead of gaining a second one on each toggle.
            getDiagramModelAPI().deleteAnnotation(getDiagramModelAPI().findFlowDiagram(), "ruleflow-designer-gridavailable");
            getDiagramModelAPI().addAnnotation(getDiagramModelAPI().findFlowDiagram(), "ruleflow-designer-gridavailable", String.valueOf(true));
          }
          else
          {
            getDesignerPane().getGridLayerHandler().setActive(false);
            getDiagramModelAPI().deleteAnnotation(getDiagramModelAPI().findFlowDiagram(), "ruleflow-designer-gridavailable");
            getDiagramModelAPI().addAnnotation(getDiagramModelAPI().findFlowDiagram(), "ruleflow-designer-gridavailable", String.valueOf(false));
          }
          // Redraws the pane so the grid layer change shows at once.
          getDesignerPane().redraw();
        }
      }

      // No null check is made here; it depends on the caller having confirmed a selected ruleflow,
      // as actionPerformed does.
      private DesignerPane getDesignerPane()
      {
        return getSelectedRuleflow().getView().getDesignerComponent().getDesignerPane();
      }
    });
    // AGridAction supplies the grid operation and a name from the resource bundle.
    AGuiAction action = new AGridAction(gridButton);
    // Places the button in the section right after zoom-out; if ZOOM_OUT's toolbar section were 4,
    // the grid button would go in section 5.
    action.setGuiSection(AGuiActionType.ZOOM_OUT.getToolBarSection() + 1);
    // Starts active regardless of whether any ruleflow tab is open.
    action.setState(AGuiActionState.ACTIVE);
    // Registered with the same parts-visibility handler as the zoom box, which is also set as the
    // action's handler.
    handler.registerItem(gridButton);
    action.setHandler(handler);

    return action;
  }

  /**
   * Evaluated fresh on every call, so each use follows the tab that is selected at that moment.
   */
  private BRDesignerRuleflow getSelectedRuleflow()
  {
    return mComponent.getTabbedPane().getSelectedRuleflow();
  }

  private IRuleflowDiagramModelAPI getDiagramModelAPI()
  {
    // Returns null when no ruleflow is selected. Otherwise it calls getSelectedRuleflow a second
    // time to reach the secondary asset model API.
    return null == getSelectedRuleflow() ? null: getSelectedRuleflow().getSecondaryAssetModelAPI();
  }



  /**
   * An inner class because its constructor needs the enclosing instance's component to reach the
   * resource bundle.
   */
  private class AGridAction extends AGuiAction
  {
    public AGridAction(AToggleToolBarButton gridButton)
    {
      // Passes a string looked up under the grid tooltip key from the component's resource bundle
      // as the second constructor argument, the same slot createZoombox fills with its actionName.
      super(gridButton, BRDesignerGuiAccessHandler.this.mComponent.getResourceBundle().getString("BRDESIGNER.Toolbar.Ruleflow.Grid.TTP") );
    }

    /**
     * Reports TOGGLE_GRID instead of the operation AGuiAction would otherwise return.
     */
    @Override
    public AGuiActionOperation getGuiActionOperation()
    {
      return AGuiActionOperation.TOGGLE_GRID;
    }
  }
}
