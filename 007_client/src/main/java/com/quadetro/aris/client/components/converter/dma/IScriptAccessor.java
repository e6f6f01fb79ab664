/*
 * Returns the script component nodes a server offers, leaving out those named by the integer
 * collection passed in.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.AConvAPIException;

import java.util.Collection;

public interface IScriptAccessor {
	
	public Collection<IEvaluationMetaNode> getScriptCompNodes(Collection<Integer> toExclude) throws AConvAPIException;

}
