/*
 * Dispatches embedding actions and placement requests for one parent presentation to handlers
 * chosen per embedded child. Registered action and location handlers sit in two lists. A lookup
 * asks each handler in registration order whether it handles the given embedded presentation or
 * symbol, and the first match wins. Otherwise a lazily created default handler is used, so lookups
 * never yield null. The add, delete and remove phases, their undo calls and the two adapt methods
 * all forward unchanged to the chosen handler, undo calls recover the handler from the embedded
 * presentation stored in an EmbeddingUndoData, and subclasses supply only the default location
 * handler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class EmbeddingContainerManager implements IEmbeddingActionHandler, IEmbeddingLocationHandler, IEmbeddingContainer {
	/**
	 * Handed to every handler when it is registered or when a default is created, so all handlers
	 * of this manager share the same parent.
	 */
	private final Presentation m_parentPresentation;

	/**
	 * Action handlers in registration order, without duplicates; the order decides which handler
	 * wins when several accept the same presentation.
	 */
	private final ArrayList m_actionHandler;
	/**
	 * Location handlers, kept under the same ordering and duplicate rules as the action handlers.
	 */
	private final ArrayList m_locationHandler;

	/**
	 * Null until a lookup first finds no matching registered action handler; then it is created
	 * once and reused.
	 */
	private DefaultEmbeddingActionHandler m_defaultActionHandler;
	/**
	 * Null until first needed; it is filled through createDefaultLocationHandler.
	 */
	private BaseEmbeddingLocationHandler  m_defaultLocationHandler;

	protected EmbeddingContainerManager(final Presentation parentPresentation) {
		ADebug.Assert(parentPresentation != null, "Parameter darf nicht null sein!"); //$NON-NLS-1$

		m_parentPresentation = parentPresentation;

		m_actionHandler     = new ArrayList();
		m_locationHandler   = new ArrayList();

		m_defaultActionHandler   = null;
		m_defaultLocationHandler = null;
	}

	/**
	 * Getter für das Symbol, für das das Verwaltungsobjekt für die Einbettung angelegt wurde.
	 * 
	 * @return das Symbol, für das das Verwaltungsobjekt für die Einbettung angelegt wurde.
	 */
	public final Presentation getParentPresentation() {
		return m_parentPresentation;
	}

	/**
	 * Registriert ein Objekt, daß die Behandlung von Aktionen an eingebetteten Symbolen übernimmt.
	 * 
	 * @param actionHandler das Aktionsbehandlungsobjekt, das registriert wird.
	 */
	public final void registerActionHandler(final BaseEmbeddingActionHandler actionHandler) {
		// Only the first registration of an equal handler counts, and that handler also receives
		// this manager's parent presentation.
		registerHandler(m_actionHandler, actionHandler, getParentPresentation());
	}

	/**
	 * Registriert ein Objekt, daß die Platzierung von Symbolen auf eingebetteten Symbolen übernimmt.
	 * 
	 * @param locationHandler das Platzierungsbehandlungsobjekt, das registriert wird.
	 */
	final void registerBaseLocationHandler(final BaseEmbeddingLocationHandler locationHandler) {
		registerHandler(m_locationHandler, locationHandler, getParentPresentation());
	}

	/**
	 * Duplicates are detected with equals via contains and are ignored entirely, so
	 * setParentPresentation is not called again for them.
	 */
	private static final void registerHandler(final ArrayList handler, final BaseEmbeddingHandler h, final Presentation parentPresentation) {
		ADebug.Assert(h != null, "Paramter darf nicht null sein!"); //$NON-NLS-1$

		if (!handler.contains(h)) {
			handler.add(h);
			h.setParentPresentation(parentPresentation);
		}
	}

	/**
	 * Liefert das Objekt, das für die Aktionsbehandlung von eingebetteten Symbolen zuständig ist.
	 * 
	 * @param presentation das eingebettete Symbol, für das das Aktionsbehandlungsobjekt benötigt wird.
	 * @return das Objekt, das für die Aktionsbehandlung des eingebetteten Symbols zuständig ist.
	 */
	protected final BaseEmbeddingActionHandler getActionHandler(final Presentation presentation) {
		// Falls back to the default action handler when no registered one matches or presentation
		// is null, so callers may dereference the result directly.
		final BaseEmbeddingActionHandler ret = (BaseEmbeddingActionHandler)getHandler(m_actionHandler, presentation);

		if (ret != null) {
			return ret;
		}

		return getDefaultActionHandler();
	}

	/**
	 * Same lookup keyed by a UmlSymbol, for cases where only presentation meta info exists, as in
	 * canAddEmbeddedPresentation(IPresentationMetaInfo).
	 */
	protected final BaseEmbeddingActionHandler getActionHandler(final UmlSymbol symbol) {
		final BaseEmbeddingActionHandler ret = (BaseEmbeddingActionHandler)getHandler(m_actionHandler, symbol);

		if (ret != null) {
			return ret;
		}

		return getDefaultActionHandler();
	}

	/**
	 * Liefert das Objekt, das für die Platzierung von Symbolen auf dem eingebetteten Symbol zuständig ist.
	 * 
	 * @param presentation das eingebettete Symbol, für das das Bewegungsbehandlungsobjekt benötigt wird.
	 * @return das Objekt, das für die Bewegungsbehandlung des eingebetteten Symbols zuständig ist.
	 */
	protected final BaseEmbeddingLocationHandler getLocationHandler(final Presentation presentation) {
		// Searches only the location handler list; action handlers registered for the same
		// presentation play no part here.
		final BaseEmbeddingLocationHandler ret = (BaseEmbeddingLocationHandler)getHandler(m_locationHandler, presentation);

		if (ret != null) {
			return ret;
		}

		return getDefaultLocationHandler();
	}

	/**
	 * Created on the first miss and cached, so every unmatched presentation shares one default
	 * action handler instance.
	 */
	private BaseEmbeddingActionHandler getDefaultActionHandler() {
		if (m_defaultActionHandler == null) {
			m_defaultActionHandler = new DefaultEmbeddingActionHandler();
			m_defaultActionHandler.setParentPresentation(getParentPresentation());
		}

		return m_defaultActionHandler;
	}

	/**
	 * Package-visible so node subclasses can fall back to it directly; the handler is created once
	 * per manager and cached.
	 */
	final BaseEmbeddingLocationHandler getDefaultLocationHandler() {
		if (m_defaultLocationHandler == null) {
			m_defaultLocationHandler = createDefaultLocationHandler();
			m_defaultLocationHandler.setParentPresentation(getParentPresentation());
		}

		return m_defaultLocationHandler;
	}

	/**
	 * Called lazily by getDefaultLocationHandler on the first miss; the returned handler then gets
	 * the parent presentation and is cached.
	 */
	protected abstract BaseEmbeddingLocationHandler createDefaultLocationHandler();

	/**
	 * Linear scan in registration order: if handlers A and B both accept a presentation, A is
	 * returned because it was registered first. A null input short-circuits to null so the caller
	 * picks the default.
	 */
	private static final BaseEmbeddingHandler getHandler(final ArrayList handlerList, final Presentation presentation) {
		if (presentation == null) {
			return null;
		}

		for (Iterator i = handlerList.iterator(); i.hasNext();) {
			final BaseEmbeddingHandler h = (BaseEmbeddingHandler)i.next();

			if (h.isHandlerForEmbeddedPresentation(presentation)) {
				return h;
			}
		}

		return null;
	}

	/**
	 * Identical scan for a UmlSymbol; isHandlerForEmbeddedPresentation is asked with the symbol
	 * instead of a presentation.
	 */
	private static final BaseEmbeddingHandler getHandler(final ArrayList handlerList, final UmlSymbol symbol) {
		if (symbol == null) {
			return null;
		}

		for (Iterator i = handlerList.iterator(); i.hasNext();) {
			final BaseEmbeddingHandler h = (BaseEmbeddingHandler)i.next();

			if (h.isHandlerForEmbeddedPresentation(symbol)) {
				return h;
			}
		}

		return null;
	}

	@Override
	public final void handleUmlNotify(final Presentation presentation, final UpdateHint updateHint) {
		// Like the other action methods below, this only selects the handler for the presentation
		// and forwards the call, so the behaviour for each child is decided entirely by that
		// handler.
		getActionHandler(presentation).handleUmlNotify(presentation, updateHint);
	}

	@Override
	public final boolean canDeleteEmbeddedPresentation(final Presentation presentation) {
		return getActionHandler(presentation).canDeleteEmbeddedPresentation(presentation);
	}

	@Override
	public final IHandlerUndoData embeddedPresentationDeleting(final Presentation presentation) {
		return getActionHandler(presentation).embeddedPresentationDeleting(presentation);
	}

	@Override
	public final void undoEmbeddedPresentationDeleting(final IHandlerUndoData handlerUndoData) {
		// Undo objects of any other type, null included, are ignored silently because the handler
		// cannot be determined from them.
		if (!(handlerUndoData instanceof EmbeddingUndoData)) {
			return;
		}

		final EmbeddingUndoData undoData = (EmbeddingUndoData)handlerUndoData;

		// The handler is not stored in the undo data; it is found again by the same lookup on the
		// stored embedded presentation.
		getActionHandler(undoData.getEmbeddedPresentation()).undoEmbeddedPresentationDeleting(undoData);
	}

	@Override
	public final IHandlerUndoData embeddedPresentationDeleted(final Presentation presentation) {
		return getActionHandler(presentation).embeddedPresentationDeleted(presentation);
	}

	@Override
	public final void undoEmbeddedPresentationDeleted(final IHandlerUndoData handlerUndoData) {
		if (!(handlerUndoData instanceof EmbeddingUndoData)) {
			return;
		}

		final EmbeddingUndoData undoData = (EmbeddingUndoData)handlerUndoData;

		getActionHandler(undoData.getEmbeddedPresentation()).undoEmbeddedPresentationDeleted(undoData);
	}

	@Override
	public final boolean canAddEmbeddedPresentation(final IPresentationMetaInfo presentationMetaInfo) {
		// No presentation exists yet, so the lookup goes through the symbol derived from the meta
		// info; a null symbol gets the default handler, which then receives null.
		final UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentationMetaInfo);

		return getActionHandler(symbol).canAddEmbeddedPresentation(symbol);
	}

	@Override
	public final boolean canAddEmbeddedPresentation(final Presentation presentation) {
		return getActionHandler(presentation).canAddEmbeddedPresentation(presentation);
	}

	@Override
	public final IHandlerUndoData embeddedPresentationAdding(final Presentation presentation) {
		return getActionHandler(presentation).embeddedPresentationAdding(presentation);
	}

	@Override
	public final void undoEmbeddedPresentationAdding(final IHandlerUndoData handlerUndoData) {
		if (!(handlerUndoData instanceof EmbeddingUndoData)) {
			return;
		}

		final EmbeddingUndoData undoData = (EmbeddingUndoData)handlerUndoData;

		getActionHandler(undoData.getEmbeddedPresentation()).undoEmbeddedPresentationAdding(undoData);
	}

	@Override
	public final IHandlerUndoData embeddedPresentationAdded(final Presentation presentation) {
		return getActionHandler(presentation).embeddedPresentationAdded(presentation);
	}

	@Override
	public final void undoEmbeddedPresentationAdded(final IHandlerUndoData handlerUndoData) {
		if (!(handlerUndoData instanceof EmbeddingUndoData)) {
			return;
		}

		final EmbeddingUndoData undoData = (EmbeddingUndoData)handlerUndoData;

		getActionHandler(undoData.getEmbeddedPresentation()).undoEmbeddedPresentationAdded(undoData);
	}

	@Override
	public final boolean canRemoveEmbeddedPresentation(final Presentation presentation) {
		return getActionHandler(presentation).canRemoveEmbeddedPresentation(presentation);
	}

	@Override
	public final IHandlerUndoData embeddedPresentationRemoving(final Presentation presentation) {
		return getActionHandler(presentation).embeddedPresentationRemoving(presentation);
	}

	@Override
	public final void undoEmbeddedPresentationRemoving(final IHandlerUndoData handlerUndoData) {
		if (!(handlerUndoData instanceof EmbeddingUndoData)) {
			return;
		}

		final EmbeddingUndoData undoData = (EmbeddingUndoData)handlerUndoData;

		getActionHandler(undoData.getEmbeddedPresentation()).undoEmbeddedPresentationRemoving(undoData);
	}

	@Override
	public final IHandlerUndoData embeddedPresentationRemoved(final Presentation presentation) {
		return getActionHandler(presentation).embeddedPresentationRemoved(presentation);
	}

	@Override
	public final void undoEmbeddedPresentationRemoved(final IHandlerUndoData handlerUndoData) {
		if (!(handlerUndoData instanceof EmbeddingUndoData)) {
			return;
		}

		final EmbeddingUndoData undoData = (EmbeddingUndoData)handlerUndoData;

		getActionHandler(undoData.getEmbeddedPresentation()).undoEmbeddedPresentationRemoved(undoData);
	}

	@Override
	public final Rectangle adaptEmbeddedNodeBoundingRect(final NodePresentation node, final Shape allowedArea, final Shape embeddedArea) {
		// Placement requests use the location handler list, which is separate from the action
		// handler list used above.
		return getLocationHandler(node).adaptEmbeddedNodeBoundingRect(node, allowedArea, embeddedArea);
	}
	
	@Override
	public final Point[] adaptEmbeddedEdgePoints(final EdgePresentation edge, final Shape allowedArea, final Point[] realPoints) {
		return getLocationHandler(edge).adaptEmbeddedEdgePoints(edge, allowedArea, realPoints);
	}

	/**
	 * Nur für Testfälle.
	 */
	final Test test() {
		// Each call wraps this manager in a fresh Test view exposing its registered handler lists.
		return new Test(this);
	}

	static class Test {
		private final EmbeddingContainerManager m_manager;

		private Test(final EmbeddingContainerManager manager) {
			ADebug.Assert(manager != null, "Parameter darf nicht null sein!"); //$NON-NLS-1$

			m_manager = manager;
		}

		public final List getActionHandler() {
			// Read-only view over the live list, so later registrations show up in it while
			// callers cannot alter it.
			return Collections.unmodifiableList(m_manager.m_actionHandler);
		}

		public final List getLocationHandler() {
			return Collections.unmodifiableList(m_manager.m_locationHandler);
		}
	}
}
