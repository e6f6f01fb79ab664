/*
 * Base for node symbols that stand for graphic elements. isSymbolForElement accepts only
 * IUmlGraphicElement instances and delegates the finer test to the subclass hook. Resize behavior
 * is final at 3 for all subclasses.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;

public abstract class UmlGraphicElementSymbol extends UmlSymbol {

  protected UmlGraphicElementSymbol(NodeSymbol pScriptingSymbol) {
    super(pScriptingSymbol);
  }

  @Override
  public final boolean isSymbolForElement(IUmlDiagramElement pDiagramElement) {
    if (!(pDiagramElement instanceof IUmlGraphicElement)) {
      return (false);
    } else {
      return (isSymbolForGraphicElement((IUmlGraphicElement) pDiagramElement));
    }
  }

  /**
   * Called only with elements already known to be graphic elements.
   */
  protected abstract boolean isSymbolForGraphicElement(IUmlGraphicElement pGraphicElement);

  @Override
  public final int getResizeBehavior(IUmlDiagramElement pDiagramElement) {
    return (3);
  }

}
