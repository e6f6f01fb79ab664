package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * A elementary dialog element could be a list.<br />
 * (please see also: <code>IDialogElement</code>)
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "ListElement")
public interface IDialogListElement extends IDialogElement
{

	/**
	 * Return a list of items (i.e. text labels) contained in this list.<br />
	 * Allocates an array with the length corresponding to the size of the list contained in the IDialogListElement.<br />
	 * In addition the type "String" is returned. This value represents the (text)display value of the list data.
	 *  
	 * @return the list (items) content
	 */
	String[] getItems();

	/**
	 * Replaces all items of the list with the given array of items (i.e. text labels), that is:<ul>
	 * <li>list items label content</li>
	 * <li>array size equals the amount of items in the list element<br />	
	 * =&gt; same given parameter array size needed as to <code>getItems</code> return (incl. self initialized)</li>
	 * </ul><br />
	 * 
	 * Note, that the list's selection will be reset to index 0 no matter how the item list has been changed.<br />
	 * 
	 * @param items list (items) content
	 * 
	 * @return true =&gt; successful<br />
	 */
	boolean setItems(String[] items);
}
