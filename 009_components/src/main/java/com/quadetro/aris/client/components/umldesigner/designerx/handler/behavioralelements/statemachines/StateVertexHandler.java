/*
 * Marks a state vertex presentation as unsuitable when the base class does, or when the vertex
 * belongs to a state machine other than the one shown by the state machine diagram. Any missing
 * link in that chain leaves the element suitable: no state machine on the vertex, no designer
 * component, a diagram that is not a state machine diagram, or no state machine on the diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;

public class StateVertexHandler extends UmlNodePresentationElementHandler
{  
  public StateVertexHandler(NodePresentation nodePresentation,
      IUmlNodePresentationElement presentationElement)
  {
    super(nodePresentation,presentationElement);
  }

  @Override
  protected boolean isPresentationElementUnsuitable()
  {
    if(super.isPresentationElementUnsuitable())
    {
      return true;
    }
    // States, deren Statemachine nicht identisch mit der Statemachine des Diagramms sind
    // werden ebenfalls nicht behandelt.
    IUmlModelElement modelElement = getModelElement();
    if(modelElement instanceof IUmlStateVertex)
    {
      IUmlStateMachine stateVertexStateMachine = ((IUmlStateVertex)modelElement).getStateMachine();
      if(stateVertexStateMachine == null)
      {
        return false;
      }
      
      UmlDesignerComponent designerComponent = getDesignerComponent();
      if(designerComponent == null)
      {
        return false;
      }
      
      IUmlDiagram diagram = designerComponent.getDiagram();
      if(!(diagram instanceof IUmlStateMachineDiagram))
      {
        return false;
      }
      
      IUmlStateMachine diagramStateMachine = ((IUmlStateMachineDiagram)diagram).getStateMachine();
      if(diagramStateMachine == null)
      {
        return false;
      }
      
      // The comparison is by identity. A vertex of machine A on a diagram of machine B returns
      // true; on a diagram of A it returns false.
      return stateVertexStateMachine != diagramStateMachine;
    }
    return false;
  }
}
