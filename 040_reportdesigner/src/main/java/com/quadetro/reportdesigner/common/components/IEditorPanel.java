package com.quadetro.reportdesigner.common.components;

/**
 * A part of a group that may hold nested groups.
 */
public interface IEditorPanel
{
	/**
	 * True if the group lies in this part, directly or nested deeper.
	 */
	boolean contains(Object group);
}
