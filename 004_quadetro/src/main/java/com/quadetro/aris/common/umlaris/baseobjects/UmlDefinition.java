/*
 * Abstract base for definition wrappers: subclasses pass their stored definition up, and
 * getArisDefinition casts the stored item back to IArisDefinition.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;

/**
 * Basisobjekt für alle Definitionsobjekte
 *
 */
public abstract class UmlDefinition extends UmlAttrDefObject
{
	protected UmlDefinition(IArisDefinition arisItem, IArisEnvironment environment)
	{
		super(arisItem, environment);
	}

	protected IArisDefinition getArisDefinition()
	{
		return (IArisDefinition) getArisItem();
	}
}
