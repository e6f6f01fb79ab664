/*
 * Gives one diagram a filtered view of its diagram type's symbols by pairing the shared
 * UmlDiagramMetainfoBase with that diagram's metaclass filter. Each query walks the base's symbol
 * map, and every lookup except the diagram-element one passes candidates through isAllowed. The
 * node and edge lookups also skip symbols whose needParentPresentation is true, and return the
 * first match in HashMap iteration order, or null. Lane and diagram handlers come from the base,
 * whose creation methods subclasses may override.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.common.umlaris.UmlArisMetaclassFilter;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.DiagramHandlerBase;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.lanes.UmlLaneHandlerBase;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlPresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Symbols of a diagram type, restricted by a metaclass filter.
 */
public final class UmlDiagramMetainfo
{
    private final UmlDiagramMetainfoBase metainfoBase;
    private final UmlArisMetaclassFilter filter;

    /**
     * Package-private; in the shown code only UmlDiagramMetainfoFactory.getMetainfo builds it,
     * passing the diagram's own filter.
     */
    UmlDiagramMetainfo(UmlDiagramMetainfoBase metainfoBase, UmlArisMetaclassFilter filter)
    {
        this.metainfoBase = metainfoBase;
        this.filter = filter;
    }

    /**
     * Builds a new list on each call, so callers may modify it. Its order follows the base map's
     * HashMap iteration, not registration order.
     */
    public final List<UmlSymbol> getAllSymbols()
    {
        List<UmlSymbol> result = new ArrayList<UmlSymbol>();
        for(UmlSymbol symbol : metainfoBase.getAllSymbols().values())
        {
            if(isAllowed(symbol))
            {
                result.add(symbol);
            }
        }
        return result;
    }

    /**
     * Returns null both when no symbol is registered under the key and when the filter rejects it.
     * isAllowed covers the missing case by treating null as not allowed.
     */
    public final UmlSymbol getSymbol(Symbol scriptingSymbol)
    {
        UmlSymbol symbol = metainfoBase.getAllSymbols().get(scriptingSymbol);
        if(isAllowed(symbol))
        {
            return symbol;
        }
        return null;
    }

    private boolean isAllowed(UmlSymbol symbol)
    {
        if(symbol == null)
        {
            return false;
        }
        // Symbols that are not presentation element symbols give the filter nothing to check and
        // are accepted unconditionally.
        if(!(symbol instanceof UmlPresentationElementSymbol))
        {
            return true;
        }
        UmlPresentationElementSymbol presentationSymbol = (UmlPresentationElementSymbol)symbol;
        return filter.isPresentationElementAllowed(presentationSymbol.getMetaclassForModelElement(), presentationSymbol.getStereotypeKind(), presentationSymbol.getScriptingSymbol().getSymbolKey());
    }

    /**
     * Unlike the other lookups, this one does not call isAllowed, so it can return a symbol that
     * getAllSymbols leaves out. The first symbol whose isSymbolForElement is true is returned.
     */
    public final UmlSymbol getSymbol(IUmlDiagramElement diagramElement)
    {
        for(UmlSymbol symbol : metainfoBase.getAllSymbols().values())
        {
            if(symbol.isSymbolForElement(diagramElement))
            {
                return symbol;
            }
        }
        return null;
    }

    /**
     * Returns a node symbol for the metaclass, ignoring any whose needParentPresentation is true.
     * When several match, HashMap iteration order, not addSymbol order, decides which one is
     * returned.
     */
    public final UmlNodePresentationElementSymbol getNodeSymbol(UmlMetaclass metaclass)
    {
        for(UmlSymbol symbol : metainfoBase.getAllSymbols().values())
        {
            if(symbol instanceof UmlNodePresentationElementSymbol && isAllowed(symbol) && ((UmlNodePresentationElementSymbol)symbol).isSymbolForModelElement(metaclass) &&
                    !symbol.needParentPresentation())
            {
                return (UmlNodePresentationElementSymbol)symbol;
            }
        }
        return null;
    }

    public final UmlNodePresentationElementSymbol getNodeSymbol(IUmlModelElement element)
    {
        for(UmlSymbol symbol : metainfoBase.getAllSymbols().values())
        {
            if(symbol instanceof UmlNodePresentationElementSymbol && isAllowed(symbol) && ((UmlNodePresentationElementSymbol)symbol).isSymbolForModelElement(element) &&
                    !symbol.needParentPresentation())
            {
                return (UmlNodePresentationElementSymbol)symbol;
            }
        }
        return null;
    }

    /**
     * Edge counterpart of getNodeSymbol, with the same filter, parent-presentation and first-match
     * rules.
     */
    public final UmlEdgePresentationElementSymbol getEdgeSymbol(UmlMetaclass metaclass)
    {
        for(UmlSymbol symbol : metainfoBase.getAllSymbols().values())
        {
            if(symbol instanceof UmlEdgePresentationElementSymbol && isAllowed(symbol) && ((UmlEdgePresentationElementSymbol)symbol).isSymbolForModelElement(metaclass) &&
                    !symbol.needParentPresentation())
            {
                return (UmlEdgePresentationElementSymbol)symbol;
            }
        }
        return null;

    }

    public final UmlEdgePresentationElementSymbol getEdgeSymbol(IUmlModelElement element)
    {
        for(UmlSymbol symbol : metainfoBase.getAllSymbols().values())
        {
            if(symbol instanceof UmlEdgePresentationElementSymbol && isAllowed(symbol) && ((UmlEdgePresentationElementSymbol)symbol).isSymbolForModelElement(element) &&
                    !symbol.needParentPresentation())
            {
                return (UmlEdgePresentationElementSymbol)symbol;
            }
        }
        return null;
    }

    public final UmlLaneHandlerBase getLaneHandler()
    {
        return metainfoBase.getLaneHandler();
    }

    /**
     * Creates a new handler on each call via the base, passing this filtered view rather than the
     * shared base.
     */
    public final DiagramHandlerBase getDiagramHandler()
    {
        return metainfoBase.getDiagramHandler(this);
    }
}
