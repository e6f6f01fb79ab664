/*
 * Tree identifiers for the test framework covering the scope, vocabulary and operators trees, the
 * input, output and result test trees, and the test tree divider. The private constructor limits
 * instances to these seven constants, each named by an 'ABRDesignerTreeID.' prefix plus the field
 * name.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.testid;

import com.quadetro.framework.testframework.TreeID;

public class ABRDesignerTreeID extends TreeID {

	private ABRDesignerTreeID(String sID) {
		super(sID);
	}
	
	public static final ABRDesignerTreeID BRD_SCOPE_TREE_VIEW_ID = new ABRDesignerTreeID(
			"ABRDesignerTreeID.BRD_SCOPE_TREE_VIEW_ID");
	
	public static final ABRDesignerTreeID BRD_VOCABULARY_TREE_VIEW_ID = new ABRDesignerTreeID(
		"ABRDesignerTreeID.BRD_VOCABULARY_TREE_VIEW_ID");
	
	public static final ABRDesignerTreeID BRD_OPERATORS_TREE_VIEW_ID = new ABRDesignerTreeID(
		"ABRDesignerTreeID.BRD_OPERATORS_TREE_VIEW_ID");
	
	public static final ABRDesignerTreeID BRD_INPUT_TEST_TREE_VIEW_ID = new ABRDesignerTreeID(
		"ABRDesignerTreeID.BRD_INPUT_TEST_TREE_VIEW_ID");
	
	public static final ABRDesignerTreeID BRD_OUTPUT_TEST_TREE_VIEW_ID = new ABRDesignerTreeID(
		"ABRDesignerTreeID.BRD_OUTPUT_TEST_TREE_VIEW_ID");
	
	public static final ABRDesignerTreeID BRD_RESULT_TEST_TREE_VIEW_ID = new ABRDesignerTreeID(
		"ABRDesignerTreeID.BRD_RESULT_TEST_TREE_VIEW_ID");
	
	public static final ABRDesignerTreeID BRD_TEST_TREE_DIVIDER_ID = new ABRDesignerTreeID(
		"ABRDesignerTreeID.BRD_TEST_TREE_DIVIDER_ID");
}
