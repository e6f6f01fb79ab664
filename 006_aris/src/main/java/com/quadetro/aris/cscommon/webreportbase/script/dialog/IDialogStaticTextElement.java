package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Interface to a dialog text element.
 * The dialog text element can be a PushButton, Text, GroupBox, or OptionButton
 * and must have been defined directly when implementing the
 * declarative interface using one of the
 * {@link IDialogTemplate#PushButton(int, int, int, int, String, String)} method
 * or one of the {@link IDialogTemplate#Text(int, int, int, int, String, String)} method
 * or one of the {@link IDialogTemplate#GroupBox(int, int, int, int, String, String)} method
 * or one of the {@link IDialogTemplate#OptionButton(int, int, int, int, String, String)} method,
 * otherwise a call to getDlgFunction or getDialogElement might
 * not return the correct object.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="StaticTextElement")
public interface IDialogStaticTextElement extends IDialogElement
{

    /**
     * Set the text displayed of this dialog element.
     * @param aText the text to be displayed
     */
    public void setText (String aText);

}
