/*
 * Builds the color-effect gradient paint: it runs from a point above and left of the rectangle's
 * center to a point straight below it, and the offsets shrink as the rectangle grows.
 */
package com.quadetro.framework.graphics.implementation;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Rectangle;

/**
 * wie der normale GradientBrush aber nur
 * mit einem Farbeffekt.
 */
public class ASymbolEffectGradientBrush extends AGradientBrush {

	protected ASymbolEffectGradientBrush(Color fromColor, Color toColor) {
		super(fromColor, toColor, AGradientDirection.SYMBOL_EFFECT);
	}

	protected GradientPaint getPaint(Rectangle rect) {
		float rw = 311;
		float rh = 193;
		float sx = (float)(rw / rect.getBounds().getWidth());
		float sy = (float)(rh / rect.getBounds().getHeight());

		// Each offset equals 0.1 or 0.2 times rw squared over width (rh squared over height); for
		// a 311 by 193 rectangle, sx and sy are 1, so the paint runs from (cx-31.1, cy-19.3) to
		// (cx, cy+38.6).
		float x1 = (float)(rect.getBounds().getCenterX() - (rw * (sx * 0.1f)));
		float y1 = (float)(rect.getBounds().getCenterY() - (rh * (sy * 0.1f)));
		float x2 = (float)rect.getBounds().getCenterX();
		float y2 = (float)(rect.getBounds().getCenterY() + (rh * (sy * 0.2f)));

		return new GradientPaint(x1, y1, getColor(), x2, y2, getColor2());
	}

}
