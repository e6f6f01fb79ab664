/*
 * Runs the graph layout library over an array of designer presentations. layout builds the
 * library's parameter object from the given ALayoutParams, wraps the presentations in a Converter
 * and passes both to a LayoutDriver, which reads the graph through the converter and writes the
 * new positions back through it. The class has only static members and a private constructor.
 */
package com.quadetro.aris.client.components.bodesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.LayoutDriver;
import com.quadetro.graphlayout.LayoutParamsFactory;
import com.quadetro.graphlayout.classic.ILayParams;

public class ALayoutDriver {
	
	private ALayoutDriver() {
	}
	
	public static void layout(ALayoutParams params, Presentation[] presentations) {
		ILayoutParams layoutParams = createLayParams(params);
		Converter m_LayoutConverter = new Converter(presentations);
		LayoutDriver layoutDriver = new LayoutDriver();
		layoutDriver.layout(m_LayoutConverter, layoutParams);
	}
	
	private static ILayoutParams createLayParams(ALayoutParams layParams) {
		// The factory result is cast to ILayParams, so the algorithm class ID must map to a
		// classic parameter type, or the cast throws ClassCastException.
		ILayParams params = (ILayParams) LayoutParamsFactory.createLayoutParams(layParams.m_algoClassID);
		params.setLayoutAlgoNr(layParams.m_algoClassID);
		
		// A non-zero longest path position switches on the EPK algorithm; the position itself is stored zero-based
		int iGoToEPKLevel = layParams.m_nLongestPathPosition;
		int iUseEPK = 0;
		if (iGoToEPKLevel == 0) {
			iUseEPK = 0;
		} else {
			// Example: a position of 3 is stored as 2 with EPK on, while 0 leaves the position at
			// 0 with EPK off.
			iGoToEPKLevel = iGoToEPKLevel - 1;
			iUseEPK = 1;
		}
		params.setLongestPathPosition(iGoToEPKLevel);
		params.setEPKAlgo(iUseEPK);
		params.setEPKhorizontal(false);
		
		params.setMakeSpace(layParams.m_bMakeSpace);
		params.setRootDown(layParams.m_nRootDown);
		params.setRootPosition(layParams.m_nRootPosition);
		params.setLayXSpacing(layParams.m_nXSpaces);
		params.setLayYSpacing(layParams.m_nYSpaces);
		params.setArrangeSatellitesType(layParams.m_nArrangeSatellites);
		params.setChangeSonArrangement(layParams.m_nGoToVertical);
		params.setOptimizeLanes(false);
		params.setAdaptNodeSize(false);
		params.setQPGAlgorithm(layParams.m_nAlgorithm);
		params.setReducePorts(true);
		return params;
	}
	
}
