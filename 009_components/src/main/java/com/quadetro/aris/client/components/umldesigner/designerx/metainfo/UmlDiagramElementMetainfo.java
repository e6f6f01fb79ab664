/*
 * Adapts one UmlSymbol to IPresentationMetaInfo, taking the text, tooltip, icon and parent
 * requirement directly from the symbol and resolving texts with the locale given at creation.
 * createElementMetainfo picks an edge or node subclass by the symbol's runtime type.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.Icon;

public abstract class UmlDiagramElementMetainfo implements IPresentationMetaInfo {
    private final UmlSymbol m_symbol;
    private final Locale m_locale;

    protected UmlDiagramElementMetainfo(UmlSymbol symbol, Locale locale) {
        ADebug.Assert(symbol != null, "Parameter darf nicht null sein!");
        ADebug.Assert(locale != null, "Parameter darf nicht null sein!");
        m_symbol = symbol;
        m_locale = locale;
    }

    /**
     * Any symbol that is not a UmlEdgePresentationElementSymbol falls to the node variant.
     */
    public static UmlDiagramElementMetainfo createElementMetainfo(UmlSymbol symbol, Locale locale) {
        UmlDiagramElementMetainfo result;
        if (symbol instanceof UmlEdgePresentationElementSymbol) {
            result = new EdgeElementMetainfo((UmlEdgePresentationElementSymbol) symbol, locale);
        } else {
            result = new NodeElementMetainfo(symbol, locale);
        }
        return result;
    }

    public final UmlSymbol getSymbol() {
        return m_symbol;
    }

    /**
     * Title and tooltip come from two different symbol texts, both resolved with the stored
     * locale.
     */
    public final String getText() {
        return getSymbol().getIconTitle(m_locale);
    }

    public final String getTooltipText() {
        return getSymbol().getSymbolText(m_locale);
    }

    public final Icon getIcon(Dimension dim) {
        return getSymbol().getIcon(dim);
    }

    public final Icon getDisabledIcon(Dimension dim) {
        return null;
    }

    public final boolean needParentPresentation() {
        return getSymbol().needParentPresentation();
    }

    /**
     * Equality is identity of the symbol object, ignoring locale and subclass. Metainfos built on
     * one symbol instance match, but those built on different instances of the same symbol class
     * do not.
     */
    public final boolean equals(IPresentationMetaInfo other) {
        if (!(other instanceof UmlDiagramElementMetainfo)) {
            return false;
        }

        UmlDiagramElementMetainfo otherElementMetainfo = (UmlDiagramElementMetainfo) other;
        return m_symbol == otherElementMetainfo.getSymbol();
    }
}
