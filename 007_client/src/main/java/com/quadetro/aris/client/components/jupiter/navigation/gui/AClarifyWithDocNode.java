package com.quadetro.aris.client.components.jupiter.navigation.gui;

/**
 * Tree-Objekt, das die Daten für Clarify im Documentation in der Navigationskomponente darstellt
 */
public class AClarifyWithDocNode extends ATextNode {

	/**
	 * Konstruktor
	 * @param text Titel des Knoten
	 */
	public AClarifyWithDocNode(String text) {
		// Only the title is passed on; the class adds nothing else.
		super(text);
	}
}
