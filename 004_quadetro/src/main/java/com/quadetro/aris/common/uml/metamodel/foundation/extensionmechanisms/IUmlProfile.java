package com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

/**
 * Wrapper for UML-Profiles which represent a collection of extensions to the meta model
 */
public interface IUmlProfile extends IUmlPackage, NotFeaturingStereotypes
{
	
}
