/*
 * Undo record pairing a parent presentation with the embedded presentation an embedding operation
 * concerned; the container manager uses the embedded one to find the matching handler again when
 * undoing.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class EmbeddingUndoData implements IHandlerUndoData {
	private final Presentation m_parentPresentation;
	private final Presentation m_embeddedPresentation;

	public EmbeddingUndoData(final Presentation parentPresentation, final Presentation embeddedPresentation) {
		ADebug.Assert(parentPresentation != null, "Parameter darf nicht null sein!"); //$NON-NLS-1$
		ADebug.Assert(embeddedPresentation != null, "Parameter darf nicht null sein!"); //$NON-NLS-1$

		m_parentPresentation = parentPresentation;
		m_embeddedPresentation = embeddedPresentation;
	}

	public final Presentation getParentPresentation() {
		return m_parentPresentation;
	}

	public final Presentation getEmbeddedPresentation() {
		return m_embeddedPresentation;
	}

	@Override
	public final Object getUndoData() {
		// No extra payload; the state for undoing travels in the two presentations held by this
		// record.
		return null;
	}
}
