package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlComObjectGraphicElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlGroupElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlMoveableLabelSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlRectangularGraphicElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlTextualGraphicElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base class for the metainfo of all &lt;object&gt;diagram kinds.
 */
public abstract class UmlDiagramMetainfo {

    private static final String JAVA_PACKAGE_SEPARATOR = ".";

    private static final String METAINFO_SUFFIX = "Metainfo";

    /**
     * Built on first call and then returned by reference, so all callers share this one list.
     */
    private ArrayList m_graphicElementsSymbols = null; // created by getGraphicElementsSymbols

    /**
     * Filled once. After that, createPresentationElementsSymbols is not called again for this
     * instance.
     */
    private ArrayList m_presentationElementsSymbols = null; // created by createPresentationElementsSymbols

    private UmlMoveableLabelSymbol m_movableLabelSymbol = null;

    private UmlGroupElementSymbol m_groupElementSymbol = null;

    protected UmlDiagramMetainfo() {
    }

    /**
     * @return Stringidentifikation der Metainfo.
     */
    public String getMetainfoName() {
        // Example: "...metainfo.UmlDeploymentDiagramMetainfo" becomes "UmlDeploymentDiagram" and
        // then "umldeploymentdiagram". A name without the suffix is only lower-cased.
        String className = getClass().getName();
        String result = className.substring(className.lastIndexOf(JAVA_PACKAGE_SEPARATOR) + 1);
        if (result.endsWith(METAINFO_SUFFIX)) {
            result = result.substring(0, result.length() - METAINFO_SUFFIX.length());
        }
        return result.toLowerCase();
    }

    /**
     * @return Alle Symbole.
     */
    public final List getAllSymbols() {
        // Order is graphic symbols, movable label, group symbol, then presentation symbols. Every
        // lookup over this list returns the first match, so the earlier groups take precedence. A
        // new list is built on each call.
        List allSymbols = new ArrayList();
        allSymbols.addAll(getGraphicElementsSymbols());
        allSymbols.add(getMovableLabelSymbol());
        allSymbols.add(getGroupElementSymbol());
        allSymbols.addAll(getPresentationElementsSymbols());
        return allSymbols;
    }

    /**
     * Findet das Symbol, das genutzt wird, um das übergebene Diagram-Element darzustellen.
     *
     * @param diagramElement  das Diagram-Element
     * @return das Symbol; null, wenn nicht gefunden
     */
    public final UmlSymbol getSymbolForDiagramElement(IUmlDiagramElement diagramElement) {
        List symbols = getAllSymbols();
        Iterator iter = symbols.iterator();
        while (iter.hasNext()) {
            UmlSymbol symbol = (UmlSymbol) iter.next();
            if (symbol.isSymbolForElement(diagramElement)) {
                return symbol;
            }
        }
        return null;
    }

