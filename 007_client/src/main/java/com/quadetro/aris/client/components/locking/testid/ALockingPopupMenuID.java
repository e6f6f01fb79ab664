/*
 * Test identifiers for the lock-model and unlock-model popup menu entries. Unlike the other
 * locking ID classes here, its constructor is public, so other code can create further IDs.
 */
package com.quadetro.aris.client.components.locking.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ALockingPopupMenuID extends PopupMenuID
{
	public static final ALockingPopupMenuID POPUP_LOCK_MODEL_ID   = new ALockingPopupMenuID( "ALockingPopupMenuID.POPUP_LOCK_MODEL_ID" );

    public static final ALockingPopupMenuID POPUP_UNLOCK_MODEL_ID = new ALockingPopupMenuID( "ALockingPopupMenuID.POPUP_UNLOCK_MODEL_ID" );

    public ALockingPopupMenuID( String menuID )
	{
		super( menuID );
	}
}
