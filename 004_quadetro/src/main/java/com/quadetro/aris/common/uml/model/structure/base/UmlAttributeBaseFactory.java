package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory;

/**
 * Attribute persistence. The initial value can be read and written, while the related association
 * end is only readable through this interface.
 */
public interface UmlAttributeBaseFactory extends UmlStructuralFeatureBaseFactory
{
	/**
	 * Returns the expression describing the initial value of an element at instantiation time.
	 */
	public UmlExpression loadInitialValue(UmlElementBase element);

	/**
	 * Sets the expression describing the initial value of an element at instantiation time.
	 */
	public void storeInitialValue(UmlElementBase element, UmlExpression initialValue);

	/**
	 * Returns the association end related to this attribute.
	 */
	public UmlElementBase loadAssociationEnd(UmlElementBase element);
}
