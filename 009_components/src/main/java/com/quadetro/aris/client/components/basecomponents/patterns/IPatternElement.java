/*
 * An element with a numeric ID and a bounding rectangle.
 */
package com.quadetro.aris.client.components.basecomponents.patterns;

import java.awt.Rectangle;

@SuppressWarnings("javadoc")
public interface IPatternElement
{
	public int getID();
	public Rectangle getBounds();
}
