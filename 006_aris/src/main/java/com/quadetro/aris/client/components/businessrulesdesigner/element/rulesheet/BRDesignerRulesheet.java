/*
 * Hosts one rulesheet document. It builds the dockable panes (vocabulary, operator and scope
 * trees, filter, rule and rule-statement tables), wires selection, header, row, key and
 * column-width listeners among the seven rulesheet tables, and routes editing commands to the
 * rulesheet table model. initGUI creates the panes first; the table array, listeners and
 * invalidation scope are then read from mRegisteredElements, so that order must hold. The
 * expand/collapse, ambiguity and completeness APIs are all bound to the same table model. After a
 * command reports a change, the If, Then and Overrides table models are refreshed. Clipboard and
 * delete commands act on a Selection built from whichever component code and table view were last
 * set as active.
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
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.BRDesignerTableSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentTreeView;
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
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.localization.BRDesignerRulesheetLocalizationDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerClearSelectionMouseAdapter;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerPropertyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerTablesSelectionListener;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ATree;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideTabbedPane;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RootPaneContainer;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Extends the vocabulary-aware element base. mView, mDockingManager, mRegisteredElements,
 * mStateManager, mBusinessRulesLogic, mShowInherited and mBRDComponent are not declared here, so
 * they come from the superclass hierarchy.
 */
public class BRDesignerRulesheet extends ABRDesignerElementWithAssignedVocabulary {
    /**
     * Holds the seven tables collected by setRulesheetTableElements, always in this order:
     * condition, If, actions, Then, overrides, rule statements, filter.
     */
    private ABRDesignerRulesheetTableComponent[] mRulesheetTableElements;
    /**
     * Row selection models, filled index for index from the table array by
     * registerSelectionModelListeners, so index i here and in the column array is the same table.
     */
    private ListSelectionModel[] mTableRowSelectionModels;
    private ListSelectionModel[] mTableColumnSelectionModels;
    /**
     * Code of the component last marked active; getSelection, stopTablesEditor and
     * updateDependentTables switch on it. Until it is set it holds the int default 0, which no
     * case in stopTablesEditor or updateDependentTables handles.
     */
    private int mActivRulesheetComponent;
    /**
     * Table view of the active component, read by getSelection and delete; it stays null until
     * setActivRulesheetView is called.
     */
    private ABRDesignerRulesheetComponentTableView mActivRulesheetView;
    private BRDesignerRulesheetRulestatementsTable mRulestatementsTable;
    /**
     * Sentinel compared in getSelection, where it makes the method return null.
     */
    public static final int NOT_RULEHSEET_PART = -1;
    /**
     * These three are obtained from their factories only in initGUI and stay null before it, so
     * the analysis and expand/collapse commands below must not run earlier.
     */
    private IExpandCollapseAPI mExpandCollapseAPI;
    private IAmbiguityCheckAPI mAmbiguityAPI;
    private ICompletenessCheckAPI mCompletenessAPI;

    public BRDesignerRulesheet(BRDesignerComponent brDesignerComponent) throws BRDesignerLowLevelException {
        super(brDesignerComponent, 7802);
        // The operations object is set here, before any GUI exists; getOperations casts it back to
        // BRDesignerRulesheetOperations.
        mBRDesignerElementOperations = new BRDesignerRulesheetOperations(brDesignerComponent, this);
    }

