/*
 * Base for node symbols whose model element is a pseudostate. All subclasses share the pseudostate
 * metaclass, so they are told apart only by the kind each returns from getPseudoStateKind. Both
 * matching methods accept an element only when it is a pseudostate of that kind, and element
 * creation makes a pseudostate and then sets its kind to that same value. Each subclass supplies a
 * kind and an initial size.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

import java.awt.Dimension;

abstract public class UmlPseudoStateBaseSymbol extends UmlStateVertexBaseSymbol {

  /**
   * Subclasses pass only their symbol; the metaclass is fixed to the pseudostate interface.
   */
  protected UmlPseudoStateBaseSymbol(NodeSymbol symbol) {
    super(symbol, UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class));
  }

  @Override
  protected final boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
    // Final, and it replaces the inherited state-vertex test without calling it; a null or
    // non-pseudostate element fails, and a pseudostate of a different kind is rejected even though
    // its metaclass matches.
    IUmlModelElement modelElement = nodePresentationElement.getModelElement();
    if (!(modelElement instanceof IUmlPseudoState)) {
      return false;
    }
    return ((IUmlPseudoState) modelElement).getKind() == getPseudoStateKind();
  }

  @Override
  public boolean isSymbolForModelElement(IUmlModelElement modelElement) {
    // Same kind test as the presentation check, applied directly to a model element.
    if (modelElement instanceof IUmlPseudoState) {
      return ((IUmlPseudoState) modelElement).getKind() == getPseudoStateKind();
    }
    return false;
  }

  @Override
  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagramImpl, IUmlPresentation presentation)
      throws UmlScriptingException {
    // The presentation argument is not used; the element is created with a generated name and null
    // as the factory's second argument.
    IUmlPseudoState result =  diagramImpl.getElementFactory().createPseudoState(getNewElementName(), null);
    // Setting the kind right away makes the new element pass this symbol's own matching test.
    result.setKind(getPseudoStateKind());
    return result;
  }

  /**
   * Must return the same fixed value on every call, since creation and matching both rely on it.
   */
  abstract protected UmlPseudoStateKind getPseudoStateKind();
  
  /**
   * Redeclared abstract so each concrete pseudostate symbol must give its own initial size.
   */
  @Override
  public abstract Dimension getInitialSize();
  
}
