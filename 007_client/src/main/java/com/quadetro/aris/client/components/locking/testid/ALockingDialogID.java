package com.quadetro.aris.client.components.locking.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Holder for IDs of locking dialogs.
 *
 */
public class ALockingDialogID extends DialogID
{
	/**
	 * Instantiates a new dialog id.
	 *
	 */
	private ALockingDialogID( String name )
	{
		super( name );
	}

	/**
	 * The constructor is private, so these two constants are the only dialog IDs of this type.
	 */
	public static final ALockingDialogID LOCKING_DIALOG_ID = new ALockingDialogID( "ALockingDialogID.LOCKING_DIALOG_ID" );

    public static final ALockingDialogID UNLOCKING_DIALOG_ID = new ALockingDialogID( "ALockingDialogID.UNLOCKING_DIALOG_ID" );
}
