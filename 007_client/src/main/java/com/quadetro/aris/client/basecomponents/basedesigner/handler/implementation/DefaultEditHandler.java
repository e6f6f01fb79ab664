/*
 * Answers edit questions for one presentation: a flag fixed at construction decides whether the
 * presentation itself can be edited, and it is true with the one-argument constructor. An embedded
 * presentation is editable only if it is non-null and embedded in the owning presentation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class DefaultEditHandler implements IEditHandler {
	private final Presentation m_presentation;

	private final boolean m_canEdit;

	public DefaultEditHandler(final Presentation presentation) {
		this(presentation, true);
	}

	public DefaultEditHandler(final Presentation presentation, final boolean canEdit) {
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

		m_presentation = presentation;
		m_canEdit = canEdit;
	}

	public boolean canEdit() {
		return m_canEdit;
	}

	public boolean canEditEmbeddedPresentation(final Presentation presentation) {
		// This check does not look at m_canEdit, so embedded presentations stay editable even when
		// the owner is not.
		return (presentation != null) && (presentation.isEmbeddedIn(getPresentation()));
	}

	protected final Presentation getPresentation() {
		return m_presentation;
	}
}
