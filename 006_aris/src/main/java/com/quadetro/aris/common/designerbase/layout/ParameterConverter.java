/*
 * Builds the new engine's Parameters from the old layout parameters and the graph. The algorithm
 * number, the minimum spacings and the grid settings are always copied. The satellite,
 * longest-path, orientation and edge-crossing options are copied only when the parameters are a
 * LayParamImpl; otherwise they keep the Parameters defaults.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.classic.logic.base.LayParamImpl;

public class ParameterConverter {
   public static Parameters convert(ILayGraph oldGraph, ILayoutParams oldLayoutParams) {
      Parameters newParams = new Parameters();
      newParams.setLayoutAlgoNr(oldLayoutParams.getLayoutAlgoNr());
      newParams.setMinHorizontalDistance(oldLayoutParams.getLayXSpacing());
      newParams.setMinVerticalDistance(oldLayoutParams.getLayYSpacing());
      newParams.setUseGrid(oldGraph.getUseGrid());
      newParams.setGridSize(oldGraph.getGridSize());
      if (oldLayoutParams instanceof LayParamImpl) {
         LayParamImpl layParam = (LayParamImpl)oldLayoutParams;
         newParams.setSatelliteLayoutStrategy(layParam.getArrangeSatellitesType());
         // The two integers are added, so a position of 1 and an algorithm value of 2 yield 3.
         newParams.setLongestPathLayoutStrategy(layParam.getLongestPathPosition() + layParam.getEPKAlgo());
         newParams.setHorizontalLayout(layParam.isEPKhorizontal());
         newParams.setAllowCrossingEdges(layParam.isAllowCrossingEdges());
      }

      return newParams;
   }
}
