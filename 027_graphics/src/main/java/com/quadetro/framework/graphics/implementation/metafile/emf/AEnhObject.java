package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.Graphics2D;

/**
 * Object whose selection leaves the graphics and context unchanged.
 */
public class AEnhObject implements IEnhObject {

    @Override
    public void selectObject(Graphics2D g2d, AEnhContext context) {
        // selecting this object has no effect
    }
}
