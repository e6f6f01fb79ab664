package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Oberklasse f&uuml;r alle im Tree verwendeten Objekte
 */
public class AJupiterTreeNode extends DefaultMutableTreeNode {

	/**
	 * Konstruktor
	 * @param object - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject}
	 */
	public AJupiterTreeNode(IJupiterObject object) {
		// The wrapped object becomes the Swing user object, which subclasses cast back in their
		// getters.
		super(object);
	}
}
