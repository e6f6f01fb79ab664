package com.quadetro.aris.client.components.jupiter.navigation.gui;

/**
 * Tree-Objekt, das die Daten für Cancellation in der Navigationskomponente darstellt
 */
public class ACancellationNode extends ATextNode {

	/**
	 * Konstruktor
	 * @param text Titel des Knoten
	 */
	public ACancellationNode(String text) {
		// Only the title is passed on; the class adds nothing else.
		super(text);
	}
}
