/*
 * Base for node symbols whose model elements are state vertices on state machine diagrams. Before
 * a node presentation is built, the element goes through StateVertexHelper.avoidOccCopys, is
 * detached from its container state unless the receiving presentation shows a state, and is
 * inserted into the diagram's state machine by StateVertexHelper. Only then does the superclass
 * create the node. Matching narrows the superclass test to elements that are state vertices.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.StateVertexHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

abstract public class UmlStateVertexBaseSymbol extends UmlNodePresentationElementSymbol {

  protected UmlStateVertexBaseSymbol(NodeSymbol symbol, UmlMetaclass umlMetaclass) {
    super(symbol, umlMetaclass);
  } 

  @Override
  protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
    // The superclass test must pass first; a null model element then fails the instanceof check
    // below.
    if (!super.isSymbolForNodePresentationElement(nodePresentationElement)) {
      return false;
    }
    return nodePresentationElement.getModelElement() instanceof IUmlStateVertex;
  }

  @Override
  protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDiagramImpl diagramImpl,
      IUmlModelElement modelElement, IUmlPresentation presentation) throws UmlScriptingException {
    // The model element is prepared before the node exists; the superclass call comes last, so the
    // node is built only after the helper has inserted the vertex.
    StateVertexHelper.avoidOccCopys(modelElement, diagramImpl.getDiagram());
    // The element of the given presentation decides whether the vertex keeps its current
    // container.
    removeFromParentState(modelElement, getModelElement(presentation));
    StateVertexHelper.insertStateInStateMachineDiagram(diagramImpl, modelElement);
    return super.createNewNodePresentationElement(diagramImpl, modelElement, presentation);
  }

  // Detaches the vertex from its container state unless the parent presentation's element is a state.
  private void removeFromParentState(IUmlModelElement modelElement, IUmlModelElement umlModelElement) {
    // Placing the vertex into a presentation that shows a state leaves its container untouched;
    // placing it anywhere else, for example on a bare diagram area, removes it from the state that
    // held it.
    if (umlModelElement instanceof IUmlState) {
      return;
    }
    // Elements that are not state vertices have no container to remove, so they pass through
    // unchanged.
    if (!(modelElement instanceof IUmlStateVertex)) {
      return;
    }
    IUmlStateVertex stateVertex = (IUmlStateVertex) modelElement;
    IUmlState parentState = stateVertex.getContainer();
    // A vertex that has no container needs no removal.
    if (parentState != null) {
      parentState.removeSubVertex(stateVertex);
    }
  }  
}
