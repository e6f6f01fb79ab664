/*
 * Fixed set of test identifiers for checkboxes in the locking dialogs. Each constant passes its
 * name string to the DialogElementID base. Because the constructor is private, these constants are
 * the only instances of this class.
 */
package com.quadetro.aris.client.components.locking.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ALockingDialogElementID extends DialogElementID
{
	private ALockingDialogElementID( String name )
	{
		super( name );
	}

	public static final ALockingDialogElementID CHECKBOX_INCLUDE_SUBGROUPS = new ALockingDialogElementID( "ALockingDialogElementID.CHECKBOX_INCLUDE_SUBGROUPS" );

    public static final ALockingDialogElementID CHECKBOX_LOCK_MODELS = new ALockingDialogElementID( "ALockingDialogElementID.CHECKBOX_LOCK_MODELS" );

    public static final ALockingDialogElementID CHECKBOX_UNLOCK_MODELS = new ALockingDialogElementID( "ALockingDialogElementID.CHECKBOX_UNLOCK_MODELS" );

    public static final ALockingDialogElementID CHECKBOX_LOCK_OBJECTS = new ALockingDialogElementID( "ALockingDialogElementID.CHECKBOX_LOCK_OBJECTS" );

    public static final ALockingDialogElementID CHECKBOX_LOCK_MODELS_INCL_OBJECTS = new ALockingDialogElementID( "CHECKBOX_LOCK_MODELS_INCL_OBJECTS" );
}
