package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * Methods of this interface reflects the GUI Dialog structure templates known and used to create GUI Dialogs for OM nd CF based scripts.
 * 
 * To non separate functionality and visualisation there is a special keyword to use as prefix, first entry of a line in the related script resource file. <br />
 * (Note: this prefix text qualifier shall be unique because in some context it could be possible that searching string content have to be 
 * searched by id => internalId (those are fixed values) and and textual description (this value should be unique, but in general it could benamed as wamted) 
 * are to be controlled (hint: in case of <code>IUserDialog.getDialogElement(...)</code>
 * 
 * Please see in the help navigation (menu) below under "available (predefined) scripts" for an example.<br /><br />
 * 
 * <i>Remark: the only language the resource entries really are, results during development and maintenance phase from java implementation, which delivers only a 
 * alternative possibility to describe dialog elements and theirs behavior, please see I_GUI_Resolution object class in resource-edit mode.</i>
 * 
 *
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DIALOGS", alias = "DialogTemplate")
public interface IDialogTemplate
{

	/**
	 * The OK button, one at all !!
	 */
	void OKButton();
	
	/**
	 * The Cancel button, one at all!
	 */
	void CancelButton();
	
	/**
	 * The Help button:
	 * 
	 * Invokes the standard online help for the buttons default function.
	 */
	void HelpButton(String contextHelpId);
	
	//Buttons in other cases
	
	/**
	 * A button element.
	 * 
	 * @param x,y,width,height - the screen position and size
	 * @param text - the label text
	 * 
	 */
	void PushButton(int x, int y, int width, int height, String text);
	
	/**
	 * A button element.
	 * 
	 * @param x,y,width,height - the screen position and size
	 * @param text - the label text
	 * @param name - the elements name
	 * 
	 */
	void PushButton(int x, int y, int width, int height, String text, String name);
	


	/**
	 * Each element type offers overloads that first add a name and then int flags. Here x, y,
	 * width and height mean the same as in PushButton. These methods form the interface contract,
	 * so renaming them or reordering parameters breaks every implementation and caller.
	 */
	void CheckBox(int x, int y, int width, int height, String text);

	void CheckBox(int x, int y, int width, int height, String text, String name);
	
	void CheckBox(int x, int y, int width, int height, String text, String name, int flags);


	void ComboBox(int x, int y, int width, int height, String[] items);
    
	void ComboBox(int x, int y, int width, int height, String[] items, String name);
    
	void ComboBox(int x, int y, int width, int height, String[] items, String name, int flags);
    
	void DropListBox(int x, int y, int width, int height, String[] items);
    
    void DropListBox(int x, int y, int width, int height, String[] items, String name);
    
    void DropListBox(int x, int y, int width, int height, String[] items, String name, int flags);
    
    

	
	void GroupBox(int x, int y, int width, int height, String text);

	void GroupBox(int x, int y, int width, int height, String text, String name);


	void ListBox(int x, int y, int width, int height, String[] items);
    
	void ListBox(int x, int y, int width, int height, String[] items, String name);
    
	void ListBox(int x, int y, int width, int height, String[] items, String name, int flags);

	/**
	 * Table has only one overload, so name and style are always required. Its items is a flat
	 * String[], while IDialogTable.getItems and setItems use String[][].
	 */
	void Table(int x, int y, int width, int height, String[] columNames, int[] columnWidth, String[] items, String name, int style);
	


	/**
	 * OptionGroup takes only a name, with no position or size. OptionButton carries the geometry.
	 */
	void OptionGroup(String name);

	void OptionButton(int x, int y, int width, int height, String text);
	
	void OptionButton(int x, int y, int width, int height, String text, String name);


	void Text(int x, int y, int width, int height, String text);

	void Text(int x, int y, int width, int height, String text, String name);


	void TextBox(int x, int y, int width, int height);
	
	void TextBox(int x, int y, int width, int height, String name);
	
	/**
	 * Only this TextBox overload takes lines. No TextBox overload takes a text argument, unlike
	 * Text.
	 */
	void TextBox(int x, int y, int width, int height, String name, int lines);
	

	void Picture(int x, int y, int width, int height, String path);	
}
