package com.quadetro.aris.cscommon.webreportbase.script.dialog;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Base type for all dialog element wrappers. Which subtype a lookup returns follows the declared
 * dialog function type. The setters report success through their boolean result.
 */
@Arishelp( toclocation=TOCLocation.OM, tocpath="DIALOGS", alias="DialogElement")
public interface IDialogElement
{

    /**
     * Determine whether the dialog control is enabled
     * @return true if the control is enabled
     */
    public boolean isEnabled ();

    /**
     * Enable or disable the dialog control
     * @param enable true to enable the control
     * @return true if OK
     */
    public boolean setEnabled (boolean enable);

    /**
     * Determine whether the dialog control is visible
     * @return true if the control is visible
     */
    public boolean isVisible ();

    /**
     * Make the dialog control visible or invisible
     * @param show true to make the control visible
     * @return true if OK
     */
    public boolean setVisible (boolean show);

}
