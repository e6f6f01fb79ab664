package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientSubComponent;

import java.awt.Component;

import javax.swing.event.ChangeListener;

/**
 * Lets callers add, remove and select sub components the same way, whether they are docked, tabbed
 * or shown singly.
 */
public interface ISubComponentContainer {

    /**
     * Gets the selected sub-component.
     *
     * @return the selected component.
     */
    Component getSelectedComponent();
    
	/**
     * Sets the sub-component with the specified {@code component} as the selected element.
     *
	 * @param component the {@code Component} to be selected
	 */
	void setSelectedComponent(Component component);
	
	/**
     * Sets the sub-component with the specified {@code index} as the selected element.
     *
	 * @param index the index of the {@code Component} to be selected
	 */
	void setSelectedIndex(int index);

	/**
	 * Each implementation applies its own rule for what counts as contained.
	 */
	boolean contains(IClientSubComponent tab);

	/**
	 * Swing-based implementations satisfy this through Container.getComponentCount, which counts
	 * AWT children rather than sub components.
	 */
	int getComponentCount();

	void removeComponent(IClientSubComponent tab);

	void addComponent(IClientSubComponent tab);
	
	/**
	 * Attaches a {@link ChangeListener} to the container.
	 * 
	 * @param l the listener to attach
	 */
	void addChangeListener(ChangeListener l);
	
	/**
	 * Detaches a {@link ChangeListener} from the container.
	 * 
	 * @param l the listener to detach
	 */
	void removeChangeListener(ChangeListener l);
	
    /**
     * Gets the container component.
     *
     * @return the container component.
     */
	Component getComponent();

}
