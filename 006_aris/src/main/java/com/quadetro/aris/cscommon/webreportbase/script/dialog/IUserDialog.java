package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Runtime view of a whole report dialog; IDialogTemplate only declares its structure. Pages run
 * from 0 to getPageCount() - 1 and are reached through getPage. getDialogElement returns null
 * after the user cancelled the dialog, so callers must handle null. getTitle returns an empty
 * string if no title was declared.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="UserDialog")
public interface IUserDialog
{

    /**
     * Determine how many pages the report dialog has.
     * The interpreter knows of the number of dialog pages when reading the
     * declaration object of the related report dialog.
     * @return  the number of dialog pages
     */
    public int getPageCount ();

    /**
     * Obtain the dialog page interface
     * @param aPageIndex the index of the page
     * @return  the IDialogPage interface for the selected page
     */
    public IDialogPage getPage (int aPageIndex);

    /**
     * Determine the title of this dialog
     * Beware that a page title must have been declared explicitly when implementing
     * the dialog using the declarative interface.
     * In case the declarative interface has been used and no page title was delared
     * then an empty string is returned.
     * @return the page title
     */
    public String getTitle ();


    /**
     * Return the dialog element, identified by the element id,
     * e.g. the fix value at the time of implementing this dialog.
     * A null value is returned if the user cancelled the dialog.<br/>
     * Behavior of dialog function can be influenced trough setting the functions fix
     * attribute value.<br/>
     * The returned dialog element may be a dialog control of the following dialog
     * function types: PushButton, CheckBox, Text, ComboBox, GroupBox, OptionButton,
     * DropListBox, ListBox, OptionGroup, Table, TextBox, and custom dialog functions.
     * Depending on the dialog function type the returned dialog element, may be
     * used with getDlgValue and setDlgValue. Please refer to the respective
     * Dialog** interfaces.
     * @param elementID one of the AElementIds.ID_* elements
     * @return The corresponding dialog element.
     */
    public IDialogElement getDialogElement (String elementID);

}
