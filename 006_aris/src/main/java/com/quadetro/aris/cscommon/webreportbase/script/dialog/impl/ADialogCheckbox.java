/*
 * Checkbox wrapper that keeps no tick state of its own: it reads and writes it through the owning
 * dialog, keyed by the item id.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogCheckbox;

class ADialogCheckbox extends ADialogElement implements IDialogCheckbox
{

    ADialogCheckbox(AUserDialog aDialog, String aItemId)
    {
        super(aDialog, aItemId);
    }

    @Override
    public String toString ()
    {
        return "CheckBox@" + Integer.toHexString(hashCode());
    }

    public boolean isChecked ()
    {
        // Any nonzero dialog value counts as ticked, so 1 gives true and 0 gives false.
        return (m_dialog.getDlgValue(m_sItemID) != 0);
    }

    public void setChecked (boolean aCheck)
    {
        m_dialog.setDlgValue(m_sItemID, aCheck);
    }

}
