/*
 * Builds the business rules designer's menu bar entries, toolbar entries and context popup menus,
 * and binds each one to a handler object that acts on one shared designer component. The
 * constructor creates every handler once, then builds fixed popup action arrays from those
 * handlers; the getters hand these arrays out. createGuiBarAccess adds the ruleflow, common,
 * vocabulary, rulesheet and ruletest bar items, in that order. createPopupAccess builds a popup
 * for each incoming event and filters some items by the event's source component id. The ruleflow
 * toolbar adds a zoom box and a grid toggle button; the zoom box keeps four zoom action fields in
 * step, and the grid button writes the grid setting into the selected ruleflow's diagram.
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
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerCopyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerCutHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerDeleteHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerPasteHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerRefreshHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.BRDesignerUndoHandler;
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
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetLocalizeHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetNextConflictHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetPrevConflictHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetProcAllLogLoopsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetProcIterativelyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetProcMultiLogLoopsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.BRDesignerRulesheetRenumberRulesHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDRenameHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetAddColumnsToEndHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetAddRowsToEndHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetDeleteTableContentHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetEnableDisableTableCellsHandler;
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
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.vocabulary.BRDesignerVocabularyAddTransientAttrHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.gui.AToggleToolBarButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Implements IGuiAccessHandler by keeping one handler instance per command and reusing it for
 * every menu, toolbar and popup action of that command, so all entries for one command share the
 * same handler object.
 */
public class BRDesignerGuiAccessHandler implements IGuiAccessHandler {

	/**
	 * Source component ids for which createPopupAccess offers the four "new" items.
	 * isAllowedComponent checks them in order, so order and duplicates do not change the result.
	 */
	private static final int[] ALLOWED_COMPONENTS_FOR_NEW = {202, 204, 203};
	
	/**
	 * Source component ids for which createPopupAccess offers the insert-into-vocabulary item. It
	 * holds the three ids of ALLOWED_COMPONENTS_FOR_NEW plus four more, so events from those three
	 * get both groups, and events from the other four get only the insert item besides Open.
	 */
	private static final int[] ALLOWED_COMPONENTS_FOR_INSERT = {202, 204, 203, 16, 68, 69, 1};
	
	/**
	 * The component that every handler is constructed with; it also supplies the tabbed pane that
	 * gives the selected ruleflow and the resource bundle used for the grid tooltip.
	 */
	private BRDesignerComponent mComponent;
	/**
	 * Read once in the constructor and never refreshed, so every action built later uses the
	 * locale the component reported at construction time.
	 */
	private Locale mLocale;
	
	// handler
	private AGuiAction mZoomInActionToolbar;
	/**
	 * These four zoom actions stay null until addRuleflowMenuAndToolbarBaseDesignerItems runs.
	 * They are kept in fields, unlike other bar actions, because the zoom box listener reads all
	 * four when it fires and resets their states.
	 */
	private AGuiAction mZoomInActionMenubar;
	private AGuiAction mZoomOutActionToolbar;
	private AGuiAction mZoomOutActionMenubar;
	/**
	 * Explorer-level handlers. The open handler is used only in createPopupAccess. The four New
	 * handlers held here are built with an extra true argument and serve the menu bar, while
	 * createPopupAccess builds fresh New handlers without that argument on each call.
	 */
	private ABRDesignerExplorerHandler mSaveHandler;
	private ABRDesignerExplorerHandler mOpenHandler;
	private ABRDesignerExplorerHandler mInsertIntoVocabularyHandler;
	private ABRDesignerExplorerHandler mNewVocabularyHandler;
	private ABRDesignerExplorerHandler mNewRuletestHandler;
	private ABRDesignerExplorerHandler mNewRulesheetHandler;
	private ABRDesignerExplorerHandler mNewRuleflowHandler;
	/**
	 * Shared edit handlers. The same instances drive the common menu and toolbar entries and the
	 * cut, copy, paste and delete entries in several popup arrays.
	 */
	private ABRDesignerHandler mCutHandler;
	private ABRDesignerHandler mCopyHandler;
	private ABRDesignerHandler mPasteHandler;
	private ABRDesignerHandler mDeleteHandler;
	private ABRDesignerHandler mUndoHandler;
	private ABRDesignerHandler mRefreshHandler;
	
	// Vocabulary
	private ABRDesignerHandler mVocabularyAddTransientAttrHandler;
	/**
	 * Vocabulary handlers, reused by the vocabulary menu entries and by all three vocabulary-tree
	 * popup arrays (vocabulary, rulesheet and ruletest).
	 */
	private ABRDesignerHandler mVocabularyGotoExplorerOccHandler;
	private ABRDesignerHandler mVocabularyGotoUMLOccHandler;
	private ABRDesignerHandler mVocabularyPropertiesHandler;
	private ABRDesignerHandler mVocabularyShowInheritedHandler;
	private ABRDesignerHandler mVocabularyHideInheritedHandler;

	// Rulesheet
	private ABRDesignerHandler mRulesheetCheckAmbiguityHandler;
	/**
	 * Rulesheet handlers. Some appear only on the menu bar and some on both the menu bar and the
	 * toolbar; addRulesheetMenuAndToolbarItems decides which.
	 */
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
	private ABRDesignerHandler mRulesheetProcIterativelyHandler;
	private ABRDesignerHandler mRulesheetProcMultiLogLoopsHandler;
	private ABRDesignerHandler mRulesheetRenumberRulesHandler;
	private ABRDesignerHandler mRulesheetLocalizeHandler;
	// scope
	private ABRDesignerHandler mRulesheetDeleteScopeEntity;
	// table
	private ABRDesignerHandler mRulesheetDeleteCell;
	
	/**
	 * Row handlers for rulesheet tables, each used in both the rulesheet menu and the rulesheet
	 * popup array.
	 */
	private ABRDesignerHandler mRulesheetRemoveTableRow;
	private ABRDesignerHandler mRulesheetInsertTableRow;
	private ABRDesignerHandler mRulesheetAddToEndTableRow;
	
	/**
	 * Column handlers for rulesheet tables, used in the same two places as the row handlers.
	 */
	private ABRDesignerHandler mRulesheetRemoveTableColumn;
	private ABRDesignerHandler mRulesheetInsertTableColumn;
	private ABRDesignerHandler mRulesheetAddToEndTableColumn;
	
	private ABRDesignerHandler mRulesheetEnableDisableCells;
	/**
	 * The rename handler for rulesheet cells is used only in the rulesheet popup array; no menu or
	 * toolbar entry refers to it.
	 */
	private ABRDesignerHandler mRulesheetRenameCell;


