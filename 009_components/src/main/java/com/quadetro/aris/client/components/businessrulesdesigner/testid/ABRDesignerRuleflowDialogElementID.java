/*
 * Test framework ID for the ruleflow dialog's browse button, whose string is the class name joined
 * by a dot to the field name.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ABRDesignerRuleflowDialogElementID extends DialogElementID {

	public ABRDesignerRuleflowDialogElementID(String sID) {
		super(sID);
		
	}
	
	
	public static ABRDesignerRuleflowDialogElementID BROWSE_BUTTON_ID = 
		new ABRDesignerRuleflowDialogElementID("ABRDesignerRuleflowDialogElementID.BROWSE_BUTTON_ID");

}
