/*
 * Navigateable with fixed bounds and a name, independent of any designer document.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.interaction.keyboardnavigation;

import java.awt.Rectangle;

public class ADefaultKeyboardNavigateable implements INavigateable {

	
	private final Rectangle bounds;
	public final String name;
	
	public ADefaultKeyboardNavigateable(Rectangle bounds, String name) {
		super();
		this.bounds = bounds;
		this.name = name;
	}

	/**
	 * Returns a copy so callers cannot alter the stored rectangle; the constructor itself stores
	 * the given rectangle as passed.
	 */
	public Rectangle getBounds() {
		return new Rectangle(bounds);
	}

	public String getName() {
		return name;
	}
	
	
}
