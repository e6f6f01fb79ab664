/*
 * Near-middle placement that pushes the label left of steep middle segments and leaves a 5-pixel
 * gap once it clears the line.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

public class EdgeLabelAssigmentSymbolLocationCalculator
  extends EdgeLabelNearMiddleLocationCalculatorBase {

  private static final int ASSIGNMENT_SYMBOL_OFFSET = 5;

  /**
   * {@inheritDoc}
   */
  protected boolean isRight() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  protected int getLabelEdgeDistance() {
    return EdgeLabelAssigmentSymbolLocationCalculator.ASSIGNMENT_SYMBOL_OFFSET;
  }

}
