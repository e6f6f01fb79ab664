/*
 * Extends the model-element base factory with one lookup that returns the element base of the
 * enumeration holding a given enumeration literal.
 */
package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

public interface UmlEnumerationLiteralBaseFactory extends UmlModelElementBaseFactory
{
	/**
	 * Returns the enumeration containing this enumeration literal.
	 */
	public UmlElementBase loadEnumeration(UmlElementBase enumerationLiteral);
}
