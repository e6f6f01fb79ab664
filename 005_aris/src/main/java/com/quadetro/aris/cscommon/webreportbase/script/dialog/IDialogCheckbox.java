package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * 
 * A elementary dialog element could be a check box.<br />
 * (please see also: <code>IDialogElement</code>)
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "CheckBox")
public interface IDialogCheckbox extends IDialogElement
{

	/**
	 * Allows access a boolean value which represents the check state.<br />
	 * <code>true</code> in case the element is checked; otherwise <code>false</code>
	 * 
	 * @return check state
	 */
	boolean isChecked();
	
	/**
	 * Allows access a boolean value which represents the undefined state.<br /><br />
	 * 
	 * Note, in opposite to previous ARIS Report implementations the displayed value is in reversed direction:<ul>
	 * <li>old implementation: the returned value represents the "checked" state<br />
	 *   =&gt; extended with an "undefined state check box" and a returned value of "true&quot; you got an undefined state</li>
	 * <li>actual implementation: the returned value represents the "undefined" state<br />
	 *   =&gt; one more extended 3 state check box leads to an "undefined state checked" value in case of returning "true"</li>
	 * </ul><br />
	 * 
	 * @return the (three state) "undefined state check box" value
	 */
	boolean isUndefined();
	
	/**
	 * Allows set true, false or null (undefined) to the related check box status.
	 * @param checked isChecked
	 */
	void setChecked(Boolean checked);
}
