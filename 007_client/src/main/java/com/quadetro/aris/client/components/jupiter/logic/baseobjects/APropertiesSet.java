/*
 * Represents a properties set with a name, a path and the ID of its owning component. The
 * component and the IDs of the set's property keys are loaded from the database on first request
 * and cached in fields, while the key objects are only held as given.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;

import java.util.List;

public class APropertiesSet extends AJupiterObject implements IPropertiesSet {

	private String path;

	private int componentID;

	private AComponent component;

	private List<IPropertyKey> propertyKeys;

	private List<Integer> propertyKeyIDs;

	public APropertiesSet(int id, String name, String path, int componentID) {

		super(id, name);
		this.path = path;
		this.componentID = componentID;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;

	}

	/**
	 * The component is loaded only while none is cached, so changing the ID through setComponentID
	 * afterwards still returns the component loaded for the old ID.
	 */
	public AComponent getComponent() {
		if (component == null) {
			component = AComponentStreamDB.load(componentID);
		}
		return component;
	}

	public void setComponent(AComponent component) {
		this.component = component;
	}

	public List<IPropertyKey> getPropertyKey() {

		return this.propertyKeys;

	}

	public void setPropertyKey(List<IPropertyKey> propertyKey) {
		this.propertyKeys = propertyKey;
	}

	/**
	 * Fetched once through APropertyKeyStreamDB using this set's ID; later calls return the same
	 * list without querying.
	 */
	public List<Integer> getPropertyKeyIDs() {
		if(this.propertyKeyIDs == null){
			this.propertyKeyIDs = APropertyKeyStreamDB.getKeyIDList(getID());
		}
		return propertyKeyIDs;
	}

	@Override
	public int getComponentID() {
		return componentID;
	}

	@Override
	public void setComponentID(int componentID) {
		this.componentID = componentID;

	}
	
	/**
	 * Two sets count as equal when the other object is also an APropertiesSet with the same ID;
	 * name, path and component are ignored.
	 */
	@Override
	public boolean equals(AJupiterObject obj) {
		if (obj instanceof APropertiesSet && this.getID() == obj.getID()) {
			return true;
		} else {
			return false;
		}
	}
}
