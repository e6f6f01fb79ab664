package com.quadetro.aris.client.components.jupiter.navigation.gui;

/**
 * Tree-Objekt, das die Daten für Export in der Navigationskomponente darstellt
 */
public class AFinnishedNode extends ATextNode {
	
	/**
	 * Konstruktor
	 * @param text Titel des Knoten
	 */
	public AFinnishedNode(String text) {
		// Only the title is passed on; the class adds nothing else.
		super(text);
	}
}
