/*
 * A selection painter for tests that draws nothing and only records in drawCalled that draw ran.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionDrawHandler;
import com.quadetro.framework.graphics.implementation.AGraphics;

public class TestSelectionDrawHandler implements ISelectionDrawHandler {

	public boolean drawCalled = false;

	public void draw(AGraphics graphics) {
		drawCalled = true;
	}
}
