package com.quadetro.dl;

/**
 * Interface for any class able to create query plans by name.
 * 
 */
public interface IQueryPlanEngine {
	
	/**
	 * Looks up a query plan defined in the system by its name.
	 */
	IQueryPlan createQueryPlan(String queryPlanName) throws DLException;

}
