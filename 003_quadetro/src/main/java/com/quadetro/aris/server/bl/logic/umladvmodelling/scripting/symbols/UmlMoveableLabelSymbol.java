/*
 * Describes the symbol matching moveable labels. Users cannot create it, createNewNodeElement
 * yields null, and resize behavior is 0.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public final class UmlMoveableLabelSymbol extends UmlSymbol {

  public UmlMoveableLabelSymbol() {
    super(Symbols.UML_SYMBOL_MOVEABLELABEL);
  }

  @Override
  public final boolean isSymbolForElement(IUmlDiagramElement pElement) {
    return (pElement instanceof IUmlMoveableLabel);
  }

  /**
   * Marks moveable labels as not user-creatable.
   */
  @Override
  public boolean canBeCreatedByUser() {
    return (false);
  }

  @Override
  public int getResizeBehavior(IUmlDiagramElement pPresElem) {
    return (0);
  }

  /**
   * Always returns null, so this symbol never produces a new element.
   */
  @Override
  protected IUmlDiagramElement createNewNodeElement(UmlDiagramImpl pDiagram, IUmlPresentation pParent) throws UmlScriptingException {
    return (null);
  }

}
