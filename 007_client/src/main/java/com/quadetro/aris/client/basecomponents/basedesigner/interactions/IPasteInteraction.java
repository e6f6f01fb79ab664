package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Interaction für das Einfügen von Objekten in das Präsentationsabbild.
 */
public interface IPasteInteraction extends IInteraction 
{
	
	// Handler, der nach dem Einfuegen aufgerufen wird
	public interface IPasteInteractionHandler 
	{
		/**
		 * Called after pasting, with the pasted presentations handed over in one array rather than
		 * one call per object.
		 */
		public void pasteDone(Presentation[] anAllPastedPresentations);
	}
	
	/**
	 * @param arg einzufügende Objekte
	 */
	public void activate(IPasteObject[] arg);

	/**
	 * Aktiviert die Interaction mit einem PasteHandler
	 */	
	public void activate(IPasteObject[] aPasteObjects, IPasteInteractionHandler callback);
}
