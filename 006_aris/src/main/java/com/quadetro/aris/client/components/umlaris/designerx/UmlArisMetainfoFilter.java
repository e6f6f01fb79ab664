/*
 * Answers the UML designer's questions about which symbols and edges may be offered on a diagram
 * by delegating to a UmlArisMetaclassFilter created once for a given method, diagram type and
 * locale. Symbol checks pass the symbol's model-element metaclass, predefined stereotype kind and
 * symbol name to that filter. Edge checks also pass the two presentation elements the edge would
 * connect, so the answer can depend on both ends.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.IUmlDiagramMetainfoFilter;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlPresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.umlaris.UmlArisMetaclassFilter;

import java.util.Locale;

public class UmlArisMetainfoFilter implements IUmlDiagramMetainfoFilter {

    /**
     * Built in the constructor and reused for every query, so the answers reflect the method,
     * diagram type and locale given at construction.
     */
    private final UmlArisMetaclassFilter filter;

    public UmlArisMetainfoFilter (IMethod method, int diagramType, Locale locale) {
        this.filter = new UmlArisMetaclassFilter(method, diagramType, locale);
    }

    @Override
    public boolean isSymbolAllowed (UmlSymbol symbol) {
        
        // Symbols that are not presentation-element symbols have no metaclass or stereotype to
        // check, so they are allowed without consulting the filter.
        if (!(symbol instanceof UmlPresentationElementSymbol)) {
            return (true);
        } else {
            String symbolName = symbol.getSymbolName();
            UmlPresentationElementSymbol pesymbol = (UmlPresentationElementSymbol) symbol;
            UmlMetaclass metaclass = pesymbol.getMetaclassForModelElement();
            UmlPredefinedStereotypeKind stereotypeKind = pesymbol.getStereotypeKind();
            return filter.isPresentationElementAllowed (metaclass, stereotypeKind, symbolName);
        }
    }

    @Override
    public boolean isEdgeAllowed  (UmlEdgePresentationElementSymbol symbol,
                                   IUmlPresentationElement presentationElement,
                                   IUmlPresentationElement presentationElement2)
    {
        UmlMetaclass metaclass = symbol.getMetaclassForModelElement();
        UmlPredefinedStereotypeKind stereotypeKind = symbol.getStereotypeKind();
        String symbolName    = symbol.getSymbolName();
        return filter.isEdgeAllowed(metaclass, stereotypeKind, presentationElement, presentationElement2, symbolName);
    }
}
