/*
 * The kinds of elements that a tooltip can apply to.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

public enum TooltipKind {
  NODES, EDGES, LANES
}
