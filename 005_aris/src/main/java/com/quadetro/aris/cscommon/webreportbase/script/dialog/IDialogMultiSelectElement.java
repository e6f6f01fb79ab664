package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * A elementary dialog element could be a list or an table.<br />
 * (please see also: <code>IDialogElement</code>)
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "MultiSelectElement")
public interface IDialogMultiSelectElement
{

	/**
	 * Provides a list containing all index values of selected item/row (or "-1" in case no item/row is selected).
	 * 
	 * @return list containing the selected index values
	 */
	int[] getSelection();

	/**
	 * This methode ensureList selected the list items (or table rows) by the given list of ordinal index values (or an empty list for case of deselecting mode,
	 * that is to select no item in the list of a dialog / or is a array of length 0).
	 * <br />
	 * (There are two modes for List Elements:<ul>
	 * <li>Single selection mode and</li>
	 * <li>Multiple selection modes.</li>
	 * </ul>
	 * If the given array is too long for the element's current mode, one of the following will be invoked:<ul>
	 * <li> once the element is in single or multiple selection mode property:<br /> only the first array element will
	 * be stored and this array element has to be in the valid index value range *  </li>
	 * </ul>
	 * </p>
	 * 
	 * @param selection the index of each selected item.
	 * 
	 * @return true = successful and false = error (in case one or more items are not contained in the list and / or the array exceeds the limits) 
	 */
	boolean setSelection(int[] selection);

}
