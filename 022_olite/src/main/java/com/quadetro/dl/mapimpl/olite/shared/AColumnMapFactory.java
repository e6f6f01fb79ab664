package com.quadetro.dl.mapimpl.olite.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.ADefaultColumnMapFactory;

/**
 * Column map factory for the olite mapping; all behaviour is inherited from
 * ADefaultColumnMapFactory.
 */
public class AColumnMapFactory extends ADefaultColumnMapFactory
{

	public AColumnMapFactory(IDLSystem iSystem)
	{
		super(iSystem);
	}
}
