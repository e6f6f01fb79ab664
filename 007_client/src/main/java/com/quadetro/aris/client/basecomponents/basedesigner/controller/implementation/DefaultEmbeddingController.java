/*
 * Adds presentations to a parent's embedding, removes them from it, and undoes both. Each item
 * involves the parent's IEmbeddingActionHandler, the parent presentation and the document's
 * listeners. A forward operation checks the item, calls the handler's before-hook, changes the
 * parent, and calls the after-hook only if the parent reports success. It then fires a
 * per-presentation event and records an EmbeddingControllerUndoData. The records of one batch are
 * wrapped in a single ControllerUndoData, and one document-changed notification covers the whole
 * batch; the undo methods take that wrapper back and replay the steps in mirrored order.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EmbeddingControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationListenerNotifyData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Controller klasse fuer Operationen auf die Einbettungsinformationen des Dokumentes.
 */
public class DefaultEmbeddingController implements IEmbeddingController
{
	/**
	 * Document whose listeners receive the per-presentation events and the batch notifications.
	 */
	private final DesignerDocument m_document;
	/**
	 * Single notify object reused for every embedded and unembedded event, so its contents are
	 * overwritten by the next event fired from this controller.
	 */
	private final PresentationListenerNotifyData m_notifyData;
	/**
	 * Plain flag exposed through the getter and setter; it starts as true and nothing in this
	 * class reads it otherwise.
	 */
	private boolean m_automaticDetectParentChange;

