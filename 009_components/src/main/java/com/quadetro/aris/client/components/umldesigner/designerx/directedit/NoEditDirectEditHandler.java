/*
 * Turns off direct editing for a presentation: the handler keeps the base-class setup from the
 * given presentation but answers every request for an editable item with null, whatever the event.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.util.EventObject;

public final class NoEditDirectEditHandler extends DefaultDirectEditHandler {

	public NoEditDirectEditHandler(Presentation presentation) {
		super(presentation);
	}

	@Override
	public final IDirectEditableItem getEditableItem(EventObject invokeEvent) {
		return null;
	}
}
