/*
 * Gives a fixed grouping policy for one presentation: a constructor flag decides whether it can be
 * grouped. Grouping and ungrouping notices are ignored, and the presentation is kept for
 * subclasses through getPresentation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGroupingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class DefaultGroupingActionHandler implements IGroupingActionHandler {
	private final Presentation m_presentation;

	private final boolean m_canBeGrouped;

	public DefaultGroupingActionHandler(final Presentation presentation,
			final boolean canBeGrouped) {
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

		m_presentation = presentation;
		m_canBeGrouped = canBeGrouped;
	}

	public void presentationGrouped() {
	}

	/**
	 * The presentation created by ungrouping is not used.
	 */
	public void presentationUngrouped(final NodePresentation newPresentation) {
	}

	public boolean canBeGrouped() {
		return m_canBeGrouped;
	}

	protected final Presentation getPresentation() {
		return m_presentation;
	}
}
