package com.quadetro.aris.common.umlplugin.interfaces;

import java.awt.Frame;

/**
 * The action behind a plugin menu item, run when the user selects it.
 */
public interface UmlPluginCommand {

    /**
     * Called when the user selects this menu command.
     * 
     * @param parentFrame The application main frame. May be used as parent for error messages displayed in message boxes.
     */
    public abstract void execute(Frame parentFrame);

}
