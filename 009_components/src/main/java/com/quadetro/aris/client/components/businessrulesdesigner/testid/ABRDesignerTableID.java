/*
 * Test framework action identifiers for the designer's tables: the rule, rule statement, filter,
 * condition, action, if, then and overwrite tables, plus the vocabulary properties. With a private
 * constructor the nine constants are the only instances, and each string repeats the class name
 * and field name, as in 'ABRDesignerTableID.FILTERS_TABLE_VIEW_ID'.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.testid;

import com.quadetro.framework.testframework.ActionID;

public class ABRDesignerTableID extends ActionID {

	/**
	 * Private, so new table IDs can only be added as constants in this class.
	 */
	private ABRDesignerTableID(String sID) {
		super(sID);
	}
	
	public static final ABRDesignerTableID RULES_TABLE_VIEW_ID = new ABRDesignerTableID("ABRDesignerTableID.RULES_TABLE_VIEW_ID");
	
	public static final ABRDesignerTableID RULE_STATEMENTS_TABLE_VIEW_ID = new ABRDesignerTableID("ABRDesignerTableID.RULE_STATEMENTS_TABLE_VIEW_ID");
	
	public static final ABRDesignerTableID FILTERS_TABLE_VIEW_ID = new ABRDesignerTableID("ABRDesignerTableID.FILTERS_TABLE_VIEW_ID");

	public static final ABRDesignerTableID CONDITIONS_TABLE_VIEW_ID = new ABRDesignerTableID("ABRDesignerTableID.CONDITIONS_TABLE_VIEW_ID");
	
	public static final ABRDesignerTableID ACTIONS_TABLE_VIEW_ID = new ABRDesignerTableID("ABRDesignerTableID.ACTIONS_TABLE_VIEW_ID");
	
	public static final ABRDesignerTableID RULES_IF_TABLE_VIEW_ID = new ABRDesignerTableID("ABRDesignerTableID.RULES_IF_TABLE_VIEW_ID");
	
	public static final ABRDesignerTableID RULES_THEN_TABLE_VIEW_ID = new ABRDesignerTableID("ABRDesignerTableID.RULES_THEN_TABLE_VIEW_ID");
	
	public static final ABRDesignerTableID OVERWRITE_TABLE_VIEW_ID = new ABRDesignerTableID("ABRDesignerTableID.OVERWRITE_TABLE_VIEW_ID");
	
	public static final ABRDesignerTableID VOCABULARY_PROPERTIES_ID = new ABRDesignerTableID("ABRDesignerTableID.VOCABULARY_PROPERTIES_ID");
	
	
	

}
