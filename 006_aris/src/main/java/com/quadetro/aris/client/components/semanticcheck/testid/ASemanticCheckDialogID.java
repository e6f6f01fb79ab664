/*
 * Declares test-framework identifiers for the semantic check wizard and the rule-kind wizard
 * dialogs. The private constructor limits instances to these constants.
 */
package com.quadetro.aris.client.components.semanticcheck.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Testframework Logik IDs
 */
public class ASemanticCheckDialogID extends DialogID
{
    private ASemanticCheckDialogID(String value)
    {
        super(value);
    }

    /*
     * SEMCHECK WIZARD.
     */
    public final static ASemanticCheckDialogID DIALOG_ID_SEMANTICCHECK_WIZARD = new ASemanticCheckDialogID( "ASemanticCheckDialogID.DIALOG_ID_SEMANTICCHECK_WIZARD" );
    /**
     * Each value string is the class name, a dot and the constant name, so the two identifiers
     * cannot collide.
     */
    public final static ASemanticCheckDialogID DIALOG_ID_RULEKIND_WIZARD = new ASemanticCheckDialogID( "ASemanticCheckDialogID.DIALOG_ID_RULEKIND_WIZARD" );
    
         
}
