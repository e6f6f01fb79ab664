package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;
import java.awt.Frame;

/**
 * That class shows a dialog to USER you are able to select an existing object in
 * a group. To do that USER must select a group in an explorer control and a search field is
 * available also. If USER select an object, the object data field will filled by that selection.
 */
public class ABrowseForExistingObjects {
    /**
     * Function release an object list dialog to USER you are able to select an existing object in
     * a group. If USER select an object, a IObjDefInfo will be created. The function creates an {@link ABrowsePage}.
     *
     * @param input            information from caller, need for panel.
     * @param title            the title of the dialog.
     * @param nItemType        item type for object list which will be showed.
     * @param defaultGroup     the group which is opened as default
     * @param objectsToIgnore  Contains a list with object to ignore. May be null
     * @param showMultiSelection Enables multi selection inside the list
     * @return IObjDefInfo[] with the selected {@link IObjDefInfo}s, or an empty array if the dialog was cancelled.
     */
    public static IObjDefInfo[] getExistingObjDefs(IActionInput input,
                                                   String title,
                                                   int nItemType,
                                                   INodeId defaultGroup,
                                                   IObjDef[] objectsToIgnore,
                                                   boolean showMultiSelection) {
        ABrowsePage page = createObjectPage(input, nItemType,
                title,
                input.getBundle().getString("HID.SELECT_OBJDEF.HLP"),
                defaultGroup, objectsToIgnore, showMultiSelection);
        // The same page instance is passed to the dialog, so the selection read back after the
        // dialog closes comes from what the user did in this dialog.
        AActionDialog dialog  = createDialog(input.getParentFrame(), title, page);
        // The page selection is read only when startDialog returns true. Any other outcome yields
        // an empty array, never null, so callers can iterate the result without a null check.
        if(dialog.startDialog()) {
            return page.getSelectedObjects();
        }
        return new IObjDefInfo[0];
    }

    private static ABrowsePage createObjectPage(
            IActionInput input, int nItemType, String title, String idHelp, INodeId defaultGroup,
            IObjDef[] objectsToIgnore, boolean showMultiSelection) {

        return new ANewObjDefBrowsePage(input, nItemType, defaultGroup, objectsToIgnore, title, idHelp, showMultiSelection);
    }


    private static AActionDialog createDialog(Frame parent, String title, IPage page) {
        ABrowseDialogHandler handler = new ABrowseDialogHandler(title, page);
        return new AActionDialog(parent, handler);
    }


    /**
     * Dialog handler that shows a single browse page.
     */
    private static class ABrowseDialogHandler extends  ADefaultActionDialogHandler {

        public ABrowseDialogHandler(String title, IPage browserPage) {
            super(title, "BrowseDialog", browserPage, true);
        }

        public ADialogPageSize getPreferredPageSize() {
            return ADialogPageSize.BASE;
        }

        public boolean isResizeable() {
            return true;
        }
        /**
         * The dialog may be resized, but never below 265 by 200 pixels, so the list and explorer
         * stay usable.
         */
        public Dimension getMinimalDialogSize() {
            return new Dimension(265, 200);
        }
    }


}
