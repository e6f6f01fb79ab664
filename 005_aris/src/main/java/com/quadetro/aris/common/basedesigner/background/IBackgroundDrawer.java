/*
 * Contract for painting a drawing's background onto an AGraphics target, either from an image or
 * from a fill color.
 */
package com.quadetro.aris.common.basedesigner.background;

import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Image;

public interface IBackgroundDrawer {
	public abstract void draw(boolean canPrint, AGraphics g2, Image background, Color backgroundColor);
}
