package com.quadetro.aris.client.components.ldap;

import com.quadetro.framework.gui.ASpinner;

import javax.swing.JSpinner;

/**
 * Editor for ports. This uses a spinner editor that do not accept separators.
 */
public final class ASpinnerPortNumberEditor {
    /**
     * Return an editor for the LDAP port.
     * It should accept all integer values without separators.
     *
     * @param spinner to assign it to
     * 
     * @return JSpinner.NumberEditor 
     */
    public static JSpinner.NumberEditor getPortNumberEditor(final ASpinner spinner) {
        // The pattern "0" shows whole numbers without grouping, for example 10389 rather than
        // 10,389.
        return new JSpinner.NumberEditor(spinner, "0");
    }
}
