/*
 * Supplies the dialog handler for the list selection page: it passes the base handler a title read
 * from the search object's resource bundle, a fixed dialog identifier and the page, and lets the
 * dialog be resized.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class UmlListSelectionHandler extends ADefaultActionDialogHandler
{

    /**
     * @param umlSearchObjDefs
     * @param listSelectionPage
     */
    public UmlListSelectionHandler(UmlSearchObjDefs umlSearchObjDefs,
            UmlListSelectionPage listSelectionPage)
    {
        super(umlSearchObjDefs.getArisUmlRes().getString("SELECTOBJDEFSDIALOG.Title.DBT"),
                "UML_SELECT_OBJDEF_DIALOG", listSelectionPage);
    }

    /**
     * @see com.quadetro.framework.gui.dialog.handler.IDialogHandler#isResizeable()
     */
    public boolean isResizeable()
    {
        return true;
    }

}
