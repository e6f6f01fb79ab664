/*
 * Subtype of IDesignerAttrDefObject that adds no members of its own.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerCOMDef extends IDesignerAttrDefObject
{
}
