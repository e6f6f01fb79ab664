/*
 * Definition type for text that adds no members to IArisDefinition.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisTextDef extends IArisDefinition
{
}
