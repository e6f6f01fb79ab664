/*
 * Describes the symbol for COM object graphic elements. It recognizes diagram graphic elements of
 * type IUmlComObjectGraphicElement and creates new ones through the diagram's presentation element
 * factory, taking resize behavior 3 from UmlGraphicElementSymbol.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public final class UmlComObjectGraphicElementSymbol extends UmlGraphicElementSymbol {

  public UmlComObjectGraphicElementSymbol() {
    super(Symbols.UML_SYMBOL_COMOBJECTGRAPHICELEMENT);
  }

  @Override
  protected final boolean isSymbolForGraphicElement(IUmlGraphicElement pGraphicElement) {
    return (pGraphicElement instanceof IUmlComObjectGraphicElement);
  }

  /**
   * Creates the element on the diagram with this symbol's settings key, two empty byte arrays and
   * an empty string; pParent is not used.
   */
  @Override
  protected IUmlDiagramElement createNewNodeElement(UmlDiagramImpl pDiagram, IUmlPresentation pParent) throws UmlScriptingException {
    return (pDiagram.getPresentationElementFactory()
        .createComObjectGraphicElement(pDiagram.getDiagram(),
                                       getSettingsKey(),
                                       new byte[0],
                                       new byte[0],
                                       ""));
  }

}