    @Override
    public void initGUI() throws BRDesignerLowLevelException {
        mView = new BRDesignerRulesheetView(this);

        // The cast requires the container's parent frame to be a RootPaneContainer, otherwise it
        // throws ClassCastException. The hidden workspace leaves only the dockable frames added
        // below to fill the view.
        mDockingManager = new BRDesignerDockingManager((RootPaneContainer) mBRDComponent.getContainer().getParentFrame(), this);
        mDockingManager.setFloatable(false);
        mDockingManager.getWorkspace().setVisible(false);
        mDockingManager.setFloatable(false);
        mDockingManager.setEasyTabDock(true);
        // Every tabbed pane the docking manager creates gets its tabs placed at the top.
        mDockingManager.setTabbedPaneCustomizer(new DockingManager.TabbedPaneCustomizer() {
            @Override
            public void customize(final JideTabbedPane tabbedPane) {
                tabbedPane.setTabPlacement(JideTabbedPane.TOP);
            }
        });

        // Initialize the Vocabulary Tree
        super.initAndAddDockableFrameToDockingManager(new BRDesignerRulesheetVocabularyTree(this),
                "BRDESIGNER.CLOSEABLEPANE.Vocabulary.DBI");

        // Initialize the Operator Tree
        BRDesignerRulesheetOperatorsTree brDesignerRulesheetOperatorsTree = new BRDesignerRulesheetOperatorsTree(this);

        // The operator tree is kept in a local so its tree can be passed to setScopeForInvalidat
        // later in this method; the scope tree below is kept for the same reason.
        initAndAddDockableFrameToDockingManager(brDesignerRulesheetOperatorsTree,
                "BRDESIGNER.CLOSEABLEPANE.OperatorTree.DBI");

        // Initialize the Scope Tree
        BRDesignerRulesheetScopeTree brDesignerRulesheetScopeTree = new BRDesignerRulesheetScopeTree(this);
        initAndAddDockableFrameToDockingManager(brDesignerRulesheetScopeTree,
                "BRDESIGNER.CLOSEABLEPANE.ScopeTree.DBI");

        // Initialize the Filter Table
        initAndAddDockableFrameToDockingManager(new BRDesignerRulesheetFilterTable(this),
                "BRDESIGNER.CLOSEABLEPANE.FilterTable.DBI");

        // Initialize the Rule Table
        initAndAddDockableFrameToDockingManager(new BRDesignerRulesheetRules(this),
                "BRDESIGNER.CLOSEABLEPANE.RuleTable.DBI");

        // Initialize the Rulestatement Table
        mRulestatementsTable = new BRDesignerRulesheetRulestatementsTable(this);
        // Kept in a field so the rule-statement pane is reachable through getRulestatementsTable
        // without a registry lookup.
        initAndAddDockableFrameToDockingManager(mRulestatementsTable,
                "BRDESIGNER.CLOSEABLEPANE.RuleStatementTable.DBI");

        // Runs after all six frames are added, so the loaded layout covers each of them.
        mDockingManager.loadLayoutData();

        // Initialize the corticon expand/collapse API
        mExpandCollapseAPI = ExpandCollapseAPIFactory.getInstance();

        // Initialize the corticon ambiguity check API
        mAmbiguityAPI = AmbiguityCheckAPIFactory.getInstance();

        // Initialize the corticon completeness check API
        mCompletenessAPI = CompletenessCheckAPIFactory.getInstance();
        // If any factory returns null, initGUI throws before any API is bound to the model, and
        // mStateManager is never marked as GUI-initialized.
        if (null == mExpandCollapseAPI || null == mAmbiguityAPI || null == mCompletenessAPI) {
            throw new BRDesignerLowLevelException("BRDESIGNER.corticon.framework.ERR", EBRDesignerExceptionSeverity.ERROR);
        }

        // All three APIs take the designer component's interface locale.
        Locale interfaceLocale = mBRDComponent.getInterfaceLocale();
        mExpandCollapseAPI.setLocale(interfaceLocale);
        mAmbiguityAPI.setLocale(interfaceLocale);
        mCompletenessAPI.setLocale(interfaceLocale);

        // Each API receives the same table model as its state, together with that model's primary
        // resource, so their results act on the rulesheet shown here.
        IRulesheetTableModelAPI brLogic = getBusinessRulesLogic();
        mExpandCollapseAPI.setAPIState(brLogic);
        mExpandCollapseAPI.setPrimaryResource(brLogic.getPrimaryResource());

        mAmbiguityAPI.setAPIState(brLogic);
        mAmbiguityAPI.setPrimaryResource(brLogic.getPrimaryResource());

        mCompletenessAPI.setAPIState(brLogic);
        mCompletenessAPI.setPrimaryResource(brLogic.getPrimaryResource());

        // creates an array of all important tables in rulesheet
        // the most tables are used as scope for invalidate method
        mRulesheetTableElements = new ABRDesignerRulesheetTableComponent[7];
        // Must run before the two register calls, which dereference every entry; a slot left null
        // by a missing registration would throw there.
        setRulesheetTableElements();

        registerSelectionModelListeners(mRulesheetTableElements);

        // Each table's row selection model now carries two listeners: its own from
        // registerSelectionModelListeners and one shared instance added here.
        registerTableFocusChangeListener(mRulesheetTableElements);

        // Only the condition, actions and filter tables receive the scope and operator trees.
        setScopeForInvalidat(brDesignerRulesheetScopeTree.getView().getTree(),
                brDesignerRulesheetOperatorsTree.getView().getTree());
        // Header handlers are added to four headers, and row handlers pair the condition table
        // with If and the actions table with Then; all read their tables from mRegisteredElements,
        // not from the array.
        enableHeaderSelection();

        enableRowSelection();

        // Writable state is applied last, once every table and tree exists, and only then is the
        // GUI marked initialized.
        updateGUIAccordingToWritableState();
        mStateManager.setGUIInitialized(true);
    }

