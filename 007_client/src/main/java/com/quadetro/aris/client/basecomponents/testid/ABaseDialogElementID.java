/*
 * Declares named dialog element identifiers for the test framework, each built from a string made
 * of this class name and the constant's name.
 */
package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ABaseDialogElementID
    extends DialogElementID
{
    public static final ABaseDialogElementID EDGESYMBOL_CHOOSE_DIALOG_ASDEFAULT     = new ABaseDialogElementID( "ABaseDialogElementID.EDGESYMBOL_CHOOSE_DIALOG_ASDEFAULT" );
    public static final ABaseDialogElementID ADD_SYMBOL                             = new ABaseDialogElementID( "ABaseDialogElementID.ADD_SYMBOL" );
    public static final ABaseDialogElementID BROWSE_BUTTON_FOR_DIRECT_EDIT          = new ABaseDialogElementID( "ABaseDialogElementID.BROWSE_BUTTON_FOR_DIRECT_EDIT" );

    /**
     * Unlike the sibling ID classes, this constructor is public, so other code can create further
     * identifiers beyond these constants.
     */
    public ABaseDialogElementID( String name )
    {
        super( name );
    }
}
