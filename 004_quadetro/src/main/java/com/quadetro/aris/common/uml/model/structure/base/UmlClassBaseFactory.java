package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

/**
 * Class persistence adds only the mandatory isActive flag, which is a primitive boolean and so can
 * never be null.
 */
public interface UmlClassBaseFactory extends UmlClassifierBaseFactory
{
	/**
	 * Returns whether the class has own thread of control.
	 *
	 * This property is mandatory.
	 */
	public boolean loadIsActive(UmlElementBase element);

	/**
	 * Sets whether the class has own thread of control.
	 *
	 * This property is mandatory.
	 */
	public void storeIsActive(UmlElementBase element, boolean isActive);
}
