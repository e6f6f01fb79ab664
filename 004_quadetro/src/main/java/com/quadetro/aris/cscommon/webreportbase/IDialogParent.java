package com.quadetro.aris.cscommon.webreportbase;

/**
 * Marker interface with no members; ICanCallScriptFunction extends it.
 */
public interface IDialogParent{
	
}
