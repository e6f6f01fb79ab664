package com.quadetro.aris.client.components.oracle.gui;

import javax.swing.AbstractButton;

/**
 * interface to register swing components
 */
public interface IOracleComponentRegistrator {

    /**
     * register a swing component
     */
    public void registerAbstractButton(AbstractButton aButton);
}
