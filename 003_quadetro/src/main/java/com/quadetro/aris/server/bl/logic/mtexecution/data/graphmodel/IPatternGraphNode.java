package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;

import java.util.Set;

public interface IPatternGraphNode extends IGraphNode {
	
	/**
	 * Negative sentinels outside the range of real factors. FACTOR_ANY is also APatternGraphNode's
	 * field default.
	 */
	int FACTOR_ANY = -1;
	int FACTOR_DEFAULT = -2;
	Conditions getConditions();
	boolean isStructuralRelevant();
	boolean isPlaceholder();
	boolean isOptional();
	int getFactor();
	boolean mustConsiderSymbol();
	IGUID getItemDefinitionGUID();
	/**
	 * Alternative item ApiNames to be used in place of getItemApiName().
	 * @return the set of alternative item ApiNames, possibly empty
	 */
	Set<String> getAlternativeItemApiNames();

}
