/*
 * Applies a fixed embedding policy to one owning presentation. Two constructor flags decide
 * whether new embedded presentations may be added, one for additions described by meta info and
 * one for existing presentations. Both flags are false with the one-argument constructor. Removal
 * is allowed for any non-null presentation that is embedded in the owner. The before-and-after
 * hooks for adding and removing do nothing and return null undo data, and the matching undo
 * methods also do nothing.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class DefaultEmbeddingActionHandler implements IEmbeddingActionHandler {
	private final Presentation m_presentation;

	private final boolean m_canAddMetaInfo;

	private final boolean m_canAddPresentation;

	/**
	 * Default: nothing may be embedded, but removal is still governed by
	 * canRemoveEmbeddedPresentation.
	 */
	public DefaultEmbeddingActionHandler(final Presentation presentation) {
		this(presentation, false, false);
	}

	public DefaultEmbeddingActionHandler(final Presentation presentation, final boolean canAddMetaInfo,
			final boolean canAddPresentation) {
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

		m_presentation = presentation;
		m_canAddMetaInfo = canAddMetaInfo;
		m_canAddPresentation = canAddPresentation;
	}

	/**
	 * The meta info is not inspected; every kind gets the same answer.
	 */
	public boolean canAddEmbeddedPresentation(final IPresentationMetaInfo metaInfo) {
		return m_canAddMetaInfo;
	}

	/**
	 * The candidate presentation is not inspected; only the constructor flag counts.
	 */
	public boolean canAddEmbeddedPresentation(final Presentation presentation) {
		return m_canAddPresentation;
	}

	/**
	 * No undo data is produced, so the matching undo call receives null.
	 */
	public IHandlerUndoData embeddedPresentationAdding(final Presentation embeddedPresentation) {
		return null;
	}

	public void undoEmbeddedPresentationAdding(final IHandlerUndoData data) {
	}

	public IHandlerUndoData embeddedPresentationAdded(final Presentation presentation) {
		return null;
	}

	public void undoEmbeddedPresentationAdded(final IHandlerUndoData data) {
	}

	/**
	 * Removal ignores both constructor flags and depends only on actual embedding in the owner.
	 */
	public boolean canRemoveEmbeddedPresentation(final Presentation presentation) {
		return (presentation != null) && (presentation.isEmbeddedIn(getPresentation()));
	}

	public IHandlerUndoData embeddedPresentationRemoving(final Presentation embeddedPresentation) {
		return null;
	}

	public void undoEmbeddedPresentationRemoving(final IHandlerUndoData data) {
	}

	public IHandlerUndoData embeddedPresentationRemoved(final Presentation presentation) {
		return null;
	}

	public void undoEmbeddedPresentationRemoved(final IHandlerUndoData data) {
	}

	protected final Presentation getPresentation() {
		return m_presentation;
	}
}
