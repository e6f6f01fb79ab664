package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * A elementary dialog element could be a text field.<br />
 * (please see also: <code>IDialogElement</code>)
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "TextField")
public interface IDialogTextField extends IDialogElement
{
	/**
	 * Returns the text field content as <code>String</code> value.
	 * 
	 * @return the string content
	 */
	String getText();
    
	/**
	 * Modifies the text field content setting a new value.
	 * 
	 * @param text the new content
	 */
	void setText(String text);
}
