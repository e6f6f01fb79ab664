package com.quadetro.aris.client.components.age.datamodeling.designer.interaction.keyboardnavigation;

/**
 * Zugriff auf die Daten die notwendig ist um alles Objecte im Diagramm zu
 * bekommen
 * 
 */
public interface DiagramAccess {

	/**
	 * Every element returned is a candidate; the navigator skips the start itself via equals.
	 */
	public Iterable<INavigateable> getNavigateables();
}
