/*
 * Represents an edge symbol as a symbol bar entry at a given index. Connection checks between two
 * presentations go to the symbol, while the meta-information overload refuses every pair.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;

import java.util.Locale;

public final class EdgeSymbolBarItem extends SymbolBarItem
{
  /**
   * The constructor is package-private, so entries are created inside this package, such as by
   * SymbolBarItem.createSymbolBarItem for edge symbols.
   */
  EdgeSymbolBarItem(UmlEdgePresentationElementSymbol edgeSymbol, Locale locale, int nIndex)
  {
    super(edgeSymbol, locale, nIndex);
  }

  public final UmlEdgePresentationElementSymbol getEdgeSymbol()
  {
    return (UmlEdgePresentationElementSymbol) getSymbol();
  }

  public final boolean isEdgeAllowed(Presentation sourcePresentation, Presentation targetPresentation)
  {
    // Delegiere
    return getEdgeSymbol().isEdgeAllowed(sourcePresentation, targetPresentation);
  }

  public final boolean isEdgeAllowed(IElementMetaInfo rootMetaInfo, IElementMetaInfo metaInfo)
  {
    return false;
  }
}
