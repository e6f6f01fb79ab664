package com.quadetro.aris.client.components.jupiter.navigation.gui;

/**
 * Tree-Objekt, das die Daten für Clarify im Localization in der Navigationskomponente darstellt
 */
public class AClarifyWithLocNode extends ATextNode {
	
	/**
	 * Konstruktor
	 * @param text Titel des Knoten
	 */
	public AClarifyWithLocNode(String text) {
		// Only the title is passed on; the class adds nothing else.
		super(text);
	}
}
