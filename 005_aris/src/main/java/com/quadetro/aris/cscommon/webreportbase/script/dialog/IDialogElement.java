package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * An elementary dialog element could be a button, list, text field or checkbox<br />
 * (basic interface for all other dialog interfaces out there)<br />
 * (please see also: <code>IDialogCheckbox</code>, <code>IDialogTextField</code>, <code>IDialogListElement</code>, ...)
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "DialogElement")
public interface IDialogElement
{
	/**
	 * It returnes a boolean value which represents the "enabled" state of the dialog element. <br />
	 * 
	 * @return <code>true</code> in case the element is enabled; otherwise <code>false</code>
	 */
	boolean isEnabled();
	
	/**
	 * Makes a dialog element enabled (or not) for the performing user interaction / event processing. <br />
	 * In difference to making an element invisible, a disabled element could be "instantly" made accessible while it remains on
	 * its display position.<br />
	 * (_means the order of the tab stops in a 'dialog template'  - or in other words - the tab order known from user interface
	 *  design for keyboard navigation - are not changed.)
	 * 
	 * @param enabled
	 */
	boolean setEnabled(boolean enabled);
	
	/**
	 * It returns a boolean value which represents the "visible" state of the dialog element. <br />
	 * 
	 * @return <code>true</code> in case the element is visible; otherwise <code>false</code>
	 */
	boolean isVisible();
	
	/**
	 * Makes a dialog element inaccessible for users (for keyboard navigation or tab moves) or re-enables it again. 
	 * 
	 * @param visible inverse value of java isVisible() ! Java sets disabled elements grey, here it does NOT change the color, 
	 *   so the content of a not enabled field remains visible for the user - 
	 *   BUT the grafic position and the tab stop order must be maintained, which leads to using an own method
	 *   instead of the changed java isVisible/setVisible method. Here the user sees always the info, but it 
	 *   will be visible/not-visible for script evaluations.
	 *   (_again means the order of the tab stops in a 'dialog template' - or in other words - the tab order known from user 
	 *   interface design for keyboard navigation - are not changed: meanwhile here the element is visible for the user in 
	 *   all cases, so it could be changed without doubts from the user interface, and the values of such elements are always 
	 *   readable by scripts)
	 */
	boolean setVisible(boolean visible);
}
