package com.quadetro.aris.common.designerbase.layout;

import java.awt.Rectangle;

/**
 * Base of every element the layout sees. Elements inside a union report it through getLayUnion.
 */
public interface ILayGraphElement
{
	/**
	 * @returns The ILayUnion this item belongs to or null if there is none
	 */
	public ILayUnion getLayUnion();

	/*
	 * ! @return Bounding boxes of this element
	 */
	public Rectangle getBoundingBox();

	public Rectangle getFullBoundingBox();
	
	public boolean isLayLocked();
	
	/**
	 * @returns True if the standard attribute 'SAP key field' has been set on this layout element.
	 */
	public boolean isSAPKeyFieldSet();
	
}
