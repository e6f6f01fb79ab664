package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Interface for a dialog check box element.
 * The check box must have been defined directly when implementing the
 * declarative interface using the method {@link IDialogTemplate#CheckBox(int, int, int, int, String)} or
 * {@link IDialogTemplate#CheckBox(int, int, int, int, String, String)} or
 * {@link IDialogTemplate#CheckBox(int, int, int, int, String, String, int)}, otherwise a call to getDlgFunction
 * or getDialogElement might not return the correct object.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="CheckBox")
public interface IDialogCheckbox extends IDialogElement 
{

    /**
     * Check if the box is ticked
     * @return true if the box is ticked
     */
    public boolean isChecked ();

    /**
     * Tick/untick the box
     * @param check if true the box will be ticked otherwise it will be unticked
     */
    public void setChecked (boolean check);

}
