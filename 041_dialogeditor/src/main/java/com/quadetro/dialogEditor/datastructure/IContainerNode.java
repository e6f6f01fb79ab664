package com.quadetro.dialogEditor.datastructure;

import java.util.List;

/**
 * A component that holds other components in order.
 */
public interface IContainerNode extends IComponentNode
{
    /**
     * Live list.
     */
    List<IComponentNode> getChildren();

    /**
     * Inserts the component at the position (at the end when the position is beyond it).
     */
    void insertComponent(IComponentNode component, int position);

    /**
     * Removes the child with the id; returns it, or null when there is none.
     */
    IComponentNode remove(String id);

    /**
     * The component with the id below the container (the container itself included); null when
     * there is none.
     */
    IComponentNode getComponentById(String id);

    /**
     * The components of the type below the container, depth first.
     */
    List<IComponentNode> getAllChildrenByType(INodeType type);

    /**
     * Creates a node of the type and inserts it at the position.
     */
    IComponentNode createAndInsertComponent(INodeType type, int position);

    boolean canInsertOrRemoveComponent();

    void setInsertOrRemoveComponentAllowed(boolean allowed);
}
