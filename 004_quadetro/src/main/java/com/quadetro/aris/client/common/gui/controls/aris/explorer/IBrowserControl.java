package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import javax.swing.JComponent;

/**
 * interface for an ARIS browser control (tree or table)
 */
public interface IBrowserControl {
  
    /**
     * gets the component for this control
     * @return the component as JComponent
     */
    public JComponent getComponent();

}
