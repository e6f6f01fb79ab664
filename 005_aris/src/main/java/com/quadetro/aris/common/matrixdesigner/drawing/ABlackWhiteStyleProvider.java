/*
 * Supplies a fixed monochrome drawing style: a black pen, a white brush and no symbol effect.
 */
package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

public class ABlackWhiteStyleProvider implements IMFStyleProvider {

	public AGraphicsPen getPen() {
		// A new pen object is built on every call rather than shared between callers.
		return new AGraphicsPen(0, 1, Color.black);
	}

	public AGraphicsBrush getBrush() {
		return AGraphicsBrush.createBrush(Color.white);
	}

	public boolean hasSymbolEffect() {
		return false;
	}

}
