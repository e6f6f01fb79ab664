package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

/**
 * dialog handler of the search dialog
 */
class ASearchDialogHandler extends ADefaultActionDialogHandler
{
    /**
     * constructs the dialog handler
     * @param title title of the dialog
     * @param configKey config key for the dialog
     * @param searchPage the search page
     * @param dialog the search dialog
     */
    public ASearchDialogHandler(String title,String configKey, IPage searchPage, ASearchDialog dialog)
    {
        super(title,configKey, searchPage);
        m_dialog = dialog;
    }

    /**
     * the dialog has no action buttons of its own
     */
    public IActionButton[] getButtons()
    {
        return new IActionButton[0];
    }

    public IConfigAccess getDialogConfigAccess()
    {
        // The dialog's configuration, keyed by the config key given to the constructor, is read
        // through the ARegistry singleton.
        return ARegistry.getInstance();
    }

    /**
     * The search dialog has no navigation block on the left side.
     */
    public ALeftBlockType getLeftBlockType()
    {
        return ALeftBlockType.NONE;
    }

    public ADialogPageSize getPreferredPageSize()
    {
        // default: panel has at least that size

        return new ADialogPageSize(MIN_DLG_WIDTH, MIN_DLG_HEIGHT);
    }

    /**
     * the dialog is modal only in embedded runtime mode
     */
    public boolean isModal()
    {
        // The runtime mode is looked up on each call through the dialog's search component, so
        // m_dialog must be set by then.
        if(m_dialog.getSearchComponent().getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
            return true;
        else
            return false;
    }

    public boolean isResizeable()
    {
        return true;
    }

    public boolean isSingleAction()
    {
        return false;
    }

    /**
     * Uses the main help id instead of the help id of the dialog,
     * so the help id stays even if the getHelpId() of the search page
     * returns any other id.
     *
     * @return true
     */
    public boolean getUseMainHelp() {
        return true;
    }

    public Dimension getMinimalDialogSize()
    {
        return new Dimension(MIN_DLG_WIDTH, MIN_DLG_HEIGHT);
    }

    /**
     * Shared by the preferred page size and the minimal dialog size; changing them affects both.
     */
    private static final int MIN_DLG_WIDTH = 900;
    private static final int MIN_DLG_HEIGHT = 600;

    private ASearchDialog m_dialog;

}
