/*
 * Test framework ID for the vocabulary name text field in a dialog; its string is the class name,
 * a dot and the field name.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ABRDesignerVocabularyDialogElementID extends DialogElementID {

	public ABRDesignerVocabularyDialogElementID(String sID) {
		super(sID);
	}
	
	public static ABRDesignerVocabularyDialogElementID TEXT_FIELD_VOCABULARY_NAME = 
		new ABRDesignerVocabularyDialogElementID(
			"ABRDesignerVocabularyDialogElementID.TEXT_FIELD_VOCABULARY_NAME");

}
