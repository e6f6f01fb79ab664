package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * Font descriptor for a font description of a UML diagram element.
 * 
 */
public interface UmlFontDescriptor {

	/**
	 * Returns the display name of the descriptor.
	 * 
	 * @return display name
	 */
	String getDisplayName();

	/**
	 * Redeclaring an Object method in an interface adds no obligation, because every
	 * implementation already inherits toString from Object.
	 */
	String toString();

	/**
	 * Returns the ARIS graphics font object of this descriptor, returns null if the object is not available.
	 * 
	 * @return graphic font or null
	 */
	AGraphicsFont getGraphicsFont();

	/**
	 * Returns the GUID of the font, or null if the font is not stored in a database.
	 * 
	 * @return the GUID
	 */
	IGUID getGUID();

}
