/*
 * Defines each business rules designer action type as an enum constant that is either elementary
 * or composite. An elementary type carries an implementation class, an undo flag and an ordered
 * list of parameter names. A composite type carries an ordered list of other constants. Which
 * constructor a constant uses decides its kind: passing constants builds a composite, and passing
 * a class builds an elementary type. Composite constants name only constants declared above them,
 * so those parts are already built when the composite is constructed. A composite reports a null
 * class and zero parameters, while an elementary type reports an empty list of elementary types.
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

public enum EBRDesignerActionType
{
	/**
	 * Elementary entry: the array is handed to the varargs constructor as is, so SELECTED_NODE_ID
	 * stays first and SELECTED_BRD_ELEMENT second, and getParameterCount returns 2.
	 */
	SAVE_BRD_ELEMENT_ACTION(BRDesignerSaveElementAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT }),
	OPEN_BRD_ELEMENT_ACTION(BRDesignerOpenElementAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID }),
	/**
	 * Five parameter names, so getParameterCount returns 5; no undo flag is passed, so it keeps
	 * its default of false.
	 */
	CLOSE_BRD_ELEMENT_ACTION(BRDesignerCloseElementAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.CLOSE_SILENTLY,
			EBRDesignerActionParameterName.CLOSE_ANYWAY, EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS, EBRDesignerActionParameterName.PARENT_BRD_ELEMENT }),
	CLOSE_SELECTED_BRD_ELEMENTS_ACTION(BRDesignerCloseSelectedElementsAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_BRD_ELEMENTS }),

	// vocabulary
	CREATE_NEW_VOCABULARY_ACTION(BRDesignerCreateNewVocabularyAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.NAME }),
	OPEN_VOCABULARY_ACTION(BRDesignerOpenVocabularyAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
			EBRDesignerActionParameterName.WRITABLE }),
	VISUALIZE_VOCABULARY_ACTION(BRDesignerVisualizeVocabularyAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.VOCABULARY }),
	/**
	 * Composite entry: getElementaryActionTypes returns CREATE_NEW_VOCABULARY_ACTION,
	 * OPEN_VOCABULARY_ACTION and VISUALIZE_VOCABULARY_ACTION in that order, while getClazz returns
	 * null and getParameterCount returns 0.
	 */
	CREATE_OPEN_AND_VISUALIZE_VOCABULARY_ACTION(CREATE_NEW_VOCABULARY_ACTION, OPEN_VOCABULARY_ACTION, VISUALIZE_VOCABULARY_ACTION),
	OPEN_AND_VISUALIZE_VOCABULARY_ACTION(OPEN_VOCABULARY_ACTION, VISUALIZE_VOCABULARY_ACTION),
	ADD_TO_VOCABULARY_ACTION(BRDesignerAddToVocabularyTreeAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_IDS, EBRDesignerActionParameterName.VOCABULARY }),
	REMOVE_VOCABULARY_TREE_ITEM(BRDesignerRemoveVocabularyItemAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TREE_COMPONENT }),
	/**
	 * The boolean argument selects the constructor that takes an undo flag; this is the only
	 * constant built with canBeUndone true, and every other constant keeps false.
	 */
	CHANGE_VOCABULARY_TREE_ITEM(BRDesignerChangeVocabularyItemAction.class, true, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TREE_COMPONENT, EBRDesignerActionParameterName.TABLE_COMPONENT, 
																														 EBRDesignerActionParameterName.VALUE, EBRDesignerActionParameterName.INDEX }),
	CHANGE_ENUM_VALUE(BRDesignerChangeEnumValueAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.VALUE }),
	RENAME_DATATYPE(BRDesignerRenameDatatypeAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.VALUE }),

	// rulesheet
	CREATE_NEW_RULESHEET_ACTION(BRDesignerCreateNewRulesheetAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.NAME,
			EBRDesignerActionParameterName.VOCABULARY_NODE_ID }),
	OPEN_RULESHEET_ACTION(BRDesignerOpenRulesheetAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
			EBRDesignerActionParameterName.WRITABLE }),
	VISUALIZE_RULESHEET_ACTION(BRDesignerVisualizeRulesheetAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.RULESHEET }),
	ASSIGN_VOCABULARY_TO_RULESHEET(BRDesignerAssignVocabularyToRulesheetAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT }),
	DELETE_SCOPE_TREE_ITEM(BRDesignerDeleteScopeItemAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TREE_COMPONENT }),
	DELETE_TABLE_ROW(BRDesignerDeleteTableRowAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	INSERT_TABLE_ROW(BRDesignerInsertTableRowAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	ADD_ROW_TO_END(BRDesignerAddRowsToEndAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	DELETE_TABLE_COLUMN(BRDesignerDeleteTableColumnAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	INSERT_TABLE_COLUMN(BRDesignerInsertTableColumnAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	ADD_COLUMNS_TO_END(BRDesignerAddColumnsToEndAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	ADD_FILTER_PRECONDITION(BRDesignerAddPreconditionFilterAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	REMOVE_FILTER_PRECONDITION(BRDesignerRemovePreconditionFilterAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	ADD_FILTER_MINIMUM(BRDesignerAddMinimumFilterAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	REMOVE_FILTER_MINIMUM(BRDesignerRemoveMinimumFilterAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT }),
	DISABLE_TABLE_CELLS(BRDesignerDisableTableCellsAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.TABLE_COMPONENT, EBRDesignerActionParameterName.VALUE }),
	/**
	 * Composite of two rulesheet steps; it declares no parameter names itself, so its own list is
	 * the empty default.
	 */
	CREATE_AND_VISUALIZE_RULESHEET_ACTION(CREATE_NEW_RULESHEET_ACTION, VISUALIZE_RULESHEET_ACTION),
	OPEN_AND_VISUALIZE_RULESHEET_ACTION(OPEN_RULESHEET_ACTION, VISUALIZE_RULESHEET_ACTION),
	
	// ruletest
	CREATE_NEW_RULETEST_ACTION(BRDesignerCreateNewRuletestAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.NAME,
			EBRDesignerActionParameterName.RULE_ACTIVITY_NODE_ID }),
	OPEN_RULETEST_ACTION(BRDesignerOpenRuletestAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
			EBRDesignerActionParameterName.WRITABLE }),
	VISUALIZE_RULETEST_ACTION(BRDesignerVisualizeRuletestAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.RULETEST }),
	ASSIGN_VOCABULARY_TO_RULETEST(BRDesignerAssignVocabularyToRuletestAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT }),
	CREATE_AND_VISUALIZE_RULETEST_ACTION(CREATE_NEW_RULETEST_ACTION, VISUALIZE_RULETEST_ACTION),
	OPEN_AND_VISUALIZE_RULETEST_ACTION(OPEN_RULETEST_ACTION, VISUALIZE_RULETEST_ACTION),

	// ruleflow
	CREATE_NEW_RULEFLOW_ACTION(BRDesignerCreateNewRuleflowAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.NAME }),
	OPEN_RULEFLOW_ACTION(BRDesignerOpenRuleflowAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.SELECTED_NODE_ID, EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
			EBRDesignerActionParameterName.WRITABLE }),
	VISUALIZE_RULEFLOW_ACTION(BRDesignerVisualizeRuleflowAction.class, new EBRDesignerActionParameterName[] { EBRDesignerActionParameterName.RULEFLOW }),
	CREATE_AND_VISUALIZE_RULEFLOW_ACTION(CREATE_NEW_RULEFLOW_ACTION, VISUALIZE_RULEFLOW_ACTION),
	OPEN_AND_VISUALIZE_RULEFLOW_ACTION(OPEN_RULEFLOW_ACTION, VISUALIZE_RULEFLOW_ACTION);
	
	/**
	 * Implementation class of an elementary type and null for composites; as a raw Class, the
	 * compiler does not tie it to IBRDesignerAction.
	 */
	private Class mClazz;
	/**
	 * False unless it is set by the constructor that takes a boolean.
	 */
	private boolean mCanBeUndone;
	/**
	 * Starts as an empty mutable list and is replaced by a fixed-size Arrays.asList view when at
	 * least one name is given.
	 */
	private List<EBRDesignerActionParameterName> mParameterNames = new ArrayList<>();
	/**
	 * True only for constants built from other constants.
	 */
	private boolean mComposite;
	/**
	 * Ordered parts of a composite; it stays an empty list for elementary types.
	 */
	private List<EBRDesignerActionType> mElementaryActionTypes = new ArrayList<>();
	
	/**
	 * Empty constructor; the field initializers above run for every constant whichever constructor
	 * is used, so the this() calls add nothing beyond them.
	 */
	private EBRDesignerActionType()
	{
		
	}	
	
	/**
	 * Builds a composite from earlier constants and keeps them in the order they are given.
	 */
	private EBRDesignerActionType(EBRDesignerActionType... elementaryActionTypes)
	{
		this();
		mComposite = true;
		// Arrays.asList keeps the argument order and gives a fixed-size list, so adding parts
		// later would throw UnsupportedOperationException.
		mElementaryActionTypes = Arrays.asList(elementaryActionTypes);
	}
	
	/**
	 * Builds an elementary type bound to an implementation class, with its parameter names kept in
	 * the given order.
	 */
	private EBRDesignerActionType(Class clazz, EBRDesignerActionParameterName... parameterNames)
	{
		this();
		mComposite = false;
		mClazz = clazz;
		
		// A null or empty names array leaves the empty default list, so getParameterCount returns
		// 0 rather than failing on null.
		if(null != parameterNames && parameterNames.length > 0)
			mParameterNames = Arrays.asList(parameterNames);
	}
	
	/**
	 * Elementary type with an explicit undo flag: it runs the two-argument constructor first, so
	 * the order of the names and the empty-array check work the same way, and then it sets the
	 * flag.
	 */
	private EBRDesignerActionType(Class clazz, boolean canBeUndone, EBRDesignerActionParameterName... parameterNames)
	{
		this(clazz, parameterNames);
		mCanBeUndone = canBeUndone;
	}

	/**
	 * Null for composites; only elementary types have a class to instantiate.
	 */
	public Class getClazz()
	{
		return mClazz;
	}

	/**
	 * True only for CHANGE_VOCABULARY_TREE_ITEM, the one constant built with the flag set.
	 */
	public boolean canBeUndone()
	{
		return mCanBeUndone;
	}

	/**
	 * Returns the stored list itself, not a copy; for types that have names it is the fixed-size
	 * array view, and otherwise it is the empty ArrayList.
	 */
	public List<EBRDesignerActionParameterName> getParameterNames()
	{
		return mParameterNames;
	}
	
	/**
	 * Counts the stored names, for example 4 for CHANGE_VOCABULARY_TREE_ITEM and 0 for every
	 * composite.
	 */
	public int getParameterCount()
	{
		return mParameterNames.size();
	}
	
	/**
	 * A constant is composite exactly when it was built from other constants.
	 */
	public boolean isComposite()
	{
		return mComposite;
	}

	/**
	 * Returns the stored list itself: empty for elementary types, and the ordered parts for
	 * composites, for example OPEN_RULEFLOW_ACTION then VISUALIZE_RULEFLOW_ACTION for
	 * OPEN_AND_VISUALIZE_RULEFLOW_ACTION.
	 */
	public List<EBRDesignerActionType> getElementaryActionTypes()
	{
		return mElementaryActionTypes;
	}
}
