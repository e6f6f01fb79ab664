package com.quadetro.framework.actions;

import javax.swing.Action;
import javax.swing.MenuElement;

/**
 *  Interface for deriving from the BasicAction. Every AMF Action has to 
 *  derive from this, to support Actions for the framework.
 *
 */
public interface IAction extends Action, IActionControl {

    /**
     *  Default name for Property refreshButtons 
     */
    public static final String PROP_REFRESH_BUTTONS = "refreshButtons"; //$NON-NLS-1$


    /**
     * Every AMF Action has to implement this method to return an array of Menu Entries
     * which will be automatically added to the menu bar.
     */
    public MenuElement[] getMenuElements();

    /**
    * configures the action
    */
    public void configureAction();


}
