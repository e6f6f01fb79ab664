/*
 * Implements IMFStyleProvider by returning null for both pen and brush and false for the symbol
 * effect, with no state of its own.
 */
package com.quadetro.aris.client.components.configuration.gui;

import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public class AConfigStyleProvider implements IMFStyleProvider {

	@Override
	public AGraphicsPen getPen() {
		return null;
	}

	@Override
	public AGraphicsBrush getBrush() {
		return null;
	}

	@Override
	public boolean hasSymbolEffect() {
		return false;
	}

}
