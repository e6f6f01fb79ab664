package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

/**
 * Interaction für das Auswählen von Grafikobjekten.
 */
public interface ISelectInteraction extends IInteraction
{
	/**
	 * Setzt den Callback, über den nach der Auswahl eine Rückinformation gegeben wird.
	 * @param aInteractionCallbackForCopyFormat Callback
	 * @param anDesignerMouseEvent Mausereignis
	 */
	public void setCallbackInteraction(IInteractionCallbackForCopyFormat aInteractionCallbackForCopyFormat, DesignerMouseEvent anDesignerMouseEvent);	
}
