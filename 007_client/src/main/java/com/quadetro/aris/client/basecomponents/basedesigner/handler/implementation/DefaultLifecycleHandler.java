/*
 * Supplies the default lifecycle callbacks for one presentation, bound to it at construction.
 * Initialization and disposal do nothing, and the edge callbacks change no state. They only assert
 * that the edge touches this presentation at the end named by edgeIsInData, as source when true
 * and as target when false. When an edge is added, it also asserts that the edge already appears
 * in the matching outgoing or incoming edge array, so callers must register the edge before
 * notifying.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

public class DefaultLifecycleHandler implements ILifecycleHandler {

	/**
	 * The presentation must be non-null; subclasses read it through getPresentation().
	 */
	public DefaultLifecycleHandler(Presentation presentation) {
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		m_presentation = presentation;
	}

	@Override
	public void presentationInitialized() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void edgeAdded(EdgePresentation edge, boolean edgeIsInData) {
		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
		if (edgeIsInData) {
			ADebug.Assert(edge.getSource() == getPresentation(),
					"Ergebnis von getPresentation() ist nicht Quelle der Kante!");
			ADebug.Assert(CollectionHelper.isObjectInArray(edge, getPresentation().getOutgoingEdges(), true));
		} else {
			ADebug.Assert(edge.getTarget() == getPresentation(),
					"Ergebnis von getPresentation() ist nicht Ziel der Kante!");
			ADebug.Assert(CollectionHelper.isObjectInArray(edge, getPresentation().getIncomingEdges(), true));
		}
	}

	@Override
	public void edgeRemoved(EdgePresentation edge, boolean edgeIsInData) {
		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
		if (edgeIsInData) {
			ADebug.Assert(edge.getSource() == getPresentation(),
					"Ergebnis von getPresentation() ist nicht Quelle der Kante!");
		} else {
			ADebug.Assert(edge.getTarget() == getPresentation(),
					"Ergebnis von getPresentation() ist nicht Ziel der Kante!");
		}
	}

	protected final Presentation getPresentation() {
		return m_presentation;
	}

	private Presentation m_presentation;
}
