/*
 * Declares fixed dialog identifiers for the test framework, each named after this class and its
 * constant.
 */
package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.DialogID;

public class ABaseDialogID
    extends DialogID
{
    public static final ABaseDialogID ADD_SYMBOLS_DIALOG                            = new ABaseDialogID( "ABaseDialogID.ADD_SYMBOLS_DIALOG" );

    public static final ABaseDialogID PRINT_PREVIEW_DIALOG                          = new ABaseDialogID( "ABaseDialogID.PRINT_PREVIEW_DIALOG" );

    /**
     * The constructor is private, so the two constants are the only instances.
     */
    private ABaseDialogID( String name )
    {
        super( name );
    }
}
