package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import java.awt.event.KeyEvent;

/**
 * Interaktion, die auf Key-Events reagieren kann.
 */
public interface IKeyEventListenerInteraction {
	
	/**
	 * Mit dieser Methode kann eine Interaktion anzeigen, ob sie das aktuelle Event benutzen
	 * will, oder zurückweist.
	 *
	 * @param e keyEvent zu dem geantwortet wird.
	 * @return Objekte zur Identifikation der Tastenoperationen
	 */
	public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent e);
	
	/**
	 * Mit dieser Methode kann eine Interaktion ein bestehendes Key-Event durch ein anderes ersetzen.
	 * 
	 * @param anOriginalKeyOperation Objekt zur Identifikation des keyEventes
	 * @param newKeyEventToUse keyEvent das ab jetzt benutzt werden soll.
	 */
	public void replaceKeyEvent(IInteractionKeyOperation anOriginalKeyOperation , KeyEvent newKeyEventToUse);
}
