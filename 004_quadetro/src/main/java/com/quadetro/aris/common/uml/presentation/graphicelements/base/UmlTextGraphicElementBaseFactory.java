/*
 * Declares the storage calls that UmlTextGraphicElement makes for its properties; each getter
 * there calls a load method here and each setter a store method, always passing the element base.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements.base;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

import java.awt.Dimension;
import java.util.Iterator;

public interface UmlTextGraphicElementBaseFactory extends
		UmlGraphicElementBaseFactory {

	
	AStyledDocument loadText(UmlElementBase base);
	void storeText(UmlElementBase base, AStyledDocument text);
	boolean loadDisplayAsPostIt(UmlElementBase base);
	void storeDisplayAsPostIt(UmlElementBase base, boolean value);
	
	int loadAlignment(UmlElementBase base);
	void storeAlignment(UmlElementBase base, int alignment);
	/**
	 * UmlTextGraphicElement casts each element of this raw iterator to UmlFontDescriptor and
	 * matches them by GUID.
	 */
	Iterator loadAllAvailableFontDescriptors(UmlElementBase base);
	UmlFontDescriptor loadFontDescriptor(UmlElementBase base);
	void storeFontDescriptor(UmlElementBase base, UmlFontDescriptor fontDescriptor);
	boolean loadPreferFontStyleSheet(UmlElementBase base);
	void storePreferFontStyleSheet(UmlElementBase base, boolean preferFontStyleSheet);
	
	void storeDimension(UmlElementBase base, Dimension dimension);
	Dimension loadDimension(UmlElementBase base);
	/**
	 * Has no store counterpart, so this flag cannot be changed through this interface.
	 */
	boolean loadAllowCharacterFormatting(UmlElementBase base);

	
	
}
