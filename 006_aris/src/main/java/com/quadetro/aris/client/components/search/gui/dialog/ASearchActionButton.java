/*
 * Search dialog button whose default flag and listener are set after construction.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;

import java.awt.event.ActionListener;

class ASearchActionButton extends ADefaultActionButton {

    public ASearchActionButton(String name,char cMnemonic,boolean enabled) {
        // Starts as non-default with a null listener until setAsDefault or setActionListener is
        // called.
        super(name,cMnemonic,false,enabled,null);
    }

    public void setAsDefault()
    {
        m_isDefault = true;
    }

    public void setActionListener(ActionListener listener)
    {
        m_Listener = listener;
    }

}
