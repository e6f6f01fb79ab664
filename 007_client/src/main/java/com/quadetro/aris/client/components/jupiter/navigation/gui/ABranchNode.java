package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;
import com.quadetro.aris.client.components.jupiter.jupiterom.IComponent;

import java.util.Enumeration;

/**
 * Tree-Objekt, das einen Branch repräsentiert
 *
 */
public class ABranchNode extends AJupiterTreeNode {

	/**
	 * Konstruktor
	 * @param branch - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IBranch}
	 */
	public ABranchNode(IBranch branch) {
		super(branch);
	}

	/**
	 * Gibt den Branch zurück
	 * @return branch - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IBranch}
	 */
	public IBranch getBranch() {
		return (IBranch) getUserObject();
	}
	

	/**
	 * Vergleicht diesen BranchNode mit einem Objekt auf Gleichheit
	 * @param obj - Objekt mit dem dieser BranchNode verglichen werden soll
	 * @return <code>true</code> , wenn die IDs der Branches beider BranchNodes
	 *         gleich sind, sonst <code>false</code>
	 */
	@Override
	public boolean equals(Object obj) {
		// Only another ABranchNode can be equal. Both user objects must be IBranch, or the casts
		// throw.
		if (obj instanceof ABranchNode) {
			return (((IBranch)((ABranchNode)obj).getUserObject()).getID() == ((IBranch)getUserObject()).getID());
		} else {
			return false;
		}
	}

	/**
	 * Fügt einen neuen ComponentNode für ein Component hinzu
	 * @param component - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IComponent}
	 * @return ComponentNode - {@link com.quadetro.aris.client.components.jupiter.navigation.gui.AComponentNode}
	 * @see com.quadetro.aris.client.components.jupiter.navigation.gui.AComponentNode
	 */
	AComponentNode addNode(IComponent component) {
		Enumeration enu = children();
		while (enu.hasMoreElements()) {
			AComponentNode newNode = (AComponentNode) enu.nextElement();
			// This compares the stored components with their own equals, not the nodes by ID.
			if (newNode.getUserObject().equals(component)) {
				return newNode;
			}
		}
		// With no match, a new child is appended at the end, so children keep the order in which
		// components first appear.
		AComponentNode newNode = new AComponentNode(component);
		this.add(newNode);
		return newNode;
	}

}