    /**
     * Findet das Symbol, das verwendet werden kann, um das übergebene ModelElement darzustellen, wenn es in diesem
     * Diagram als Knoten dargestellt werden soll.
     *
     * @param modelElement        Das ModelElement.
     * @param acceptParentSymbol  wenn false, werden Symbole ignoriert, die Parentelemente verwenden
     * @return Das Symbol; null, wenn nicht gefunden.
     */
    public final UmlNodePresentationElementSymbol getNodeSymbolForModelElement(IUmlModelElement modelElement, boolean acceptParentSymbol) {
        // Only symbols shown in the symbol bar are considered. A match that is rejected because it
        // needs a parent presentation does not end the search, so a later symbol may still be
        // returned.
        List presentationElementsSymbols = getPresentationElementsSymbols();
        Iterator iter = presentationElementsSymbols.iterator();
        while (iter.hasNext()) {
            UmlSymbol symbol = (UmlSymbol) iter.next();
            if (symbol instanceof UmlNodePresentationElementSymbol) {
                UmlNodePresentationElementSymbol nodeSymbol = (UmlNodePresentationElementSymbol) symbol;
                if (nodeSymbol.isVisibleInSymbolBar() && nodeSymbol.isSymbolForModelElement(modelElement)) {
                    if (acceptParentSymbol || !nodeSymbol.needParentPresentation()) {
                        return nodeSymbol;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Findet ein Symbol, das verwendet werden kann, um ein Objekt dieser Metaklasse darzustellen, wenn es in diesem
     * Diagram als Knoten dargestellt werden soll.
     *
     * @param metaclass  Die Metaklasse der zu visualisierenden ModelElement.
     * @return Das Symbol; null, wenn nicht gefunden.
     */
    public final UmlNodePresentationElementSymbol getNodeSymbolForModelElement(UmlMetaclass metaclass) {
        // Unlike the model-element overload, symbols that need a parent presentation are always
        // skipped.
        List presentationElementsSymbols = getPresentationElementsSymbols();
        Iterator iter = presentationElementsSymbols.iterator();
        while (iter.hasNext()) {
            UmlSymbol symbol = (UmlSymbol) iter.next();
            if (symbol instanceof UmlNodePresentationElementSymbol) {
                UmlNodePresentationElementSymbol nodeSymbol = (UmlNodePresentationElementSymbol) symbol;
                if (nodeSymbol.isVisibleInSymbolBar() && nodeSymbol.isSymbolForModelElement(metaclass)) {
                    if (!nodeSymbol.needParentPresentation()) {
                        return nodeSymbol;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Findet das Symbol, das verwendet werden kann, um das übergebene ModelElement darzustellen, wenn es in diesem
     * Diagram als Edge dargestellt werden soll.
     *
     * @param modelElement        Das ModelElement.
     * @return Das Symbol; null, wenn nicht gefunden.
     */
    public final UmlEdgePresentationElementSymbol getEdgeSymbolForModelElement(IUmlModelElement modelElement) {
        // Edge lookup has no acceptParentSymbol flag; symbols that need a parent presentation are
        // always skipped.
        List presentationElementsSymbols = getPresentationElementsSymbols();
        Iterator iter = presentationElementsSymbols.iterator();
        while (iter.hasNext()) {
            UmlSymbol symbol = (UmlSymbol) iter.next();
            if (symbol instanceof UmlEdgePresentationElementSymbol) {
                UmlEdgePresentationElementSymbol edgeSymbol = (UmlEdgePresentationElementSymbol) symbol;
                if (edgeSymbol.isVisibleInSymbolBar() && edgeSymbol.isSymbolForModelElement(modelElement)) {
                    if (!edgeSymbol.needParentPresentation()) {
                        return edgeSymbol;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Findet ein Symbol, das verwendet werden kann, um ein Objekt dieser Metaklasse darzustellen, wenn es in diesem
     * Diagram als Edge dargestellt werden soll.
     *
     * @param metaclass  Die Metaklasse der zu visualisierenden ModelElement.
     * @return Das Symbol; null, wenn nicht gefunden.
     */
    public final UmlEdgePresentationElementSymbol getEdgeSymbolForModelElement(UmlMetaclass metaclass) {
        List presentationElementsSymbols = getPresentationElementsSymbols();
        Iterator iter = presentationElementsSymbols.iterator();
        while (iter.hasNext()) {
            UmlSymbol symbol = (UmlSymbol) iter.next();
            if (symbol instanceof UmlEdgePresentationElementSymbol) {
                UmlEdgePresentationElementSymbol edgeSymbol = (UmlEdgePresentationElementSymbol) symbol;
                if (edgeSymbol.isVisibleInSymbolBar() && edgeSymbol.isSymbolForModelElement(metaclass)) {
                    if (!edgeSymbol.needParentPresentation()) {
                        return edgeSymbol;
                    }
                }
            }
        }
        return null;
    }

    /**
     * @return die Symbole für Grafikelemente (rechteckig, textuell, COM-Objekt)
     */
    public final List getGraphicElementsSymbols() {
        // Created on first use. Afterwards the same three instances are returned, so
        // getSymbolByClass always finds each of these classes.
        if (m_graphicElementsSymbols == null) {
            m_graphicElementsSymbols = new ArrayList();
            m_graphicElementsSymbols.add(new UmlRectangularGraphicElementSymbol());
            m_graphicElementsSymbols.add(new UmlTextualGraphicElementSymbol());
            m_graphicElementsSymbols.add(new UmlComObjectGraphicElementSymbol());
        }
        return m_graphicElementsSymbols;
    }

    /**
     * @return das Symbol für Movable-Labels
     */
    public final UmlMoveableLabelSymbol getMovableLabelSymbol() {
        if (m_movableLabelSymbol == null) {
            m_movableLabelSymbol = new UmlMoveableLabelSymbol();
        }
        return m_movableLabelSymbol;
    }

    /**
     * @return das Symbol für Gruppierungselemente
     */
    public final UmlGroupElementSymbol getGroupElementSymbol() {
        if (m_groupElementSymbol == null) {
            m_groupElementSymbol = new UmlGroupElementSymbol();
        }
        return m_groupElementSymbol;
    }

    /**
     * @return alle Symbole der Modelelemente, die in diesem Diagram visualisiert werden
     */
    public final List getPresentationElementsSymbols() {
        // For a filtered metainfo, this is the point where the filter is applied, once. Later
        // changes in the filter are not seen. This is why the factory requires an unchangeable
        // filter.
        if (m_presentationElementsSymbols == null) {
            m_presentationElementsSymbols = new ArrayList();
            // Each element is cast to UmlSymbol, so a subclass returning any other element type
            // fails here with a ClassCastException.
            List symbols = createPresentationElementsSymbols();
            Iterator iter = symbols.iterator();
            while (iter.hasNext()) {
                UmlSymbol symbol = (UmlSymbol) iter.next();
                m_presentationElementsSymbols.add(symbol);
            }
        }
        return m_presentationElementsSymbols;
    }

    /**
     * Findet das Symbol mit dem übergebenen Namen.
     *
     * @param symbolName der Name des Symbols (bezeichnet also direkt oder indirekt ein bestimmtes Presentation-Element)
     * @return das Symbol; null, wenn nicht gefunden
     */
    public final UmlSymbol getSymbolByName(String symbolName) {
        List symbols = getAllSymbols();
        Iterator iter = symbols.iterator();
        while (iter.hasNext()) {
            UmlSymbol symbol = (UmlSymbol) iter.next();
            // Only the argument is lower-cased, so symbol names must already be lower-case to
            // match. A null name throws a NullPointerException.
            if (symbol.getSymbolName().equals(symbolName.toLowerCase())) {
                return symbol;
            }
        }
        return null;
    }

    public final UmlSymbol getSymbolByClass(Class symbolClass) {
        List symbols = getAllSymbols();
        Iterator iter = symbols.iterator();
        while (iter.hasNext()) {
            UmlSymbol symbol = (UmlSymbol) iter.next();
            // Exact class match; an instance of a subclass of symbolClass does not match.
            if (symbol.getClass().equals(symbolClass)) {
                return symbol;
            }
        }
        return null;
    }

    public final UmlRectangularGraphicElementSymbol getRectangularGraphicElementSymbol() {
        // Never null: the graphic element list always holds an instance of exactly this class.
        // That also makes the cast succeed.
        return (UmlRectangularGraphicElementSymbol) getSymbolByClass(UmlRectangularGraphicElementSymbol.class);
    }

    public final UmlTextualGraphicElementSymbol getTextualGraphicElementSymbol() {
        return (UmlTextualGraphicElementSymbol) getSymbolByClass(UmlTextualGraphicElementSymbol.class);
    }

    public final UmlComObjectGraphicElementSymbol getComObjectGraphicElementSymbol() {
        return (UmlComObjectGraphicElementSymbol) getSymbolByClass(UmlComObjectGraphicElementSymbol.class);
    }

    /**
     * Erzeugt ein ArrayList[UmlSymbol], das alle möglichen Symbole für Presentation-Elements enthält, die in diesem
     * Diagram unterstützt werden.
     *
     * @return ArrayList[UmlSymbol] Symbole für alle Presentation-Elements
     */
    protected abstract List createPresentationElementsSymbols();

    /**
     * @return ein neuer DiagramExtensionHandler
     */
    public DiagramExtensionHandler createExtensionHandler(UmlDesignerComponent parent) {
        // Default handler; subclasses may override this to supply their own.
        return new DiagramExtensionHandler(parent);
    }

    /**
     * Default is false; overridden per diagram kind.
     */
    public boolean hasVerticalLanes() {
        return false;
    }
}
