/*
 * Declares one lookup that returns the SOAModel list for a given SOAModelTypes value and may fail
 * with SOAException.
 */
package com.quadetro.aris.common.soa.soaom;

import java.util.List;

public interface IHasOccurence {

	public List<SOAModel> getOccuringModels(SOAModelTypes modelType)
			throws SOAException;
}
