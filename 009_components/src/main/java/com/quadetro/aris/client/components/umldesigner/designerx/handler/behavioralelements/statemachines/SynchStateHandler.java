/*
 * Node handler for a synch state that caches its positioning region, looked up through
 * UmlStatechartDiagramUtilities once the presentation is initialized. SubstateRegionHelper and the
 * location handler read it to centre the synch state on that region's bottom edge.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;

public class SynchStateHandler extends StateVertexHandler
{
  /**
   * Null until presentationInitializedImpl runs, and still null if the lookup finds no region. In
   * that case callers keep the offset-based position.
   */
  private IUmlNodePresentationElement m_positioningRegion = null;
  
  public SynchStateHandler(NodePresentation presentation, IUmlNodePresentationElement nodePresentationElement)
  {
    super(presentation, nodePresentationElement);
  }
  
  protected void presentationInitializedImpl()
  {
    super.presentationInitializedImpl();
    // Runs after the base initialization, so the node presentation element is in place for the
    // lookup.
    setPositioningRegion();
  }
  
  private void setPositioningRegion()
  {
    m_positioningRegion = UmlStatechartDiagramUtilities.findPositioningRegion(getNodePresentationElement());
  }

  public final IUmlNodePresentationElement getPositioningRegion()
  {
    return m_positioningRegion;
  }  
  
  protected boolean isPresentationElementUnsuitable()
  {
    if (!super.isPresentationElementUnsuitable())
      return false;
    
    return true;
  }
}
