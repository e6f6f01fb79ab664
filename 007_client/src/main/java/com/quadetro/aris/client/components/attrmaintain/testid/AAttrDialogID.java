/*
 * Declares the typed test-framework identifier for the attribute maintenance wizard dialog.
 */
package com.quadetro.aris.client.components.attrmaintain.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * AAttrDialog ID constants.
 */
public class AAttrDialogID extends DialogID {

	private AAttrDialogID(String dialogID) {
		super(dialogID);
	}

	public static final AAttrDialogID AATTR_MAINTAIN_WIZARD_DIALOG = new AAttrDialogID("AAttrDialogID.AATTR_MAINTAIN_WIZARD_DIALOG");
		    
}
