/*
 * Reuses the standard transaction code page, including its size and bundle, and only returns a
 * different help id, loading the model options first.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.pages;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.utils.resource.IResourceBundle;

public class AExtendedTCodeDialogPage extends AStandardTCodeDialogPage
{
    public AExtendedTCodeDialogPage(IResourceBundle bundle)
    {
        super(bundle);
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.APage#getHelpId()
     */
    public String getHelpId() {
        AModelOption.ensureLoaded();
        return getBundle().getString("HID_CONNECTIVITY.TA_DIALOG_AVE.HLP"); //$NON-NLS-1$
    }
}
