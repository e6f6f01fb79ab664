package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;

/**
 * Key that provides the unique style of a connection definition.
 * 
 */
public interface ICxnDefKey
{
  /**
   * The unique style used when this connection definition key is matched.
   */
  public EnumCxnBaseUniqueStyle getCxnUniqueStyle();
}
