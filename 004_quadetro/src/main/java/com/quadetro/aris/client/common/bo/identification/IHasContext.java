package com.quadetro.aris.client.common.bo.identification;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Implemented by ids that belong to a context node. ABONodeId.equals compares this value as well.
 */
public interface IHasContext {

  /**
   * returns the ID of the context
   */
  INodeId getContextId();
}
