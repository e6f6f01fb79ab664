package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Interface to a dialog multi-select element.
 * The dialog multi-select element can be a list, table, or option group
 * and must have been defined directly when implementing the
 * declarative interface using one of the
 * {IDialogTemplate#ListBox(int, int, int, int, String[], String, int)} methods,
 * or {IDialogTemplate#Table(int, int, int, int, String[], int[], String[], String, int)} methods,
 * or {IDialogTemplate#OptionGroup(String)} method,
 * otherwise a call to getDialogElement might
 * not return the correct object.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="MultiSelectElement")
public interface IDialogMultiSelectElement
{

    /**
     * Get the selected item numbers of this dialog element.
     * For a list or option group these are one-based, i.e. the first item has the number 1.
     * For a table, the numbers are 0-based, i.e. the first item has the number 0.
     * If the list allows multiple selection, more than one item number will be returned.
     * @return  array of item numbers of selected items
     */
    public int[] getSelection();

    /**
     * Select a number of items in the list
     * For a list or option group these are one-based, i.e. the first item has the number 1.
     * For a table, the numbers are 0-based, i.e. the first item has the number 0.
     * @param aItems the numbers of the items to be selected
     * @return true if OK
     */
    public boolean setSelection(int[] aItems);

}
