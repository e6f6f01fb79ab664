/*
 * Sets the print scale held by a print handler as an undoable command, with undo restoring the
 * scale read when the command was created.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class DiagramPrintZoomCommand extends SingleCommand
{

    public DiagramPrintZoomCommand(IPrintHandler handler, short newZoom)
    {
        this.handler = handler;
        this.newZoom = newZoom;
        // The handler field is assigned first, so the old scale comes from the same handler that
        // execute and undo later write to.
        oldZoom = this.handler.getPrintScale();
    }

    @Override
    public boolean execute() throws Exception
    {
        handler.setPrintScale(newZoom);
        return true;
    }

    public void undo() throws Exception
    {
        handler.setPrintScale(oldZoom);
    }

    
    private short newZoom;
    private short oldZoom;
    private IPrintHandler handler;

}
