/*
 * Lists the keys of a function table in a combo box in sorted order, and maps the selected name
 * back to its AFunctionPosition in the same table. Keys are shown by their toString value.
 */
package com.quadetro.aris.client.components.scripteditor.gui.debugger;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.report.execution.debugger.clientserver.AFunctionPosition;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;

public class AFunctionComboBox extends AComboBox
{
	Hashtable m_functionNames;
	
	public AFunctionComboBox(Hashtable _functionNames)
	{
		m_functionNames = _functionNames;
		Enumeration names = m_functionNames.keys();
		
		// The array is sized to the table and filled from its keys, then sorted alphabetically;
		// for example, keys "run" and "init" appear as "init", "run".
		String[] funcNames = new String[m_functionNames.size()];
		int lastAdded = 0;
		while (names.hasMoreElements())
		{
			funcNames[lastAdded++] = names.nextElement().toString();
		}
		
		Arrays.sort(funcNames);
		
		for (int i = 0; i < funcNames.length; i++)
			addItem(funcNames[i]);
		
		if (funcNames.length > 0)
			this.setSelectedIndex(0);
	}
	
	
	
	/**
	 * Looks up the table with the selected item, so it finds entries whose key equals its own
	 * string form.
	 */
	public AFunctionPosition getSelection()
	{
		return (AFunctionPosition)m_functionNames.get(this.getSelectedItem());
	}
	
}
