/*
 * Wraps a technical term object definition under the fixed model type number 22, so the container
 * can keep it in its own list beside UML and ERM objects.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects;

import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;

/**
 * MappableTechnicalTermObject represents an IObjDef of a technical term
 */
public class MappableTechnicalTermObject extends AMappableArisObject
{
	public MappableTechnicalTermObject( IObjDef arisObject )
	{	
		super( 22, arisObject );
	}
	
	public MappableTechnicalTermObject( IObjDef arisObject, boolean visible )
	{	
		super( 22, arisObject, visible );
	}
	
	/**
	 * Returns null on every call, so any caller asking a technical term for its mapper must handle
	 * having none.
	 */
	@Override
	public AArisObject2EObjectMapper getMapper( BaseMapper baseMapper, AArisObject2EObjectMapper parentMapper )
	{
		//there is no mapper for technical terms
		return null;
	}
}
