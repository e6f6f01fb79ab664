package com.quadetro.aris.client.components.soadesigner.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Class to uniquely identify the dialogs of the SOA Designer with an object.
 * 
 */
public class ASOADesignerDialogID extends DialogID
{
	/**
	 * Private, so EPC2BPEL_DIALOG stays the only instance. Its name follows the
	 * "ClassName.CONSTANT" pattern.
	 */
	private ASOADesignerDialogID(String name)
	{
		super(name);
	}

	public static final ASOADesignerDialogID EPC2BPEL_DIALOG = new ASOADesignerDialogID("ASOADesignerDialogID.EPC2BPEL_DIALOG");
}
