/*
 * Near-middle placement on the right side, with a 20-pixel gap from the line.
 */
package com.quadetro.aris.common.uml.drawing.core.locationcalculator;

public class EdgeLabelNearMiddleLocationCalculator
  extends EdgeLabelNearMiddleLocationCalculatorBase {

  protected boolean isRight() {
    return true;
  }

  protected int getLabelEdgeDistance() {
    return 20;
  }
}
