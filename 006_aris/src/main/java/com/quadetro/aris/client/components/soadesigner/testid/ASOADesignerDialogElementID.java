/*
 * Defines a fixed set of typed identifiers for controls in the SOA Designer dialogs. Each is a
 * singleton constant that hands a string name to the DialogElementID base, so the constants can be
 * passed wherever a DialogElementID is expected.
 */
package com.quadetro.aris.client.components.soadesigner.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Class to uniquely identify the elements of the dialogs in the SOA Designer with an object.
 * 
 * 
 */
public class ASOADesignerDialogElementID extends DialogElementID
{
	/**
	 * Private, so no code outside this class can create more identifiers. Each name is the class
	 * name, a dot and the constant name, which keeps it apart from names in other identifier
	 * classes that use their own prefix.
	 */
	private ASOADesignerDialogElementID(String name)
	{
		super(name);
	}

	/**
	 * To add a control, add a constant here with a name built the same way. Reusing an existing
	 * string would give two constants the same name.
	 */
	public static final ASOADesignerDialogElementID BPEL_PROCESS_NAME =
			new ASOADesignerDialogElementID("ASOADesignerDialogElementID.BPEL_PROCESS_NAME");
	
	public static final ASOADesignerDialogElementID TARGET_GROUP_BROWSE_BUTTON =
		new ASOADesignerDialogElementID("ASOADesignerDialogElementID.TARGET_GROUP_BROWSE_BUTTON");

	public static final ASOADesignerDialogElementID NEW_VERSION_CHECKBOX =
			new ASOADesignerDialogElementID("ASOADesignerDialogElementID.NEW_VERSION_CHECKBOX");

	public static final ASOADesignerDialogElementID EXECUTE_MERGE_CHECKBOX =
			new ASOADesignerDialogElementID("ASOADesignerDialogElementID.EXECUTE_MERGE_CHECKBOX");

	public static final ASOADesignerDialogElementID SYNCHRONOUS_RADIO_BUTTON =
			new ASOADesignerDialogElementID("ASOADesignerDialogElementID.SYNCHRONOUS_RADIO_BUTTON");

	public static final ASOADesignerDialogElementID ASYNCHRONOUS_RADIO_BUTTON =
			new ASOADesignerDialogElementID("ASOADesignerDialogElementID.ASYNCHRONOUS_RADIO_BUTTON");

	public static final ASOADesignerDialogElementID TARGET_NAMESPACE_BROWSE_BUTTON =
			new ASOADesignerDialogElementID("ASOADesignerDialogElementID.TARGET_NAMESPACE_BROWSE_BUTTON");

	public static final ASOADesignerDialogElementID TARGET_MODEL_BROWSE_BUTTON =
			new ASOADesignerDialogElementID("ASOADesignerDialogElementID.TARGET_MODEL_BROWSE_BUTTON");

	public static final ASOADesignerDialogElementID SERVICE_SYMBOL_COMBOBOX =
			new ASOADesignerDialogElementID("ASOADesignerDialogElementID.SERVICE_SYMBOL_COMBOBOX");

}
