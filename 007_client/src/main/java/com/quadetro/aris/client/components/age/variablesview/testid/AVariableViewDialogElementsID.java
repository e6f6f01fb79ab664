/*
 * Defines the test IDs of the input fields in the new-variable dialog, each a shared constant that
 * wraps a string id prefixed with the class name.
 */
package com.quadetro.aris.client.components.age.variablesview.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AVariableViewDialogElementsID extends DialogElementID
{
	/**
	 * Constructor
	 */
	protected AVariableViewDialogElementsID(String strId)
	{
		// Passes the id to DialogElementID unchanged; the protected constructor limits new ids to
		// this package and to subclasses.
		super( strId );
	}
	
	//Dialog NewVariable
    public static final AVariableViewDialogElementsID NewVariableDialog_Name       = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_Name");
    /**
     * IDs for the general inputs of the dialog: name, type, scope and target.
     */
    public static final AVariableViewDialogElementsID NewVariableDialog_Type       = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_Type");
    public static final AVariableViewDialogElementsID NewVariableDialog_Scope      = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_Scope");
    public static final AVariableViewDialogElementsID NewVariableDialog_Target     = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewConstantDialog_Target");

    /**
     * One id per value input, covering boolean, date, integer, string, password plus its
     * confirmation field, duration, locale and complex values.
     */
    public static final AVariableViewDialogElementsID NewVariableDialog_BooleanValue     = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_BooleanValue");
    public static final AVariableViewDialogElementsID NewVariableDialog_DateValue        = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_DateValue");
    public static final AVariableViewDialogElementsID NewVariableDialog_IntegerValue     = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_IntegerValue");
    public static final AVariableViewDialogElementsID NewVariableDialog_StringValue      = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_StringValue");
    public static final AVariableViewDialogElementsID NewVariableDialog_PasswordValue    = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_PasswordValue");
    public static final AVariableViewDialogElementsID NewVariableDialog_ConfirmPassword  = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_ConfirmPassword");
    public static final AVariableViewDialogElementsID NewVariableDialog_DurationValue    = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_DurationValue");
    public static final AVariableViewDialogElementsID NewVariableDialog_LocaleValue      = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_LocaleValue");
    public static final AVariableViewDialogElementsID NewVariableDialog_ComplexValue     = new AVariableViewDialogElementsID("AVariableViewDialogElementsID.NewVariableDialog_ComplexValue");
}
