/*
 * Callback that runs a named dialog function for a control ID and notification.
 */
package com.quadetro.aris.cscommon.webreportbase;

public abstract class ADialogFuncCallback {

	public abstract boolean DialogFunc(String funcName, int nCtrlID, int nNotification );
	
}
