package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * interface for browser control handler extension
 */
public interface IBrowserControlHandlerExt extends IBrowserControlHandler {
  /**
   * indicates if a tree based on this handler must encapsulate each call which could result in loading of objects between calls of {@link #beginCallLoadObjects(INodeId)}
   * and {@link #endCallLoadObjects(INodeId)}.
   */
  boolean mustEncapsulateCallForTree();

  /**
   * called to begin a call to load objects from the given root node
   */
  void beginCallLoadObjects(INodeId currentNode);

  /**
   * called after the call of method {@link #beginCallLoadObjects(INodeId)}
   */
  void endCallLoadObjects(INodeId currentNode);

}