	// Ruletest
	// Testset
	private ABRDesignerHandler mRuletestAddTestsheetHandler;
	/**
	 * Test set handlers for ruletests; all of them appear on both the menu bar and the toolbar.
	 */
	private ABRDesignerHandler mRuletestRemoveTestsheetHandler;
	private ABRDesignerHandler mRuletestLinkToPreviousTestsheetHandler;
	private ABRDesignerHandler mRuletestChangeTestSubjectHandler;

	/**
	 * Test sheet clipboard handlers, separate from the shared cut, copy and paste handlers above.
	 */
	private ABRDesignerHandler mRuletestCutTestsheetHandler;
	private ABRDesignerHandler mRuletestCopyTestsheetHandler;
	private ABRDesignerHandler mRuletestPasteTestsheetHandler;

	private ABRDesignerHandler mRuletestRenameTestsheetHandler;

	/**
	 * Test sheet move handlers; the toolbar adds them in back, forward, begin, end order, which
	 * differs from the menu order.
	 */
	private ABRDesignerHandler mRuletestMoveFwdHandler;
	private ABRDesignerHandler mRuletestMoveBackHandler;
	private ABRDesignerHandler mRuletestMoveToBeginHandler;
	private ABRDesignerHandler mRuletestMoveToEndHandler;
	// test tree
	private ABRDesignerHandler mRuletestGotoSubjectHandler;
	/**
	 * Test tree handlers. The goto subject handler is used only on the menu bar, while the others
	 * are also part of the test tree popup array.
	 */
	private ABRDesignerHandler mRuletestSetIdHandler;
	private ABRDesignerHandler mRuletestSetValueHandler;
	private ABRDesignerHandler mRuletestSetNullHandler;
	private ABRDesignerHandler mRuletestGotoEntityHandler;
	private ABRDesignerHandler mRuletestSortEntitiesHandler;
	private ABRDesignerHandler mRuletestPropertiesHandler;
	// testsheet
	private ABRDesignerHandler mRuletestGenerateInputTreeHandler;
	/**
	 * Testsheet handlers. Copy to expected, run test and validate also get toolbar entries;
	 * generate input tree and run all tests are menu-only.
	 */
	private ABRDesignerHandler mRuletestCopyToExpectedHandler;
	private ABRDesignerHandler mRuletestRunTestHandler;
	private ABRDesignerHandler mRuletestValidateHandler;
	private ABRDesignerHandler mRuletestRunAllTestsHandler;
	
	// Ruleflow
	private ABRDesignerHandler mRuleflowZoomInHandler;
	/**
	 * Ruleflow handlers. The zoom in and zoom out handlers feed the four zoom action fields, and
	 * their states are reread by the zoom box listener.
	 */
	private ABRDesignerHandler mRuleflowZoomOutHandler;
	/**
	 * Declared as ABRDesignerHandler but cast to ABRDesignerRuleflowHandler when passed to the
	 * zoom box and grid button, so initHandlers must keep assigning a subclass of that type or
	 * those casts fail with ClassCastException.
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
	
	
	// actions
	private AGuiAction[] mVocabularyTreePopupMenuActions;
	/**
	 * Popup action arrays built once by the constructor. The getters return these arrays
	 * themselves, so any change a caller makes to an array or its actions is seen by every later
	 * caller.
	 */
	private AGuiAction[] mVocabularyDatatypesPopupMenuActions;
	private AGuiAction[] mRuletestTestTreePopupMenuActions;
	private AGuiAction[] mRuletestVocabularyTreePopupMenuActions;
	private AGuiAction[] mRulesheetPopupMenuActions;
	private AGuiAction[] mRulesheetVocabularyTreePopupMenuActions;
	/**
	 * Ruleflow popup array: edit, rename, enable and disable, selection, properties, navigation
	 * and format actions, with no zoom entries.
	 */
	private AGuiAction[] mRuleflowPopupMenuAction;

	/**
	 * The toolbar and menu bar are not built here; the framework must call createGuiBarAccess
	 * separately, and until then the four zoom action fields are null.
	 */
	public BRDesignerGuiAccessHandler(BRDesignerComponent aComponent) {
		this.mComponent = aComponent;
		// Captured once so every action created by this instance uses the same locale.
		this.mLocale = mComponent.getInterfaceLocale();

		// initHandlers must run first: the create*PopupMenuActions methods read the handler
		// fields, and before initHandlers they are still null, so every popup action would be
		// built with a null handler. The order of the four create calls after it does not matter,
		// because each only reads handler fields.
		initHandlers();
		createVocabularyPopupMenuActions();
		createRuletestPopupMenuActions();
		createRuleflowPopupMenuActions();
		createRulesheetPopupMenuActions();
	}
	
	/**
	 * Linear scan of the id list. For example, an event whose source id is 16 returns false
	 * against ALLOWED_COMPONENTS_FOR_NEW and true against ALLOWED_COMPONENTS_FOR_INSERT. An empty
	 * list always returns false.
	 */
	private static boolean isAllowedComponent(IClientEvent aEvent,
			int[] aAllowedComponentIds) {
		int sourceCompId = aEvent.getSourceCompId();
		for(int singleId: aAllowedComponentIds)
			if(sourceCompId == singleId)
				return true;
		return false;
	}
	
	/**
	 * Returns the stored array, not a copy. It has seven actions and is filled in by
	 * createVocabularyPopupMenuActions during construction.
	 */
	public AGuiAction[] getVocabularyTreePopupMenuActions() { 
		return this.mVocabularyTreePopupMenuActions;
	}

	/**
	 * Datatype nodes get only two entries, delete and properties, both backed by handlers that are
	 * also used in the vocabulary tree array.
	 */
	public AGuiAction[] getVocabularyDatatypesPopupMenuActions() {
		return mVocabularyDatatypesPopupMenuActions;
	}
	
	/**
	 * Test tree popup of ten actions, which adds the shared edit actions to the ruletest tree
	 * handlers.
	 */
	public AGuiAction[] getRuletestTestTreePopupMenuActions() { 
		return this.mRuletestTestTreePopupMenuActions;
	}

	/**
	 * Same five vocabulary entries as the rulesheet vocabulary tree, but as separate action
	 * objects built from the same handlers.
	 */
	public AGuiAction[] getRuletestVocabularyTreePopupMenuActions() { 
		return this.mRuletestVocabularyTreePopupMenuActions;
	}

	/**
	 * Ruleflow popup built by createRuleflowPopupMenuActions; this getter returns the stored array
	 * itself.
	 */
	public AGuiAction[] getRuleflowPopupMenuActions() { 
		return this.mRuleflowPopupMenuAction;
	}
	/**
	 * Rulesheet popup combining the shared clipboard actions with scope, cell, row, column,
	 * precondition and filter actions.
	 */
	public AGuiAction[] getRulesheetPopupMenuActions() { 
		return this.mRulesheetPopupMenuActions;
	}
	/**
	 * Rulesheet-side vocabulary tree popup, which leaves out the add-transient-attribute and
	 * delete entries that the plain vocabulary tree has.
	 */
	public AGuiAction[] getRulesheetVocabularyTreePopupMenuActions() {
		return this.mRulesheetVocabularyTreePopupMenuActions;
	}
	
