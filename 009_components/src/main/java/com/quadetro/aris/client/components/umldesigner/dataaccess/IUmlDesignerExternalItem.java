package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

/**
 * <pre>
 * Extends IUmlDesignerExternalBaseItem for a generic Metaclass item
 * </pre>
 */
public interface IUmlDesignerExternalItem extends IUmlDesignerExternalBaseItem {
    
    /**
     * Get the UmlMetaclasses which this item represents.
     *
     * @return a <code>UmlMetaclass[]</code> value
     */
    UmlMetaclass[] getUmlMetaclasses();
}
