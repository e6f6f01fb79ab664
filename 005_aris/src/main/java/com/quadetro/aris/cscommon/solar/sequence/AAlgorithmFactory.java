/*
 * Picks the sort strategy for an orientation: horizontal gives AXAlgorithm, vertical gives
 * AYAlgorithm, and any other value falls back to AXAlgorithm.
 */
package com.quadetro.aris.cscommon.solar.sequence;

import com.quadetro.aris.cscommon.solar.AModelOrientation;

public class AAlgorithmFactory
{

  static public IAlgorithm getAlgorithm(AModelOrientation orientation)
  {
    IAlgorithm ialgorithm = null;
    switch (orientation)
    {
    case HORIZONTAL:
      ialgorithm = new AXAlgorithm();
      break;
    case VERTICAL:
      ialgorithm = new AYAlgorithm();
      break;
    default:
      ialgorithm = new AXAlgorithm();
    }
    return ialgorithm;
  }

}