	/**
	 * The ruleflow group runs first and assigns the four zoom action fields before its zoom box
	 * exists. Calling this method again creates new zoom actions and overwrites the fields, so any
	 * earlier zoom box listener then updates only the newest actions, and the shared handlers get
	 * registered with a second zoom box and grid button.
	 */
	@Override
	public void createGuiBarAccess(IGuiBarAccess aToolbarAccess, IGuiBarAccess aMenubarAccess) {
		addRuleflowMenuAndToolbarBaseDesignerItems(aToolbarAccess, aMenubarAccess);
		addCommonMenuAndToolbarItems(aToolbarAccess, aMenubarAccess);
		addVocabularyMenuAndToolbarItems(aToolbarAccess, aMenubarAccess);
		addRulesheetMenuAndToolbarItems(aToolbarAccess, aMenubarAccess);
		addRuletestMenuAndToolbarItems(aToolbarAccess, aMenubarAccess);

	}

	/**
	 * Unlike the prebuilt arrays, this popup is built fresh for each event, and each item's state
	 * is taken from its handler for that event. For example, source id 202 yields Open, the four
	 * New items and Insert; source id 1 yields Open and Insert; an id in neither list yields only
	 * Open.
	 */
	public void createPopupAccess(IPopupAccess aPopupAccess, IClientEvent aEvent) {
		addPopupMenuItem(aPopupAccess, AGuiActionType.OPEN, mOpenHandler, aEvent);

		// The New handlers here are new objects built with the one-argument constructor on each
		// call, not the fields built with true in initHandlers.
		if (isAllowedComponent(aEvent, ALLOWED_COMPONENTS_FOR_NEW)) {
			addPopupMenuItem(aPopupAccess, AGuiActionType.BRD_NEW_VOCABULARY,
					new BRDesignerNewVocabularyHandler(mComponent), aEvent);
			addPopupMenuItem(aPopupAccess, AGuiActionType.BRD_NEW_RULESHEET,
					new BRDesignerNewRulesheetHandler(mComponent), aEvent);
			addPopupMenuItem(aPopupAccess, AGuiActionType.BRD_NEW_RULETEST,
					new BRDesignerNewRuletestHandler(mComponent), aEvent);
			addPopupMenuItem(aPopupAccess, AGuiActionType.BRD_NEW_RULEFLOW,
					new BRDesignerNewRuleflowHandler(mComponent), aEvent);
		}

		// Checked independently of the New block, so an id listed in both arrays gets both groups
		// of items.
		if (isAllowedComponent(aEvent, ALLOWED_COMPONENTS_FOR_INSERT)) {
			addPopupMenuItem(aPopupAccess, AGuiActionType.BRD_INSERT_INTO_VOCABULARY,
				mInsertIntoVocabularyHandler, aEvent);
		}
	}
	
	/**
	 * Each call creates a new menu action bound to the given handler, so a handler that is added
	 * twice (such as through two DELETE entries) ends up behind two separate actions.
	 */
	private void addMenuItem(IGuiBarAccess aMenubarAccess,
			AGuiActionType aAction, ABRDesignerHandler aHandler) {
		aMenubarAccess.addGuiAction(null,
				aAction.createMenuAction(aHandler, mLocale));
	}

	/**
	 * Same pattern as addMenuItem but creates the toolbar form of the action; no state is set
	 * here.
	 */
	private void addToolbarItem(IGuiBarAccess aToolbarAccess,
			AGuiActionType aAction, ABRDesignerHandler aHandler) {
		aToolbarAccess.addGuiAction(null,
				aAction.createToolBarAction(aHandler, mLocale));
	}

	/**
	 * Creates the popup action and sets its state from the handler for this specific event before
	 * adding it. This step is what lets createPopupAccess enable or disable items based on what
	 * the event points at.
	 */
	private void addPopupMenuItem(IPopupAccess aPopupAccess,
			AGuiActionType aAction, ABRDesignerHandler aHandler, IClientEvent aEvent) {
		AGuiAction action = aAction.createPopupMenuAction(aHandler, mLocale);
		action.setState(aHandler.getState(aEvent));
		aPopupAccess.addPopupAction(null, action);
	}
	
	/**
	 * The New and Insert items go only to the menu bar. Save, undo, cut, copy, paste, delete and
	 * refresh go to both bars, using the same handler for each pair.
	 */
	private void addCommonMenuAndToolbarItems(IGuiBarAccess aToolbarAccess,
			IGuiBarAccess aMenubarAccess) {
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_NEW_VOCABULARY,
				mNewVocabularyHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_NEW_RULESHEET,
				mNewRulesheetHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_NEW_RULETEST,
				mNewRuletestHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_NEW_RULEFLOW,
				mNewRuleflowHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_INSERT_INTO_VOCABULARY,
				mInsertIntoVocabularyHandler);

		addMenuItem(aMenubarAccess, AGuiActionType.SAVE, mSaveHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.UNDO, mUndoHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.CUT, mCutHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.COPY, mCopyHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.PASTE, mPasteHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.DELETE, mDeleteHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.REFRESH, mRefreshHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.SAVE, mSaveHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.UNDO, mUndoHandler);