	/**
	 * Konstruktor.
	 * 
	 * @param document Designer Dokument.
	 */
	public DefaultEmbeddingController(final DesignerDocument document)
	{
		ADebug.Assert(null != document,
			"Parameter \"document\" darf nicht null sein!");

		m_document = document;
		m_notifyData = new PresentationListenerNotifyData();
		m_automaticDetectParentChange = true;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#automaticDetectParentChange()
	 */
	public boolean automaticDetectParentChange()
	{
		return m_automaticDetectParentChange;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#setAutomaticDetectParentChange(boolean)
	 */
	public void setAutomaticDetectParentChange(final boolean b)
	{
		m_automaticDetectParentChange = b;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#canAddEmbeddedPresentation(Presentation, IPresentationMetaInfo)
	 */
	public boolean canAddEmbeddedPresentation(final Presentation parent,
		final IPresentationMetaInfo metaInfo)
	{
		// Checks the meta info for null first, so the handler is never asked about a missing type;
		// the parent must pass EmbeddingHelper.canBeParent before its handler is consulted.
		return null != metaInfo
			&& EmbeddingHelper.canBeParent(parent)
			&& parent.getEmbeddingActionHandler().canAddEmbeddedPresentation(
				metaInfo);
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#canAddEmbeddedPresentation(Presentation, Presentation)
	 */
	public boolean canAddEmbeddedPresentation(final Presentation parent,
		final Presentation embedded)
	{
		// Three conditions must all hold, in short-circuit order: the helper's structural check,
		// the size check against the parent's allowed area, and the parent handler's veto.
		return EmbeddingHelper.canBeEmbeddedIn(parent, embedded)
			&& fitsInAllowedArea(parent, embedded) && parent.getEmbeddingActionHandler()
			.canAddEmbeddedPresentation(embedded);
	}

	/**
	 * Prueft ob die Minimalgroesse eingebetteten Praesentation in den zugelassenen Bereich passt.
	 * 
	 * @param parent Elternobjekt.
	 * @param embedded Kind.
	 * @return true, wenn die Grösse passt.
	 */
	private boolean fitsInAllowedArea(final Presentation parent,
		final Presentation embedded)
	{
		// Only node presentations have a minimum size to test; any other kind, such as a
		// connection, always passes. For example, a minimum size of 40x20 against an allowed area
		// of 100x15 fails because 20 > 15, even though the width fits.
		if (embedded instanceof NodePresentation)
		{
			final Rectangle allowedArea = parent.getEmbeddingLocationHandler().getAllowedArea();

			final Dimension embeddedMinSize = ((NodePresentation)embedded).getNodeHandler().getMinSize();
			
			// Only width and height are compared; the position of the allowed area plays no part.
			return embeddedMinSize.width <= allowedArea.width && embeddedMinSize.height <= allowedArea.height;
		}
		else
		{
			return true;
		}
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#addEmbeddedPresentations(Presentation, Presentation[])
	 */
	public IControllerUndoData addEmbeddedPresentations(final Presentation parent,
		final Presentation[] embeddeds)
	{
		// A null parent, a null array or an empty array yields no undo data and sends no
		// notification.
		if (null == parent || null == embeddeds || 0 == embeddeds.length)
		{
			return null;
		}

		final ArrayList undoDataList = new ArrayList();

		IHandlerUndoData undoDataBefore = null;
		IHandlerUndoData undoDataAfter = null;
		boolean hasConnections = false;

		final IEmbeddingActionHandler parentHandler = parent.getEmbeddingActionHandler();
		// Items that fail canAddEmbeddedPresentation are skipped silently, so the returned undo
		// data may cover fewer items than were passed in.
		for (int i = 0; i < embeddeds.length; i++)
		{
			final Presentation embedded = embeddeds[i];
			if (canAddEmbeddedPresentation(parent, embedded))
			{
				// The before-hook runs before the parent changes, so the handler sees the state
				// prior to embedding.
				undoDataBefore = parentHandler.embeddedPresentationAdding(embedded);

				// If the parent reports that nothing was added, the after-hook is skipped and its
				// undo part stays null; the event and the undo record are still produced.
				undoDataAfter = parent.addEmbeddedPresentation(embedded)
					? parentHandler.embeddedPresentationAdded(embedded) : null;

				firePresentationEmbedded(embedded);
				undoDataList.add(new EmbeddingControllerUndoData(parent, embedded, undoDataBefore, undoDataAfter));
				// Any connection in the batch makes the later document notification report
				// connections.
				if (embedded instanceof ICxn)
				{
					hasConnections = true;
				}
			}
		}
		// Passing the parent makes getUndoData re-sort the parent's embedded list after the batch.
		return getUndoData(undoDataList, hasConnections, parent);
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#undoAddEmbeddedPresentations(IControllerUndoData)
	 */
	public void undoAddEmbeddedPresentations(final IControllerUndoData undoData)
	{
		if (null == undoData)
		{
			return;
		}

		// The undo data must be the array that getUndoData produced; any other payload fails the
		// assertion and then the cast.
		ADebug.Assert(undoData.getUndoData() instanceof EmbeddingControllerUndoData[],
			"Parameter \"undoData.getUndoData()\" muss vom Typ \"EmbeddingControllerUndoData[]\" sein!");
		final EmbeddingControllerUndoData[] undoDatas = (EmbeddingControllerUndoData[])undoData.getUndoData();

		if (0 == undoDatas.length)
		{
			return;
		}

		Presentation parent = null;
		Presentation embedded = null;
		IEmbeddingActionHandler parentHandler = null;

		boolean hasUndoEmbeddings = false;
		boolean hasConnections = false;
		for (int i = 0; i < undoDatas.length; i++)
		{
			final EmbeddingControllerUndoData embeddingUndoData = undoDatas[i];

			// Null entries are skipped, so a partially filled array can still be undone.
			if (null == embeddingUndoData)
			{
				continue;
			}

			parent = embeddingUndoData.getParent();
			embedded = embeddingUndoData.getEmbedded();

			parentHandler = parent.getEmbeddingActionHandler();
			// Steps are undone in reverse of the forward order: after-hook first, then the parent
			// change, then the before-hook. A null after-part from a failed add is still handed to
			// the handler.
			parentHandler.undoEmbeddedPresentationAdded(embeddingUndoData.getUndoDataAfter());

			parent.removeEmbeddedPresentation(embedded);

			parentHandler.undoEmbeddedPresentationAdding(embeddingUndoData.getUndoDataBefore());

			// Marks that at least one entry was undone, so a document notification is sent only if
			// something changed.
			hasUndoEmbeddings = true;
			// The parent is passed explicitly because the embedded presentation no longer reports
			// it after removal.
			firePresentationUnembedded(embedded, parent);

			if (embedded instanceof ICxn)
			{
				hasConnections = true;
			}
		}

		sendNotify(hasUndoEmbeddings, hasConnections);
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#canRemoveEmbeddedPresentation(Presentation)
	 */
	public boolean canRemoveEmbeddedPresentation(final Presentation embedded)
	{
		// A null presentation cannot be removed; otherwise the parent is taken from the
		// presentation itself and must pass both the helper's check and its handler's veto.
		if (null == embedded)
		{
			return false;
		}
		final Presentation parent = embedded.getParentPresentation();
		return EmbeddingHelper.canBeUnembedded(parent, embedded)
			&& parent.getEmbeddingActionHandler().canRemoveEmbeddedPresentation(
				embedded);
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#removeEmbeddedPresentations(Presentation[])
	 */
	public IControllerUndoData removeEmbeddedPresentations(
		final Presentation[] embeddeds)
	{
		if (null == embeddeds || 0 == embeddeds.length)
		{
			return null;
		}

		final ArrayList undoDataList = new ArrayList();

		IHandlerUndoData undoDataBefore = null;
		IHandlerUndoData undoDataAfter = null;
		Presentation embedded = null;
		IEmbeddingActionHandler parentHandler = null;
		Presentation parent = null;
		boolean hasConnection = false;

		for (int i = 0; i < embeddeds.length; i++)
		{
			embedded = embeddeds[i];

			// Each item is removed from its own current parent, so one batch may span several
			// parents.
			if (canRemoveEmbeddedPresentation(embedded))
			{
				// The parent is read before removal, because afterwards the presentation would no
				// longer report it.
				parent = embedded.getParentPresentation();
				parentHandler = parent.getEmbeddingActionHandler();

				undoDataBefore = parentHandler.embeddedPresentationRemoving(embedded);

				// As with adding, the after-hook runs only when the parent reports a successful
				// removal; otherwise its undo part is null.
				undoDataAfter = parent.removeEmbeddedPresentation(embedded)
					? parentHandler.embeddedPresentationRemoved(embedded) : null;

				firePresentationUnembedded(embedded, parent);

				undoDataList.add(new EmbeddingControllerUndoData(parent, embedded, undoDataBefore, undoDataAfter));

				if (embedded instanceof ICxn)
				{
					hasConnection = true;
				}
			}
		}
		// No single parent is passed because the items may belong to different parents, so no
		// re-sort happens after removal.
		return getUndoData(undoDataList, hasConnection, null);
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#undoRemoveEmbeddedPresentations(IControllerUndoData)
	 */
	public void undoRemoveEmbeddedPresentations(final IControllerUndoData undoData)
	{
		if (null == undoData)
		{
			return;
		}

		ADebug.Assert(undoData.getUndoData() instanceof EmbeddingControllerUndoData[],
			"Parameter \"undoData.getUndoData()\" muss vom Typ \"EmbeddingControllerUndoData[]\" sein!");
		final EmbeddingControllerUndoData[] undoDatas = (EmbeddingControllerUndoData[])undoData.getUndoData();

		if (0 == undoDatas.length)
		{
			return;
		}

		Presentation parent = null;
		Presentation embedded = null;
		IEmbeddingActionHandler parentHandler = null;

		boolean hasUndoEmbeddings = false;
		boolean hasConnections = false;
		for (int i = 0; i < undoDatas.length; i++)
		{
			final EmbeddingControllerUndoData embeddingUndoData = undoDatas[i];

			if (null == embeddingUndoData)
			{
				continue;
			}

			parent = embeddingUndoData.getParent();
			embedded = embeddingUndoData.getEmbedded();

			// Mirrors the removal: the removed-hook is undone, the presentation is re-added to its
			// recorded parent, and then the removing-hook is undone.
			parentHandler = parent.getEmbeddingActionHandler();
			parentHandler.undoEmbeddedPresentationRemoved(embeddingUndoData.getUndoDataAfter());
			parent.addEmbeddedPresentation(embedded);
			parentHandler.undoEmbeddedPresentationRemoving(embeddingUndoData.getUndoDataBefore());

			hasUndoEmbeddings = true;
			// The embedded event is fired after re-adding, because firePresentationEmbedded reads
			// the parent from the presentation.
			firePresentationEmbedded(embedded);

			if (embedded instanceof ICxn)
			{
				hasConnections = true;
			}
		}
		sendNotify(hasUndoEmbeddings, hasConnections);
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController#clearEmbeddedPresentations(Presentation, boolean)
	 */
	public void clearEmbeddedPresentations(final Presentation parent,
		final boolean includeSubModels)
	{
		if (null == parent)
		{
			return;
		}

		// The includeSubModels flag is passed on to the parent, which decides which presentations
		// the list contains.
		final Presentation[] embeddeds = parent.getEmbeddedPresentations(
			includeSubModels);

		Presentation embedded = null;

		IEmbeddingActionHandler parentHandler = null;
		Presentation actualParent = null;
		boolean hasConnections = false;

		for (int i = 0; i < embeddeds.length; i++)
		{
			embedded = embeddeds[i];

			// Each presentation is detached from its own current parent, which may differ from the
			// given parent when sub-models are included.
			actualParent = embedded.getParentPresentation();
			parentHandler = actualParent.getEmbeddingActionHandler();

			// Handler hooks are called in forward order but their undo data is discarded, and no
			// per-presentation events are fired, so this operation returns nothing that can be
			// undone.
			parentHandler.embeddedPresentationRemoving(embedded);
			actualParent.removeEmbeddedPresentation(embedded);
			parentHandler.embeddedPresentationRemoved(embedded);

			if (embedded instanceof ICxn)
			{
				hasConnections = true;
			}
		}
		// A parent with no embedded presentations produces no notification.
		sendNotify(0 < embeddeds.length, hasConnections);
	}

	/**
	 * Generiert den eigentlichen UndoDatensatz von UndoDaten der einzelnen behandelten Elemente.
	 * 
	 * @param undoDataList Liste mit den UndoDaten der einzelnen Elemente.
	 * @param hasConnections Enthaelt die UndoDaten Verbindungen?.
	 * @param parent Parent, dessen eingebettete Praesentationen neu sortiert werden, oder null.
	 * @return Controller UndoDaten.
	 */
	private IControllerUndoData getUndoData(final ArrayList undoDataList,
		final boolean hasConnections, final Presentation parent)
	{
		// An empty list means nothing was changed: null is returned and no notification or re-sort
		// happens.
		if (0 < undoDataList.size())
		{
			sendNotify(true, hasConnections);

			if (null != parent)
			{
				parent.resortEmbeddedPresentations();
			}

			// The list of per-item records becomes the array that both undo methods expect to find
			// in the returned wrapper.
			return new ControllerUndoData(EmbeddingControllerUndoData.toArray(undoDataList));
		}

		return null;
	}

	/**
	 * Sendet Aenderungsnachrichten an alle Listener des Dokuments.
	 * 
	 * @param hasUndoEmbeddings Enthaelt UndoDaten Einbettungsinformationen?.
	 * @param hasConnections Enthaelt die UndoDaten Verbindungen?.
	 */
	private void sendNotify(final boolean hasUndoEmbeddings,
		final boolean hasConnections)
	{		
		// Only a real change reaches the document; the connections flag is passed on so listeners
		// can tell whether connections were affected.
		if (hasUndoEmbeddings)
		{
			getDesignerDocument().notifyDocumentChanged(hasConnections);
		}
	}

	/**
	 * Liefert das Designer Dokument_
	 * 
	 * @return DesignerDokument.
	 */
	protected final DesignerDocument getDesignerDocument()
	{
		return m_document;
	}

	/**
	 * Feuert fuer das eingebettete Objekt die PresentationListener.
	 * 
	 * @param embedded Praesentation.
	 */
	private void firePresentationEmbedded(final Presentation embedded)
	{
		IPresentationListener.PresentationNotifyKind kind = IPresentationListener.PresentationNotifyKind.EMBEDDED;

		// The parent is read from the presentation at fire time, so this must run after the
		// presentation has been added to its parent.
		m_notifyData.setData(kind, embedded, null, embedded.getParentPresentation(),
			null, null);

		m_document.firePresentationChanged(m_notifyData);
	}

	/**
	 * Feuert fuer das Eltern und eingebettete Objekt die PresentationListener.
	 * 
	 * @param embedded Eingebettete Praesentation.
	 * @param parent Elternpraesseationsobjekt.
	 */
	private void firePresentationUnembedded(final Presentation embedded,
		final Presentation parent)
	{
		IPresentationListener.PresentationNotifyKind kind = IPresentationListener.PresentationNotifyKind.UNEMBEDDED;

		// The caller supplies the parent, which lets this run after removal.
		m_notifyData.setData(kind, embedded, null, parent, null, null);

		m_document.firePresentationChanged(m_notifyData);
	}
}
