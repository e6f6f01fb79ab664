package com.quadetro.aris.client.components.jupiter.navigation.gui;

/**
 * Tree-Objekt, das die Daten für Documentation in der Navigationskomponente darstellt
 */
public class AForDocumentationNode extends ATextNode {
	
	/**
	 * Konstruktor
	 * @param text Titel des Knoten
	 */
	public AForDocumentationNode(String text) {
		// Only the title is passed on; the class adds nothing else.
		super(text);
	}
}
