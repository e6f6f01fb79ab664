package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;

import java.util.Enumeration;

/**
 * Tree-Objekt, das ein PropertiesSet in der Navigationskomponente darstellt
 */
public class AFeatureNode extends AJupiterTreeNode {

	/**
	 * Konstruktor
	 * @param propSet - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet}
	 */
	public AFeatureNode(IPropertiesSet propSet) {
		// The properties set becomes the user object that getPropSet and equals cast back.
		super(propSet);
	}
	
	/**
	 * Gibt das PropertiesSet zurück, das dieser Knoten repräsentiert
	 * @return PropertiesSet, das dieser Knoten repräsentiert
	 */
	public IPropertiesSet getPropSet() {
		return (IPropertiesSet) getUserObject();
	}

	/**
	 * Vergleicht diesen FeatureNode mit einem Objekt auf Gleichheit
	 * @param obj - Objekt mit dem dieser FeatureNode verglichen werden soll
	 * @return <code>true</code> , wenn die IDs der PropertiesSets beider FeatureNodes
	 *         gleich sind, sonst <code>false</code>
	 */
	@Override
	public boolean equals(Object obj) {
		// Only another AFeatureNode can be equal. Both user objects must be IPropertiesSet, or the
		// casts throw.
		if (obj instanceof AFeatureNode) {
			return (((IPropertiesSet)((AFeatureNode)obj).getUserObject()).getID() == ((IPropertiesSet)getUserObject()).getID());
		} else {
			return false;
		}
	}

	/**
	 * Fügt einen neuen KeyNode für einen PropertyKey hinzu
	 * @param key - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey}
	 * @return KeyNode - {@link com.quadetro.aris.client.components.jupiter.navigation.gui.AKeyNode}
	 * @see com.quadetro.aris.client.components.jupiter.navigation.gui.AKeyNode
	 */
	public AKeyNode addNode(IPropertyKey key) {
		// An existing child for this key is reused, so a key that occurs twice appears once. Every
		// child must be an AKeyNode, or the cast fails.
		Enumeration enu = children();
		while (enu.hasMoreElements()) {
			AKeyNode newNode = (AKeyNode) enu.nextElement();
			if (newNode.getUserObject().equals(key)) {
				return newNode;
			}
		}
		// With no match, a new key leaf is appended after the existing children.
		AKeyNode newNode = new AKeyNode(key);
		this.add(newNode);
		return newNode;
	}
}
