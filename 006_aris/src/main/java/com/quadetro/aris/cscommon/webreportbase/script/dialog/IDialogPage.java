package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * View of one page of a report dialog, addressed by its 0-based index. getFocusedElement returns
 * null when no element holds the focus, so callers must check for null before use. A cast of a
 * returned element to a specific interface holds only if the element was declared with the
 * matching template method.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="DialogPage")
public interface IDialogPage
{

    /**
     * Determine the index of this dialog page
     * The first dialog page has index 0.
     * @return the page index
     */
    public int getPageIndex();


    /**
     * Determine the title of this dialog page
     * Beware that a page title must have been declared explicitly when implementing
     * the dialog using the declarative interface.
     * In case the declarative interface has been used and no page title was declared
     * then an empty string is returned.
     * @return the page title
     */
    public String getPageTitle();


    /**
     * Return the dialog element, identified by the element id,
     * e.g. the fix value at the time of implementing this dialog.
     * A null value is returned if the user cancelled the dialog.
     * Behavior of dialog function can be influenced through setting the functions fix
     * attribute value.
     * The returned dialog element may be a dialog control of the following dialog
     * function types: PushButton, CheckBox, Text, ComboBox, GroupBox, OptionButton,
     * DropListBox, ListBox, OptionGroup, Table, TextBox, and custom dialog functions.
     * Depending on the dialog function type the returned dialog element, may be
     * used with getDlgValue and setDlgValue. Please refer to the respective
     * IDialog** interfaces.
     * @param aElementId String with the element id.
     * @return The corresponding dialog element.
     */
    public IDialogElement getDialogElement (String aElementId);

    /**
     * Retrieve the dialog element which currently has the keyboard focus
     * @return  the element which currently has the keyboard focus or null if no element has the focus
     */
    public IDialogElement getFocusedElement ();

    /**
     * Set the focus to the mentioned dialog element
     * @param aElementId String with the element id.
     */
    public void setFocusedElement (String aElementId);

}
