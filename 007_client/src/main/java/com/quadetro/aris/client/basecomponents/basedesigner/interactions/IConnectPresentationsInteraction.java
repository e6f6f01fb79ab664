package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

/**
 * Interaction for connecting two Presentations.
 */
public interface IConnectPresentationsInteraction extends IInteraction, IKeyScrollingInteraction
{
	/**
	 * Setzt die aktive Presentation.
	 * @param arg	Aktuelle Presentation oder null, falls gerade keine gefunden wurde.
	 */
	public void setActive(NodePresentation arg);
}
