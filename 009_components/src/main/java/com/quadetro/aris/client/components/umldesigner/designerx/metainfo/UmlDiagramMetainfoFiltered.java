/*
 * Wraps one diagram metainfo and narrows its presentation symbols to those a filter allows, while
 * passing the name, lanes flag and extension handler through to the wrapped object. The filter is
 * consulted only once, when the inherited cache first calls createPresentationElementsSymbols, so
 * later changes in the filter's answers are not seen.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Dekorator für Metainfo, der die Symbole mit einem Filter filtert.
 */
public final class UmlDiagramMetainfoFiltered extends UmlDiagramMetainfo {

    private final UmlDiagramMetainfo m_metainfo;

    private final IUmlDiagramMetainfoFilter m_metainfoFilter;

    /**
     * @param metainfo zu dekorierende Metainfo (ungefiltert)
     * @param metainfoFilter Filter für die Metainfo
     */
    public UmlDiagramMetainfoFiltered(UmlDiagramMetainfo metainfo, IUmlDiagramMetainfoFilter metainfoFilter) {
        ADebug.Assert(metainfo != null, "Parameter darf nicht null sein!");
        ADebug.Assert(metainfoFilter != null, "Parameter darf nicht null sein!");
        m_metainfo = metainfo;
        m_metainfoFilter = metainfoFilter;
    }

    public final boolean hasVerticalLanes() {
        return m_metainfo.hasVerticalLanes();
    }

    /**
     * Delegated because the inherited version derives the name from the runtime class.
     * UmlDiagramMetainfoFiltered does not end in Metainfo, so it would yield
     * umldiagrammetainfofiltered instead of the wrapped kind's name, such as umldeploymentdiagram.
     */
    public final String getMetainfoName() {
        return m_metainfo.getMetainfoName();
    }

    /**
     * {@inheritDoc}
     */
    public final DiagramExtensionHandler createExtensionHandler(UmlDesignerComponent parent) {
        return m_metainfo.createExtensionHandler(parent);
    }

    /**
     * {@inheritDoc}
     */
    protected final List/*<UmlSymbol>*/createPresentationElementsSymbols() {
        // Keeps the wrapped list's order and its symbol instances. Graphic, movable-label and
        // group symbols are not filtered, because this wrapper's inherited getters create its own
        // copies.
        List filteredPresentationElementsSymbols = new ArrayList();
        List presentationElementsSymbols = m_metainfo.getPresentationElementsSymbols();
        Iterator iter = presentationElementsSymbols.iterator();

        while (iter.hasNext()) {
            UmlSymbol symbol = (UmlSymbol) iter.next();
            if (m_metainfoFilter.isSymbolAllowed(symbol)) {
                filteredPresentationElementsSymbols.add(symbol);
            }
        }
        return filteredPresentationElementsSymbols;
    }

    final Test test() {
        return new Test(this);
    }

    /**
     * Gives package code, such as tests, access to the wrapped metainfo and the filter without
     * widening the fields.
     */
    static final class Test {

        private final UmlDiagramMetainfoFiltered m_metainfo;

        private Test(UmlDiagramMetainfoFiltered metainfo) {
            ADebug.Assert(metainfo != null, "Parameter darf nicht null sein!");
            m_metainfo = metainfo;
        }

        UmlDiagramMetainfo getBaseMetainfo() {
            return m_metainfo.m_metainfo;
        }

        IUmlDiagramMetainfoFilter getFilter() {
            return m_metainfo.m_metainfoFilter;
        }
    }
}
