/*
 * Extends a connection with calls that draw its line and any extra elements using a given pen, and
 * with access to its own pen.
 */
package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public interface IUmlCxn extends ICxn
{
	public void drawLine(AGraphics gr, AGraphicsPen pPen);

	public void drawAdditionalElements(AGraphics gr, AGraphicsPen pPen);
	
    public AGraphicsPen getGraphicsPen();
}
