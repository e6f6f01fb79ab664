/*
 * Declares how a pane starts, tracks, finishes or cancels in-place editing of a presentation's
 * text, and records when the last edit ended.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.helper.DirectEditField;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface IDirectEditController extends IDesignerPaneController {
	
	boolean startDirectEdit(Presentation pres, boolean selectedText, DesignerMouseEvent mouseEvent);
	
	/**
	 * Callbacks that the editing field reports back through, at its start and at its end.
	 */
	void directEditStarted(DirectEditField field);
	
	void directEditFinished(DirectEditField field);
	
	boolean isDirectEditActive();
	
	void cancelDirectEdit();
		
	void finishDirectEdit();
	
	public long getTimeWhenDirectEditWasLastFinished();
}
