/*
 * Graphical layout element whose layout result is applied as a single bounding rectangle.
 */
package com.quadetro.aris.common.designerbase.layout;

import java.awt.Rectangle;

public interface ILayGfx extends ILayGraphElement
{
	public void changeForLayout(Rectangle bbox);
}
