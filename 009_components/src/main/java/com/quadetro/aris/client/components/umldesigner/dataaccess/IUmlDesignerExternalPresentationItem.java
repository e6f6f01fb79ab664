package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

import java.awt.Shape;

/**
 * <pre>
 * Extends IUmlDesignerExternalBaseItem for a Presentation item
 * </pre>
 */
public interface IUmlDesignerExternalPresentationItem extends IUmlDesignerExternalBaseItem {
    
    /**
     * Type of the presentation itself; getTypes reports getReferenceMetaclasses instead, not this.
     */
    UmlMetaclass getUmlMetaclass();
    
    Shape getShape();
    
    /**
     * Get the UmlMetaclasses which this presentation item refers to.
     *
     * @return a <code>UmlMetaclass[]</code> value
     */
    UmlMetaclass[] getReferenceMetaclasses();
}
