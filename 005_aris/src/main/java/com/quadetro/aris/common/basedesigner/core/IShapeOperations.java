package com.quadetro.aris.common.basedesigner.core;

import java.awt.Rectangle;
import java.awt.Shape;

/** eine ShapeOperations kann zusätzliche Informationen liefern, die zum Zeichnen notwendig sind */
public interface IShapeOperations {

	/**
	 * Liefert den Bereich, den eine Linie oder Polygon umschließt
	 */
	public Rectangle getBoundingRect();

	/**
	 * Liefert die freie Form, die zum Zeichnen verwendet wird.
	 */
	public Shape getShape();

}