    @Override
    public void updateGUIAccordingToWritableState() {
        // One writable flag drives the seven tables, the scope tree, and drag on both the
        // vocabulary and operator trees.
        final boolean isEnabled = mStateManager.isWritable();

        //
        // enable/disable tables, trees etc
        //
        getRulestatementsTable().getTable().setEnabled(isEnabled);
        BRDesignerRulesheetRulesActions rulesheetRulesActions = getRules().getActions();
        rulesheetRulesActions.getActionsOverrides().getActionstable().getTable().setEnabled(isEnabled);
        rulesheetRulesActions.getThenOverrides().getThenTable().getTable().setEnabled(isEnabled);
        rulesheetRulesActions.getThenOverrides().getOverridesTable().getTable().setEnabled(isEnabled);
        BRDesignerRulesheetrRulesConditions rulesheetRulesConditions = getRules().getConditions();
        rulesheetRulesConditions.getConditionsTable().getTable().setEnabled(isEnabled);
        rulesheetRulesConditions.getIfTable().getTable().setEnabled(isEnabled);
        getFilter().getTable().setEnabled(isEnabled);
        BRDesignerTree tree = getRulesheetVocabularyTree().getView().getTree();
        // allow editing of vocabulary descriptions in archive
        if (AContainerHelper.isArchiveSelection(getNodeID())) {
            tree.setEditable(isEnabled);
        }
        tree.setDragForBRD(isEnabled, false);
        getOperators().getView().getTree().setDragForBRD(isEnabled, false);

        getScope().getView().getTree().setEnabled(isEnabled);
        //
        // modify appearance of document icons. (Read only icons or its normal icons)
        //
        mBRDComponent.getTabbedPane().setWritableIcon(this);
        //
        // fire event to refresh node image in MT
        //
        sendArisModelChangedEvent();

    }

    @Override
    public void updateGUI() {
        // Each registered component refreshes itself; the rulesheet adds no refresh of its own.
        for (final ABRDesignerElementComponent component : super.getRegisteredComponents()) {
            component.updateGUI();
        }
    }


    @Override
    public ABRDesignerRulesheetComponent getRegisteredComponentByElementType(final EBRDesignerElementType type) {
        // Narrows the inherited lookup: a null entry is returned as null, and a component of
        // another class throws ClassCastException.
        return (ABRDesignerRulesheetComponent) super.getRegisteredComponentByElementType(type);
    }

    /**
     * Returns the vocabulary tree.
     *
     * @return vocabulary tree.
     */
    public BRDesignerRulesheetVocabularyTree getRulesheetVocabularyTree() {
        // Like the getters below, this casts the registry entry for one fixed type, so an
        // unregistered type yields null.
        return (BRDesignerRulesheetVocabularyTree) super.getRegisteredComponentByElementType(
                EBRDesignerElementType.RULESHEET_VOCABULARY_TREE);
    }

