/*
 * Attribute-owning group that can report whether it is the main group.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisGroup extends IArisAttrDefObject
{
	public boolean isMainGroup();
}
