/*
 * Provides a filter that accepts everything. Every symbol stays in the palette, and every edge is
 * allowed between any source and target element, whatever arguments are passed.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class DefaultDiagramMetainfoFilter implements IUmlDiagramMetainfoFilter
{
  public boolean isSymbolAllowed(UmlSymbol symbol)
  {
    return true;
  }
  
  public boolean isEdgeAllowed(UmlEdgePresentationElementSymbol edgeSymbol, IUmlPresentationElement sourceElement, IUmlPresentationElement targetElement)
  {
    return true;
  }
}
