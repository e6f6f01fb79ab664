package com.quadetro.aris.server.bl.logic.bosearch.logic;

import com.quadetro.aris.cltech.common.core.bosearch.SQueryInput;
import com.quadetro.aris.server.bl.logic.bosearch.IBOSearchController;
import com.quadetro.aris.server.ul.AULException;

import java.util.HashSet;

/**
 * Chooses the strategy and builds the criteria on every call. The query input does not affect
 * which strategy is chosen.
 */
public class ABOSearchController implements IBOSearchController {

	private long m_iDBSessionId; 
	
	public ABOSearchController() {
	}
	
	 /**
     * Executes the boSearch by using the certain search strategy.
     */
	public HashSet startBOSearch(long DBSessionId, SQueryInput queryInput) throws AULException {
		
		// Must be set before getSearchStrategy, which hands this id to the strategy.
		this.m_iDBSessionId = DBSessionId;
		
		HashSet result;
		
		// get Search Strategy
		ABOSearchStrategy searchStrategy = getSearchStrategy(queryInput);
		
		// get constraint criteria
		ABOConstraintCriteria constraintCriteria = new ABOConstraintCriteria(queryInput);
		
		result = searchStrategy.executeQuery(queryInput, constraintCriteria.getConstraintCriteria());
		
		return result;
	}
	
	/**
     * Decides the proper strategy to be used.
     */
	private ABOSearchStrategy getSearchStrategy(SQueryInput queryInput) {
		
		// atm. only simple search strategy
		
		return new ASimpleSearchStrategy(this.m_iDBSessionId);
	}
	
}//end class
