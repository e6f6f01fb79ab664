package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

/**
 * Element import persistence. Visibility and the specification flag are mandatory, but the alias
 * is optional. Callers of loadAlias must therefore allow for an import that has no alias.
 */
public interface UmlElementImportBaseFactory extends UmlRelationshipBaseFactory
{
	/**
	 * Returns the visibility kind of the imported elements.
	 *
	 * This property is mandatory.
	 */
	public UmlVisibilityKind loadVisibility(UmlElementBase element);

	/**
	 * Sets the visibility kind of the imported elements.
	 *
	 * This property is mandatory.
	 */
	public void storeVisibility(UmlElementBase element, UmlVisibilityKind visibility);

	/**
	 * Returns the name with which to refer to the imported elements.
	 *
	 * This property is optional.
	 */
	public String loadAlias(UmlElementBase element);

	/**
	 * Sets the name with which to refer to the imported elements.
	 *
	 * This property is optional.
	 */
	public void storeAlias(UmlElementBase element, String alias);

	/**
	 * Returns whether the importend ModelElement is a specification.
	 *
	 * This property is mandatory.
	 */
	public boolean loadIsSpecification(UmlElementBase element);

	/**
	 * Sets whether the importend ModelElement is a specification.
	 *
	 * This property is mandatory.
	 */
	public void storeIsSpecification(UmlElementBase element, boolean isSpecification);
}
