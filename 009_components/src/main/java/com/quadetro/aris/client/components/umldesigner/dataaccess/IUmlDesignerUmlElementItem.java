package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

/**
 * <pre>
 * Designer item with a reference to an UmlElement
 * </pre>
 */
public interface IUmlDesignerUmlElementItem extends IUmlDesignerItem {
    
    /**
     * May be a model or presentation element; getModelElement resolves both.
     */
    IUmlElement getUmlElement();
}
