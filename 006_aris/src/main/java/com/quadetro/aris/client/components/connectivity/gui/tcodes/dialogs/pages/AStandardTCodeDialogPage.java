package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.pages;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base dialog page that holds a resource bundle and reports a fixed preferred size. Its help id is
 * read from the bundle after AModelOption.ensureLoaded has been called; subclasses such as the
 * extended page replace only that id.
 */
public class AStandardTCodeDialogPage extends ADefaultPage {
    
    /**
     * Static, so one size object is shared by every page of this class and its subclasses.
     */
    protected static final ADialogPageSize DEFAULT_SIZE = new ADialogPageSize(490,350);

    private IResourceBundle m_bundle;

    public AStandardTCodeDialogPage(IResourceBundle bundle) {
        m_bundle = bundle;
    }

    public ADialogPageSize getPreferredSize() {
        return DEFAULT_SIZE;
    }

    public IResourceBundle getBundle() {
        return m_bundle;
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.APage#getHelpId()
     */
    public String getHelpId() {
        AModelOption.ensureLoaded();
        return m_bundle.getString("HID_CONNECTIVITY.TA_DIALOG.HLP"); //$NON-NLS-1$
    }
}
