package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

/**
 * Persists a residence relationship, which carries only the mandatory visibility of the resident
 * element. It mirrors the visibility pair in UmlElementImportBaseFactory.
 */
public interface UmlElementResidenceBaseFactory extends UmlRelationshipBaseFactory
{
	/**
	 * Returns the way in which the resident element is visible within the component.
	 *
	 * This property is mandatory.
	 */
	public UmlVisibilityKind loadVisibility(UmlElementBase element);

	/**
	 * Sets the way in which the resident element is visible within the component.
	 *
	 * This property is mandatory.
	 */
	public void storeVisibility(UmlElementBase element, UmlVisibilityKind visibility);
}
