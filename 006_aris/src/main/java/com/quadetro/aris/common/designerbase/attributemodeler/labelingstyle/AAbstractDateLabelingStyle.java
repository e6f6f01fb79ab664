/*
 * Builds axis labels and section boundaries for an abstract date scale whose positions are plain
 * numbers. Forward labels count up from 1 inside each forward interval, stretched by the ratio of
 * the forward delta to the backward delta. Backward labels show the position itself as a whole
 * number. Section starts come from AContinousNumericLabelingStyle.getSection, so every position
 * passed in must be an ANumericBeamPosition, and no section is filled.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;

import java.awt.Color;

public class AAbstractDateLabelingStyle extends ALabelingStyle
{
  public AAbstractDateLabelingStyle ()
  {
    super(ALabelingStyleEnum.DateAbstrac);
  }

  public String getLabel (AAbstractBeamPosition aModelingObject,
                          AAbstractBeamPosition aOrigin,
                          Float forwardDelta,
                          Float backwardDelta,
                          boolean forward)
  {
    ANumericBeamPosition pos = (ANumericBeamPosition) aModelingObject;
    if (forward)
    {
      // Both deltas must be non-null here. Example: forwardDelta 10 and backwardDelta 5 give
      // toMiddle 2; position 23 leaves 3 in its interval, so (10 - 3) * 2 + 1 = 15 and the label
      // is "15".
      double toMiddle = (Float)forwardDelta / (Float)backwardDelta;
      double posInInterval = pos.getDouble() % forwardDelta;
      // An exact multiple of forwardDelta counts as the end of an interval, so position 20 gives
      // (10 - 10) * 2 + 1 and the label "1".
      if (posInInterval == 0)
      {
        posInInterval = forwardDelta;
      }
      posInInterval = Math.abs(posInInterval);
      double relPosToMiddle = (forwardDelta - posInInterval) * toMiddle;
      double absPosToMiddle = 1 + relPosToMiddle;//1 as time values start with 1
      long rounded = Math.round(absPosToMiddle * 100);
      long cutOff = rounded / 100;
      return "" + cutOff;
    }
    else
    {
      double origValue = pos.getDouble();
      // Rounding to hundredths and then integer division truncates toward zero: 7.996 gives 800
      // and "8", while 7.5 gives 750 and "7".
      long rounded = Math.round(origValue * 100);
      long cutOff = rounded / 100;
      return "" + cutOff;
    }
  }

  public AAbstractBeamPosition getCurrentSectionStart (AAbstractBeamPosition beamPosition,
                                                       AAbstractBeamPosition origin,
                                                       boolean bForward,
                                                       Float actualForwardDelta,
                                                       Float actualBackwardDelta)
  {
    return AContinousNumericLabelingStyle.getSection(beamPosition, origin, bForward,
                                                     actualForwardDelta, actualBackwardDelta, 0);

  }

  public AAbstractBeamPosition getNextSectionStart (AAbstractBeamPosition beamPosition,
                                                    AAbstractBeamPosition origin,
                                                    boolean bForward,
                                                    Float actualForwardDelta,
                                                    Float actualBackwardDelta)
  {
    return AContinousNumericLabelingStyle.getSection(beamPosition, origin, bForward,
                                                     actualForwardDelta, actualBackwardDelta, 1);

  }

  public Color getSectionFillColor(AAbstractBeamPosition beamPosition,
                                        boolean bForward)
  {
    // A null color means the area between labels is left unfilled.
    return null;
  }
}
