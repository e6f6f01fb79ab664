/*
 * Node symbol for final states. Unlike the pseudostate symbols it binds its own final-state
 * metaclass and creates elements through the factory's createFinalState with a generated name.
 * Matching is inherited from the state-vertex base, which requires the superclass test to pass and
 * the element to be a state vertex; the base also performs the container handling before each new
 * node is created.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

import java.awt.Dimension;

public final class UmlFinalStateSymbol extends UmlStateVertexBaseSymbol {

  public UmlFinalStateSymbol() {
    super(Symbols.UML_SYMBOL_FINALSTATE, UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class));
  }

  @Override
  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagramImpl, IUmlPresentation presentation)
      throws UmlScriptingException {
    // The presentation argument is not used; null goes to the factory's second parameter.
    return diagramImpl.getElementFactory().createFinalState(getNewElementName(), null);
  }

  @Override
  public Dimension getInitialSize() {
    // Fixed default size for new final-state nodes.
    return UmlInitialSizeConstants.DEFAULT_FINAL_STATE_DIMENSION;
  }
  
}
