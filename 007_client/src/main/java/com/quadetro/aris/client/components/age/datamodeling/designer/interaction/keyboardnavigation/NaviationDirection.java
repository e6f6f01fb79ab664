/*
 * Four compass directions that the arrow keys are mapped to.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.interaction.keyboardnavigation;

/**
 * Navigationrichtungen.
 * 
 */
public enum NaviationDirection {
	NORTH, EAST, SOUTH, WEST
}
