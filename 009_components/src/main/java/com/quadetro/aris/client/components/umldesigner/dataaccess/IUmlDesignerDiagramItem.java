package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

/**
 * <pre>
 * Item containing a UmlDiagramDescriptor specifying a diagram
 * </pre>
 */
public interface IUmlDesignerDiagramItem extends IUmlDesignerItem {
    
    /**
     * Describes the diagram; getTypes ignores items offering only this.
     */
    UmlDiagramDescriptor getDiagramDescriptor();
}
