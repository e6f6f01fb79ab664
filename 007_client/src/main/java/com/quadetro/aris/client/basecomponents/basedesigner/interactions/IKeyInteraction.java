package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import java.awt.event.KeyEvent;

/**
 * Interface für eine Interaktion, die auf Key-Events anspringen kann.
 */
public interface IKeyInteraction extends IInteraction
{

	/**
	 * Nimmt typed-Events entgegen.
	 * @param arg	KeyEvent, das übergeben wurde
	 */
	public boolean keyTyped(KeyEvent arg);
}
