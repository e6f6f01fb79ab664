package com.quadetro.framework.gui.dialog.helpers;

import java.awt.event.ActionListener;

/**
 * Hold one button for the buttonbar, esp wizard 
 */
public interface IBaseActionButton extends ActionListener {
    /**
     * Every button is also its own ActionListener.
     */
    public String getText();

    char getMnemonic();

    boolean isEnabled();
}
