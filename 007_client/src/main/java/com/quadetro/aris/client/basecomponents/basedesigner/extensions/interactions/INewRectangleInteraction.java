/*
 * Declares a rectangle-creation interaction that is started with an int argument and also takes a
 * round radius.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;

public interface INewRectangleInteraction extends IInteraction
{
	public void activate(int i);

	public void setRoundRadius(int i);

}
