/*
 * Implements every callback of IPresentationListener as an empty method, so a subclass overrides
 * only the events it handles and inherits no-ops for the rest; the class keeps no state.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Default implementation of the listener interface
 */
public class PresentationListenerAdapter implements IPresentationListener
{

	/**
	 * Like every callback here, this returns at once without effect, so an override loses nothing
	 * by not calling super.
	 */
	public void presentationAdded(Presentation presentation) {
	}

	public void presentationDeleted(Presentation presentation) {
	}

	public void presentationUndeleted(Presentation presentation) {
	}

	public void edgeAdded(Presentation source, EdgePresentation edge) {
	}

	public void edgeRemoved(Presentation source, EdgePresentation edge) {
	}

	public void presentationEmbedded(Presentation container, Presentation embedded) {
	}

	public void presentationUnembedded(Presentation container, Presentation freeAttribute) {
	}

	public void laneCellChanged(Presentation presentation, ILaneCell oldCell, ILaneCell newCell) {
	}

}
