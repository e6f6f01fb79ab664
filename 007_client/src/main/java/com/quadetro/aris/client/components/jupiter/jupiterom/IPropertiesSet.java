package com.quadetro.aris.client.components.jupiter.jupiterom;

import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AComponent;

import java.util.List;

/**
 * The interface for the object Propertiesset from the Jupiter database
 */
public interface IPropertiesSet extends IJupiterObject {

	/**
	 * @return the path
	 */
	public String getPath();

	/**
	 * @param path
	 *            the path to set
	 */
	public void setPath(String path);

	/**
	 * @return the component
	 */
	public AComponent getComponent();

	/**
	 * @param component
	 *            the component to set
	 */
	public void setComponent(AComponent component);

	/**
	 * @return the ID of the component, in which this set is
	 */
	public int getComponentID();

	/**
	 * @param componentID
	 */
	public void setComponentID(int componentID);

	/**
	 * @return the list with all the propertykeys in this propertiesset
	 */
	public List<IPropertyKey> getPropertyKey();

	/**
	 * @param propertyKeys
	 *            the list with all the propertykeys in this propertiesset to
	 *            set
	 */
	public void setPropertyKey(List<IPropertyKey> propertyKeys);

	/**
	 * @return the list with all the IDs of the propertykeys in this
	 *         propertiesset
	 */
	public List<Integer> getPropertyKeyIDs();
}
