/*
 * Adds load and store pairs for a shadow flag and a roundness size to the common graphic storage
 * of bounds, pen and brush.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.awt.Dimension;

public interface UmlRectangleGraphicElementBaseFactory extends
		UmlGraphicElementBaseFactory {

	boolean loadShadow(UmlElementBase base);
	void storeShadow(UmlElementBase base, boolean value);
	Dimension loadRoundness(UmlElementBase base);
	void storeRoundness(UmlElementBase base, Dimension roundness);
	
}
