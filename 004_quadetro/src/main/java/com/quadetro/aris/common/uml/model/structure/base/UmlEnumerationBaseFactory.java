package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

/**
 * Enumeration persistence, where the literals form an ordered, editable list. Positions passed to
 * storeEnumerationLiteralPosition are zero-based, so the first literal is at position 0.
 */
public interface UmlEnumerationBaseFactory extends UmlDataTypeBaseFactory
{
	/**
	 * Returns the enumeration literals of this enumeration.
	 */
	public Iterator<UmlElementBase> loadEnumerationLiterals(UmlElementBase enumeration);

	/**
	 * Adds the enumeration literal to this enumeration.
	 */
	public void addEnumerationLiteral(UmlElementBase enumeration, UmlElementBase enumerationLiteral);

	/**
	 * Removes the enumeration literal from this enumeration.
	 */
	public void removeEnumerationLiteral(UmlElementBase enumeration, UmlElementBase enumerationLiteral);

	/**
	 * Sets the position of the enumeration literal.
	 *
	 * @param position the new position (starting with 0).
	 */
	public void storeEnumerationLiteralPosition(UmlElementBase enumeration, UmlElementBase enumerationLiteral, int position);
}
