package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashMap;

/**
 * The <code>ASubComponentHandler</code> is the holder of all spaces / sub-components of a
 * client component. A client component and its spaces are hierarchially built up due to
 * the "container strategy" and its the job of the parent component to provide the link
 * to all handlers of its sub components.
 */
public class ASubComponentHandler extends AFrameworkHandler implements ISubComponentHandler {

    /**
     * Maps Integer component ids to sub components. A HashMap keeps no order, so the fan-out
     * handlers visit sub components in an unspecified order.
     */
    private final HashMap m_subComponents = new HashMap();
    
    /**
     * Creates a new called provided with its parent client component.
     * @param clientComponent  this component's parent client component.
     */
    public ASubComponentHandler( IClientComponent clientComponent ) {
        super( clientComponent );
    }

    /**
     * Adds a sub component.
     * @param subComponent  the sub component to add.
     */
    public void addSubComponent( IClientSubComponent subComponent ) {
        // Adding a sub component with an id already present replaces the earlier one. A null
        // argument throws when getComponentId is called.
        m_subComponents.put( getInteger( subComponent.getComponentId() ), subComponent );
    }

    /**
     * Returns the sub component.
     * @param componentId  the (unique) identifier of the sub component to return.
     */
    public IClientSubComponent getSubComponent( int componentId ) {
        // Returns null for an id that was never added.
        return (IClientSubComponent) m_subComponents.get( getInteger( componentId ) );
    }

    /**
     * Returns an array of all sub components.
     * @return  an array of all sub components.
     */
    @Override
    public IClientSubComponent[] getSubComponents() {
        // The values view is live, but toArray copies it, so callers iterate a snapshot that later
        // adds do not change.
        Collection subComponents = m_subComponents.values();
        return (IClientSubComponent[]) subComponents.toArray( new IClientSubComponent[subComponents.size()] );
     }

    /**
     * Returns an {@link Integer} object representing the passed integer. In order to
     * reduce instances the factory returns existing objects if possible.
     * @param i  the integer contained in return object.
     * @return  an {@link Integer} object representing the passed integer.
     */
    private static Integer getInteger( int i ) {
        // The result is used only as a map key, and Integer equality is by value, so lookups work
        // whether or not instances are reused.
        return AIntegerFactory.create( i );
    }
}
