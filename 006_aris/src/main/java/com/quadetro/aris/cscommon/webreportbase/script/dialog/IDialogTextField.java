package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Interface for a dialog text box element.
 * The text box must have been defined directly when implementing the
 * declarative interface using the method {@link IDialogTemplate#TextBox(int, int, int, int, String)} or
 * {@link IDialogTemplate#TextBox(int, int, int, int, String, int)}, otherwise a call to getDlgFunction
 * or getDialogElement might not return the correct object.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="TextField")
public interface IDialogTextField extends IDialogElement 
{

    /**
     * Get the text shown in the text box
     * @return the text shown in the text box
     */
    public String getText(); 

    /**
     * Set the text shown in the text box
     * @param aText - the text to be displayed
     */
    public void setText(String aText);

}
