/*
 * Configures the search dialog window: no handler buttons and no left block, settings stored
 * through the ARegistry instance, resizable, and using main help. Its preferred page size and
 * minimum dialog size are both 900 by 600. It is modal only when the client runs in embedded mode,
 * read through the owning ASearchDialog.
 */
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

class ASearchDialogHandler extends ADefaultActionDialogHandler {
    private static final int MIN_DLG_WIDTH = 900;
    private static final int MIN_DLG_HEIGHT = 600;
    private ASearchDialog m_dialog;

    public ASearchDialogHandler(String dialogTitle, String sHelpId, IPage firstPage, ASearchDialog dialog) {
        super(dialogTitle, sHelpId, firstPage);
        this.m_dialog = dialog;
    }

    /**
     * Returns no buttons; the search dialog's start, stop and close buttons come from
     * ADelegatedSearchDialog instead.
     */
    public IActionButton[] getButtons() {
        return new IActionButton[0];
    }

    public IConfigAccess getDialogConfigAccess() {
        return ARegistry.getInstance();
    }

    public ALeftBlockType getLeftBlockType() {
        return ALeftBlockType.NONE;
    }

    /**
     * Uses the same 900 by 600 values held in MIN_DLG_WIDTH and MIN_DLG_HEIGHT, which
     * getMinimalDialogSize also returns.
     */
    public ADialogPageSize getPreferredPageSize() {
        return new ADialogPageSize(900, 600);
    }

    /**
     * Modal only in embedded runtime mode, the same mode in which ASearchDialog skips startFrame.
     */
    public boolean isModal() {
        return this.m_dialog.getSearchComponent().getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
    }

    public boolean isResizeable() {
        return true;
    }

    public boolean isSingleAction() {
        return false;
    }

    public boolean getUseMainHelp() {
        return true;
    }

    public Dimension getMinimalDialogSize() {
        return new Dimension(900, 600);
    }
}
