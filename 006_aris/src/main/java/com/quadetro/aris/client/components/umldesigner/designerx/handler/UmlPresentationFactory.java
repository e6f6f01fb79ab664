/*
 * Turns node and edge creation requests from the base designer into UML presentations. It resolves
 * a UmlSymbol for the request's meta info and lets that symbol build the presentation against the
 * owning UmlDesignerComponent. The node and edge paths each catch UmlDesignerException and rethrow
 * it as the designer's placement exception, keeping the meta info and either the event or the
 * edge's source and target. Requests for new-edge data are not handled here but forwarded to the
 * creation handler the designer document held when this factory was built.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.AEllipseNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewEdgeData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.exceptions.UmlDesignerPlaceEdgeException;
import com.quadetro.aris.client.components.umldesigner.designerx.exceptions.UmlDesignerPlaceNodeException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

/** erzeugt Symbole, wenn Elemente in den Designer geworfen werden */
public final class UmlPresentationFactory implements IPresentationCreationHandler {
	/**
	 * Owning UML designer; symbols receive it when they build nodes and edges, and the diagram is
	 * read through it.
	 */
	private final UmlDesignerComponent m_designerComponent;
	/**
	 * Creation handler read from the designer document at construction time; only getNewEdgeData
	 * is forwarded to it.
	 */
	private final IPresentationCreationHandler m_defaultHandler;

	public UmlPresentationFactory (UmlDesignerComponent designerComponent) {
		ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
		m_designerComponent = designerComponent;
		// The document's handler is read once into a final field, so a later replacement of that
		// handler on the document is not seen here.
		m_defaultHandler = designerComponent.getDesignerComponent().getDesignerDocument().getPresentationCreationHandler();
	}

	public final NodePresentation createNode (INodePresentationCreateData data) throws PlaceNodeException {
		try {
			UmlSymbol symbol = getSymbol(data);
			// A null symbol means no UML symbol matches the meta info; the request is logged and
			// answered with null rather than with an exception.
			if (symbol == null) {
				ADebug.println("Kein Symbol für Metainfo: " + data.getMetaInfo().toString());
				return null;
			}
			return symbol.createNewNode(getDesignerComponent(), data);
		}
		catch (UmlDesignerException ex) {
			// Keeps the meta info and triggering event together with the symbol's error message
			// and the original exception as cause.
			throw new UmlDesignerPlaceNodeException(data.getMetaInfo(), data.getEvent(),
				ex.getErrorMessage(), ex);
		}
	}

	private UmlSymbol getSymbol (INodePresentationCreateData data) {
		INodeMetaInfo metaInfo = data.getMetaInfo();
		// rectangles and ellipses are both created with the rectangular graphic element symbol
		if (metaInfo instanceof ARectangleNodeCreationMetaInfo ||
			metaInfo instanceof AEllipseNodeCreationMetaInfo
		)
			return getDesignerComponent().getDiagramMetainfo().getRectangularGraphicElementSymbol();

		// Every other meta info goes through the general symbol lookup, whose null result
		// createNode handles.
		return UmlDesignerUtilities.getSymbol(metaInfo);
	}

	public final NodePresentation createGrouping (Presentation[] elements) throws CreateGroupingException {
		return null;
	}

	public final EdgePresentation createEdge (IEdgePresentationCreateData data) throws PlaceEdgeException {
		try {
			UmlSymbol symbol = UmlDesignerUtilities.getSymbol(data.getMetaInfo());

			// instanceof is false for null as well, so an unknown meta info and a symbol that
			// cannot build edges both end in null.
			if (!(symbol instanceof UmlEdgePresentationElementSymbol))
				return null;

			return ((UmlEdgePresentationElementSymbol)symbol).createNewEdge(getDesignerComponent(), data);
		}
		catch (UmlDesignerException ex) {
			// Wraps failures with the edge's meta info and both end presentations, in the same way
			// createNode wraps node failures.
			throw new UmlDesignerPlaceEdgeException(data.getMetaInfo(), data.getSource(), data.getTarget(),
				ex.getErrorMessage(), ex);
		}
	}

	public final NewEdgeData getNewEdgeData (Presentation source, Presentation target, IEdgeMetaInfo[] sourceMetainfos, IEdgeMetaInfo[] targetMetainfos) {
		// Which edge types fit between source and target is decided entirely by the handler
		// captured at construction.
		return m_defaultHandler.getNewEdgeData(source, target, sourceMetainfos, targetMetainfos);
	}

	private UmlDesignerComponent getDesignerComponent () {
		return m_designerComponent;
	}

	private IUmlDiagram getUmlDiagram () {
		return getDesignerComponent().getDiagram();
	}

	final Test test () {
		return new Test(this);
	}

	/**
	 * Gives package code access to the factory's private accessors and its captured default
	 * handler without widening their visibility.
	 */
	static final class Test {
		private final UmlPresentationFactory m_factory;

		private Test (UmlPresentationFactory factory) {
			ADebug.Assert(factory != null);
			m_factory = factory;
		}

		UmlDesignerComponent getDesignerComponent () {
			return m_factory.getDesignerComponent();
		}

		IUmlDiagram getUmlDiagram () {
			return m_factory.getUmlDiagram();
		}

		IPresentationCreationHandler getDefaultHandler () {
			return m_factory.m_defaultHandler;
		}
	}
}
