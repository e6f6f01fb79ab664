/*
 * Puts items into a union for the UML designer and ungroups it again.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisGroupModel
{
	public void addUnionForUmlDesigner(IArisUnion arisUnion, IArisItem[] children);

	public void ungroupUnionForUmlDesigner(IArisUnion arisUnion);
}
