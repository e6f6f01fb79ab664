/*
 * Lays out a composite state that holds substate regions. The area allowed for embedded content
 * comes from SubstateRegionHelper, applied to the parent node's bounding rectangle. When the
 * bounds change, the result is one location array: the region and synch-state locations from
 * SubstateRegionHelper come first, and the locations computed by the inherited embedding logic for
 * the other embedded nodes follow.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.NodeEmbeddingContainerManager;

import java.awt.Rectangle;
import java.awt.Shape;

public class CompositeStateEmbeddingContainerManager extends NodeEmbeddingContainerManager
{
  public CompositeStateEmbeddingContainerManager(NodePresentation nodePresentation)
  {
    super(nodePresentation);
  }

  @Override
  public Rectangle getAllowedArea()
  { 
    NodePresentation nodePresentation = getParentNodePresentation();
    // The current bounding rectangle is passed, not a pending new one, so the area matches the
    // node as it is placed right now.
    Rectangle displayArea = SubstateRegionHelper.getAllowedArea(nodePresentation,nodePresentation.getBoundingRect());
    return displayArea;
  }
 
  @Override
  public ILocationParameter[] calculateEmbeddedLocations(Shape newBounds,SetBoundsCause cause, 
      IEmbeddedLocationsOptions embeddedLocationsOptions)
  {
    // newBounds.getBounds() turns the shape into its enclosing integer Rectangle before the helper
    // computes the region and synch-state locations.
    BoundingRectParameter[] regionLocationParms = 
      SubstateRegionHelper.calculateSubstateRegionsAndSynchStatesLocations(getParentNodePresentation(),newBounds.getBounds());
    ILocationParameter[] embeddedLocationParms = super.calculateEmbeddedLocations(newBounds,cause,embeddedLocationsOptions);
    
    ILocationParameter[] locationParms = 
        new ILocationParameter[regionLocationParms.length + embeddedLocationParms.length];
    // index runs on across both copy loops. For example, 2 region entries and 3 embedded entries
    // give an array of length 5, with the regions at 0 and 1 and the embedded entries at 2 to 4.
    int index = 0;
    // Substate-Regions und SynchStates vor den embedded States setzen
    for(int i = 0;i < regionLocationParms.length;i++)
    {
      locationParms[index++] = regionLocationParms[i];
    }
    for(int i = 0;i < embeddedLocationParms.length;i++)
    {
      locationParms[index++] = embeddedLocationParms[i];
    }    
    
    return locationParms;
  }
}
