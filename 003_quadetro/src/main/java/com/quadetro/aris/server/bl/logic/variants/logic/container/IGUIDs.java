package com.quadetro.aris.server.bl.logic.variants.logic.container;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * The interface IGUIDs is to get a GUID and its reference GUID.
 */
public interface IGUIDs
{

  /**
   * @return The GUID of the searched element.
   */
  public IGUID getGUID();

  /**
   * @return The GUID of the reference element.
   */
  public IGUID getRefGUID();

}
