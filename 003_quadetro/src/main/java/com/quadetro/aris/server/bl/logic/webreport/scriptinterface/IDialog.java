/*
 * Lets a script read and change the controls of one dialog: enabled and visible state, focus, list
 * box entries, table rows and cells, text, int values, selections, binary content and pictures.
 * Most operations come as two overloads, one naming a control by String and one by int position,
 * so an implementation has to resolve both forms. IDialogs.createUserDialog returns an IDialog and
 * IDialogs.show takes one.
 */
package com.quadetro.aris.server.bl.logic.webreport.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.awt.Point;

@Arishelp(toclocation = TOCLocation.OM,
		  tocpath = "DIALOGS",
		  alias = "Dialog")
public interface IDialog {

	public int DlgCount();
	
	public boolean getDlgEnable(String name);
	
	public boolean getDlgEnable(int pos);
		
	public boolean setDlgEnable(String name, boolean enabled);
	
	public boolean setDlgEnable(int pos, boolean enabled);
	
	public boolean getDlgVisible(String name);
	
	public boolean getDlgVisible(int pos);
		
	public boolean setDlgVisible(String name, boolean visible);
	
	public boolean setDlgVisible(int pos, boolean visible);
	
	public void DlgEnd(int i);
	
	public String getDlgFocus();
	
	public void setDlgFocus(String name);
	
	public void setDlgFocus(int pos);
		
	public String[] getDlgListBoxArray(String name);
	
	public String[] getDlgListBoxArray(int pos);
	
	public void setDlgListBoxArray(String name, String[] values);
	
	public void setDlgListBoxArray(int pos, String[] values);
	
	public void addTableRow(String name);
	
	public void addTableRow(int pos);
	
	public void removeTableRow(String name, int row);
	
	public void removeTableRow(int pos, int row);
	
	/**
	 * Unlike setDlgTableValue, which takes row and column as two ints, these getters hand back one
	 * java.awt.Point.
	 */
	public Point getDlgTableValue(int pos);
	
	public Point getDlgTableValue(String name);
	
	public void setDlgTableValue(int pos, int row, int column);
	
	public void setDlgTableValue(String name, int row, int column);
	
	public String getDlgText(String name);
	
	public String getDlgText(int pos);
	
	public void setDlgText(String name, String value);
	
	public void setDlgText(int pos, String value);
	
	public int getDlgValue(String name);
	
	public int getDlgValue(int pos);

	/**
	 * Selection is set as one int or an int array and read back only as an array, and these three
	 * have no position overload.
	 */
	public void setDlgSelection(String name, int pos);
	
	public void setDlgSelection(String name, int[] pos);

	public int[] getDlgSelection(String name);

	public byte[] getDlgBinary(String name);
	
	public byte[] getDlgBinary(int pos);
	
	/**
	 * Besides the raw picture bytes, both overloads need an int template id.
	 */
	public void setDlgPicture(String name, byte[] buffer, int templateId);
	
	public void setDlgPicture(int pos, byte[] buffer, int templateId);
	
	public void setDlgValue(String name, int value);
	
	public void setDlgValue(int pos, int newval);
	
	public String getDlgType (String name);
	
	public String getDlgType (int pos);
}
