/*
 * Base for embedding action handlers whose hooks default to refusal or no-op. The can... checks
 * return false, each before and after notification for adding, removing and deleting returns null
 * undo data, and each matching undo method ignores what it receives. Subclasses override only the
 * steps they allow, pairing the EmbeddingUndoData a notification returns with its undo
 * counterpart.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;

public abstract class BaseEmbeddingActionHandler extends BaseEmbeddingHandler
{
	/**
	 * Protected, so only subclasses and classes in this package can create instances.
	 */
	protected BaseEmbeddingActionHandler()
	{
		// prevent accessibility
	}

	public boolean canDeleteEmbeddedPresentation(Presentation presEmbedded)
	{
		return false;
	}

	public void handleUmlNotify(Presentation presEmbedded, UpdateHint uHint)
	{
		// do nothing
	}

	public boolean canAddEmbeddedPresentation(UmlSymbol umlSymbol)
	{
		return false;
	}
	
	public boolean canAddEmbeddedPresentation(Presentation presEmbedded)
	{
		return false;
	}

	/**
	 * Whatever a notification returns is the value later passed to the matching undo method, so a
	 * null here means that undo receives null.
	 */
	public EmbeddingUndoData embeddedPresentationAdding(Presentation presEmbedded)
	{
		return null;
	}

	public void undoEmbeddedPresentationAdding(EmbeddingUndoData undoData)
	{
		// do nothing
	}

	public EmbeddingUndoData embeddedPresentationAdded(Presentation presEmbedded)
	{
		return null;
	}

	public void undoEmbeddedPresentationAdded(EmbeddingUndoData undoData)
	{
		// do nothing
	}

	public boolean canRemoveEmbeddedPresentation(Presentation presEmbedded)
	{
		return false;
	}

	public EmbeddingUndoData embeddedPresentationRemoving(Presentation presEmbedded)
	{
		return null;
	}

	public void undoEmbeddedPresentationRemoving(EmbeddingUndoData undoData)
	{
		// do nothing
	}

	public EmbeddingUndoData embeddedPresentationRemoved(Presentation presEmbedded)
	{
		return null;
	}

	public void undoEmbeddedPresentationRemoved(EmbeddingUndoData undoData)
	{
		// do nothing
	}

	public EmbeddingUndoData embeddedPresentationDeleting(Presentation presEmbedded)
	{
		return null;
	}

	public void undoEmbeddedPresentationDeleting(EmbeddingUndoData undoData)
	{
		// do nothing
	}

	public EmbeddingUndoData embeddedPresentationDeleted(Presentation presEmbedded)
	{
		return null;
	}

	public void undoEmbeddedPresentationDeleted(EmbeddingUndoData undoData)
	{
		// do nothing
	}
}
