/*
 * Catalogues the designer actions as enum constants, each recording how the action is described.
 * An elementary constant names the action class, the parameter names it expects in declaration
 * order, its group memberships and whether it can be undone. A composite constant only lists
 * earlier constants as its elementary parts, in order, and has no class or parameters. NULL_ACTION
 * has none of these and is the fallback that ABRDesignerAction.getActionType returns. All state is
 * fixed when the enum initialises, and the getters return the stored lists and arrays without
 * copying them, so every caller shares the same objects.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common.BRDesignerCloseElementAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common.BRDesignerCloseSelectedElementsAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common.BRDesignerOpenElementAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common.BRDesignerSaveElementAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow.BRDesignerCreateNewRuleflowAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow.BRDesignerOpenRuleflowAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow.BRDesignerVisualizeRuleflowAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.BRDesignerAssignVocabularyToRulesheetAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.BRDesignerCreateNewRulesheetAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.BRDesignerDeleteScopeItemAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.BRDesignerDisableTableCellsAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.BRDesignerOpenRulesheetAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.BRDesignerVisualizeRulesheetAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns.BRDesignerAddColumnsToEndAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns.BRDesignerDeleteTableColumnAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns.BRDesignerInsertTableColumnAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.filter.BRDesignerAddMinimumFilterAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.filter.BRDesignerAddPreconditionFilterAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.filter.BRDesignerRemoveMinimumFilterAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.filter.BRDesignerRemovePreconditionFilterAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows.BRDesignerAddRowsToEndAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows.BRDesignerDeleteTableRowAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows.BRDesignerInsertTableRowAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest.BRDesignerAssignVocabularyToRuletestAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest.BRDesignerCreateNewRuletestAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest.BRDesignerOpenRuletestAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest.BRDesignerVisualizeRuletestAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.BRDesignerAddToVocabularyTreeAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.BRDesignerChangeVocabularyItemAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.BRDesignerCreateNewVocabularyAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.BRDesignerOpenVocabularyAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.BRDesignerRemoveVocabularyItemAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.BRDesignerVisualizeVocabularyAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.datatypes.BRDesignerChangeEnumValueAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.datatypes.BRDesignerRenameDatatypeAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EBRDesignerActionType {

    /**
     * With no arguments Java picks the empty constructor over the varargs composite one, so this
     * constant is not composite, has a null class, no groups, no parameters and cannot be undone.
     */
    NULL_ACTION,

    /**
     * Belongs only to NO_SYNCHRONIZATION, so isBelongsToActionGroup is false for the other two
     * groups, and getParameterCount returns 2.
     */
    SAVE_BRD_ELEMENT_ACTION(BRDesignerSaveElementAction.class,
                            new EBRDActionGroupType[]{EBRDActionGroupType.NO_SYNCHRONIZATION},
                            new EBRDesignerActionParameterName[]{
                                    EBRDesignerActionParameterName.SELECTED_NODE_ID,
                                    EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT
                            }),

    /**
     * Carries both NO_MODIFICATION and NO_NOTIFICATION, the same group pair used by every open
     * constant below.
     */
    OPEN_BRD_ELEMENT_ACTION(BRDesignerOpenElementAction.class,
                            new EBRDActionGroupType[]{
                                    EBRDActionGroupType.NO_MODIFICATION, EBRDActionGroupType.NO_NOTIFICATION},
                            new EBRDesignerActionParameterName[]{
                                    EBRDesignerActionParameterName.SELECTED_NODE_ID}),

    /**
     * Uses the class-plus-names constructor, so it has no groups and getParameterCount returns 5,
     * with the names kept in the order listed.
     */
    CLOSE_BRD_ELEMENT_ACTION(BRDesignerCloseElementAction.class,
                             new EBRDesignerActionParameterName[]{
                                     EBRDesignerActionParameterName.SELECTED_NODE_ID,
											 EBRDesignerActionParameterName.CLOSE_SILENTLY, 
											 EBRDesignerActionParameterName.CLOSE_ANYWAY,
                                     EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS,
                                     EBRDesignerActionParameterName.PARENT_BRD_ELEMENT}),

    CLOSE_SELECTED_BRD_ELEMENTS_ACTION(BRDesignerCloseSelectedElementsAction.class,
                                       new EBRDesignerActionParameterName[]{
                                               EBRDesignerActionParameterName.SELECTED_BRD_ELEMENTS}),

    CREATE_NEW_VOCABULARY_ACTION(BRDesignerCreateNewVocabularyAction.class,
                                 new EBRDActionGroupType[]{EBRDActionGroupType.NO_SYNCHRONIZATION},
                                 new EBRDesignerActionParameterName[]{
                                         EBRDesignerActionParameterName.SELECTED_NODE_ID,
                                         EBRDesignerActionParameterName.NAME
                                 }),

    OPEN_VOCABULARY_ACTION(BRDesignerOpenVocabularyAction.class,
                           new EBRDActionGroupType[]{EBRDActionGroupType.NO_MODIFICATION, EBRDActionGroupType.NO_NOTIFICATION},
                           new EBRDesignerActionParameterName[]{
                                   EBRDesignerActionParameterName.SELECTED_NODE_ID,
                                   EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
                                   EBRDesignerActionParameterName.WRITABLE
                           }),

    VISUALIZE_VOCABULARY_ACTION(BRDesignerVisualizeVocabularyAction.class,
                                new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.VOCABULARY}),

    /**
     * Composite constants may only name constants declared above them, because an enum constant
     * cannot be referenced before its declaration in the initialiser; getElementaryActionTypes
     * here yields create, open and visualize, in that order.
     */
    CREATE_OPEN_AND_VISUALIZE_VOCABULARY_ACTION(CREATE_NEW_VOCABULARY_ACTION,
                                                 OPEN_VOCABULARY_ACTION,
                                                 VISUALIZE_VOCABULARY_ACTION),

    OPEN_AND_VISUALIZE_VOCABULARY_ACTION(OPEN_VOCABULARY_ACTION, VISUALIZE_VOCABULARY_ACTION),

    /**
     * Expects a set of node ids plus the target vocabulary, in that order.
     */
    ADD_TO_VOCABULARY_ACTION(
    		BRDesignerAddToVocabularyTreeAction.class,
    		new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.SELECTED_NODE_IDS,
    											 EBRDesignerActionParameterName.VOCABULARY}),

    REMOVE_VOCABULARY_TREE_ITEM(
    		BRDesignerRemoveVocabularyItemAction.class,
            new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TREE_COMPONENT}),

    /**
     * The only constant built with the boolean flag, so canBeUndone returns true here and false
     * for every other constant; its four parameters are tree, table, value and index, in that
     * order.
     */
    CHANGE_VOCABULARY_TREE_ITEM(
    		BRDesignerChangeVocabularyItemAction.class,
            true,
            new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TREE_COMPONENT,
                                                 EBRDesignerActionParameterName.TABLE_COMPONENT,
                                                 EBRDesignerActionParameterName.VALUE,
                                                 EBRDesignerActionParameterName.INDEX}),

    CHANGE_ENUM_VALUE(
    		BRDesignerChangeEnumValueAction.class,
    		new EBRDesignerActionParameterName[]{
                        EBRDesignerActionParameterName.VALUE}),

    RENAME_DATATYPE(
    		BRDesignerRenameDatatypeAction.class,
    		new EBRDesignerActionParameterName[]{
                        EBRDesignerActionParameterName.VALUE}),

    /**
     * Besides the new element's node id and name, it takes the node id of the vocabulary to use.
     */
    CREATE_NEW_RULESHEET_ACTION(BRDesignerCreateNewRulesheetAction.class,
                                new EBRDActionGroupType[]{EBRDActionGroupType.NO_SYNCHRONIZATION},
                                new EBRDesignerActionParameterName[]{
                                        EBRDesignerActionParameterName.SELECTED_NODE_ID,
                                        EBRDesignerActionParameterName.NAME,
                                        EBRDesignerActionParameterName.VOCABULARY_NODE_ID
                                }),

    OPEN_RULESHEET_ACTION(BRDesignerOpenRulesheetAction.class,
                          new EBRDActionGroupType[]{EBRDActionGroupType.NO_MODIFICATION, EBRDActionGroupType.NO_NOTIFICATION},
                          new EBRDesignerActionParameterName[]{
                                  EBRDesignerActionParameterName.SELECTED_NODE_ID,
                                  EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
                                  EBRDesignerActionParameterName.WRITABLE
                          }),

    VISUALIZE_RULESHEET_ACTION(BRDesignerVisualizeRulesheetAction.class,
                               new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.RULESHEET}),

    ASSIGN_VOCABULARY_TO_RULESHEET(BRDesignerAssignVocabularyToRulesheetAction.class,
                                   new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT}),

    DELETE_SCOPE_TREE_ITEM(BRDesignerDeleteScopeItemAction.class,
                           new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TREE_COMPONENT}),

    /**
     * The row, column and filter constants from here to REMOVE_FILTER_MINIMUM each take the table
     * component as their single parameter, have no groups and cannot be undone.
     */
    DELETE_TABLE_ROW(BRDesignerDeleteTableRowAction.class,
                     new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    INSERT_TABLE_ROW(BRDesignerInsertTableRowAction.class,
                     new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    ADD_ROW_TO_END(BRDesignerAddRowsToEndAction.class,
                   new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    DELETE_TABLE_COLUMN(BRDesignerDeleteTableColumnAction.class,
                        new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    INSERT_TABLE_COLUMN(BRDesignerInsertTableColumnAction.class,
                        new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    ADD_COLUMNS_TO_END(BRDesignerAddColumnsToEndAction.class,
                       new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    ADD_FILTER_PRECONDITION(BRDesignerAddPreconditionFilterAction.class,
                            new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    REMOVE_FILTER_PRECONDITION(BRDesignerRemovePreconditionFilterAction.class,
                               new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    ADD_FILTER_MINIMUM(BRDesignerAddMinimumFilterAction.class,
                       new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    REMOVE_FILTER_MINIMUM(BRDesignerRemoveMinimumFilterAction.class,
                          new EBRDesignerActionParameterName[]{EBRDesignerActionParameterName.TABLE_COMPONENT}),

    /**
     * Unlike the other table constants it also takes a value, so getParameterCount returns 2.
     */
    DISABLE_TABLE_CELLS(BRDesignerDisableTableCellsAction.class,
                        new EBRDesignerActionParameterName[]{
                                EBRDesignerActionParameterName.TABLE_COMPONENT,
                                EBRDesignerActionParameterName.VALUE
                        }),

    /**
     * Has no open step, unlike the vocabulary composite that also creates.
     */
    CREATE_AND_VISUALIZE_RULESHEET_ACTION(CREATE_NEW_RULESHEET_ACTION,
                                          VISUALIZE_RULESHEET_ACTION),

    OPEN_AND_VISUALIZE_RULESHEET_ACTION(
    		OPEN_RULESHEET_ACTION,
            VISUALIZE_RULESHEET_ACTION),

    /**
     * Takes a rule activity node id as its third parameter, where the rulesheet create takes a
     * vocabulary node id.
     */
    CREATE_NEW_RULETEST_ACTION(
    		BRDesignerCreateNewRuletestAction.class,
    		new EBRDActionGroupType[]{EBRDActionGroupType.NO_SYNCHRONIZATION},
            new EBRDesignerActionParameterName[]{
                    EBRDesignerActionParameterName.SELECTED_NODE_ID,
                    EBRDesignerActionParameterName.NAME,
                    EBRDesignerActionParameterName.RULE_ACTIVITY_NODE_ID}),
    
    OPEN_RULETEST_ACTION(
    		BRDesignerOpenRuletestAction.class, 
    		new EBRDActionGroupType[]{EBRDActionGroupType.NO_MODIFICATION, EBRDActionGroupType.NO_NOTIFICATION},
            new EBRDesignerActionParameterName[]{
                    EBRDesignerActionParameterName.SELECTED_NODE_ID,
                    EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
                    EBRDesignerActionParameterName.WRITABLE }),

    VISUALIZE_RULETEST_ACTION(
    		BRDesignerVisualizeRuletestAction.class,
            new EBRDesignerActionParameterName[]{ EBRDesignerActionParameterName.RULETEST }),
	ASSIGN_VOCABULARY_TO_RULETEST(BRDesignerAssignVocabularyToRuletestAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT }),
    
    CREATE_AND_VISUALIZE_RULETEST_ACTION(
    		CREATE_NEW_RULETEST_ACTION,
            VISUALIZE_RULETEST_ACTION),

    OPEN_AND_VISUALIZE_RULETEST_ACTION(
    		OPEN_RULETEST_ACTION,
            VISUALIZE_RULETEST_ACTION),

    /**
     * Built without group types, so isBelongsToActionGroup returns false for every group, and it
     * takes only a node id and a name.
     */
    CREATE_NEW_RULEFLOW_ACTION(
    		BRDesignerCreateNewRuleflowAction.class,
    		new EBRDesignerActionParameterName[]{
    				EBRDesignerActionParameterName.SELECTED_NODE_ID,
    				EBRDesignerActionParameterName.NAME }),
    
    OPEN_RULEFLOW_ACTION(
    		BRDesignerOpenRuleflowAction.class, 
    		new EBRDActionGroupType[]{EBRDActionGroupType.NO_MODIFICATION, EBRDActionGroupType.NO_NOTIFICATION},
            new EBRDesignerActionParameterName[]{
                    EBRDesignerActionParameterName.SELECTED_NODE_ID,
                    EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
                    EBRDesignerActionParameterName.WRITABLE }),

    VISUALIZE_RULEFLOW_ACTION(
    		BRDesignerVisualizeRuleflowAction.class,
            new EBRDesignerActionParameterName[]{ EBRDesignerActionParameterName.RULEFLOW }),
    
    CREATE_AND_VISUALIZE_RULEFLOW_ACTION(
    		CREATE_NEW_RULEFLOW_ACTION,
            VISUALIZE_RULEFLOW_ACTION),

    OPEN_AND_VISUALIZE_RULEFLOW_ACTION(
    		OPEN_RULEFLOW_ACTION,
            VISUALIZE_RULEFLOW_ACTION);

    /**
     * Raw Class of the action implementation; it stays null for NULL_ACTION and for composites.
     */
    private Class mClazz;

    /**
     * Defaults to an empty array, so the group scan finds nothing for constants given no groups
     * instead of failing on null.
     */
    private EBRDActionGroupType[] mActionGroupTypes = new EBRDActionGroupType[0];

    private boolean mCanBeUndone;

    /**
     * Starts as an empty ArrayList; constants given names replace it with a fixed-size list from
     * Arrays.asList, which cannot be resized.
     */
    private List<EBRDesignerActionParameterName> mParameterNames = new ArrayList<EBRDesignerActionParameterName>();

    private boolean mComposite;

    /**
     * Stays an empty list for elementary constants; only the composite constructor fills it.
     */
    private List<EBRDesignerActionType> mElementaryActionTypes = new ArrayList<EBRDesignerActionType>();

    private EBRDesignerActionType() {
    }

    /**
     * Marks the constant composite and keeps its parts as a fixed-size list in argument order;
     * class, groups and parameters keep their defaults.
     */
    private EBRDesignerActionType(EBRDesignerActionType... pElementary) {
        this();
        mComposite = true;
        mElementaryActionTypes = Arrays.asList(pElementary);
    }

    private EBRDesignerActionType(Class pClass, EBRDesignerActionParameterName... pNames) {
        this();
        mComposite = false;
        mClazz = pClass;

        // A null or empty name array keeps the default empty list, so getParameterCount returns 0
        // rather than failing.
        if (null != pNames && pNames.length > 0) {
            mParameterNames = Arrays.asList(pNames);
        }
    }

    private EBRDesignerActionType(Class pClass, EBRDActionGroupType[] pGroupTypes,
            EBRDesignerActionParameterName... pNames) {
        this();
        mComposite = false;
        mClazz = pClass;
        // Stores the caller's array as given, without copying it.
        mActionGroupTypes = pGroupTypes;

        if (null != pNames && pNames.length > 0) {
            mParameterNames = Arrays.asList(pNames);
        }
    }

    /**
     * Delegates class and names to the two-argument constructor, then sets the undo flag on top.
     */
    private EBRDesignerActionType(Class pClass, boolean pIsUndoable,
            EBRDesignerActionParameterName... pNames) {
        this(pClass, pNames);
        mCanBeUndone = pIsUndoable;
    }

    /**
     * Goes through the boolean constructor and on to the class-plus-names one, then sets the
     * groups last, so they are not left at the empty default.
     */
    private EBRDesignerActionType(Class pClass, EBRDActionGroupType[] pGroupTypes, boolean pIsUndoable,
            EBRDesignerActionParameterName... pNames) {
        this(pClass, pIsUndoable, pNames);
        mActionGroupTypes = pGroupTypes;
    }

    /**
     * @return the mClazz
     */
    public Class getClazz() {
        return mClazz;
    }

    public EBRDActionGroupType[] getActionGroupType() {
        return mActionGroupTypes;
    }

    /**
     * Compares by identity in a linear scan; for example OPEN_RULESHEET_ACTION with
     * NO_NOTIFICATION returns true, while ADD_ROW_TO_END returns false for any group because its
     * array is empty.
     */
    public boolean isBelongsToActionGroup(EBRDActionGroupType pGroupType) {
        for (EBRDActionGroupType lType : this.mActionGroupTypes) {
            if (lType == pGroupType) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if this action can be undone
     */
    public boolean canBeUndone() {
        return mCanBeUndone;
    }

    /**
     * @return the mParameterNames
     */
    public List<EBRDesignerActionParameterName> getParameterNames() {
        return mParameterNames;
    }

    /**
     * Is 0 for NULL_ACTION and every composite, since neither constructor path fills the names.
     */
    public int getParameterCount() {
        return mParameterNames.size();
    }

    /**
     * @return the mComposite
     */
    public boolean isComposite() {
        return mComposite;
    }

    /**
     * @return getter for mElementaryActionTypes
     */
    public List<EBRDesignerActionType> getElementaryActionTypes() {
        return mElementaryActionTypes;
    }
}
