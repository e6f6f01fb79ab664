package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

/**
 * A subsystem is both a classifier and a package, and adds only the mandatory isInstantiable flag.
 */
public interface UmlSubsystemBaseFactory extends UmlClassifierBaseFactory, UmlPackageBaseFactory
{
	/**
	 * Returns whether instances can be formed from this subsystem.
	 *
	 * This property is mandatory.
	 */
	public boolean loadIsInstantiable(UmlElementBase element);

	/**
	 * Sets whether instances can be formed from this subsystem.
	 *
	 * This property is mandatory.
	 */
	public void storeIsInstantiable(UmlElementBase element, boolean isInstantiable);
}
