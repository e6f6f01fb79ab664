/*
 * Contract for objects that place a single Component passed to placeComponent.
 */
package com.quadetro.graphlayout.adapted;

import com.quadetro.graphlayout.adapted.nodeplacer.Component;

public interface IBranchPlacer
{
	public void placeComponent(Component component);
}
