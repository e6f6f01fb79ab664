package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Single-selection view of a list-like element. Indices here are one-based. Table selections in
 * IDialogMultiSelectElement are 0-based, so mixing the two shifts the selection by one. This type
 * does not extend IDialogElement.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="SingleSelectElement")
public interface IDialogSingleSelectElement
{

    /**
     * Get the selected index of this dialog element.
     * If the list allows multiple selection, the first item number will be returned.
     * The index is one-based, i.e. the first item has index 1.
     * @return  item index
     */
    public int getSelectedIndex();

    /**
     * Select an items in the list.
     * The index is one-based, i.e. the first item has index 1.
     * @param aItem the index of the item to be selected
     * @return true if OK
     */
    public boolean setSelection(int aItem);

    /**
     * Determine the value of this dialog element
     * This is the same as the returned value given by {@link ADocument#executeDlg } but
     * also very convenient in an automatic language mode.
     * @return the dialog element value (result of {@link ADocument#executeDlg })
     */
    public int getValue ();


}
