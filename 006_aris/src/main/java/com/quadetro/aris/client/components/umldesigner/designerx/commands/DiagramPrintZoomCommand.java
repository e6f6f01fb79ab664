/*
 * Sets the print scale of a print handler and restores the earlier scale on undo. The earlier
 * scale is read from the handler in the constructor, so undo returns to the value present when the
 * command was built.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class DiagramPrintZoomCommand extends SingleCommand {

	private short newZoom;
	private short oldZoom;
	private IPrintHandler handler;
	
	
	
	public DiagramPrintZoomCommand(IPrintHandler handler, short newZoom) {
		this.handler=handler;
		this.newZoom=newZoom;
		this.oldZoom=handler.getPrintScale();
	}


	/**
	 * @see com.quadetro.aris.common.basedesigner.commands.ICommand#execute()
	 */
	public boolean execute() throws Exception
	{
		this.handler.setPrintScale(this.newZoom);
		return true;	
	}

	/**
	 * @see SingleCommand#undo()
	 */
	public void undo() throws Exception
	{
		this.handler.setPrintScale(this.oldZoom);
	}
	
}
