/*
 * Runs the rulesheet editor inside the business rules designer. initGUI builds the docked panels,
 * wires listeners across seven rule tables, and connects the expand/collapse, ambiguity and
 * completeness APIs to the rulesheet table model. Edit commands (delete, cut, copy, paste) go to
 * that model through getSelection, which turns the active part code and the active table's
 * selection into a Selection object. The active part code and active view are shared state set
 * from outside through setters; getSelection, stopTablesEditor and updateDependentTables all
 * branch on them. After an analysis or expand/collapse call changes the model, requestTableRepaint
 * refreshes the If, Then and Overrides tables. initGUI must run first, because it creates the APIs
 * and arrays that the other methods read.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet;

import com.corticon.eclipse.core.util.MatrixSelection;
import com.corticon.eclipse.core.util.Selection;
import com.corticon.eclipse.core.util.TreeviewSelection;
import com.corticon.eclipse.studio.rule.optimizer.ambiguity.core.AmbiguityCheckAPIFactory;
import com.corticon.eclipse.studio.rule.optimizer.ambiguity.core.IAmbiguityCheckAPI;
import com.corticon.eclipse.studio.rule.optimizer.completeness.core.CompletenessCheckAPIFactory;
import com.corticon.eclipse.studio.rule.optimizer.completeness.core.ICompletenessCheckAPI;
import com.corticon.eclipse.studio.rule.optimizer.expandcollapse.core.ExpandCollapseAPIFactory;
import com.corticon.eclipse.studio.rule.optimizer.expandcollapse.core.IExpandCollapseAPI;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeSynchronizer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.BRDesignerTableSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerMouseHeaderHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerMouseRowHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerShiftPressedKeyAdapter;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.filter.BRDesignerRulesheetFilterTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree.BRDesignerRulesheetOperatorsTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.BRDesignerRulesheetRules;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.BRDesignerRulesheetRulesActions;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.BRDesignerRulesheetrRulesConditions;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rulestatements.BRDesignerRulesheetRulestatementsTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope.BRDesignerRulesheetScopeTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.vocabularytree.BRDesignerRulesheetVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerPropertyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerTablesSelectionListener;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ATree;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideTabbedPane;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.localization.BRDesignerRulesheetLocalizationDialogView;

/**
 * Extends the element base that has an assigned vocabulary. mView, mDockingManager,
 * mRegisteredElements, mStateManager, mAssetModelAPI and mBRDComponent are not declared here, so
 * they come from the base classes.
 */
public class BRDesignerRulesheet extends ABRDesignerElementWithAssignedVocabulary {

    /**
     * Holds the seven rule tables in this fixed order: condition, If, actions, Then, overrides,
     * rule statements, filters. These positions 0 to 6 are not the same as the active part codes
     * used by getActivRulesheetComponent.
     */
    private ABRDesignerRulesheetTableComponent[] mRulesheetTableElements;

    /**
     * Row selection models, one per entry of mRulesheetTableElements and at the same index. Filled
     * by registerSelectionModelListeners.
     */
    private ListSelectionModel[] mTableRowSelectionModels;

    /**
     * Column selection models taken from each table's column model, in the same order as the row
     * models.
     */
    private ListSelectionModel[] mTableColumnSelectionModels;

    /**
     * Code of the rulesheet part that currently has the user's attention. The code maps it this
     * way: 101 is the scope tree, NOT_RULEHSEET_PART means none, and 1 to 5 and 8 are tables (see
     * stopTablesEditor). It starts at 0, which no case below matches.
     */
    private int mActivRulesheetComponent;

    /**
     * Table view last marked active through setActivRulesheetView. It may be null, so callers
     * check it before use.
     */
    private ABRDesignerRulesheetComponentTableView mActivRulesheetView;

    private BRDesignerRulesheetRulestatementsTable mRulestatementsTable;

    /**
     * Value of the active part code when no rulesheet part is active. getSelection returns null
     * for it.
     */
    public static final int NOT_RULEHSEET_PART = -1;

    /**
     * The three API fields stay null until initGUI obtains them. Calling the analysis or
     * expand/collapse methods before then throws NullPointerException.
     */
    private IExpandCollapseAPI mExpandCollapseAPI;

    private IAmbiguityCheckAPI mAmbiguityAPI;

    private ICompletenessCheckAPI mCompletenessAPI;

    /**
     * The operations object receives this rulesheet, so it can call back into it. refresh reaches
     * it through getOperations.
     */
    public BRDesignerRulesheet(final BRDesignerComponent brdesignerComponent) throws BRDesignerLowLevelException {
        super(brdesignerComponent, 7802);
        mBRDesignerElementOperations = new BRDesignerRulesheetOperations(brdesignerComponent, this);
    }

