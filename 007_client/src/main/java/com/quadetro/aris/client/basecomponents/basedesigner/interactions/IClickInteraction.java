package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.Cursor;

/**
 * Jede Click-Interaction besitzt ein Objekt, das das Interface IClickInteractionHandler
 * implementiert, und über das der Aufruf dieser Interaction gesteuert wird.
 */
public interface IClickInteraction extends IInteraction
{
	/**
	 * Dieses Interface wird durch das Hauptprogramm implementiert, um wichtige Parameter und
	 * die Steuerung des Ablaufs der Interaction zu ermöglichen.
	 */
	public interface IClickInteractionHandler
	{
		/**
		 * Fordert den Handler auf, die Interaction zu beenden.
		 * @param arg	Das Event, welches die Beendigung angefordert hat.
		 */
		public void isFinished(DesignerMouseEvent arg);
		/**
		 * Gibt an, ob die Mauseingaben in die Designer-Zeichenfläche übergeben werden sollen.
		 * @return true, wenn die Mauseingaben in die Zeichenfläche übergeben werden sollen
		 */
		public boolean moveMouseIntoDesigner();
		/**
		 * Gibt den Mauszeiger zurück, der in der Interaction benutzt werden soll.
		 * @return Mauszeiger
		 */
		public Cursor getCursor();
	}
	/**
	 * Fährt Interaction hoch.
	 * @param arg Handler for this Interaction
	 */
	public void activate(IClickInteractionHandler arg);
}
