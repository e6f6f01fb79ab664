/*
 * Labels numeric axis positions by their remainder modulo the forward delta, so the labels repeat
 * every delta. The current and next section boundaries come from
 * AContinousNumericLabelingStyle.getSection. Positions must be ANumericBeamPosition, and no
 * section is filled.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;

import java.awt.Color;

public class AModuloPositiveLabelingStyle extends ALabelingStyle
{
  public AModuloPositiveLabelingStyle ()
  {
    super(ALabelingStyleEnum.NumberGeneralModulo);
  }

  public String getLabel (AAbstractBeamPosition aModelingObject,
                          AAbstractBeamPosition aOrigin,
                          Float forwardDelta,
                          Float backwardDelta,
                          boolean forward)
  {
    // The cast throws ClassCastException for any other position type; aOrigin and backwardDelta
    // play no part in the label.
    ANumericBeamPosition pos = (ANumericBeamPosition) aModelingObject;
    // A negative remainder is shifted into the positive range: with forwardDelta 10, position 23
    // gives "3.0" and -23 gives "7.0". forwardDelta is used in both directions and must be non-null.
    double value = pos.getDouble() % forwardDelta;
    if (value < 0)
      value += forwardDelta;
    // String.valueOf of a double gives the decimal form, so an exact multiple such as 20 with
    // delta 10 shows "0.0".
    return String.valueOf(value);
  }

  @Override
  public AAbstractBeamPosition getNextSectionStart(AAbstractBeamPosition beamPosition,
                                                  AAbstractBeamPosition origin,
                                                  boolean bForward,
                                                  Float actualForwardDelta,
                                                  Float actualBackwardDelta)
  {
    // Offset 1 gives the boundary one delta above the section that holds the position, for example
    // 30 for position 23 with origin 0 and delta 10.
    return AContinousNumericLabelingStyle.getSection(beamPosition, origin, bForward, actualForwardDelta,
                                                     actualBackwardDelta, 1);
  }

  public AAbstractBeamPosition getCurrentSectionStart(AAbstractBeamPosition beamPosition,
                                                      AAbstractBeamPosition origin,
                                                      boolean bForward,
                                                      Float actualForwardDelta,
                                                      Float actualBackwardDelta)
  {
    // Offset 0 gives the boundary at or below the position, which is 20 in the same example.
    return AContinousNumericLabelingStyle.getSection(beamPosition, origin, bForward, actualForwardDelta,
                                                     actualBackwardDelta, 0);
  }

  public Color getSectionFillColor(AAbstractBeamPosition beamPosition, boolean bForward)
  {
    return null;
  }
}