    @Override
    public void initGUI() throws BRDesignerLowLevelException {
        // Creates the view first, before the docking manager and frames are attached to the parent
        // frame's root pane.
        mView = new BRDesignerRulesheetView(this);

        final RootPaneContainer rootPaneContainer =
                (RootPaneContainer) mBRDComponent.getContainer().getParentFrame();
        mDockingManager = new BRDesignerDockingManager(rootPaneContainer, this);
        mDockingManager.setFloatable(false);
        mDockingManager.getWorkspace().setVisible(false);
        mDockingManager.setFloatable(false);
        mDockingManager.setEasyTabDock(true);
        mDockingManager.setTabbedPaneCustomizer(new DockingManager.TabbedPaneCustomizer() {
            @Override
            public void customize(final JideTabbedPane tabbedPane) {
                tabbedPane.setTabPlacement(SwingConstants.TOP);
            }
        });

        // Each component is built with this rulesheet and then added as a dockable frame under a
        // localization key. The tables that later code looks up in mRegisteredElements belong to
        // these components.
        BRDesignerRulesheetVocabularyTree vocabularyComponent = new BRDesignerRulesheetVocabularyTree(this);
        super.initAndAddDockableFrameToDockingManager(vocabularyComponent, "BRDESIGNER.CLOSEABLEPANE.Vocabulary.DBI");

        BRDesignerRulesheetOperatorsTree operatorsComponent = new BRDesignerRulesheetOperatorsTree(this);
        initAndAddDockableFrameToDockingManager(operatorsComponent, "BRDESIGNER.CLOSEABLEPANE.OperatorTree.DBI");

        BRDesignerRulesheetScopeTree scopeComponent = new BRDesignerRulesheetScopeTree(this);
        initAndAddDockableFrameToDockingManager(scopeComponent, "BRDESIGNER.CLOSEABLEPANE.ScopeTree.DBI");

        BRDesignerRulesheetFilterTable filterComponent = new BRDesignerRulesheetFilterTable(this);
        initAndAddDockableFrameToDockingManager(filterComponent, "BRDESIGNER.CLOSEABLEPANE.FilterTable.DBI");

        BRDesignerRulesheetRules rulesComponent = new BRDesignerRulesheetRules(this);
        initAndAddDockableFrameToDockingManager(rulesComponent, "BRDESIGNER.CLOSEABLEPANE.RuleTable.DBI");

        mRulestatementsTable = new BRDesignerRulesheetRulestatementsTable(this);
        initAndAddDockableFrameToDockingManager(mRulestatementsTable, "BRDESIGNER.CLOSEABLEPANE.RuleStatementTable.DBI");
        // The operators tree is handed to the rule statement table here, to the If table just
        // below, and to the condition, actions and filter tables in setScopeForInvalidat.
        mRulestatementsTable.getView().getTable().setOperationsTree(operatorsComponent.getView().getTree());

        mDockingManager.resetToDefault();

        getRules().getConditions().getIfTable().getView().getTable().setOperationsTree(
                operatorsComponent.getView().getTree());

        // If any factory returns null, initGUI throws before the locale, model state, arrays or
        // listeners are set up, and the GUI is never marked initialized.
        mExpandCollapseAPI = ExpandCollapseAPIFactory.getInstance();
        mAmbiguityAPI = AmbiguityCheckAPIFactory.getInstance();
        mCompletenessAPI = CompletenessCheckAPIFactory.getInstance();
        if (null == mExpandCollapseAPI
            || null == mAmbiguityAPI
            || null == mCompletenessAPI) {

            throw new BRDesignerLowLevelException("BRDESIGNER.corticon.framework.ERR",
                    EBRDesignerExceptionSeverity.ERROR);
        }

        // All three APIs receive the same interface locale and the same table model API and
        // primary resource, so they act on one shared rulesheet model.
        Locale locale = mBRDComponent.getInterfaceLocale();
        mExpandCollapseAPI.setLocale(locale);
        mAmbiguityAPI.setLocale(locale);
        mCompletenessAPI.setLocale(locale);

        IRulesheetTableModelAPI tableModelAPI = getAssetModelAPI();

        mExpandCollapseAPI.setAPIState(tableModelAPI);
        mExpandCollapseAPI.setPrimaryResource(tableModelAPI.getPrimaryResource());

        mAmbiguityAPI.setAPIState(tableModelAPI);
        mAmbiguityAPI.setPrimaryResource(tableModelAPI.getPrimaryResource());

        mCompletenessAPI.setAPIState(tableModelAPI);
        mCompletenessAPI.setPrimaryResource(tableModelAPI.getPrimaryResource());

        // The size 7 matches the seven assignments in setRulesheetTableElements. Selection and
        // focus listeners are registered on exactly those seven tables.
        mRulesheetTableElements = new ABRDesignerRulesheetTableComponent[7];
        this.setRulesheetTableElements();
        registerSelectionModelListeners(mRulesheetTableElements);
        registerTableFocusChangeListener(mRulesheetTableElements);
        this.setScopeForInvalidat(scopeComponent.getView().getTree(),
                operatorsComponent.getView().getTree());
        this.enableHeaderSelection();
        this.enableRowSelection();

        // Applies the writable state to every table and tree before the GUI is flagged as
        // initialized. The flag is set only when every earlier step succeeded.
        updateGUIAccordingToWritableState();

        mStateManager.setGUIInitialized(true);
    }

