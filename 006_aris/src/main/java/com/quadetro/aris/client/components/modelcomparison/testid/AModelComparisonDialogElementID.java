package com.quadetro.aris.client.components.modelcomparison.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * defines the test ID for dialog Model Comparison
 */

public class AModelComparisonDialogElementID extends DialogElementID {
    
	/**
	 * Constructor
	 * 
	 * @param p_id string to identify the dialog element
	 */
	private AModelComparisonDialogElementID(String p_id) {
		// The constructor is private, so the constants declared in this class are the only
		// instances.
		super(p_id);
	}
	
	//numeric field changelist number
	public static AModelComparisonDialogElementID NUMERIC_FIELD_CHANGELIST_NUMBER_ID 
		= new AModelComparisonDialogElementID("AModelComparisonDialogElementID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID");

}
