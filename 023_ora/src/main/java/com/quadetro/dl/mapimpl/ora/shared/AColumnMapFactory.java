package com.quadetro.dl.mapimpl.ora.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.ADefaultColumnMapFactory;

/**
 * Column map factory for the ora mapping; all behaviour is inherited from
 * ADefaultColumnMapFactory.
 */
public class AColumnMapFactory extends ADefaultColumnMapFactory
{

	public AColumnMapFactory(IDLSystem iSystem)
	{
		super(iSystem);
	}
}
