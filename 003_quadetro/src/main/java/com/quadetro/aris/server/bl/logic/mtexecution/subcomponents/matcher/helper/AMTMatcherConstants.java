package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.utils.AFlagHelper;

/**
 * Shared matcher keys and node flag checks.
 */
public class AMTMatcherConstants {
  public static final String AT_ID = "AT_ID";

  public static final int OBJOCC_EMBEDDING_CONTAINER = 16;
  
  /**
   * Returns true, if the given node is a container object occurrence
   */
  public static boolean isContainerObject(IGraphNode node) {
    // Tests the OBJOCC_EMBEDDING_CONTAINER value against the node's flags through AFlagHelper.
    return AFlagHelper.getFlag(node.getFlags(), OBJOCC_EMBEDDING_CONTAINER);
  }
}
