/*
 * Labels numeric axis positions with their own text form and splits the axis into equal sections
 * measured from the origin. getSection does the boundary arithmetic for this style and is also
 * called by the abstract date and modulo styles. getCurrentSectionStart passes offset 0 and
 * getNextSectionStart passes offset 1. No section gets a fill color.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;

import java.awt.Color;

public class AContinousNumericLabelingStyle extends ALabelingStyle
{
  public AContinousNumericLabelingStyle ()
  {
    super(ALabelingStyleEnum.NumberGeneralContinously);
  }

  public String getLabel (AAbstractBeamPosition aModelingObject,
                          AAbstractBeamPosition aOrigin,
                          Float forwardDelta,
                          Float backwardDelta,
                          boolean forward)
  {
    // The label is whatever the position's toString returns; a null position yields the text
    // "null".
    return String.valueOf(aModelingObject);
  }

  public Color getSectionFillColor(AAbstractBeamPosition beamPosition,
                                        boolean bForward)
  {
    return null;
  }

  @Override
  public AAbstractBeamPosition getNextSectionStart(AAbstractBeamPosition beamPosition,
                                                  AAbstractBeamPosition origin,
                                                  boolean bForward,
                                                  Float actualForwardDelta,
                                                  Float actualBackwardDelta)
  {
    return getSection(beamPosition, origin, bForward, actualForwardDelta, actualBackwardDelta, 1);
  }

  @Override
  public AAbstractBeamPosition getCurrentSectionStart(AAbstractBeamPosition beamPosition,
                                                     AAbstractBeamPosition origin,
                                                     boolean bForward,
                                                     Float actualForwardDelta,
                                                     Float actualBackwardDelta)
  {
    return getSection(beamPosition, origin, bForward, actualForwardDelta, actualBackwardDelta, 0);
  }

  public static AAbstractBeamPosition getSection(AAbstractBeamPosition beamPosition,
                                                 AAbstractBeamPosition origin,
                                                 boolean bForward,
                                                 Float actualForwardDelta,
                                                 Float actualBackwardDelta,
                                                 int addToMultiplier)
  {
    // The casts run before any null check, so both positions must be ANumericBeamPosition even
    // when no delta is given.
    ANumericBeamPosition pos = (ANumericBeamPosition) beamPosition;
    ANumericBeamPosition originPos = (ANumericBeamPosition) origin;

    if(actualForwardDelta == null && actualBackwardDelta == null)
    {
      // With no delta in either direction there are no sections, so the given position is returned
      // unchanged.
      return beamPosition;
    }

    // Only the delta for the requested direction matters; if it is null, the position comes back
    // unchanged even when the other delta is set.
    Float actualDelta = (bForward ? actualForwardDelta : actualBackwardDelta);
    if(actualDelta == null)
    {
      return pos;
    }

    double actualDeltaDouble = actualDelta;
    // Math.floor also snaps values below the origin downward: origin 0, delta 10 and position -3
    // give multiplier -1, current -10 and next 0. Because the offset is added to the multiplier,
    // next lies one delta above in both directions.
    double valueFromOrigin = pos.getDouble() - originPos.getDouble();
    // Snaps to the multiple of the delta from the origin at or below the position, then shifts
    // by addToMultiplier (0 for current, 1 for next). Example: origin 0, delta 10, position 23
    // gives multiplier 2, current 20, next 30. Position 27 also gives current 20, and 25 gives
    // 20 as well.
    long multiplier = (long) Math.floor(valueFromOrigin / actualDeltaDouble) + addToMultiplier;

    double calcValue = originPos.getDouble() + actualDeltaDouble * multiplier;
    return new ANumericBeamPosition(calcValue);
  }
  

}
