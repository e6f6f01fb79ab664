/*
 * Declares test identifiers for model comparison dialog elements; the private constructor limits
 * instances to the constants declared here.
 */
package com.quadetro.aris.client.components.modelcomparison.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AModelComparisonDialogElementID extends DialogElementID {

	 public static AModelComparisonDialogElementID NUMERIC_FIELD_CHANGELIST_NUMBER_ID = new AModelComparisonDialogElementID("AModelComparisonDialogElementID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID");
	

	private AModelComparisonDialogElementID(String key) {
		super(key);
	}
	
}
