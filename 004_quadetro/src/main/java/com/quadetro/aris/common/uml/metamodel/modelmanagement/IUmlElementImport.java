package com.quadetro.aris.common.uml.metamodel.modelmanagement;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

/**
 * Provides access to information about the import of a ModelElement into a Package relation.
 */
public interface IUmlElementImport extends IUmlRelationship, PseudoModelElement
{
    /**
     * Marks element imports as a concrete metaclass.
     */
    static final boolean IS_ABSTRACT = false;
    /**
     * Package in which the alias names are known
     * @return Model containing the alias names
     */
    public IUmlPackage getPackage();

	/**
	 * The ModelElement importet by this import relation.
	 * @return <code>ModelElement</code> to be imported.
	 */
	public IUmlModelElement getImportedElement();

	/**
	 * The VisibilityKind for this this ElementImport.
	 * @return <code>VisibilityKind</code> of the import.
	 */
	public UmlVisibilityKind getVisibility();

	/**
	 * Sets the VisibilityKind for this ElementImport. If last visibility
	 * is null none of the persitent touch() methods is called.
	 * @param kind <code>VisibilityKind</code> of the import.
	 */
	public void setVisibility(UmlVisibilityKind kind);

	/**
	 * Returns the alias <code>String</code> of this ElementImport.
	 * @return Name of the imported element in the importing namespace.
	 */
	public String getAlias();

	/**
	 * Sets the Aliname <code>String</code> for this import. If last name
	 * is the same the name the last name attribute is set to null and
	 * none of the peristent touch methods is called.
	 * @param name Name of the imported element in the importing namespace.
	 */
	public void setAlias(String name);

	/**
	 * Returns true if the import should import the sources specification.
	 * @return <code>true</code> to indicate that the specification is imported,
	 * otherwise <code>false</code>.
	 */
	public boolean isSpecification();

	/**
	 * Sets the import specification property. If last value of this
	 * property is the same as in the passed method parameter nothing
	 * happens. Otherwise none of the peristent touch methods is called.
	 * @param b <code>true</code> to indicate that the specification is imported.
	 */
	public void setSpecification(boolean b);
	
	/**
	 * No payload; re-read getVisibility(). Under setVisibility's contract, a null previous
	 * visibility skips the persistent touch, so this hint does not prove the change was persisted.
	 */
	public static class VisibilityChangedHint extends UpdateHint {}
	/**
	 * No payload; call getAlias() for the name the imported element has in the importing package.
	 */
	public static class AliasChangedHint extends UpdateHint {}
	/**
	 * No payload; call isSpecification() for the new flag.
	 */
	public static class IsSpecifictaionChangedHint extends UpdateHint {}
}