		addToolbarItem(aToolbarAccess, AGuiActionType.CUT, mCutHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.COPY, mCopyHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.PASTE, mPasteHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.DELETE, mDeleteHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.REFRESH, mRefreshHandler);
		
	}
	
	/**
	 * Show and hide inherited, add transient attribute and the two goto items are menu-only; only
	 * properties also gets a toolbar button.
	 */
	private void addVocabularyMenuAndToolbarItems(IGuiBarAccess aToolbarAccess,
			IGuiBarAccess aMenubarAccess) {
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_VOCABULARY_SHOW_INHERITED,
				mVocabularyShowInheritedHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_VOCABULARY_HIDE_INHERITED,
				mVocabularyHideInheritedHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_VOCABULARY_ADD_ATTRIBUTE_TRANS,
				mVocabularyAddTransientAttrHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_VOCABULARY_GOTO_EXPLORER_OCC,
				mVocabularyGotoExplorerOccHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_VOCABULARY_GOTO_UML_OCC,
				mVocabularyGotoUMLOccHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.PROPERTIES, mVocabularyPropertiesHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.PROPERTIES, mVocabularyPropertiesHandler);

	}
	
	
	/**
	 * The menu bar receives two DELETE entries here, one for the scope entity handler and one for
	 * the delete cell handler, in addition to the common DELETE from addCommonMenuAndToolbarItems.
	 * Each is a separate action with its own handler.
	 */
	private void addRulesheetMenuAndToolbarItems(IGuiBarAccess aToolbarAccess,
			IGuiBarAccess aMenubarAccess) {
		addMenuItem(aMenubarAccess, AGuiActionType.DELETE, mRulesheetDeleteScopeEntity);

		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_PRECONDITIONS, mRulesheetPreconditionsHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_MINIMUM_FILTER, mRulesheetMinimumFilterHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_PROC_ALL_LOOPS, mRulesheetProcAllLogLoopsHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_PROC_MULTI_LOOPS, mRulesheetProcMultiLogLoopsHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_PROC_ITER, mRulesheetProcIterativelyHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_CHECK_ANBIGUITY, mRulesheetCheckAmbiguityHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_CONFLICT_FILTER_ON, mRulesheetConflictFilterOnHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_CONFLICT_FILTER_OFF, mRulesheetConflictFilterOffHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_PREV_CONFLICT, mRulesheetPrevConflictHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_NEXT_CONFLICT, mRulesheetNextConflictHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_FIRST_CONFLICT, mRulesheetFirstConflictHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_LAST_CONFLICT, mRulesheetLastConflictHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_CHECK_COMPLETE, mRulesheetCheckCompleteHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_CHECK_LOOPS, mRulesheetCheckLogLoopsHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_CLEAR_RESULTS, mRulesheetClearResultsHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_EXPAND_RULES, mRulesheetExpandRulesHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_COLLAPSE_RULES, mRulesheetCollapseRulesHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_COMPRESS_RULES, mRulesheetCompressRulesHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_RENUM_RULES, mRulesheetRenumberRulesHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_LOCALIZE, mRulesheetLocalizeHandler);
		
		// Table row and column items are menu-only; their popup counterparts are in the rulesheet
		// popup array.
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_ADD_ROW, mRulesheetAddToEndTableRow);
		addMenuItem(aMenubarAccess, AGuiActionType.DELETE, mRulesheetDeleteCell);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_REMOVE_ROW, mRulesheetRemoveTableRow);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_INSERT_ROW, mRulesheetInsertTableRow);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_ADD_COLUMN, mRulesheetAddToEndTableColumn);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_REMOVE_COLUMN, mRulesheetRemoveTableColumn);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_INSERT_COLUMN, mRulesheetInsertTableColumn);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULESHEET_ENABLE_DISABLE, mRulesheetEnableDisableCells);
		

		// The toolbar reuses the menu handlers but in its own order; for example, the conflict
		// buttons go first, previous, next, last, while the menu lists previous, next, first,
		// last.
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_CLEAR_RESULTS, mRulesheetClearResultsHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_EXPAND_RULES, mRulesheetExpandRulesHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_COLLAPSE_RULES, mRulesheetCollapseRulesHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_COMPRESS_RULES, mRulesheetCompressRulesHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_CHECK_ANBIGUITY, mRulesheetCheckAmbiguityHandler);

		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_FIRST_CONFLICT, mRulesheetFirstConflictHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_PREV_CONFLICT, mRulesheetPrevConflictHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_NEXT_CONFLICT, mRulesheetNextConflictHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_LAST_CONFLICT, mRulesheetLastConflictHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_CHECK_COMPLETE, mRulesheetCheckCompleteHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_CHECK_LOOPS, mRulesheetCheckLogLoopsHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_CONFLICT_FILTER_ON, mRulesheetConflictFilterOnHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULESHEET_CONFLICT_FILTER_OFF, mRulesheetConflictFilterOffHandler);
	}
	
	/**
	 * Every test set and test sheet item goes to the menu bar, but only eleven handlers are added
	 * to the toolbar. The test tree items, generate input tree and run all tests stay menu-only.
	 */
	private void addRuletestMenuAndToolbarItems(IGuiBarAccess aToolbarAccess,
			IGuiBarAccess aMenubarAccess) {
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_ADD_TESTSHEET, mRuletestAddTestsheetHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_REMOVE_TESTSHEET, mRuletestRemoveTestsheetHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_LINK_TO_PREVIOUS_TESTSHEET, mRuletestLinkToPreviousTestsheetHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_CHANGE_TEST_SUBJECT, mRuletestChangeTestSubjectHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_CUT_TESTSHEET, mRuletestCutTestsheetHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_COPY_TESTSHEET, mRuletestCopyTestsheetHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_PASTE_TESTSHEET, mRuletestPasteTestsheetHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_RENAME_TESTSHEET, mRuletestRenameTestsheetHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_MOVE_FWD, mRuletestMoveFwdHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_MOVE_BACK, mRuletestMoveBackHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_MOVE_TO_BEGIN, mRuletestMoveToBeginHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_MOVE_TO_END, mRuletestMoveToEndHandler);
		
		// test tree
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_GOTO_SUBJECT, mRuletestGotoSubjectHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_SET_ID, mRuletestSetIdHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_SET_VALUE, mRuletestSetValueHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_SET_NULL, mRuletestSetNullHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_GOTO_ENTITY, mRuletestGotoEntityHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_SORT_ENTITIES, mRuletestSortEntitiesHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_PROPERTIES, mRuletestPropertiesHandler);
		
		// testsheet
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_GENERATE_INPUT_TREE, mRuletestGenerateInputTreeHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_COPY_TO_EXPECTED, mRuletestCopyToExpectedHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_RUN_TEST, mRuletestRunTestHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_VALIDATE, mRuletestValidateHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULETEST_RUN_ALL_TESTS, mRuletestRunAllTestsHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_ADD_TESTSHEET, mRuletestAddTestsheetHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_CHANGE_TEST_SUBJECT, mRuletestChangeTestSubjectHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_COPY_TO_EXPECTED, mRuletestCopyToExpectedHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_RUN_TEST, mRuletestRunTestHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_LINK_TO_PREVIOUS_TESTSHEET, mRuletestLinkToPreviousTestsheetHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_CUT_TESTSHEET, mRuletestCutTestsheetHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_COPY_TESTSHEET, mRuletestCopyTestsheetHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_PASTE_TESTSHEET, mRuletestPasteTestsheetHandler);
		


		// The toolbar puts move back before move forward, the reverse of the menu order.
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_MOVE_BACK, mRuletestMoveBackHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_MOVE_FWD, mRuletestMoveFwdHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_MOVE_TO_BEGIN, mRuletestMoveToBeginHandler);
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_MOVE_TO_END, mRuletestMoveToEndHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_REMOVE_TESTSHEET, mRuletestRemoveTestsheetHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_RENAME_TESTSHEET, mRuletestRenameTestsheetHandler);
		
		addToolbarItem(aToolbarAccess, AGuiActionType.BRD_RULETEST_VALIDATE, mRuletestValidateHandler);

	}
	
	/**
	 * The zoom actions are created and stored before createZoombox is called, because the zoom box
	 * listener reads these fields whenever it fires. The same parts visibility handler, cast to
	 * the ruleflow handler type, backs both the zoom box and the grid button.
	 */
	private void addRuleflowMenuAndToolbarBaseDesignerItems(IGuiBarAccess aToolbarAccess,
			IGuiBarAccess aMenubarAccess) {
		mZoomInActionToolbar = AGuiActionType.ZOOM_IN.createToolBarAction(mRuleflowZoomInHandler, mLocale);
		mZoomInActionMenubar = AGuiActionType.ZOOM_IN.createMenuAction(mRuleflowZoomInHandler, mLocale);
		mZoomOutActionToolbar = AGuiActionType.ZOOM_OUT.createToolBarAction(mRuleflowZoomOutHandler, mLocale);
		mZoomOutActionMenubar = AGuiActionType.ZOOM_OUT.createMenuAction(mRuleflowZoomOutHandler, mLocale);
		
		// createZoombox adds its own action to the toolbar, so the value it returns is not used
		// here.
		createZoombox(aToolbarAccess, (ABRDesignerRuleflowHandler)mRuleflowDesignerPartsVisibilityHandler);
		aToolbarAccess.addGuiAction(null, mZoomInActionToolbar);
		aToolbarAccess.addGuiAction(null, mZoomOutActionToolbar);
		// Unlike the zoom box, the grid action is returned and added here; createGridButton gives
		// it a section one past ZOOM_OUT.
		aToolbarAccess.addGuiAction(null, createGridButton((ABRDesignerRuleflowHandler)mRuleflowDesignerPartsVisibilityHandler));

		aMenubarAccess.addGuiAction(null, mZoomInActionMenubar);
		aMenubarAccess.addGuiAction(null, mZoomOutActionMenubar);
		
		// Full-scale view and adjust-to-window are menu-only, while zoom in and zoom out appear on
		// both bars.
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_VIEW_FULLSCALE, mRuleflowFullScaleHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_VIEW_ADJUSTTOWINDOW, mRuleflowFullAdjustToWindowHandler);
		
		addMenuItem(aMenubarAccess, AGuiActionType.RENAME, mRuleflowDesignerRenameHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.SELECT_SELECTALL, mRuleflowDesignerSelectAllHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.SELECT_INVERT, mRuleflowDesignerSelectInvertHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.SELECT_ALLOFTYPE, mRuleflowDesignerSelectAllOfTypeHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_SELECT_ALLOFKIND, mRuleflowDesignerSelectAllOfThisKindHandler);
		
		// The ruleflow PROPERTIES menu entry uses the ruleflow properties handler, separate from
		// the vocabulary PROPERTIES entry added later in createGuiBarAccess.
		addMenuItem(aMenubarAccess, AGuiActionType.PROPERTIES, mRuleflowPropertiesDialogHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_DISABLE, mRuleflowDesignerDisableHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_ENABLE, mRuleflowDesignerEnableHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_GO_TO_VOCABULARY, mRuleflowDesignerGoToVocabulary);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_GO_TO_RULESHEET, mRuleflowDesignerGoToRulesheet);
		
		
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_FORMAT_REPRESENTATION, mRuleflowDesignerRepresentationdHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_FORMAT_GRID, mRuleflowDesignerGridHandler);
		addMenuItem(aMenubarAccess, AGuiActionType.BRD_RULEFLOW_FORMAT_PRINTSETTINGS, mRuleflowDesignerPrintdHandler);
	}
	
	/**
	 * Creates one handler per command, each built with mComponent. Every field that a bar or popup
	 * method reads is assigned here, so a new command needs a field, an assignment here and
	 * entries in the add or create methods.
	 */
	private void initHandlers() {
		// handler
		mSaveHandler = new BRDesignerSaveHandler(this.mComponent);
		mOpenHandler = new BRDesignerOpenHandler(this.mComponent);
		mInsertIntoVocabularyHandler = new BRDesignerInsertIntoVocabularyHandler(this.mComponent);
		// These four New handlers get an extra true argument, unlike the ones built in
		// createPopupAccess.
		mNewVocabularyHandler = new BRDesignerNewVocabularyHandler(this.mComponent, true);
		mNewRuletestHandler = new BRDesignerNewRuletestHandler(this.mComponent, true);
		mNewRulesheetHandler = new BRDesignerNewRulesheetHandler(this.mComponent, true);
		mNewRuleflowHandler = new BRDesignerNewRuleflowHandler(this.mComponent, true);

		mCutHandler = new BRDesignerCutHandler(mComponent);  
		mCopyHandler = new BRDesignerCopyHandler(mComponent);  
		mPasteHandler = new BRDesignerPasteHandler(mComponent);  
		mDeleteHandler = new BRDesignerDeleteHandler(mComponent);  
		
		mUndoHandler = new BRDesignerUndoHandler(mComponent);
		mRefreshHandler = new BRDesignerRefreshHandler(mComponent);
		
		// vocabulary
		mVocabularyShowInheritedHandler = new BRDesignerVocabularyShowInheritedHandler(mComponent);
		mVocabularyHideInheritedHandler = new BRDesignerVocabularyHideInheritedHandler(mComponent);
		mVocabularyAddTransientAttrHandler = new BRDesignerVocabularyAddTransientAttrHandler(mComponent);
		mVocabularyGotoExplorerOccHandler = new BRDesignerVocabularyGotoExplorerOccHandler(mComponent);
		mVocabularyGotoUMLOccHandler = new BRDesignerVocabularyGotoUMLOccHandler(mComponent);
		mVocabularyPropertiesHandler = new BRDesignerVocabularyPropertiesHandler(mComponent);
		
		// rulesheet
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
		mRulesheetProcAllLogLoopsHandler = new BRDesignerRulesheetProcAllLogLoopsHandler(mComponent);
		mRulesheetProcIterativelyHandler = new BRDesignerRulesheetProcIterativelyHandler(mComponent);
		mRulesheetProcMultiLogLoopsHandler = new BRDesignerRulesheetProcMultiLogLoopsHandler(mComponent);
		mRulesheetRenumberRulesHandler = new BRDesignerRulesheetRenumberRulesHandler(mComponent);
		mRulesheetLocalizeHandler = new BRDesignerRulesheetLocalizeHandler(mComponent);

		// Scope-entity deletion gets its own handler, distinct from the shared delete handler and
		// from the table cell delete handler below.
		mRulesheetDeleteScopeEntity = new BRDesignerRulesheetDeleteScopeEntityHandler(mComponent);
		
		mRulesheetRemoveTableRow = new BRDesignerRulesheetRemoveTableRowHandler(mComponent);
		mRulesheetAddToEndTableRow = new BRDesignerRulesheetAddRowsToEndHandler(mComponent);
		mRulesheetInsertTableRow = new BRDesignerRulesheetInsertTableRowHandler(mComponent);
		
		mRulesheetRemoveTableColumn = new BRDesignerRulesheetRemoveTableColumnHandler(mComponent);
		mRulesheetAddToEndTableColumn = new BRDesignerRulesheetAddColumnsToEndHandler(mComponent);
		mRulesheetInsertTableColumn = new BRDesignerRulesheetInsertTableColumnHandler(mComponent);
		
		// This handler backs the table DELETE entry in both the rulesheet menu and the rulesheet
		// popup.
		mRulesheetDeleteCell = new BRDesignerRulesheetDeleteTableContentHandler(mComponent);
		
		mRulesheetEnableDisableCells = new BRDesignerRulesheetEnableDisableTableCellsHandler(mComponent);
		// The only handler of this class that is used in just one place, the rulesheet popup
		// RENAME action.
		mRulesheetRenameCell = new BRDRenameHandler(mComponent);

		// ruletest
		// Testset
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
		// test tree
		mRuletestGotoSubjectHandler = new BRDesignerRuletestGotoSubjectHandler(mComponent);
		mRuletestSetIdHandler = new BRDesignerRuletestSetIdHandler(mComponent);
		mRuletestSetValueHandler = new BRDesignerRuletestSetValueHandler(mComponent);
		mRuletestSetNullHandler = new BRDesignerRuletestSetNullHandler(mComponent);
		mRuletestGotoEntityHandler = new BRDesignerRuletestGotoEntityHandler(mComponent);
		mRuletestSortEntitiesHandler = new BRDesignerRuletestSortEntitiesHandler(mComponent);
		mRuletestPropertiesHandler = new BRDesignerRuletestPropertiesHandler(mComponent);
		// testsheet
		mRuletestGenerateInputTreeHandler = new BRDesignerRuletestGenerateInputTreeHandler(mComponent);
		mRuletestCopyToExpectedHandler = new BRDesignerRuletestCopyToExpectedHandler(mComponent);
		mRuletestRunTestHandler = new BRDesignerRuletestRunTestHandler(mComponent);
		mRuletestValidateHandler = new BRDesignerRuletestValidateHandler(mComponent);
		mRuletestRunAllTestsHandler = new BRDesignerRuletestRunAllTestsHandler(mComponent);
		

		// ruleflow
		mRuleflowZoomInHandler = new BRDesignerRuleflowZoomInHandler(mComponent);
		mRuleflowZoomOutHandler = new BRDesignerRuleflowZoomOutHandler(mComponent);
		// This concrete class must remain a subclass of ABRDesignerRuleflowHandler, because the
		// field is cast to that type when the zoom box and grid button are created.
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
		
		
		// Format handlers back both the ruleflow format menu entries and the last three ruleflow
		// popup actions.
		mRuleflowDesignerGridHandler = new BRDesignerRuleflowGridHandler(mComponent);
		mRuleflowDesignerRepresentationdHandler = new BRDesignerRuleflowRepresentationHandler(mComponent);
		mRuleflowDesignerPrintdHandler = new BRDesignerRuleflowPrintHandler(mComponent);
		
		
		
	}
	
	/**
	 * The vocabulary tree array has seven actions, including DELETE backed by the shared delete
	 * handler. The datatypes array reuses that delete handler and the properties handler, but as
	 * separate action objects.
	 */
	private void createVocabularyPopupMenuActions() {
		mVocabularyTreePopupMenuActions = new AGuiAction[] {
				AGuiActionType.BRD_VOCABULARY_SHOW_INHERITED.createPopupMenuAction(
						mVocabularyShowInheritedHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_HIDE_INHERITED.createPopupMenuAction(
						mVocabularyHideInheritedHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_ADD_ATTRIBUTE_TRANS.createPopupMenuAction(
						mVocabularyAddTransientAttrHandler, mLocale),
				AGuiActionType.DELETE.createPopupMenuAction(mDeleteHandler, mLocale),
				AGuiActionType.PROPERTIES.createPopupMenuAction(mVocabularyPropertiesHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_GOTO_EXPLORER_OCC.createPopupMenuAction(
						mVocabularyGotoExplorerOccHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_GOTO_UML_OCC.createPopupMenuAction(
						mVocabularyGotoUMLOccHandler, mLocale)
			};
		mVocabularyDatatypesPopupMenuActions = new AGuiAction[] {
				AGuiActionType.DELETE.createPopupMenuAction(mDeleteHandler, mLocale),
				AGuiActionType.PROPERTIES.createPopupMenuAction(mVocabularyPropertiesHandler, mLocale),	
			};
	}
	
	/**
	 * Ordered as clipboard, scope, cell, row, column, then preconditions and minimum filter. The
	 * table DELETE uses the cell delete handler, not the shared delete handler, so it acts on
	 * table content instead of whatever the common delete targets.
	 */
	private void createRulesheetPopupMenuActions() {
		mRulesheetPopupMenuActions = new AGuiAction[] {
				AGuiActionType.CUT.createPopupMenuAction(mCutHandler, mLocale),
				AGuiActionType.COPY.createPopupMenuAction(mCopyHandler, mLocale),
				AGuiActionType.PASTE.createPopupMenuAction(mPasteHandler, mLocale),
				// scope
				AGuiActionType.BRD_RULESHEET_DELETE_SCOPE_ENTITY.createPopupMenuAction(
						mRulesheetDeleteScopeEntity, mLocale),
				// table
				AGuiActionType.DELETE.createPopupMenuAction(mRulesheetDeleteCell, mLocale),
				
				AGuiActionType.RENAME.createPopupMenuAction(mRulesheetRenameCell, mLocale),
				
				AGuiActionType.BRD_RULESHEET_ENABLE_DISABLE.createPopupMenuAction(mRulesheetEnableDisableCells, mLocale),
				
				AGuiActionType.BRD_RULESHEET_REMOVE_ROW.createPopupMenuAction(mRulesheetRemoveTableRow, mLocale),
				AGuiActionType.BRD_RULESHEET_INSERT_ROW.createPopupMenuAction(mRulesheetInsertTableRow, mLocale),
				AGuiActionType.BRD_RULESHEET_ADD_ROW.createPopupMenuAction(mRulesheetAddToEndTableRow, mLocale),
				
				AGuiActionType.BRD_RULESHEET_REMOVE_COLUMN.createPopupMenuAction(mRulesheetRemoveTableColumn, mLocale),
				AGuiActionType.BRD_RULESHEET_INSERT_COLUMN.createPopupMenuAction(mRulesheetInsertTableColumn, mLocale),
				AGuiActionType.BRD_RULESHEET_ADD_COLUMN.createPopupMenuAction(mRulesheetAddToEndTableColumn, mLocale),
				
				AGuiActionType.BRD_RULESHEET_PRECONDITIONS.createPopupMenuAction(mRulesheetPreconditionsHandler, mLocale),
				AGuiActionType.BRD_RULESHEET_MINIMUM_FILTER.createPopupMenuAction(mRulesheetMinimumFilterHandler, mLocale)
			};
		// Five entries, a subset of the vocabulary tree popup that omits add transient attribute
		// and delete, backed by the same vocabulary handlers.
		mRulesheetVocabularyTreePopupMenuActions = new AGuiAction[] {
				AGuiActionType.BRD_VOCABULARY_SHOW_INHERITED.createPopupMenuAction(
						mVocabularyShowInheritedHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_HIDE_INHERITED.createPopupMenuAction(
						mVocabularyHideInheritedHandler, mLocale),
				AGuiActionType.PROPERTIES.createPopupMenuAction(mVocabularyPropertiesHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_GOTO_EXPLORER_OCC.createPopupMenuAction(
						mVocabularyGotoExplorerOccHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_GOTO_UML_OCC.createPopupMenuAction(
						mVocabularyGotoUMLOccHandler, mLocale)
			};
	}

	/**
	 * Ten actions, which combine the shared delete, cut, copy and paste handlers with the test
	 * tree value, navigation, sort and properties handlers; goto subject is not included.
	 */
	private void createRuletestPopupMenuActions() {
		mRuletestTestTreePopupMenuActions = new AGuiAction[] {
				AGuiActionType.DELETE.createPopupMenuAction(mDeleteHandler, mLocale),
				AGuiActionType.CUT.createPopupMenuAction(mCutHandler, mLocale),
				AGuiActionType.COPY.createPopupMenuAction(mCopyHandler, mLocale),
				AGuiActionType.PASTE.createPopupMenuAction(mPasteHandler, mLocale),
				
				
				AGuiActionType.BRD_RULETEST_SET_NULL.createPopupMenuAction(mRuletestSetNullHandler, mLocale),
				AGuiActionType.BRD_RULETEST_SET_ID.createPopupMenuAction(mRuletestSetIdHandler, mLocale),
				AGuiActionType.BRD_RULETEST_SET_VALUE.createPopupMenuAction(mRuletestSetValueHandler, mLocale),
				
				AGuiActionType.BRD_RULETEST_GOTO_ENTITY.createPopupMenuAction(mRuletestGotoEntityHandler, mLocale),
				AGuiActionType.BRD_RULETEST_SORT_ENTITIES.createPopupMenuAction(mRuletestSortEntitiesHandler, mLocale),
				AGuiActionType.BRD_RULETEST_PROPERTIES.createPopupMenuAction(mRuletestPropertiesHandler, mLocale),
			};
	
		// Same five entries and handlers as the rulesheet vocabulary tree array, built again so
		// that each popup gets its own action objects.
		mRuletestVocabularyTreePopupMenuActions = new AGuiAction[] {
				AGuiActionType.BRD_VOCABULARY_SHOW_INHERITED.createPopupMenuAction(
						mVocabularyShowInheritedHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_HIDE_INHERITED.createPopupMenuAction(
						mVocabularyHideInheritedHandler, mLocale),
				AGuiActionType.PROPERTIES.createPopupMenuAction(mVocabularyPropertiesHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_GOTO_EXPLORER_OCC.createPopupMenuAction(
						mVocabularyGotoExplorerOccHandler, mLocale),
				AGuiActionType.BRD_VOCABULARY_GOTO_UML_OCC.createPopupMenuAction(
						mVocabularyGotoUMLOccHandler, mLocale)
			};

	}
	/**
	 * Eighteen actions, with the same handlers as the ruleflow menu items plus the shared save and
	 * edit handlers; zoom and view-scale items are left out.
	 */
	private void createRuleflowPopupMenuActions() {
		this.mRuleflowPopupMenuAction = new AGuiAction[] {
				AGuiActionType.SAVE.createPopupMenuAction(mSaveHandler, mLocale),
				AGuiActionType.CUT.createPopupMenuAction(mCutHandler, mLocale),
				AGuiActionType.COPY.createPopupMenuAction(mCopyHandler, mLocale),
				AGuiActionType.PASTE.createPopupMenuAction(mPasteHandler, mLocale),
				AGuiActionType.DELETE.createPopupMenuAction(mDeleteHandler, mLocale),
				
				AGuiActionType.RENAME.createPopupMenuAction(this.mRuleflowDesignerRenameHandler, mLocale),
				AGuiActionType.BRD_RULEFLOW_DISABLE.createPopupMenuAction(this.mRuleflowDesignerDisableHandler, mLocale),
				AGuiActionType.BRD_RULEFLOW_ENABLE.createPopupMenuAction(this.mRuleflowDesignerEnableHandler, mLocale),
				
				AGuiActionType.SELECT_SELECTALL.createPopupMenuAction(this.mRuleflowDesignerSelectAllHandler, mLocale),
				AGuiActionType.SELECT_INVERT.createPopupMenuAction(this.mRuleflowDesignerSelectInvertHandler, mLocale),
				AGuiActionType.SELECT_ALLOFTYPE.createPopupMenuAction(this.mRuleflowDesignerSelectAllOfTypeHandler, mLocale),
				AGuiActionType.BRD_RULEFLOW_SELECT_ALLOFKIND.createPopupMenuAction(this.mRuleflowDesignerSelectAllOfThisKindHandler, mLocale),
				AGuiActionType.PROPERTIES.createPopupMenuAction(this.mRuleflowPropertiesDialogHandler, mLocale),
				
				AGuiActionType.BRD_RULEFLOW_GO_TO_VOCABULARY.createPopupMenuAction(this.mRuleflowDesignerGoToVocabulary, mLocale),
				AGuiActionType.BRD_RULEFLOW_GO_TO_RULESHEET.createPopupMenuAction(this.mRuleflowDesignerGoToRulesheet, mLocale),
				
				
				AGuiActionType.BRD_RULEFLOW_FORMAT_REPRESENTATION.createPopupMenuAction(this.mRuleflowDesignerRepresentationdHandler, mLocale),
				AGuiActionType.BRD_RULEFLOW_FORMAT_GRID.createPopupMenuAction(this.mRuleflowDesignerGridHandler, mLocale),
				AGuiActionType.BRD_RULEFLOW_FORMAT_PRINTSETTINGS.createPopupMenuAction(this.mRuleflowDesignerPrintdHandler, mLocale)
				
			};
	}
	
	/**
	 * Supplies the zoom box with an accessor that looks up the designer component every time it is
	 * asked, instead of capturing one. This lets the box follow whichever ruleflow tab is selected
	 * at that moment. The title is a fixed literal, not a localized string.
	 */
	private AGuiAction createZoombox(final IGuiBarAccess aToolbarAccess,final ABRDesignerRuleflowHandler aHandler) {
		return createZoombox(aToolbarAccess, new IDesignerComponentAccess() {

			@Override
			public DesignerComponent getDesignerComponent() {
				// When no ruleflow is selected the accessor returns null instead of failing, so
				// the zoom box must cope with a missing designer component.
				BRDesignerRuleflow ruleflow = mComponent.getTabbedPane().getSelectedRuleflow();
				return ruleflow == null ? null : ruleflow.getView().getDesignerComponent();
			}
		}, "Zoom box", aHandler);
	}

	/**
	 * Builds the zoom box, wraps it in an action placed one toolbar section past UNDO, adds that
	 * action to the toolbar, and registers the box with the handler before returning the action.
	 */
	private AGuiAction createZoombox(IGuiBarAccess aToolbarAccess,
			final IDesignerComponentAccess aDesignerComponentAccess, final String aTitle,
			final ABRDesignerRuleflowHandler aHandler) {
		// Placement is relative to UNDO's section; for example, if UNDO reported section 3, the
		// zoom box would go in section 4.
		int guiSection = AGuiActionType.UNDO.getToolBarSection() + 1;
		// The box gets the designer access and the base designer resource bundle for the captured
		// locale, so its texts follow mLocale, not the business rules bundle.
		ZoomBox box = new ZoomBox(aDesignerComponentAccess, BaseDesignerResourceBundle.getBundle(mLocale));
		box.setName("ToolBarButtonID.TB_ZOOMBOX_ID.toString()");
		box.addActionListener(new ActionListener() {
			
			// After the box acts, rereads both zoom handlers' states, passing a null event, and
			// copies them to the toolbar and menu bar copies of each action so all four stay in
			// step with the new zoom. The four fields are read when the box fires, so they must
			// already be assigned by then.
			public void actionPerformed(ActionEvent e) {
				mZoomInActionToolbar.setState(mRuleflowZoomInHandler.getState(null));
				mZoomInActionMenubar.setState(mRuleflowZoomInHandler.getState(null));
				mZoomOutActionToolbar.setState(mRuleflowZoomOutHandler.getState(null));
				mZoomOutActionMenubar.setState(mRuleflowZoomOutHandler.getState(null));
			}
		});
		// The action wraps the box component itself and uses the given title, instead of being
		// created through AGuiActionType.
		AGuiAction action = new AGuiAction(box, aTitle);
		action.setGuiSection(guiSection);
		aToolbarAccess.addGuiAction(null, action);
		// Registering the box with the handler, and then setting the handler on the action, links
		// both the component and the action to the shared ruleflow handler.
		aHandler.registerItem(box);
		action.setHandler(aHandler);
		return action;
	}

	/**
	 * Creates a toggle button that switches the selected ruleflow's grid layer and records the
	 * choice as an annotation on its flow diagram. The button is wrapped in an AGridAction that
	 * starts ACTIVE and is registered with the given handler.
	 */
	private AGuiAction createGridButton(ABRDesignerRuleflowHandler aHandler) {
		Icon icon = AIconType.GRID.getIcon(); 
		final AToggleToolBarButton b = new AToggleToolBarButton(icon);
		b.setName("ToolBarButtonID.TB_GRID_BUTTON_ID.toString()");
		b.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				// Without this check, a click with no ruleflow selected would dereference null in
				// getDesignerPane or on the null returned by getDiagramModelAPI; instead the click
				// does nothing to any diagram.
				if (null != getSelectedRuleflow()) {
					// The button's selected state after the click decides the outcome: selected
					// turns the grid layer on and stores "true", unselected turns it off and
					// stores "false".
					if(b.isSelected()) {
						getDesignerPane().getGridLayerHandler().setActive(true);
						// Removes the existing annotation under this key first, then adds it again
						// with the new value, so the annotation always carries the value just
						// chosen.
						getDiagramModelAPI().deleteAnnotation(getDiagramModelAPI().findFlowDiagram(),
								"ruleflow-designer-gridavailable");
						getDiagramModelAPI().addAnnotation(getDiagramModelAPI().findFlowDiagram(),
								"ruleflow-designer-gridavailable",
								String.valueOf(true));
					} else {
						getDesignerPane().getGridLayerHandler().setActive(false);
						getDiagramModelAPI().deleteAnnotation(getDiagramModelAPI().findFlowDiagram(),
								"ruleflow-designer-gridavailable");
						getDiagramModelAPI().addAnnotation(getDiagramModelAPI().findFlowDiagram(),
								"ruleflow-designer-gridavailable",
								String.valueOf(false));
					}
					// Redraws after the grid layer change so the pane shows the new grid state at
					// once.
					getDesignerPane().redraw();
					}
				}
			// Assumes a ruleflow is selected; it is only reached after the null check in
			// actionPerformed.
			private DesignerPane getDesignerPane() {
					return getSelectedRuleflow().getView().getDesignerComponent().getDesignerPane();
				}
			});
		// The grid action reports the TOGGLE_GRID operation, so it is handled differently from
		// plain toolbar actions.
		AGridAction action = new AGridAction(b);
		// Placed one section past ZOOM_OUT, which puts the grid button after the zoom buttons, and
		// set ACTIVE right away, without asking the handler.
		action.setGuiSection(AGuiActionType.ZOOM_OUT.getToolBarSection() + 1);
		action.setState(AGuiActionState.ACTIVE);
		// Registered with the same shared ruleflow handler as the zoom box, then bound to it as
		// the action handler.
		aHandler.registerItem(b);
		action.setHandler(aHandler);
		return action;
	}

	/**
	 * Looks up the selection on each call and caches nothing, so each use within one click asks
	 * the tabbed pane again.
	 */
	private BRDesignerRuleflow getSelectedRuleflow() {
		return mComponent.getTabbedPane().getSelectedRuleflow();
	}

	/**
	 * Returns null when no ruleflow is selected; otherwise returns the selected ruleflow's
	 * secondary business rules logic, which the grid button uses as the diagram model for
	 * annotations.
	 */
	private IRuleflowDiagramModelAPI getDiagramModelAPI() {
		return null == getSelectedRuleflow() ? null : getSelectedRuleflow().getSecondaryBusinessRulesLogic();
	}

	/**
	 * An inner action class that needs the enclosing instance's mComponent for its tooltip text,
	 * and that reports TOGGLE_GRID as its operation.
	 */
	private class AGridAction extends AGuiAction {

		public AGridAction(AToggleToolBarButton aButton) {
			// The title comes from the component's resource bundle under this key, so a missing
			// key surfaces here, during toolbar creation.
			super(aButton, mComponent.getResourceBundle().getString("BRDESIGNER.Toolbar.Ruleflow.Grid.TTP"));
		}
		
		/**
		 * Overridden so the framework treats this action as a grid toggle instead of using the
		 * operation the base class would report.
		 */
		@Override
		public AGuiActionOperation getGuiActionOperation() {
			return AGuiActionOperation.TOGGLE_GRID;
		}
	}
}
