package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;

/**
 * Interaction fuer das Setzen eines Pattern auf das Presentation Fenster.
 */
public interface IPlacePatternInteraction extends IInteraction {
	/**
	 * Starts placing the given pattern in the presentation window.
	 */
	public void activate(IPattern aPattern);
}
