package com.quadetro.aris.client.components.age.datamodeling.designer.interaction.keyboardnavigation;

import java.awt.Rectangle;

/**
 * Abstraktion um Objekte zu Navigieren.
 * 
 */
public interface INavigateable {

	/**
	 * Liefert die Bounds zurück.
	 */
	public abstract Rectangle getBounds();

}