    /**
     * Fills mRulesheetTableElements by element type. Each entry is cast to the table component
     * base, so a registered component of another type would throw ClassCastException.
     */
    private void setRulesheetTableElements() {
        this.mRulesheetTableElements[0] =
                (ABRDesignerRulesheetTableComponent) mRegisteredElements.get(
                        EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE);

        this.mRulesheetTableElements[1] =
                (ABRDesignerRulesheetTableComponent) mRegisteredElements.get(
                        EBRDesignerElementType.RULESHEET_RULES_IF_TABLE);

        this.mRulesheetTableElements[2] =
                (ABRDesignerRulesheetTableComponent) mRegisteredElements.get(
                        EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE);

        this.mRulesheetTableElements[3] =
                (ABRDesignerRulesheetTableComponent) mRegisteredElements.get(
                        EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE);

        this.mRulesheetTableElements[4] =
                (ABRDesignerRulesheetTableComponent) mRegisteredElements.get(
                        EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE);

        this.mRulesheetTableElements[5] =
                (ABRDesignerRulesheetTableComponent) mRegisteredElements.get(
                        EBRDesignerElementType.RULESHEET_RULESTATEMENTS);

        this.mRulesheetTableElements[6] =
                (ABRDesignerRulesheetTableComponent) mRegisteredElements.get(
                        EBRDesignerElementType.RULESHEET_FILTERS);
    }

    /**
     * Builds parallel row and column selection model arrays from the given tables. Each row model
     * gets its own BRDesignerTablesSelectionListener, which is handed the whole row model array,
     * and each column model likewise gets one handed the column array, so every listener sees its
     * whole group. A null or empty array leaves the fields unchanged.
     */
    public void registerSelectionModelListeners(
            final ABRDesignerRulesheetTableComponent[] arrayTableComponent) {

        if (null != arrayTableComponent && arrayTableComponent.length > 0) {

            final int arrayLen = arrayTableComponent.length;
            mTableRowSelectionModels = new ListSelectionModel[arrayLen];
            mTableColumnSelectionModels = new ListSelectionModel[arrayLen];

            for (int indexTableElement = 0; indexTableElement < arrayLen; indexTableElement++) {
                mTableRowSelectionModels[indexTableElement] =
                        arrayTableComponent[indexTableElement].getView().getTable().getSelectionModel();
                mTableColumnSelectionModels[indexTableElement] =
                        arrayTableComponent[indexTableElement].getView().getTable().getColumnModel().
                        getSelectionModel();
            }

            for (ListSelectionModel element : mTableRowSelectionModels) {
                element.addListSelectionListener(new BRDesignerTablesSelectionListener(
                        mTableRowSelectionModels, mRegisteredElements));
            }

            for (ListSelectionModel element : mTableColumnSelectionModels) {
                element.addListSelectionListener(new BRDesignerTablesSelectionListener(
                        mTableColumnSelectionModels, mRegisteredElements));
            }
        }
    }

