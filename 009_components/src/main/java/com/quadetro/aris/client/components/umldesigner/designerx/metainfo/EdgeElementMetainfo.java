/*
 * Wraps an edge symbol as element meta information for a given locale. It exposes the symbol under
 * its edge type and answers connection checks.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;

import java.util.Locale;

/**
 * Metainfo zu einem Kantensymbol.
 *
 */
public final class EdgeElementMetainfo extends UmlDiagramElementMetainfo implements IEdgeMetaInfo
{
  /**
   * Konstruktor.
   *
   * @param edgeSymbol
   *          Das Symbol, zu dem diese Metainfo gehört.
   * @param locale
   *          Die gewünschte Anzeigesprache.
   */
  public EdgeElementMetainfo(UmlEdgePresentationElementSymbol edgeSymbol, Locale locale)
  {
    super(edgeSymbol, locale);
  }


  public final UmlEdgePresentationElementSymbol getEdgeSymbol()
  {
    // The constructor only accepts a UmlEdgePresentationElementSymbol, so this cast holds as long
    // as the superclass returns the symbol given to it.
    return (UmlEdgePresentationElementSymbol) getSymbol();
  }

  /**
   * The presentation-based check is answered entirely by the edge symbol's own rule.
   */
  public final boolean isEdgeAllowed(Presentation sourcePresentation, Presentation targetPresentation)
  {
    // Delegiere
    return getEdgeSymbol().isEdgeAllowed(sourcePresentation, targetPresentation);
  }

  /**
   * The meta-information overload answers false for every pair, so in this class only the
   * presentation-based overload can allow an edge.
   */
  public boolean isEdgeAllowed(IElementMetaInfo rootMetaInfo, IElementMetaInfo metaInfo)
  {
    return false;
  }
}
