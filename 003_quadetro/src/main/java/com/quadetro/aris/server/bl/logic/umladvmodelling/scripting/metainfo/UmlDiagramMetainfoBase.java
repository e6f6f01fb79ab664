/*
 * Holds the lazily built symbol map shared by every view of one diagram type. The first
 * getAllSymbols call runs a synchronized initialization that creates the map, registers five
 * generic graphic symbols and then lets the subclass add its own through addSymbol. Later calls
 * return the same map wrapped read-only.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.DiagramHandlerBase;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.lanes.UmlLaneHandlerBase;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlComObjectGraphicElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlGroupElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlMoveableLabelSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlRectangularGraphicElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlTextualGraphicElementSymbol;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base Class of static structure of the Diagram.
 *
 */
public abstract class UmlDiagramMetainfoBase
{
    /**
     * Null until the first getAllSymbols call; addSymbol writes into it, so the map must be
     * created before any symbol is added.
     */
    private HashMap<Symbol, UmlSymbol> symbols = null;

    UmlDiagramMetainfoBase()
    {
    }

    public final Map<Symbol, UmlSymbol> getAllSymbols()
    {
        initSymbolList();
        return Collections.unmodifiableMap(symbols);
    }

    private synchronized void initSymbolList()
    {
        // A second caller returns here, so a subclass's addPresentationSymbols runs at most once
        // per instance.
        if(symbols != null)
        {
            return;
        }
        symbols = new HashMap<>();
        addSymbol(new UmlRectangularGraphicElementSymbol());
        addSymbol(new UmlTextualGraphicElementSymbol());
        addSymbol(new UmlComObjectGraphicElementSymbol());
        addSymbol(new UmlGroupElementSymbol());
        addSymbol(new UmlMoveableLabelSymbol());
        addPresentationSymbols();
    }

    protected abstract void addPresentationSymbols();
    
    /**
     * Keys by scripting symbol, so registering two symbols with equal keys keeps only the later
     * one.
     */
    protected final void addSymbol(UmlSymbol symbol)
    {
        symbols.put(symbol.getScriptingSymbol(), symbol);
    }

    /**
     * Overridable hooks. The default implementations create a new handler on every call, and the
     * diagram handler is bound to the calling view.
     */
    protected UmlLaneHandlerBase getLaneHandler()
    {
        return new UmlLaneHandlerBase();
    }

    protected DiagramHandlerBase getDiagramHandler(UmlDiagramMetainfo metainfo)
    {
        return new DiagramHandlerBase(metainfo);
    }
}
