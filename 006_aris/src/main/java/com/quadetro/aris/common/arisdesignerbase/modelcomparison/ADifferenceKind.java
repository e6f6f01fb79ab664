package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

/**
 * Describes various kinds of changes between two model trees.
 */
public enum ADifferenceKind {

  /**
   * Adding or reordering constants changes their ordinal values and the order of values().
   */
  SIZE, POSITION, COLOR, SHADE, TEMPLATE, OBJECT_TEXT_APPEARENCE, CXNPOINTS, VALUE, POINTS, FILLING, ROUNDNESS, GRID, SYMBOL, CXNOCC, CXNDEF, ATTROCC, ATTR_PLACEMENT, ATTR_ORDERNUM, ATTR_PORT, ATTR_POSITION,
  APPEARENCE, CXN_SOURCE, CXN_TARGET, BACKGROUND_COLOR, ASSIGNMENT_SYMBOL, ATTR_FONTSTYLE_SHEET, ASSIGNMENT, GROUPING
}
