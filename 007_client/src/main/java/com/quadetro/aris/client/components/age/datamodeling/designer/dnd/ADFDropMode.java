/*
 * Paste mode for drops: normal, or as a completed event.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.dnd;

public enum ADFDropMode
{
	NORMAL,
	COMPLETED;
}
