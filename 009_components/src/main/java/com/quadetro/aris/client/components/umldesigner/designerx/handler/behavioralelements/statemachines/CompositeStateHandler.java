/*
 * Keeps a composite state's substate regions arranged as its model changes. Besides what the base
 * class observes, the handler also observes every non-null sub-vertex of its state. On each
 * update, shouldRearrangeSubstateRegions decides whether
 * SubstateRegionHelper.rearrangeSubstateRegions runs. The rearranging happens while observer
 * notification of the handler's own presentation element is switched off.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Collection;
import java.util.List;

public class CompositeStateHandler extends StateVertexHandler
{
  public CompositeStateHandler(NodePresentation nodePresentation, IUmlNodePresentationElement presentationElement)
  {
    super(nodePresentation,presentationElement);
  }

  @Override
  protected void presentationElementHandlerUpdateImpl(UpdateHint hint)
  {
    super.presentationElementHandlerUpdateImpl(hint);
    
    if(shouldRearrangeSubstateRegions(hint))
    {
      try
      {
        // Notification is off during rearranging so the changes it makes are not reported to
        // observers. The finally block turns notification back on even if rearranging throws.
        getNodePresentationElement().disableObserverNotification();
        SubstateRegionHelper.rearrangeSubstateRegions(getNodePresentation());
      }
      finally
      {
        getNodePresentationElement().enableObserverNotification();
      }
    }
    return;
  }
 
  private boolean shouldRearrangeSubstateRegions(UpdateHint hint)
  {
    // A presentation-options change counts only when it comes from this handler's own element. The
    // same kind of hint from another element falls through to the rules below.
    if(hint.getOriginator() == getNodePresentationElement()
        && (Object)hint instanceof IUmlPresentationElement.PresentationOptionsChangedHint)
    {
      return true;
    }
    // Sub-vertex hints never cause rearranging, even when their originator is a model element that
    // the next rule would accept.
    if((Object)hint instanceof IUmlState.SubVertexHint)
    {
      return false;
    }
    if(hint.getOriginator() instanceof IUmlModelElement)
    {
      return true;
    }
    
    return false;
  }
  
  @Override
  protected void collectElementsToObserve(Collection<Observable> elementsCollectionToAddTo)
  {
    super.collectElementsToObserve(elementsCollectionToAddTo);
    
    IUmlModelElement modelElement = getModelElement();
    // A model element that is not an IUmlState has no sub-vertices, so only the inherited observed
    // elements remain.
    if(!(modelElement instanceof IUmlState))
    {
      return;
    }
    
    List<IUmlStateVertex> subVertices = (List<IUmlStateVertex>)(List)((IUmlState)modelElement).getSubVertices();
    for(IUmlStateVertex subVertice : subVertices)
    {
      // Null entries in the sub-vertex list are skipped so that no null ends up in the observed
      // collection.
      if(subVertice != null)
      {
        ((Collection)elementsCollectionToAddTo).add(subVertice);
      }
    }
  }
}
