/*
 * Fixed set of popup menu identifiers for the test framework. The constructor is private, so the
 * eight constants declared here are the only instances. Each wraps a string formed from the class
 * name, a dot and the constant's own name, for example 'ABRDesignerPopupMenuID.NEW_RULESHEET_ID'.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ABRDesignerPopupMenuID extends PopupMenuID {

	/**
	 * Adding a menu ID means adding another constant in this class, following the same
	 * 'ClassName.FIELD' string pattern.
	 */
	private ABRDesignerPopupMenuID(String sID) {
		super(sID);
	}

	
	public static final ABRDesignerPopupMenuID ADD_TO_VOCABULARY_ID = new ABRDesignerPopupMenuID(
			"ABRDesignerPopupMenuID.ADD_TO_VOCABULARY_ID");
	

	public static final ABRDesignerPopupMenuID NEW_VOCABULARY_ID = new ABRDesignerPopupMenuID(
		"ABRDesignerPopupMenuID.NEW_VOCABULARY_ID");
	
	public static final ABRDesignerPopupMenuID NEW_RULESHEET_ID = new ABRDesignerPopupMenuID(
		"ABRDesignerPopupMenuID.NEW_RULESHEET_ID");
	
	public static final ABRDesignerPopupMenuID NEW_RULETEST_ID = new ABRDesignerPopupMenuID(
		"ABRDesignerPopupMenuID.NEW_RULETEST_ID");
	
	public static final ABRDesignerPopupMenuID NEW_RULEFLOW_ID = new ABRDesignerPopupMenuID(
		"ABRDesignerPopupMenuID.NEW_RULEFLOW_ID");
	
	public static final ABRDesignerPopupMenuID ADD_COLUMN_ID = new ABRDesignerPopupMenuID(
		"ABRDesignerPopupMenuID.ADD_COLUMN_ID");
	
	public static final ABRDesignerPopupMenuID PRECONDITIONS = new ABRDesignerPopupMenuID(
		"ABRDesignerPopupMenuID.PRECONDITIONS");
	
	public static final ABRDesignerPopupMenuID TRANSIENT_ATTRIBUTE = new ABRDesignerPopupMenuID(
		"ABRDesignerPopupMenuID.TRANSIENT_ATTRIBUTE");
}
