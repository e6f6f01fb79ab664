package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;

/**
 * Extension interface for package implementation helpers.
 */
public interface PackageImplementationExtensions {
    
    /**
     * Adds an element import.
     */
    void addElementImport(IUmlElementImport elementImport);
    
}
