package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Interface to a dialog list element.
 * The dialog list element can be a list, combo box, or drop list box
 * and must have been defined directly when implementing the
 * declarative interface using one of the
 * {@link IDialogTemplate#ListBox(int, int, int, int, String[], String, int)} methods
 * or one of the {@link IDialogTemplate#ComboBox(int, int, int, int, String[], String, int)} methods
 * or one of the {@link IDialogTemplate#DropListBox(int, int, int, int, String[], String, int)} methods,
 * otherwise a call to getDlgFunction or getDialogElement might
 * not return the correct object.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="ListElement")
public interface IDialogListElement extends IDialogElement 
{

    /**
     * Get an array of list items
     * These are the items which create the entries in a combo box.
     * @return Array of items
     */
    public String[] getItems ();


    /**
     * Set the items in the list
     * These are the items which create the entries in a combo box.
     * @param aItems the strings to be inserted in the combo box
     * @return true if OK
     */
    public boolean setItems(String[] aItems);

}