    /**
     * Returns the scope.
     *
     * @return scope.
     */
    public BRDesignerRulesheetScopeTree getScope() {
        return (BRDesignerRulesheetScopeTree) super.getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_SCOPE);
    }

    /**
     * Returns the operators.
     *
     * @return operators.
     */
    public BRDesignerRulesheetOperatorsTree getOperators() {
        return (BRDesignerRulesheetOperatorsTree) super.getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_OPERATORS_TREE);
    }

    /**
     * Returns the filter.
     *
     * @return filter.
     */
    public BRDesignerRulesheetFilterTable getFilter() {
        return (BRDesignerRulesheetFilterTable) super.getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_FILTERS);
    }

    /**
     * Returns the rules.
     *
     * @return rules.
     */
    public BRDesignerRulesheetRules getRules() {
        return (BRDesignerRulesheetRules) super.getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_RULES);
    }

    /**
     * Gets rulesheet type
     *
     * @return rulesheet type
     */
    public EBRDesignerElementType getElementType() {
        return EBRDesignerElementType.RULESHEET;
    }

    @Override
    public BRDesignerRulesheetView getView() {
        return (BRDesignerRulesheetView) mView;
    }

    @Override
    public final IRulesheetTableModelAPI getBusinessRulesLogic() {
        // The stored logic is cast to the rulesheet table model. The method is final, so
        // subclasses cannot replace the model that initGUI bound the APIs to.
        return (IRulesheetTableModelAPI) mBusinessRulesLogic;
    }

    @Override
    public BRDesignerRulesheetOperations getOperations() {
        return (BRDesignerRulesheetOperations) mBRDesignerElementOperations;
    }

    /**
     * @return expand/ collapse API
     */
    public IExpandCollapseAPI getExpandCollapseAPI() {
        return mExpandCollapseAPI;
    }

    /**
     * @return ambiguity API
     */
    public IAmbiguityCheckAPI getAmbiguityAPI() {
        return mAmbiguityAPI;
    }

    /**
     * @return completeness API
     */
    public ICompletenessCheckAPI getCompletenessAPI() {
        return mCompletenessAPI;
    }

    public BRDesignerRulesheetRulestatementsTable getRulestatementsTable() {
        return mRulestatementsTable;
    }

    /**
     * This method fills the array of Rulesheet Table Elements.
     */
    private void setRulesheetTableElements() {

        // Entries come straight from mRegisteredElements by type; the index each one gets here
        // fixes its index in both selection-model arrays.
        mRulesheetTableElements[0] = (ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE);
        mRulesheetTableElements[1] = (ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE);
        mRulesheetTableElements[2] = (ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE);
        mRulesheetTableElements[3] = (ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE);
        mRulesheetTableElements[4] = (ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE);
        mRulesheetTableElements[5] = (ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULESTATEMENTS);
        mRulesheetTableElements[6] = (ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_FILTERS);
    }

    /**
     * This method is filling an Array of tables SelectionMode with
     * TablesSelectionListener.
     *
     * @param rulesheetTableElements
     */
    public void registerSelectionModelListeners(
            final ABRDesignerRulesheetTableComponent[] rulesheetTableElements) {
        // A null or empty array leaves both selection-model arrays unchanged and registers
        // nothing.
        if (rulesheetTableElements != null && rulesheetTableElements.length > 0) {
            final int length = rulesheetTableElements.length;
            // Each call allocates new arrays; listeners added by an earlier call keep the arrays
            // they were given.
            mTableRowSelectionModels = new ListSelectionModel[length];
            mTableColumnSelectionModels = new ListSelectionModel[length];

            for (int i = 0; i < length; i++) {
                // The row model comes from the table, the column model from its column model.
                mTableRowSelectionModels[i] = rulesheetTableElements[i].getView()
                        .getTable().getSelectionModel();
                mTableColumnSelectionModels[i] = rulesheetTableElements[i].getView()
                        .getTable().getColumnModel().getSelectionModel();
            }

            for (final ListSelectionModel element : mTableRowSelectionModels) {
                // Each row model gets its own listener, which is handed the full array of row
                // models and the registry. The column models below get the same arrangement, kept
                // apart from the rows.
                element.addListSelectionListener(new BRDesignerTablesSelectionListener(
                        mTableRowSelectionModels, mRegisteredElements));
            }

            for (final ListSelectionModel element : mTableColumnSelectionModels) {
                element.addListSelectionListener(new BRDesignerTablesSelectionListener(
                        mTableColumnSelectionModels, mRegisteredElements));
            }
        }
    }

    /**
     * Registers a mouse listener on the tree that clears the selection
     * of the given tables.
     *
     * @param view
     * @param tables
     * @param elements
     */
    private void registerTreeTableClearSelection(
            final IBRDesignerRulesheetComponentTreeView view,
            final ListSelectionModel[] tables,
            final Map<EBRDesignerElementType, ABRDesignerElementComponent> elements) {
        // One adapter instance serves this tree and holds the given selection models and registry.
        final BRDesignerClearSelectionMouseAdapter clearSelectionListener = new BRDesignerClearSelectionMouseAdapter(
                tables, elements);
        view.getTree().addMouseListener(clearSelectionListener);
    }

    /**
     * a listener for the Header of a table to select complete column
     */
    private void enableHeaderSelection() {

        // clicking of a MouseHeaderHandler leads to automatic column selection in a table
        // the MouseHeaderHandler handles all the necessary disabling of column selection

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE))
                .getView().getTable().getTableHeader()
                .addMouseListener(new BRDesignerMouseHeaderHandler(false));

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE))
                .getView().getTable().getTableHeader()
                .addMouseListener(new BRDesignerMouseHeaderHandler(false));

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULESTATEMENTS))
                .getView().getTable().getTableHeader()
                .addMouseListener(new BRDesignerMouseHeaderHandler(true));

        // One key listener instance is added to the If table and also handed to the If header
        // handler, so both refer to the same object. That handler also gets the Then and Overrides
        // tables and this rulesheet, while the other three headers get only a flag: true for rule
        // statements, false for condition and actions.
        final BRDesignerShiftPressedKeyAdapter keyListener = new BRDesignerShiftPressedKeyAdapter();
        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE))
                .getView().getTable()
                .addKeyListener(keyListener);

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE))
                .getView().getTable().getTableHeader()
                .addMouseListener(new BRDesignerMouseHeaderHandler(
                        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                                .get(EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE))
                                .getView().getTable(),
                        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                                .get(EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE))
                                .getView().getTable(), keyListener, this));
    }

    /**
     * a listener for a Row header to select complete row
     */
    private void enableRowSelection() {
        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE))
                .getView().getTable().addMouseListener(
                new BRDesignerMouseRowHandler(
                        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                                .get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE))
                                .getView().getTable()));

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE))
                .getView().getTable().addMouseListener(
                new BRDesignerMouseRowHandler(
                        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                                .get(EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE))
                                .getView().getTable()));
    }

    /**
     * set scope for invalidation
     *
     * @param scope
     * @param operations
     */
    private void setScopeForInvalidat(final BRDesignerTree scope,
                                      final BRDesignerTree operations) {

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE))
                .getView().getTable().setScope(scope);

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE))
                .getView().getTable().setOperationsTree(operations);

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE))
                .getView().getTable().setScope(scope);

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE))
                .getView().getTable().setOperationsTree(operations);

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_FILTERS)).getView()
                .getTable().setScope(scope);

        ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_FILTERS)).getView()
                .getTable().setOperationsTree(operations);
    }

    /**
     * notify changes of a table
     */
    private void requestTableRepaint(final boolean columns) {
        // Runs after analysis and expand/collapse commands. columns true fires a structure change
        // on the If, Then and Overrides models, false only a data change. Each model is cast to
        // AbstractTableModel, so a model of any other type throws ClassCastException.
        final JTable ifTable = ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE)).getView()
                .getTable();
        final JTable thenTable = ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE)).getView()
                .getTable();
        final JTable overridesTable = ((ABRDesignerRulesheetTableComponent) mRegisteredElements
                .get(EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE))
                .getView().getTable();

        /*
         * refresh cell contents
         */
        if (columns) {
            ((AbstractTableModel) ifTable.getModel())
                    .fireTableStructureChanged();
            ((AbstractTableModel) thenTable.getModel())
                    .fireTableStructureChanged();
            ((AbstractTableModel) overridesTable.getModel())
                    .fireTableStructureChanged();
        } else {
            ((AbstractTableModel) ifTable.getModel()).fireTableDataChanged();
            ((AbstractTableModel) thenTable.getModel()).fireTableDataChanged();
            ((AbstractTableModel) overridesTable.getModel())
                    .fireTableDataChanged();
        }
        /*
         * change width of Then and 'Overrides' Table if a column width has
         * changed on the 'If' table
         */
        for (int i = 0; i < ifTable.getColumnModel().getColumnCount(); i++) {
            // Each If table column gets a listener that passes width changes to the column with
            // the same index in the Then and Overrides tables. Those tables must have at least as
            // many columns as the If table, or getColumn throws. A listener left by an earlier
            // call is replaced, so each column keeps only one.
            for (final PropertyChangeListener listener : ifTable.getColumnModel().getColumn(i)
                    .getPropertyChangeListeners()) {
                // Only listeners of this class are removed; other property listeners on the column
                // stay attached.
                if (listener instanceof BRDesignerPropertyChangeListener) {
                    ifTable.getColumnModel().getColumn(i).removePropertyChangeListener(listener);
                }
            }
            // Column i of the If table is paired with column i of Then and Overrides. For example,
            // a width change on If column 2 reaches column 2 of both other tables.
            ifTable.getColumnModel().getColumn(i)
                    .addPropertyChangeListener(
                            new BRDesignerPropertyChangeListener(thenTable
                                    .getColumnModel().getColumn(i),
                                    overridesTable.getColumnModel().getColumn(i)));
        }
    }

    /**
     * Repaints only when the API reports a change; on false the tables are left as they are.
     */
    public void checkForAmbiguities() {
        if (mAmbiguityAPI.checkForAmbiguities()) {
            requestTableRepaint(false);
        }
    }

    /**
     * Same rule as the ambiguity check: a data refresh only when the completeness API reports a
     * change.
     */
    public void checkForCompleteness() {
        if (mCompletenessAPI.checkForCompleteness()) {
            requestTableRepaint(false);
        }
    }

    /**
     * The loop check returns no flag here, so the data of the three tables is always refreshed
     * afterwards.
     */
    public void checkForLogicalLoops() {
        getBusinessRulesLogic().checkForLogicalLoops();
        requestTableRepaint(false);
    }

    /**
     * execute the collapse all rules method of the API
     */
    public void collapseAllRules() {
        // Expand/collapse commands request a structure refresh (true), which also re-attaches the
        // column-width listeners; analysis and ambiguity navigation only refresh data (false).
        if (mExpandCollapseAPI.collapseAllRules()) {
            requestTableRepaint(true);
        }
    }

    /**
     * execute the collapse selected rules method of the API
     */
    public void collapseSelectedRules() {
        // Same pattern as collapseAllRules, applied to the selected rules.
        if (mExpandCollapseAPI.collapseSelectedRules()) {
            requestTableRepaint(true);
        }
    }

    /**
     * execute the compress all rules method of the API
     */
    public void compressAllRules() {
        // Structure refresh only when the API reports that compressing changed something.
        if (mExpandCollapseAPI.compressAllRules()) {
            requestTableRepaint(true);
        }
    }

    /**
     * execute the expand all rules method of the API
     */
    public void expandAllRules() {
        // Structure refresh only when expanding all rules changed something.
        if (mExpandCollapseAPI.expandAllRules()) {
            requestTableRepaint(true);
        }
    }


    /**
     * clear ambiguity analysis coloring
     */
    public void clearAmbiguityResults() {
        // Clearing results needs only a data refresh, and only when the API reports a change.
        if (mAmbiguityAPI.clearAmbiguityResults()) {
            requestTableRepaint(false);
        }
    }


    /**
     * first ambiguity
     */
    public void firstAmbiguity() {
        // The four navigation commands share one pattern: move within the ambiguity results and
        // refresh data only on a reported change.
        if (mAmbiguityAPI.firstAmbiguity()) {
            requestTableRepaint(false);
        }
    }

    /**
     * previous ambiguity
     */
    public void previousAmbiguity() {
        if (mAmbiguityAPI.previousAmbiguity()) {
            requestTableRepaint(false);
        }
    }

    /**
     * next ambiguity
     */
    public void nextAmbiguity() {
        if (mAmbiguityAPI.nextAmbiguity()) {
            requestTableRepaint(false);
        }
    }

    /**
     * last ambiguity
     */
    public void lastAmbiguity() {
        if (mAmbiguityAPI.lastAmbiguity()) {
            requestTableRepaint(false);
        }
    }


    /**
     * execute the expand selected rules method of the API
     */
    public void expandSelectedRules() {
        // Like expandAllRules, but restricted to the selected rules.
        if (mExpandCollapseAPI.expandSelectedRules()) {
            requestTableRepaint(true);
        }
    }


    /**
     * opens the rulesheet localization dialog
     */
    public void localize() {
        // A new dialog is created on each call and given this rulesheet.
        new BRDesignerRulesheetLocalizationDialogView(this).startDialog();
    }

    @Override
    public void showInherited(boolean mShowInherited) {
        // The flag is stored before the tree is touched, so isEnabledShowInherited and
        // isEnabledHideInherited reflect the new state at once.
        this.mShowInherited = mShowInherited;

        // update vocabulary tree
        BRDesignerTree tree = getRulesheetVocabularyTree().getView().getTree();
        // Expand state is saved before the model switch and restored after the change event, so
        // toggling inherited entries keeps the nodes that were open.
        tree.saveExpandCollapseState(true);
        ((BRDesignerVocabularyTreeModel) tree.getModel()).setShowInherited(mShowInherited);
        sendArisModelChangedEvent();
        tree.restoreExpandCollapseState(true);
    }

    @Override
    public void delete() {
        // The selection may be null when no rulesheet part is active; the model receives it as is.
        getBusinessRulesLogic().delete(getSelection());
        // repaint the active and dependent tables unless a cell is being edited
        if (null == getActivRulesheetView().getTable().getCellEditor()) {
            // Nothing is repainted while a cell editor is open; otherwise the active view and the
            // tables tied to it are repainted.
            getActivRulesheetView().repaint();
            updateDependentTables();
        }
    }

    @Override
    public void cut() {
        // Cut, copy and paste pass the same selection as delete to the model and repaint nothing
        // themselves.
        getBusinessRulesLogic().cut(getSelection());
    }

    @Override
    public void copy() {
        getBusinessRulesLogic().copy(getSelection());
    }

    @Override
    public void paste() {
        getBusinessRulesLogic().paste(getSelection());
    }

    @Override
    public void refresh() {
        try {
            // A synchronization failure is not rethrown: it is wrapped with a message key and
            // passed to the exception handler, so refresh always returns normally.
            getOperations().synchronize();
        } catch (final BRDesignerLowLevelException e) {
            BRDesignerExceptionHandler.manageException(new BRDesignerClientException(
                    "BRDESIGNER.synchronization.Failed.ERR", e));
        }
    }

    @Override
    protected INodeId getNodeIdFromVocabularyTree() {
        INodeId nodeId = null;
        try {
            // A lookup failure is only printed; nodeId then stays null and takes the fallback
            // below.
            nodeId = getOperations().getNodeIdForElement(getRulesheetVocabularyTree().getSelectedElement());
        } catch (BRDesignerLowLevelException e) {
            ADebug.printStackTrace(e);
        }
        if (null == nodeId) { // no element selected -> vocabulary model id is the parent of all elements
            nodeId = getVocabulary().getNodeID();
        }

        return nodeId;
    }

    @Override
    public boolean isEnabledShowInherited() {
        // With a vocabulary assigned, show and hide are exclusive and exactly one is enabled,
        // depending on mShowInherited; with none, both are disabled.
        return null != getVocabulary() && !mShowInherited;
    }

    @Override
    public boolean isEnabledHideInherited() {
        return null != getVocabulary() && mShowInherited;
    }

    @Override
    public boolean isEnabledDelete() {
        // Delete, cut and paste need both the model's consent for the current selection and a
        // writable state; copy needs only the model's consent, so it stays enabled when read-only.
        return getBusinessRulesLogic().isEnabledDelete(getSelection())
                && mStateManager.isWritable(); // enable only when editable
    }

    @Override
    public boolean isEnabledCut() {
        return getBusinessRulesLogic().isEnabledCut(getSelection())
                && mStateManager.isWritable(); // enable only when editable
    }

    @Override
    public boolean isEnabledCopy() {
        return getBusinessRulesLogic().isEnabledCopy(getSelection());
    }

    @Override
    public boolean isEnabledPaste() {
        return getBusinessRulesLogic().isEnabledPaste(getSelection())
                && mStateManager.isWritable(); // enable only when editable
    }

    @Override
    public boolean isEnabledRefresh() {
        // Refresh depends only on the writable state, not on any selection.
        return mStateManager.isWritable(); // enable only when editable
    }

    @Override
    public boolean isEnabledProperties() {
        return null != getVocabulary(); // enable if a vocabulary is assigned
    }

    @Override
    public boolean isEnabledGotoExplorerOccurence() {
        return null != getVocabulary(); // enable if a vocabulary is assigned
    }

    @Override
    public boolean isEnabledGotoUMLOccurence() {
        return null != getVocabulary(); // enable if a vocabulary is assigned
    }

    /**
     * This method is creating a selection.
     *
     * @return the selection, or null if nothing is selected
     */
    public Selection getSelection() {

        ArrayList list = null;
        ATree tree = null;

        // The scope tree is checked before the NOT_RULEHSEET_PART test. It always yields a tree
        // selection, with an empty list rather than null when nothing is selected.
        if (getActivRulesheetComponent() == 101) { // check if scope tree active

            tree = getScope().getView().getTree();

            list = new ArrayList(tree.getSelectionCount());
            if (!tree.isSelectionEmpty()) {
                TreePath[] paths = tree.getSelectionPaths();
                for (int i = 0; i < paths.length; i++) {
                    // Each selected path contributes its last component, the selected node itself,
                    // in the order getSelectionPaths returns.
                    list.add(paths[i].getLastPathComponent());
                }
            }
            return new TreeviewSelection(101, list);
        }

        // Returns null when no rulesheet part is active or no table view has been set.
        if (getActivRulesheetComponent() == NOT_RULEHSEET_PART
                || null == getActivRulesheetView()) {
            return null;
        }

        BRDesignerTable table = getActivRulesheetView().getTable();

        // The selection is reduced to a rectangle from the first to the last selected column and
        // row, so gaps are not kept. For example, columns {2,3,5} and rows {4} give columns 2 to 5
        // and row 4, since both arrays are in ascending order.
        int[] fromMatrixColumns = table.getSelectedColumns();
        int[] fromMatrixRows = table.getSelectedRows();
        // Each getter returns -1 when nothing is selected in its direction; then the method falls
        // through to null.
        if (-1 != table.getSelectedColumn() && -1 != table.getSelectedRow()) {
            // Example of the shift: view columns 1 to 3 of these tables are passed as columns 0 to
            // 2, while rows keep their indices.
            if (getActivRulesheetComponent() == 3
                    || getActivRulesheetComponent() == 1
                    || getActivRulesheetComponent() == 8) {
                // these tables have a priority column that is not present
                // in the underlying model -> selection indices are shifted by -1
                return new MatrixSelection(table.getMatrixID(), 1,
                        fromMatrixColumns[0] - 1,
                        fromMatrixRows[0],
                        fromMatrixColumns[fromMatrixColumns.length - 1] - 1,
                        fromMatrixRows[fromMatrixRows.length - 1]);

            }

            // Other tables pass view column and row indices unchanged.
            return new MatrixSelection(table.getMatrixID(), 1,
                    fromMatrixColumns[0],
                    fromMatrixRows[0],
                    fromMatrixColumns[fromMatrixColumns.length - 1],
                    fromMatrixRows[fromMatrixRows.length - 1]);

        }
        return null;
    }

    public int getActivRulesheetComponent() {
        return mActivRulesheetComponent;
    }

    /**
     * Any int is accepted; only the codes handled in getSelection, stopTablesEditor and
     * updateDependentTables have an effect there.
     */
    public void setActivRulesheetComponent(final int activRulesheetElement) {
        mActivRulesheetComponent = activRulesheetElement;
    }

    /**
     * @return the active rulesheet table view
     */
    public ABRDesignerRulesheetComponentTableView getActivRulesheetView() {
        return mActivRulesheetView;
    }

    /**
     * @param view
     */
    public void setActivRulesheetView(
            final ABRDesignerRulesheetComponentTableView view) {
        // Set independently of the component code; nothing checks that the view and the code
        // describe the same table.
        mActivRulesheetView = view;
    }

    /**
     * Stops the cell editor of the active table.
     */
    public void stopTablesEditor() {
        // Only the active table's editor is stopped. Codes 1, 2, 3, 4, 5 and 8 select the
        // conditions, If, actions, Then, rule-statement and filter tables; the overrides table has
        // no case, and other codes do nothing. Each null check skips a table that is not being
        // edited.
        switch (getActivRulesheetComponent()) {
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
                    getRules().getActions().getActionsOverrides().getActionstable().getTable().getCellEditor().stopCellEditing();
                }
                break;
            case 4:
                if (null != getRules().getActions().getThenOverrides().getThenTable().getTable().getCellEditor()) {
                    getRules().getActions().getThenOverrides().getThenTable().getTable().getCellEditor().stopCellEditing();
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
     * Registers one table selection listener on all given tables.
     */
    private void registerTableFocusChangeListener(final ABRDesignerRulesheetTableComponent[] rulesheetTableElements) {
        // One listener instance, built with the designer component, is shared by the row selection
        // models of all given tables; column selection is not observed here.
        final BRDesignerTableSelectionListener tableSelctionListener = new BRDesignerTableSelectionListener(getBRDesignerComponent());

        for (final ABRDesignerRulesheetTableComponent rulesheetTableElement : rulesheetTableElements) {
            rulesheetTableElement.getView().getTable().getSelectionModel().
                    addListSelectionListener(tableSelctionListener);
        }
    }

    /**
     * Repaints the tables that depend on the active table.
     */
    private void updateDependentTables() {
        // Case 1 has no break: it repaints the If table and then also the rule-statement and Then
        // tables of case 3, while case 3 repaints only those two. Any other code repaints nothing.
        switch (getActivRulesheetComponent()) {
            case 1:
                getRules().getConditions().getIfTable().getTable().repaint();
            case 3:
                getRulestatementsTable().getView().getTable().repaint();
                getRules().getActions().getThenOverrides().getThenTable().getTable().repaint();
                break;
            default:
                break;
        }
    }


}
