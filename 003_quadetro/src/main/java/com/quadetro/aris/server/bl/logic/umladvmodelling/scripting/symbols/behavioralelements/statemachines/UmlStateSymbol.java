/*
 * Node symbol for states on statechart diagrams. Both matching methods ignore the state-vertex
 * base's test and delegate to UmlStatechartDiagramUtilities.isCompositeState, one for
 * presentations and one for model elements. New elements come from the factory's createState with
 * a generated name, and the base's container handling runs before each node is created.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public final class UmlStateSymbol extends UmlStateVertexBaseSymbol {

  public UmlStateSymbol() {
    super(Symbols.UML_SYMBOL_STATE, UmlMetaclass.fromRuntimeInterface(IUmlState.class));
  }

  @Override
  protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
    // No super call, so the inherited state-vertex test does not apply and matching rests only on
    // the composite-state check.
    return UmlStatechartDiagramUtilities.isCompositeState(nodePresentationElement);
  }

  @Override
  public boolean isSymbolForModelElement(IUmlModelElement modelElement) {
    return UmlStatechartDiagramUtilities.isCompositeState(modelElement);
  }

  @Override
  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagramImpl, IUmlPresentation presentation)
      throws UmlScriptingException {
    // The presentation argument is not used; null goes to the factory's second parameter.
    return diagramImpl.getElementFactory().createState(getNewElementName(), null);
  }
  
}
