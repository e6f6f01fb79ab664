/*
 * Action button whose listener can be attached after it is built and which can be marked as the
 * default button later.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;

import java.awt.event.ActionListener;

public class ASearchActionButton extends ADefaultActionButton {
    public ASearchActionButton(String name, char mnemonic, boolean expectSize) {
        // Starts with no listener and false for the third flag; setActionListener and setAsDefault
        // change these afterwards.
        super(name, mnemonic, false, expectSize, (ActionListener)null);
    }

    public void setAsDefault() {
        this.m_isDefault = true;
    }

    public void setActionListener(ActionListener listener) {
        this.m_Listener = listener;
    }
}
