package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IStringTable;

/**
 * String table for the script editor's text resources, with editing operations added.
 */
public interface IScriptEditorStringtable extends IStringTable {
	
	/**
	 * The single view calls close(false) before this, and after it calls setEnabled.
	 */
	void init (ALocaleData[] localeData, IScriptActionHandler actionHandler);
	
	/**
	 * When true, the table is hidden as well. The single view passes true when no script is open.
	 */
	void close (boolean hide);

	String addString();
	
	String[] getSelectedResourceIDs();
	
	String[] getSelectedStringValues();
	
	/**
	 * The single view enables the table only for an editable script canvas.
	 */
	void setEnabled (boolean enable);
	
	void setVisible (boolean visible);

	/**
	 * ends editing in string table
	 *
	 * @param cancel
	 */
	void endCellEditing (boolean cancel);

	/**
	 * renames string resource
	 * 
	 * @param oldResourceID
	 * @param resourceID
	 * @param refactor if true, then all references are updated automatically
	 */
	void renameResourceID (String oldResourceID, String resourceID, boolean refactor);
}
