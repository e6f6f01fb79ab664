/*
 * Declares the storage calls shared by every graphic element: load and store pairs for bounds, pen
 * and brush, each acting on the element base passed in. The text and rectangle factories extend
 * it, and UmlTextGraphicElement reaches its bounds through the superclass.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramElementBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

public interface UmlGraphicElementBaseFactory extends UmlDiagramElementBaseFactory {

	Rectangle loadBounds(UmlElementBase base);
	void storeBounds(UmlElementBase base, Rectangle bounds);
	AGraphicsPen loadPen(UmlElementBase base);
	void storePen(UmlElementBase base, AGraphicsPen pen);
	AGraphicsBrush loadBrush(UmlElementBase base);
	void storeBrush(UmlElementBase base, AGraphicsBrush brush);
	
}
