/*
 * Action dialog that hosts the query-files download page. It is parented to the container's frame
 * and titled from the component's bundle with an empty description. It offers OK, Cancel and Help
 * buttons, in that order. The nested handler passes its arguments through to the default handler
 * and overrides only the resize setting, so the user can resize the dialog.
 */
package com.quadetro.aris.client.components.bimodeler.gui.dialog;

import com.quadetro.aris.client.components.bimodeler.gui.ADownloadQueryFilesDialogPage;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ADownloadQueryFilesDialog extends AActionDialog {
    private ASAPBIComponent m_sapBIComponent;

    private INodeId[] m_nodeIDs;

    public ADownloadQueryFilesDialog(ASAPBIComponent sapBIComponent, INodeId[] nodeIDs, ADownloadQueryFilesDialogPage currentPage) {
        // The handler is built inline because it must be passed to the superclass constructor
        // before any field of this dialog can be set.
        super(
                sapBIComponent.getContainer().getParentFrame(),
                new ADownloadQueryFilesDialog.AResizableActionDialogHandler(sapBIComponent.getBundle().getString("BI_DWNLDQUERY.TITLE.DBT"), 
                "", currentPage)
        );
        
        m_sapBIComponent = sapBIComponent;
        m_nodeIDs = nodeIDs;
    }
    
    /**
     * {@inheritDoc}
     *
     */
    protected IActionButton[] getActionButtonsForButtonsPanel() {
        // The array order decides the button order in the buttons panel.
        return new IActionButton[] { getButtonOK(),
                getButtonCancel(), getButtonHelp() };
    }

    static class AResizableActionDialogHandler extends ADefaultActionDialogHandler {
        /**
         * Constructor.
         * 
         * @param title see {@link ADefaultActionDialogHandler}
         * @param description see {@link ADefaultActionDialogHandler}
         * @param pageToShow see {@link ADefaultActionDialogHandler}
         */
        public AResizableActionDialogHandler(
                String title, String description, IPage pageToShow) {
            super(title, description, pageToShow, false);
        }
        
        /**
         * {@inheritDoc}
         *
         */
        public boolean isResizeable() {
            // Always true, which is the handler's only difference from the default one.
            return true;
        }
    }

}
