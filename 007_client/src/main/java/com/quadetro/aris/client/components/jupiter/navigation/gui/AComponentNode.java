package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.jupiterom.IComponent;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;

import java.util.Enumeration;

/**
 * Tree-Objekt, das ein Component darstellt
 *
 */
public class AComponentNode extends AJupiterTreeNode {

	/**
	 * Konstruktor
	 * @param component - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IComponent}
	 */
	public AComponentNode(IComponent component) {
		super(component);
	}
	
	/**
	 * Gibt das Component zurück, das dieser Knoten repräsentiert
	 * @return Component, das dieser Knoten repräsentiert
	 */
	public IComponent getComponent() {
		return (IComponent) getUserObject();
	}

	/**
	 * Vergleicht diesen ComponentNode mit einem Objekt auf Gleichheit
	 * @param obj - Objekt mit dem dieser ComponentNode verglichen werden soll
	 * @return <code>true</code> , wenn die IDs der Components beider ComponentNodes
	 *         gleich sind, sonst <code>false</code>
	 */
	@Override
	public boolean equals(Object obj) {
		// Only another AComponentNode can be equal. Both user objects must be IComponent, or the
		// casts throw.
		if (obj instanceof AComponentNode) {
			return (((IComponent)((AComponentNode)obj).getUserObject()).getID() == ((IComponent)getUserObject()).getID());
		} else {
			return false;
		}
	}

	/**
	 * Fügt einen neuen FeatureNode für ein PropertiesSet hinzu
	 * @param propSet - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet}
	 * @return FeatureNode - {@link com.quadetro.aris.client.components.jupiter.navigation.gui.AFeatureNode}
	 * @see com.quadetro.aris.client.components.jupiter.navigation.gui.AFeatureNode
	 */
	AFeatureNode addNode(IPropertiesSet propSet) {
		Enumeration enu = children();
		while (enu.hasMoreElements()) {
			AFeatureNode newNode = (AFeatureNode) enu.nextElement();
			// This compares the stored properties sets with their own equals, not the nodes by ID.
			if (newNode.getUserObject().equals(propSet)) {
				return newNode;
			}
		}
		// With no match, a new child is appended, so order follows the first appearance of each
		// set.
		AFeatureNode newNode = new AFeatureNode(propSet);
		this.add(newNode);
		return newNode;
	}

}
