package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * A elementary dialog element could be a combo box, an option group or a drop down list.<br />
 * (please see also: <code>IDialogElement</code>)
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "SingleSelectElement")
public interface IDialogSingleSelectElement
{

	/**
	 * Returns the ordinal number of the single selected (== only one selected item in a single selected element is possible) item of current
	 * <code>IDialogMultiSelectElement</code>  (list or table) invoked on.<br />
	 * This value is used for elements of the type <code>IDialogListElement</code> or <code>IDialogTable</code> with deselect mode possibility.<br />
	 * <ul>
	 * <li>For &quot;wanted&quot; not existing selection those deselect modus enabled elements return "0" (or better semantic available the "-1" constant)<br /><br /></li>
	 * <li>Note: if &quot;at the moment of executing&quot; a single selection in a for this element in principle selectable table/list, 
	 * means not all/not any rows/item are marked, it will return also "0" (or the constant "-1")<br /><br /></li>
	 * </ul>
	 * 
	 * @return the ordinal index number of the selected item
	 */
	int getSelectedIndex();
	
	
	/**
	 * This method ensures that the combo box or the option group selects the item identified by the given ordinal index as the selected item.<br />
	 * 
	 * @param index the ordinal index to select
	 * 
	 * @return true = successful / false = unsuccessful (meaning that a item with this index doesn't exist or isn't reachable)
	 */
	boolean setSelection(int index);

	
	/**
	 *  Provides index of selected combo box or option group respectively option.<br />
	 *  
	 *  (This method if principle it has the same functionality like <code>getSelectedIndex</code>, it only was and remains to keep the naming conventions for element interfaces<br />
	 *   => Such combo box or option group or the option of such ones does not allow the "unselect mode" (more simply during dialog initialization 
	 *      the ordinal index number is set)) 
	 * @return the ordinal index number of the selected item
	 */
	int getValue();
}
