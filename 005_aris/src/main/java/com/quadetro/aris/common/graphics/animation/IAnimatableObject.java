/*
 * Contract for graphics objects whose animation state and mode can be read and set.
 */
package com.quadetro.aris.common.graphics.animation;

import java.awt.Rectangle;

/**
 * Animierte Graphik-Objekte.
 */

public interface IAnimatableObject {

	public Object getAnimationPercent();
	
	public Rectangle setAnimationState(Object state);
	
	public Object getAnimationMode();
	
	public void setAnimationMode(Object value);
	
	
}
