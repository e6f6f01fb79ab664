/*
 * Supplies the default edge policy: endpoints can never be changed, every edge may be deleted,
 * deletion notices are ignored, and the minimal distance is a fixed 10. The real work is in copy,
 * which builds a new edge between the given source and target through the document's presentation
 * creation handler. Each copyable handler of the new edge then takes over state from the original
 * edge. If creation yields null, a PlaceEdgeException is thrown with a localized message, looked
 * up in the locale of the document passed to the constructor.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeReconnectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EndPointChangeability;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyable;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;

public class DefaultEdgeReconnectionHandler implements IEdgeReconnectionHandler {
	private final DesignerDocument m_designerDocument;

	public DefaultEdgeReconnectionHandler(DesignerDocument designerDocument) {
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

		m_designerDocument = designerDocument;
	}

	public void edgeDeleted(EdgePresentation edge) {
	}

	public int getMinimalDistance() {
		return 10;
	}

	public EndPointChangeability getEndPointChangeability(EdgePresentation edge) {
		return EndPointChangeability.NONE;
	}

	public boolean canDelete(EdgePresentation edge) {
		return true;
	}

	public EdgePresentation copy(final EdgePresentation edge, final IEdgeMetaInfo metaInfo,
			final Presentation source, final Presentation target, final Point[] points)
			throws PlaceEdgeException {
		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
		ADebug.Assert(source != null, "Parameter \"source\" darf nicht null sein!");
		ADebug.Assert(target != null, "Parameter \"target\" darf nicht null sein!");
		// An edge path needs at least a start and an end point, so fewer than two points are
		// rejected.
		ADebug.Assert(points != null && 1 < points.length, "Parameter \"points\" darf nicht null und muss mindestens 2 Elemente besitzen!");

		// An explicit meta info replaces the edge type for the copy; passing null keeps the
		// original edge's meta info.
		IEdgeMetaInfo metaInfoToUse;
		if (metaInfo != null) {
			metaInfoToUse = metaInfo;
		} else {
			metaInfoToUse = edge.getMetaInfo();
		}

		// The orthogonal routing flag is taken from the original edge's handler, so the copy is
		// routed the same way.
		final PlaceEdgeCommandCreateData creationData = new PlaceEdgeCommandCreateData(metaInfoToUse,
				source, target, null, null, points, edge.getEdgeHandler().isOrthogonal());
		// Creation goes through the original edge's own document, while m_designerDocument is used
		// only to pick the locale of the error text.
		final DesignerDocument designerDocument = edge.getDesignerDocument();
		final EdgePresentation copy = designerDocument.getPresentationCreationHandler().createEdge(creationData);

		// A null result from createEdge is the only failure signal checked here; it is turned into
		// a checked exception instead of returning null.
		if (copy == null) {
			throw new PlaceEdgeException(edge.getMetaInfo(), source, target, getErrorIdentifier());
		} else {
			// This loop runs after the copy exists, so each ICopyable handler of the new edge can
			// read from the original edge; handlers that do not implement ICopyable are skipped.
			final IPresentationHandler[] handlers = copy.getHandler();
			for (int handle = 0, max = handlers.length; handle < max; ++handle) {
				final IPresentationHandler handler = handlers[handle];
				if (handler instanceof ICopyable) {
					((ICopyable)handler).copy(edge);
				}
			}

			return copy;
		}
	}

	/**
	 * The text comes from the resource key PLACEEDGE.EXCPT.ERR and is resolved again on each
	 * failure, in the environment's current locale.
	 */
	private String getErrorIdentifier() {
		return BaseDesignerResourceBundle.getBundle(getDesignerDocument().getEnvironmentController().getLocale())
				.getString("PLACEEDGE.EXCPT.ERR");
	}

	protected final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}
}
