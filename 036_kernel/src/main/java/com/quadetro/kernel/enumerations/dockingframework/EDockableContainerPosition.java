package com.quadetro.kernel.enumerations.dockingframework;

/**
 * Sides at which a dockable container can be docked.
 */
public enum EDockableContainerPosition {
	NORTH,
	SOUTH,
	EAST,
	WEST
}
