/*
 * Nests state vertices inside composite states for the nesting framework. Existence is read from
 * the vertex's container reference, and no separate relationship element exists, so
 * getRelationship always yields null. Creation adds the vertex as a sub-vertex. Removal detaches
 * it and, on state machine diagrams, re-adds it to the diagram's top state obtained from
 * ensureTopState.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public final class SubstateFactory extends NestingRelationshipFactory {

  private static SubstateFactory theInstance = null;

  public static final SubstateFactory instance() {
    if (theInstance == null) {
      theInstance = new SubstateFactory();
    }
    return (theInstance);
  }

  private SubstateFactory() {
    super();
  }

  /**
   * Compares the vertex's container to pContainer by identity; pContainer need not be a state for
   * this check.
   */
  public boolean existsRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pContainer, IUmlModelElement pStateVertex) {

    if (!(pStateVertex instanceof IUmlStateVertex)) {
      return (false);
    }

    if (((IUmlStateVertex) pStateVertex).getContainer() == pContainer) {
      return (true);
    } else {
      return (false);
    }
  }

  /**
   * Returns null even when existsRelationship is true, because the nesting is a container
   * reference and not a model element; callers must test existence with existsRelationship.
   */
  public IUmlModelElement getRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pContainer, IUmlModelElement pStateVertex) {
    return (null);
  }

  public boolean canCreateRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pContainer, IUmlModelElement pStateVertex) {

    if (!(pContainer instanceof IUmlState) || !(pStateVertex instanceof IUmlStateVertex)) {
      return (false);
    }
    IUmlState state = (IUmlState) pContainer;

    // Concurrent states are refused outright; every other state is decided by canAddSubstate.
    if (state.isConcurrent()) {
      return (false);
    }

    if (!UmlStatechartDiagramUtilities.canAddSubstate((IUmlStateVertex) pStateVertex, state)) {
      return (false);
    }

    return (true);
  }

  /**
   * Does not repeat the checks of canCreateRelationship, so a concurrent state would still receive
   * the vertex here if callers skip that check.
   */
  public boolean createRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pContainer, IUmlModelElement pStateVertex)
      throws UmlScriptingException {

    if (!(pContainer instanceof IUmlState) || !(pStateVertex instanceof IUmlStateVertex)) {
      return (false);
    }

    ((IUmlState) pContainer).addSubVertex((IUmlStateVertex) pStateVertex);
    return (true);
  }

  public void removeRelationship(UmlDiagramImpl pDiagram, IUmlModelElement pContainer, IUmlModelElement pStateVertex) {

    if (!(pContainer instanceof IUmlState) || !(pStateVertex instanceof IUmlStateVertex)) {
      return;
    }

    IUmlStateVertex v = (IUmlStateVertex) pStateVertex;

    ((IUmlState) pContainer).removeSubVertex(v);

    // The vertex is moved to the top state so it keeps a container. If the diagram is not a state
    // machine diagram, or ensureTopState yields null, this code does not re-add the vertex
    // anywhere.
    IUmlDiagram diagram = pDiagram.getDiagram();
    if (diagram instanceof IUmlStateMachineDiagram) {
      IUmlState topState = UmlStateVertexUtilities.ensureTopState((IUmlStateMachineDiagram) diagram);
      if (topState != null) {
        topState.addSubVertex(v);
      }
    }
  }

}
