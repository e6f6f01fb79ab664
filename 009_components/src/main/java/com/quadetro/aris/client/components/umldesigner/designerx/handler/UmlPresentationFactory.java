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

/**
 * Ein UML-Designer-spezifischer {@link IPresentationCreationHandler Handler},
 * um neue {@link Presentation grafische Repräsentationen} zu Definitionen von
 * UML-Elementen im Designer anzuzeigen.
 */
public final class UmlPresentationFactory implements IPresentationCreationHandler {

    private final UmlDesignerComponent m_designerComponent;
    /**
     * The document's standard creation handler, read once in the constructor. Edge data requests
     * are forwarded to it.
     */
    private final IPresentationCreationHandler m_defaultHandler;

    /**
     * Konstruktor
     *
     * @param designerComponent Der Komponentencontainer (darf nicht
     * <code>null</code> sein).
     */
    public UmlPresentationFactory(UmlDesignerComponent designerComponent) {
        // After the assertion the constructor still dereferences the component, so a null argument
        // fails in the next statement.
        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
        m_designerComponent = designerComponent;
        m_defaultHandler = getDesignerComponent().getDesignerComponent().getDesignerDocument().getPresentationCreationHandler();
    }

    /**
     * Baut eine neue Knotenpräsentation über das zur Metainformation passende Symbol auf.
     *
     * @param data Die Erzeugungsdaten für die Repräsentation.
     * @return Eine neue Knotenpräsentation oder <code>null</code>, wenn kein Symbol gefunden wurde.
     * @throws PlaceNodeException Wenn bei der Erzeugung ein Fehler im UML-Designer auftritt.
     */
    public final NodePresentation createNode(INodePresentationCreateData data) throws PlaceNodeException {
        // UmlDesignerException is rethrown as UmlDesignerPlaceNodeException carrying the metainfo,
        // event and message. Other exceptions pass through unchanged.
        try {
            UmlSymbol symbol = getSymbol(data);
            // A missing symbol yields null rather than an exception, so callers must handle a null
            // node.
            if (symbol == null) {
                ADebug.println("Kein Symbol für Metainfo: " + data.getMetaInfo().toString());
                return null;
            }
            return symbol.createNewNode(getDesignerComponent(), data);
        } catch (UmlDesignerException ex) {
            throw new UmlDesignerPlaceNodeException(data.getMetaInfo(), data.getEvent(),
                                                    ex.getErrorMessage(), ex);
        }
    }

    /**
     * Liefert das {@link UmlSymbol Symbol} zur übergebenen Metainformation.
     * Wenn hierzu die Metainformation ein Rechteck oder eine Ellipse ist,
     * dann wird als Symbol das entsprechende GraphicElement geliefert.
     */
    private UmlSymbol getSymbol(INodePresentationCreateData data) {
        INodeMetaInfo metaInfo = data.getMetaInfo();
        // Rectangle and ellipse requests both map to the rectangular graphic element symbol, so an
        // ellipse request also produces a rectangular element.
        if ((metaInfo instanceof ARectangleNodeCreationMetaInfo)
            || (metaInfo instanceof AEllipseNodeCreationMetaInfo)) {
            return getDesignerComponent().getDiagramMetainfo().getRectangularGraphicElementSymbol();
        }
        return UmlDesignerUtilities.getSymbol(metaInfo);
    }

    /**
     * Gruppierungen werden nicht unterstützt.
     *
     * @param presentationSet Zu gruppierende Präsentationen.
     * @return Immer <code>null</code>.
     */
    public final NodePresentation createGrouping(Presentation[] presentationSet)
        throws CreateGroupingException {
        // Returns null for every input, including an empty or null set.
        return null;
    }

    /**
     * Erzeugt eine grafische Repräsentation einer Kante über das zur
     * Metainformation passende Kantensymbol.
     *
     * @param data Die Erzeugungsdaten für die Repräsentation.
     * @return Die erzeugte Kantenpräsentation oder <code>null</code>, wenn
     * kein Kantensymbol gefunden wurde.
     * @throws PlaceEdgeException Wenn bei der Erzeugung ein Fehler im UML-Designer auftritt.
     */
    public final EdgePresentation createEdge(IEdgePresentationCreateData data)
        throws PlaceEdgeException {
        try {
            UmlSymbol symbol = UmlDesignerUtilities.getSymbol(data.getMetaInfo());
            // Also covers a null symbol, because instanceof is false for null. Symbols that cannot
            // create edges likewise give null.
            if (!(symbol instanceof UmlEdgePresentationElementSymbol)) {
                return null;
            }

            return ((UmlEdgePresentationElementSymbol) symbol).createNewEdge(getDesignerComponent(), data);

        } catch (UmlDesignerException ex) {
            // UmlDesignerException is rethrown with metainfo, source and target. Other exceptions
            // pass through unchanged.
            throw new UmlDesignerPlaceEdgeException(data.getMetaInfo(),
                                                    data.getSource(),
                                                    data.getTarget(),
                                                    ex.getErrorMessage(),
                                                    ex);
        }
    }

    /**
     * Ermittelt die Daten für eine neue Kante zwischen zwei Knoten. Delegiert
     * an den Standard-Handler des Designerdokuments.
     *
     * @param source Knoten, von dem aus eine neue Kante einzufügen ist.
     * @param target Knoten, bei dem die neue Kante endet.
     * @param sourceMetaInfos Metainfos des Quellknotens.
     * @param targetMetaInfos Metainfos des Zielknotens.
     * @return Das Ergebnis des Standard-Handlers.
     */
    public final NewEdgeData getNewEdgeData(Presentation source, Presentation target,
                                            IEdgeMetaInfo[] sourceMetaInfos,
                                            IEdgeMetaInfo[] targetMetaInfos) {
        // No UML-specific handling: the result is exactly that of the standard handler.
        return m_defaultHandler.getNewEdgeData(source, target, sourceMetaInfos, targetMetaInfos);
    }

    /**
     * Liefert die Designerkomponente.
     */
    private UmlDesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }

    /**
     * Liefert das im Designer angezeigte Diagramm.
     */
    private IUmlDiagram getUmlDiagram() {
        return getDesignerComponent().getDiagram();
    }

    /**
     * Liefert eine Testinstanz für diesen Handler.
     */
    final Test test() {
        return new Test(this);
    }

    /**
     * Exposes the factory's private members to tests in the same package.
     */
    final static class Test {

        private final UmlPresentationFactory m_factory;

        private Test(UmlPresentationFactory factory) {
            ADebug.Assert(factory != null);
            m_factory = factory;
        }

        UmlDesignerComponent getDesignerComponent() {
            return m_factory.getDesignerComponent();
        }

        IUmlDiagram getUmlDiagram() {
            return m_factory.getUmlDiagram();
        }

        IPresentationCreationHandler getDefaultHandler() {
            return m_factory.m_defaultHandler;
        }
    }

}
