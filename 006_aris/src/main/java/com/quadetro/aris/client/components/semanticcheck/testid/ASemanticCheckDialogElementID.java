/*
 * Declares the test-framework identifier for the profiles combo box in the semantic check wizard.
 * The private constructor allows no instances beyond the one defined here.
 */
package com.quadetro.aris.client.components.semanticcheck.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ASemanticCheckDialogElementID extends DialogElementID
{
    private ASemanticCheckDialogElementID(String value)
    {
        super(value);
    }
    
    /*
     * SEMCHECK WIZARD: basics.
     */
    public static ASemanticCheckDialogElementID PROFILES_COMBOBOX_ID = new ASemanticCheckDialogElementID( "ASemanticCheckDialogElementID.PROFILES_COMBOBOX_ID" );

}
