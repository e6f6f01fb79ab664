/*
 * Only records whether draw was called; the graphics argument is ignored.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionDrawHandler;
import com.quadetro.framework.graphics.implementation.AGraphics;

/**
 * A <code>ISelectionDrawHandler</code> used for testing.
 */
public class TestSelectionDrawHandler implements ISelectionDrawHandler {
    public boolean drawCalled = false;

    public @Override void draw(AGraphics aGraphics) {
        drawCalled = true;
    }
}
