/*
 * Declares what a UML package offers: a namespace that lists its element imports, plus two update
 * hint types whose payload is the element import being added to or removed from the package.
 */
package com.quadetro.aris.common.uml.metamodel.modelmanagement;

import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;

import java.util.List;

/**
 * UML package
 */
public interface IUmlPackage extends IUmlNamespace,Autonomous,IUmlModelElementFeaturingActivityGraphs
{
	/**
     * Return list of <code>ElementImport</code>'s contained by the package.
     *
     * @return	Read only view of the element imports.
     */
    public List<IUmlElementImport> getElementImports();
	
    /**
     * IUmlModel and IUmlSubsystem each declare their own IS_ABSTRACT, which hides this one when
     * read through those types.
     */
    public static final boolean IS_ABSTRACT = false;
    /* UpdateHints: */
    public static class ElementImportAddedHint extends IUmlModelElement.ElementImportHint 
    {
        public ElementImportAddedHint(IUmlElementImport iuei) 
        {
            super(iuei);
        }
    }
    /**
     * Same payload as the added hint; only the subclass type tells a removal from an addition.
     */
    public static class ElementImportRemovedHint extends IUmlModelElement.ElementImportHint 
    {
        public ElementImportRemovedHint(IUmlElementImport iuei) 
        {
            super(iuei);
        }
    }
}
