package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

/**
 * This is the delete handler for edges; its constructor accepts only an EdgePresentation.
 */
public class DefaultEdgeDeleteHandler extends DefaultDeleteHandler {

	/**
	 * Konstruktor für das DefaultEdgeDeleteHandler-Objekt.
	 * 
	 * @param presentation Die Presentation für die der Handler erzeugt werden soll
	 */
	public DefaultEdgeDeleteHandler(EdgePresentation presentation) {
		super(presentation);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDeleteHandler#canUndoDelete()
	 */
	@Override
	public boolean canUndoDelete() {
		// Undo of an edge delete is refused while its source or target node is still deleted.
		if (!super.canUndoDelete()) {
			return false;
		}
		EdgePresentation edgePresentation = getEdgePresentation();
		return !edgePresentation.getSource().isDeleted() && !edgePresentation.getTarget().isDeleted();
	}

	/**
	 * Retourniert die Kantenpresentation.
	 * 
	 * @return Die Kantenpresentation
	 */
	protected final EdgePresentation getEdgePresentation() {
		return (EdgePresentation) getPresentation();
	}
}