    /**
     * Adds header mouse handlers to the condition, actions and rule statement tables, passing
     * false, false and true as they stand. The If table gets a richer handler that also receives
     * the Then and Overrides tables.
     */
    private void enableHeaderSelection() {

        ABRDesignerRulesheetTableComponent tmpConditionTable =
                (ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE);
        tmpConditionTable.getView().getTable().getTableHeader().addMouseListener(
                new BRDesignerMouseHeaderHandler(false));

        ABRDesignerRulesheetTableComponent tmpActionTable =
                (ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE);
        tmpActionTable.getView().getTable().getTableHeader().addMouseListener(
                new BRDesignerMouseHeaderHandler(false));

        ABRDesignerRulesheetTableComponent tmpRuleStatementTable =
                (ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULESTATEMENTS);
        tmpRuleStatementTable.getView().getTable().getTableHeader().addMouseListener(
                new BRDesignerMouseHeaderHandler(true));

        // One adapter instance both listens for keys on the If table and is given to the If header
        // handler, so the two share the same object.
        BRDesignerShiftPressedKeyAdapter keyAdapter = new BRDesignerShiftPressedKeyAdapter();

        ABRDesignerRulesheetTableComponent tmpIfTable =
                (ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE);
        tmpIfTable.getView().getTable().addKeyListener(keyAdapter);

        tmpIfTable.getView().getTable().getTableHeader().addMouseListener(
                new BRDesignerMouseHeaderHandler(
                        ((ABRDesignerRulesheetTableComponent)
                                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE)).
                                getView().getTable(),
                        ((ABRDesignerRulesheetTableComponent)
                                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE)).
                                getView().getTable(),
                        keyAdapter, this));
    }

    /**
     * Gives the condition table a row mouse handler that holds the If table, and the actions table
     * one that holds the Then table. Each handler receives the table that sits beside it.
     */
    private void enableRowSelection() {

        ABRDesignerRulesheetTableComponent tmpConditionTable =
                (ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE);

        tmpConditionTable.getView().getTable().addMouseListener(
                new BRDesignerMouseRowHandler(
                        ((ABRDesignerRulesheetTableComponent)
                                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE)).
                                getView().getTable()));

        ABRDesignerRulesheetTableComponent tmpActionTable =
                (ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE);

        tmpActionTable.getView().getTable().addMouseListener(
                new BRDesignerMouseRowHandler(
                        ((ABRDesignerRulesheetTableComponent)
                                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE)).
                                getView().getTable()));
    }

    /**
     * Sets the scope tree and the operators tree on the condition, actions and filter tables.
     * These are the same three tables that updateAliasInTables repaints.
     */
    private void setScopeForInvalidat(final BRDesignerTree scopeComponent,
            final BRDesignerTree operatorTree) {

        ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE)).
                getView().getTable().setScope(scopeComponent);

        ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE)).
                getView().getTable().setOperationsTree(operatorTree);

        ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE)).
                getView().getTable().setScope(scopeComponent);

        ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE)).
                getView().getTable().setOperationsTree(operatorTree);

        ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_FILTERS)).
                getView().getTable().setScope(scopeComponent);

        ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_FILTERS)).
                getView().getTable().setOperationsTree(operatorTree);
    }

    /**
     * structureChanged is true after expand, collapse and compress calls, which can change the
     * rule columns. It is false after analysis and navigation calls, which only change cell
     * content.
     */
    public void requestTableRepaint(final boolean structureChanged) {

        JTable tables[] = new JTable[3];

        tables[0] = ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE))
                .getView().getTable();

        tables[1] = ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE))
                .getView().getTable();

        tables[2] = ((ABRDesignerRulesheetTableComponent)
                mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE))
                .getView().getTable();

        if (structureChanged) {

            // Each model is cast to AbstractTableModel, so the If, Then and Overrides tables must
            // use models that extend it, or ClassCastException follows.
            AbstractTableModel absTabMod = ((AbstractTableModel)tables[0].getModel());
            absTabMod.fireTableStructureChanged();
            AbstractTableModel absTabMod2 = ((AbstractTableModel)tables[1].getModel());
            absTabMod2.fireTableStructureChanged();
            AbstractTableModel absTabMod3 = ((AbstractTableModel)tables[2].getModel());
            absTabMod3.fireTableStructureChanged();
        } else {
            ((AbstractTableModel)tables[0].getModel()).fireTableDataChanged();
            ((AbstractTableModel)tables[1].getModel()).fireTableDataChanged();
            ((AbstractTableModel)tables[2].getModel()).fireTableDataChanged();
        }

        // Each If column is linked to the Then and Overrides columns at the same index. This
        // assumes those tables have at least as many columns as the If table, because getColumn
        // throws otherwise. The loop runs after the model events because a structure change lets
        // the tables rebuild their column objects, and any listeners on the old columns go with
        // them. A listener left on a kept column by an earlier call is replaced, so each column
        // keeps only one.
        for (int i = 0; i < tables[0].getColumnModel().getColumnCount(); i++) {
            // Only listeners of type BRDesignerPropertyChangeListener are removed. Other property
            // change listeners on the column stay in place.
            for (PropertyChangeListener listener : tables[0].getColumnModel().getColumn(i).getPropertyChangeListeners()) {
                if (listener instanceof BRDesignerPropertyChangeListener) {
                    tables[0].getColumnModel().getColumn(i).removePropertyChangeListener(listener);
                }
            }

            // The new listener holds the Then and Overrides columns at index i. For example, If
            // column 2 is linked to Then column 2 and Overrides column 2.
            tables[0].getColumnModel().getColumn(i).addPropertyChangeListener(
                new BRDesignerPropertyChangeListener(tables[1].getColumnModel().getColumn(i),
                    tables[2].getColumnModel().getColumn(i)));
        }
    }

    /**
     * Each analysis method here repaints only when the API returns true. Content-only changes use
     * the lighter data-changed event.
     */
    public void checkForAmbiguities() {

        if (mAmbiguityAPI.checkForAmbiguities()) {
            requestTableRepaint(false);
        }
    }

    public void checkForCompleteness() {

        if (mCompletenessAPI.checkForCompleteness()) {
            requestTableRepaint(false);
        }
    }

    /**
     * The loop check's result is not used, so the tables are always repainted after it.
     */
    public void checkForLogicalLoops() {

        getAssetModelAPI().checkForLogicalLoops();
        requestTableRepaint(false);
    }

    /**
     * The expand, collapse and compress calls pass true, so the If, Then and Overrides column
     * objects are rebuilt and then linked again.
     */
    public void collapseAllRules() {

        if (mExpandCollapseAPI.collapseAllRules()) {
            requestTableRepaint(true);
        }
    }

    public void collapseSelectedRules() {

        if (mExpandCollapseAPI.collapseSelectedRules()) {
            requestTableRepaint(true);
        }
    }

    public void compressAllRules() {

        if (mExpandCollapseAPI.compressAllRules()) {
            requestTableRepaint(true);
        }
    }

    public void expandAllRules() {

        if (mExpandCollapseAPI.expandAllRules()) {
            requestTableRepaint(true);
        }
    }

    /**
     * Clearing goes through the table model API, not through the ambiguity or completeness APIs.
     */
    public void clearResults() {

        if (getAssetModelAPI().clearAnalysisResults()) {
            requestTableRepaint(false);
        }
    }

    /**
     * The four ambiguity navigation methods move through the results of the last ambiguity check
     * and repaint only when the API reports a move.
     */
    public void firstAmbiguity() {

        if (mAmbiguityAPI.firstAmbiguity()) {
            requestTableRepaint(false);
        }
    }

    public void previousAmbiguity() {

        if (mAmbiguityAPI.previousAmbiguity()) {
            requestTableRepaint(false);
        }
    }

    public void nextAmbiguity() {

        if (mAmbiguityAPI.nextAmbiguity()) {
            requestTableRepaint(false);
        }
    }

    public void lastAmbiguity() {

        if (mAmbiguityAPI.lastAmbiguity()) {
            requestTableRepaint(false);
        }
    }

    public void expandSelectedRules() {

        if (mExpandCollapseAPI.expandSelectedRules()) {
            requestTableRepaint(true);
        }
    }

    @Override
    public void delete() {

        // Takes the scope tree path only when the scope tree is active and has a selection. With
        // the scope tree active but nothing selected, the else branch runs and passes an empty
        // TreeviewSelection to the model.
        if (isActivScope() && null != getScope().getView().getTree().getSelectionPath()) {

            // The scope selection is saved before the delete action runs, and
            // expandCollapseAsInApi(true) is called after it, so the two calls bracket the model
            // change.
            getScope().saveSelection();
            BRDesignerActionManager.invokeAction(
                    EBRDesignerActionType.DELETE_SCOPE_TREE_ITEM,
                    null,
                    new BRDesignerActionParameter[] {
                        new BRDesignerActionParameter(EBRDesignerActionParameterName.TREE_COMPONENT, getScope())});

            getScope().expandCollapseAsInApi(true);

        } else {

            // getSelection may return null here, for example when no table part is active or no
            // cell is selected.
            getAssetModelAPI().delete(getSelection());

            // Repainting is skipped while a cell editor is open in the active table, and so is
            // updating the dependent tables.
            if (null != getActivRulesheetView() &&
                null == getActivRulesheetView().getTable().getCellEditor()) {

                getActivRulesheetView().repaint();
                updateDependentTables();
            }
        }
    }

    @Override
    public void cut() {

        // isEnabledCut already requires a writable rulesheet, so nothing is cut from a read-only
        // one.
        if (isEnabledCut()) {

            // The scope selection is saved and restored only when the scope tree is active. Table
            // cuts skip these steps.
            if (isActivScope()) {
                getScope().saveSelection();
            }

            getAssetModelAPI().cut(getSelection());

            if (isActivScope()) {
                getScope().expandCollapseAsInApi(true);
            }

            if (null != getActivRulesheetView() &&
                    null == getActivRulesheetView().getTable().getCellEditor()) {

                getActivRulesheetView().repaint();
                this.updateDependentTables();
            }
        }
    }

    @Override
    public void copy() {

        // Unlike cut, delete and paste, copy needs no writable state. isEnabledCopy asks only the
        // model.
        if (isEnabledCopy()) {
            getAssetModelAPI().copy(getSelection());
        }
    }

    @Override
    public void paste() {

        if (isEnabledPaste()) {

            // With no active table view, paste goes through the scope branch, even when the active
            // code is not 101.
            if (null == getActivRulesheetView() || isActivScope()) {
                getScope().saveSelection();
                getAssetModelAPI().paste(getSelection());
                getScope().expandCollapseAsInApi(true);
            } else {
                getAssetModelAPI().paste(getSelection());
                getActivRulesheetView().repaint();
            }
        }
    }

    @Override
    public void refresh() {

        try {
            // A synchronization failure is reported through the exception handler as a client
            // error and is not rethrown, so refresh returns normally.
            getOperations().synchronize(false, true);

        } catch (BRDesignerLowLevelException ex) {

            BRDesignerExceptionHandler.manageException(
                    new BRDesignerClientException("BRDESIGNER.synchronization.Failed.ERR", ex));
        }
    }


    @Override
    public boolean isEnabledDelete() {

        // Both the model's permission for the current selection and the writable state must hold.
        final boolean enabledDelete =
                getAssetModelAPI().isEnabledDelete(getSelection()) && mStateManager.isWritable();

        return enabledDelete;
    }

    @Override
    public boolean isEnabledCut() {

        final boolean enabledCut = getAssetModelAPI().isEnabledCut(getSelection()) && mStateManager.isWritable();

        return enabledCut;
    }

    @Override
    public boolean isEnabledCopy() {

        final boolean enabledCopy = getAssetModelAPI().isEnabledCopy(getSelection());

        return enabledCopy;
    }

    /**
     * Shares the code 101 with getSelection, which builds a scope tree selection for the same
     * value.
     */
    public boolean isActivScope() {

        // 101 identifies the scope tree as the active rulesheet part
        return 101 == this.getActivRulesheetComponent();
    }

    @Override
    public boolean isEnabledPaste() {

        final boolean enabledPaste = getAssetModelAPI().isEnabledPaste(getSelection()) && mStateManager.isWritable();

        return enabledPaste;
    }

    @Override
    public boolean isEnabledRefresh() {

        // Depends only on the writable state, not on any selection.
        final boolean enabledRefresh = mStateManager.isWritable();

        return enabledRefresh;
    }

    @Override
    public boolean isEnabledProperties() {

        // The properties and both go-to-occurrence checks use the same rule: a vocabulary must be
        // assigned and no extended transient attribute may be selected.
        final boolean enabledProperties = (null != getVocabulary()) && !isTransientAttributeSelected();

        return enabledProperties;
    }

    @Override
    public boolean isEnabledGotoExplorerOccurence() {

        final boolean enabledGotoExplorerOcc = (null != getVocabulary()) && !isTransientAttributeSelected();

        return enabledGotoExplorerOcc;
    }

    @Override
    public boolean isEnabledGotoUMLOccurence() {

        final boolean enabledUMLOcc = (null != getVocabulary()) && !isTransientAttributeSelected();

        return enabledUMLOcc;
    }

    @Override
    protected boolean isTransientAttributeSelected() {

        // A null selected element fails the instanceof test, so having no selection counts as no
        // transient attribute.
        final IElement selectedElement = this.getRulesheetVocabularyTree().getSelectedElement();

        return ((selectedElement instanceof IAttribute) && ((IAttribute)selectedElement).isExtendedTransient());
    }

    /**
     * Builds the Selection that the model API's edit methods receive. It returns a tree selection
     * for the scope tree, a matrix selection for a selected table cell range, and null otherwise.
     */
    public Selection getSelection() {

        if (101 == this.getActivRulesheetComponent()) {

            ATree tree = this.getScope().getView().getTree();

            // The list is sized to the selection count. With nothing selected it stays empty, and
            // an empty TreeviewSelection is still returned.
            List<Object> list = new ArrayList<Object>(tree.getSelectionCount());

            if (!tree.isSelectionEmpty()) {

                TreePath[] selectionTreePaths = tree.getSelectionPaths();


                for (TreePath selectionTreePath : selectionTreePaths) {

                    // Only the last component of each selected path is kept, which is the selected
                    // node itself.
                    list.add(selectionTreePath.getLastPathComponent());
                }
            }

            return new TreeviewSelection(101, list);

        } else {

            // Returns null when no part is active or no view is set, even if the active code names
            // a table.
            if ((NOT_RULEHSEET_PART != this.getActivRulesheetComponent()) &&
                    (null != this.getActivRulesheetView())) {

                BRDesignerTable activeTable = this.getActivRulesheetView().getTable();
                int[] selectedColumns = activeTable.getSelectedColumns();
                int[] selectedRows = activeTable.getSelectedRows();


                // JTable reports -1 when no column or row is selected, so both a selected row and
                // a selected column are needed to build a matrix selection.
                if ((activeTable.getSelectedColumn() != -1) && (activeTable.getSelectedRow() != -1)) {


                    // conditions, actions and filter tables are shifted by one column
                    if (this.getActivRulesheetComponent() == 1 ||
                        this.getActivRulesheetComponent() == 3 ||
                        this.getActivRulesheetComponent() == 8) {

                        // Swing returns the selected indices in ascending order, so the first
                        // entry is the minimum and the last is the maximum. For example, columns 2
                        // to 4 and rows 0 to 1 in the condition table give MatrixSelection(id, 1,
                        // 1, 0, 3, 1).
                        int minSelectedColumn = selectedColumns[0];
                        int minSelectedRow = selectedRows[0];
                        int maxSelectedColumn = selectedColumns[selectedColumns.length - 1];
                        int maxSelectedRow = selectedRows[selectedRows.length - 1];

                        return new MatrixSelection(activeTable.getMatrixID(),
                                1, minSelectedColumn - 1, minSelectedRow,
                                maxSelectedColumn - 1, maxSelectedRow);
                    }

                    // Tables other than codes 1, 3 and 8 pass their view column indices as they
                    // are. For example, If columns 0 to 2 with row 5 give MatrixSelection(id, 1,
                    // 0, 5, 2, 5).
                    int minSelectedColumn = selectedColumns[0];
                    int minSelectedRow = selectedRows[0];
                    int maxSelectedColumn = selectedColumns[selectedColumns.length - 1];
                    int maxSelectedRow = selectedRows[selectedRows.length - 1];

                    return new MatrixSelection(activeTable.getMatrixID(), 1,
                            minSelectedColumn, minSelectedRow, maxSelectedColumn, maxSelectedRow);
                }
            }
        }

        return null;
    }

    public int getActivRulesheetComponent() {

        return mActivRulesheetComponent;
    }

    /**
     * Callers set this code together with setActivRulesheetView. getSelection needs both values to
     * build a table selection.
     */
    public void setActivRulesheetComponent(int activeComponent) {

        mActivRulesheetComponent = activeComponent;
    }

    public ABRDesignerRulesheetComponentTableView getActivRulesheetView() {

        return this.mActivRulesheetView;
    }

    public void setActivRulesheetView(final ABRDesignerRulesheetComponentTableView activeRulesheetView) {
        this.mActivRulesheetView = activeRulesheetView;
    }

    /**
     * Stops the cell editor only in the table named by the active code. Swing's stopCellEditing
     * tries to commit the edited value. Code 101, NOT_RULEHSEET_PART and any other code do
     * nothing.
     */
    public void stopTablesEditor() {
        switch (this.getActivRulesheetComponent()) {
        case 1:
            if (null != getRules().getConditions().getConditionsTable().getTable().getCellEditor()) {

                getRules().getConditions().getConditionsTable().getTable().getCellEditor().stopCellEditing();
            }
            break;
        case 2:
            if (null != getRules().getConditions().getIfTable().getTable().getCellEditor()) {

                getRules().getConditions().getIfTable().getTable().getCellEditor().stopCellEditing();
            }
            break;
        case 3:
            if (null != getRules().getActions().getActionsOverrides().getActionstable().getTable().getCellEditor()) {

                getRules().getActions().getActionsOverrides().getActionstable().getTable().getCellEditor().
                        stopCellEditing();
            }
            break;
        case 4:
            if (null != getRules().getActions().getThenOverrides().getThenTable().getTable().getCellEditor()) {

                getRules().getActions().getThenOverrides().getThenTable().getTable().getCellEditor().
                        stopCellEditing();
            }
            break;
        case 5:
            if (null != getRulestatementsTable().getView().getTable().getCellEditor()) {

                getRulestatementsTable().getView().getTable().getCellEditor().stopCellEditing();
            }

            break;
        case 8:
            if (null != getFilter().getView().getTable().getCellEditor()) {

                getFilter().getView().getTable().getCellEditor().stopCellEditing();
            }
            break;
        default:
            break;
        }
    }

    /**
     * Adds one shared BRDesignerTableSelectionListener to the row selection model of every table
     * in the array. It is called with the array that setRulesheetTableElements filled.
     */
    private void registerTableFocusChangeListener(final ABRDesignerRulesheetTableComponent[] arrayTableComponent) {

        BRDesignerTableSelectionListener tableListener =
                new BRDesignerTableSelectionListener(getBRDesignerComponent());

        for (ABRDesignerRulesheetTableComponent rulesheetTable : arrayTableComponent) {

            rulesheetTable.getView().getTable().getSelectionModel().addListSelectionListener(
                    tableListener);
        }
    }

    private void updateDependentTables() {
        // After a delete or cut in the condition table (code 1), the If table is repainted as
        // well. Codes 1 and 3 both repaint the rule statement table and the Then table, and other
        // codes repaint nothing extra.
        switch (this.getActivRulesheetComponent()) {
        case 1:
            getRules().getConditions().getIfTable().getTable().repaint();
            // falls through
        case 3:
            getRulestatementsTable().getView().getTable().repaint();
            getRules().getActions().getThenOverrides().getThenTable().getTable().repaint();
            break;
        default:
            break;
        }
    }

    public BRDesignerRulesheetRules getRules() {

        // Every typed getter below casts the component registered for its element type. A
        // component of another class registered under that type would throw ClassCastException.
        return (BRDesignerRulesheetRules) super.getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_RULES);
    }

    public BRDesignerRulesheetVocabularyTree getRulesheetVocabularyTree() {

        return (BRDesignerRulesheetVocabularyTree) super.getRegisteredComponentByElementType(
                EBRDesignerElementType.RULESHEET_VOCABULARY_TREE);
    }

    @Override
    public ABRDesignerRulesheetComponent getRegisteredComponentByElementType(EBRDesignerElementType elementType) {
        // Narrows the base return type. Every component registered with this rulesheet must
        // therefore extend ABRDesignerRulesheetComponent.
        return (ABRDesignerRulesheetComponent) super.getRegisteredComponentByElementType(elementType);
    }

    public BRDesignerRulesheetScopeTree getScope() {

        return (BRDesignerRulesheetScopeTree) super.getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_SCOPE);
    }

    public BRDesignerRulesheetOperatorsTree getOperators() {

        return (BRDesignerRulesheetOperatorsTree) super.getRegisteredComponentByElementType(
                EBRDesignerElementType.RULESHEET_OPERATORS_TREE);
    }

    public BRDesignerRulesheetFilterTable getFilter() {

        return (BRDesignerRulesheetFilterTable) super.getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_FILTERS);
    }

    @Override
    public BRDVocabularyTree getVocabularyTree() {

        // Returns null when no vocabulary tree component is registered, instead of throwing.
        return (null != this.getRulesheetVocabularyTree()) ? this.getRulesheetVocabularyTree().getView().getTree()
                                                          : null;
    }

    @Override
    public BRDVocabularyTreeSynchronizer getVocabularyTreeSynchronizer() {

        // Builds a new synchronizer on every call. When the vocabulary tree component is missing,
        // it passes a null tree.
        return new BRDVocabularyTreeSynchronizer(
                this,
                (null != this.getRulesheetVocabularyTree()) ? (getRulesheetVocabularyTree().
                        getView().getTree()) : null);
    }

    @Override
    public final IRulesheetTableModelAPI getAssetModelAPI() {

        // The cast means the asset model assigned to this element must implement
        // IRulesheetTableModelAPI.
        return (IRulesheetTableModelAPI) mAssetModelAPI;
    }

    @Override
    public BRDesignerRulesheetView getView() {

        return (BRDesignerRulesheetView) mView;
    }

    @Override
    public BRDesignerRulesheetOperations getOperations() {

        return (BRDesignerRulesheetOperations) mBRDesignerElementOperations;
    }

    public IExpandCollapseAPI getExpandCollapseAPI() {

        return mExpandCollapseAPI;
    }

    public IAmbiguityCheckAPI getAmbiguityAPI() {

        return mAmbiguityAPI;
    }

    public ICompletenessCheckAPI getCompletenessAPI() {

        return mCompletenessAPI;
    }

    public BRDesignerRulesheetRulestatementsTable getRulestatementsTable() {

        return mRulestatementsTable;
    }

    public EBRDesignerElementType getElementType() {

        return EBRDesignerElementType.RULESHEET;
    }

    @Override
    public INodeId getNodeIdFromVocabularyTree() {

        // Has no null checks, so the vocabulary tree component and its vocabulary must both be
        // present.
        return this.getRulesheetVocabularyTree().getVocabulary().getNodeIdFromVocabularyTree();
    }

    @Override
    public void updateGUIAccordingToWritableState() {

        // One writable flag drives every table's enabled state, drag support in both trees, the
        // scope view, and the tab icon.
        final boolean writable = mStateManager.isWritable();

        getRulestatementsTable().getTable().setEnabled(writable);

        BRDesignerRulesheetRulesActions rules = getRules().getActions();
        rules.getActionsOverrides().getActionstable().getTable().setEnabled(writable);
        rules.getThenOverrides().getThenTable().getTable().setEnabled(writable);
        rules.getThenOverrides().getOverridesTable().getTable().setEnabled(writable);

        BRDesignerRulesheetrRulesConditions conditions = getRules().getConditions();
        conditions.getConditionsTable().getTable().setEnabled(writable);
        conditions.getIfTable().getTable().setEnabled(writable);

        getFilter().getTable().setEnabled(writable);

        BRDVocabularyTree vocabularyTree = getRulesheetVocabularyTree().getView().getTree();

        // The vocabulary tree's editable flag changes only when the node id is an archive
        // selection. Otherwise it keeps its previous value.
        if (AContainerHelper.isArchiveSelection(this.getNodeID())) {
            vocabularyTree.setEditable(writable);
        }

        vocabularyTree.setDragForBRD(writable, false);

        getScope().getView().updateScopeAccordingToWritableState(writable);

        getOperators().getView().getTree().setDragForBRD(writable, false);

        mBRDComponent.getTabbedPane().setWritableIcon(this);

        // Sends the model-changed event last, after all GUI state reflects the writable flag.
        sendArisModelChangedEvent();

    }

    @Override
    public void updateModel() {

        // Passes the call to each registered component in the order the base class returns them.
        for (ABRDesignerElementComponent component : super.getRegisteredComponents()) {

            component.updateModel();
        }
    }

    @Override
    public void updateGUI() {

        // Works like updateModel: each registered component refreshes its own GUI.
        for (ABRDesignerElementComponent component : super.getRegisteredComponents()) {

            component.updateGUI();
        }
    }

    public void updateAliasInTables() {
        // Does nothing while the rules or filter component is missing. Otherwise it repaints the
        // three tables that received the scope tree.
        if (null != getRules() &&
            null != getFilter()) {

            getRules().getConditions().getConditionsTable().getTable().repaint();
            getRules().getActions().getActionsOverrides().getActionstable().getTable().repaint();
            getFilter().getTable().repaint();
        }
    }


    /**
     * opens the rulesheet localization dialog
     */
    public void localize() {
        // Builds a new dialog for this rulesheet on each call and starts it at once.
        new BRDesignerRulesheetLocalizationDialogView(this).startDialog();
    }
}
