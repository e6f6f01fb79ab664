/*
 * Attribute-owning definition type that adds no members of its own.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisDefinition extends IArisAttrDefObject
{
}
