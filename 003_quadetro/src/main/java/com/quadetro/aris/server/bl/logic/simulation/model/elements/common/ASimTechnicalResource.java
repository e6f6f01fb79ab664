/*
 * Technical variant of ASimResource that reuses all of its construction and differs only in
 * reporting "Technical" as its resource type.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;

public class ASimTechnicalResource extends ASimResource
{
  
  public ASimTechnicalResource(final IObjOcc objOcc, final ASimResources resources, final ASimArisObjectCache cache)
  {
    super(objOcc, resources, cache);
  }
  
  public ASimTechnicalResource(final IObjOcc objOcc, final ASimResources resources, final ASimUserAttribute[] userAttrs, final ASimArisObjectCache cache)
  {
    super(objOcc, resources, userAttrs, cache);
  }
  
  @Override
  protected String getResourceType()
  {
    // Fixed type string returned by the getResourceType hook for every instance, whichever
    // constructor built it.
    return "Technical";
  }
}
