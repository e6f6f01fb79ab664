package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;

import java.util.List;

/**
 * <pre>
 * Designer component giving access to its selected items and its container.
 * </pre>
 */
public interface IUmlDesignerComponent {
    
    /**
     * Get a List with the currently selected items.
     *
     * @return a <code>List </code> of IUmlDesignerItem instances
     */
    List getSelectedItems();
    
    /**
     * The container this component belongs to; NullComponent returns the one it was constructed
     * with.
     */
    IUmlDesignerContainer getContainer();
}
