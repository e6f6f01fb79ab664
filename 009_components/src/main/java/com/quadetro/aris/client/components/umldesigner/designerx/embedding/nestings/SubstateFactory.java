/*
 * Treats the containment of a state vertex in a state as a nesting that has no relationship
 * element of its own. Whether the nesting exists is read from the vertex's container. Changes run
 * as add and remove sub-vertex commands through the designer document's command controller. A
 * single instance, created on first use, is handed out by instance(). When a substate is removed
 * on a state machine diagram and a top state is available, the vertex is added to that top state.
 * Substates are unembedded only because of a sub-vertex-removed hint, never because of an edge.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.AddSubVertexCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.RemoveSubVertexCommand;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;

public final class SubstateFactory extends NestingRelationshipFactory
{
  /**
   * Holds the shared instance; it stays null until instance() is first called.
   */
  private static SubstateFactory theInstance = null;
  
  public static final SubstateFactory instance()
  {
    if (theInstance == null)
      theInstance = new SubstateFactory ();
    
    return theInstance;
  }
  
  private SubstateFactory()
  {
  }
  
  @Override
  public IUmlModelElement getModelElementToUnembed (UpdateHint hint)
  {
    // Only a sub-vertex-removed hint identifies a vertex to unembed; any other hint yields null.
    if (!(hint instanceof IUmlState.SubVertexRemovedHint))
      return null;
        
    IUmlState.SubVertexRemovedHint substateHint = (IUmlState.SubVertexRemovedHint)hint;
    return substateHint.getSubVertex ();
  }
  
  @Override
  public IUmlModelElement getModelElementToUnembed (IUmlModelElement edge)
  {
    // never unembeds (removes) a substate automatically via an edge
    return null;
  }
  
  @Override
  public boolean existsRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
  {
    // The parent is compared by identity with the vertex's container; a non-vertex element never
    // counts as nested.
    if (!(element instanceof IUmlStateVertex))
      return false;
    else if (((IUmlStateVertex)element).getContainer() == parent)
      return true;
    else
      return false;    
  }
  
  @Override
  public IUmlModelElement getRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
  {
    // Containment has no model element, so null is returned even when existsRelationship reports
    // true.
    return null;
  }  
  
  @Override
  public boolean canCreateRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
  {
    if (!(parent instanceof IUmlState) || !(element instanceof IUmlStateVertex))
      return false;
      
    IUmlState state0 = (IUmlState)parent;
    // Concurrent states are refused as direct parents here.
    if (state0.isConcurrent ())
      return false;

    // The remaining structural rules for adding a substate are left to the statechart utility.
    if (!UmlStatechartDiagramUtilities.canAddSubstate((IUmlStateVertex)element, state0))
      return false;
    
    return true;
  }
  
  @Override
  public boolean createRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
    throws UmlDesignerException
  {
    if (!(parent instanceof IUmlState) || !(element instanceof IUmlStateVertex))
      return false;
        
    IUmlState state0 = (IUmlState)parent;
    IUmlStateVertex vertex = (IUmlStateVertex)element;
    
    // Running the change as a command through the controller; the result reports what the
    // controller returned for it.
    return component.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new AddSubVertexCommand(state0, vertex));       
  }
  
  @Override
  public void removeRelationship (UmlDesignerComponent component, IUmlModelElement parent, IUmlModelElement element)
  {
    if (!(parent instanceof IUmlState) || !(element instanceof IUmlStateVertex))
      return;
        
    IUmlState state0 = (IUmlState)parent;
    IUmlStateVertex vertex = (IUmlStateVertex)element;
    
    // The vertex is detached from the state first, before it is given a new container below.
    component.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new RemoveSubVertexCommand(state0, vertex));       
    
    IUmlDiagram diagram = component.getDiagram();
    // On any diagram other than a state machine diagram, the detached vertex gets no new
    // container.
    if (!(diagram instanceof IUmlStateMachineDiagram))
      return;

    IUmlStateMachineDiagram smDiagram = (IUmlStateMachineDiagram)diagram;
    // The top state of the diagram is fetched to receive the detached vertex; a null result leaves
    // the vertex without a container.
    IUmlState top = UmlStateVertexUtilities.ensureTopState(smDiagram);
      
    // add the removed substate to top
    if (top != null)
      component.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new AddSubVertexCommand(top, vertex)); 
  }  
}
