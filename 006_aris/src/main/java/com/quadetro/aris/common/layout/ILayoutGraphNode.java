/*
 * Node element with symbol and type numbers; changeNodeForLayout sets a new symbol and bounds in
 * one call.
 */
package com.quadetro.aris.common.layout;

import java.awt.Rectangle;

/**
 * ARIS platform layout API
 */
public interface ILayoutGraphNode
   extends ILayoutGraphElement {
  int getSymbolNum();

  int getTypeNum();

  void changeNodeForLayout(int iSymbolNum,
          Rectangle bounds);
}
