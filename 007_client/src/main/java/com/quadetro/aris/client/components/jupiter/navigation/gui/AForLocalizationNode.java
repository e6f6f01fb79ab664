package com.quadetro.aris.client.components.jupiter.navigation.gui;

/**
 * Tree-Objekt, das die Daten für Localization in der Navigationskomponente darstellt
 */
public class AForLocalizationNode extends ATextNode {
	
	/**
	 * Konstruktor
	 * @param text Titel des Knoten
	 */
	public AForLocalizationNode(String text) {
		// Only the title is passed on; the class adds nothing else.
		super(text);
	}
}
