/*
 * Abstract base for the ERM mappers in this package; it adds no behaviour and only passes the base
 * mapper on to the inherited constructor.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm;

import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;

public abstract class AERMObject2EObjectMapper extends AArisObject2EObjectMapper
{
	public AERMObject2EObjectMapper(BaseMapper baseMapper)
	{
		super(baseMapper);
	}
}
