/*
 * Abstract base for technical-term mappers; it declares no members of its own and only passes the
 * base mapper up to AArisObject2EObjectMapper.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms;

import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;

public abstract class ATechTerm2EObjectMapper extends AArisObject2EObjectMapper {
	protected ATechTerm2EObjectMapper(BaseMapper baseMapper) {
		super(baseMapper);
	}
	
}
