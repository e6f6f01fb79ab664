/*
 * Switches presentations between visible and invisible, with a recorded cause and undo.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface IVisibilityController extends IDesignerDocumentController {

	/**
	 * With visible true the visible presentations are returned, and with false the hidden ones.
	 */
	public Presentation[] getPresentations(boolean visible);
	public boolean isVisible(Presentation presentation);
	public boolean canBeSetInvisible(Presentation presentation);

	/**
	 * Changes a batch of presentations in one call. The cause is recorded with the change, and the
	 * returned data lets undoSetVisible reverse it.
	 */
	public IControllerUndoData setVisible(Presentation[] presentations, InvisibilityCause invisibilityCause, boolean visible);
	public void undoSetVisible(IControllerUndoData undoData);

}
// IVisibilityController
