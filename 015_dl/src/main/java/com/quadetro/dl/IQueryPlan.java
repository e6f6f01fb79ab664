package com.quadetro.dl;

/**
 * Interface for query plans defined in the system and ready to execute (with parameters, if any). 
 * 
 */
public interface IQueryPlan {
	  /**
	   * Gets name of the query plan.
	   * 
	   * @return The name identifying the plan to be instantiated.
	   * @throws DLException Error in the system occurs.
	   */
	  public String getName() throws DLException;

	  /**
	   * Gets the text of the query plan.
	   * 
	   * @return text of the query plan
	   * @throws DLException Error in the system occurs.
	   */
	  public String getText() throws DLException;
	  
	  /**
	   * Creates an instance of query plan executable.
	   * 
	   * @param originTransaction The transaction in which the plan execution should take place. Plan needs metadata that is valid for the database the originTransaction belongs to.
	   * @return Instantiated xpe.
	   * @throws DLException Error in the system occurs.
	   */
	  public IPreparedQueryPlan prepareQueryPlan(ITransaction originTransaction) throws DLException;
	  
	  /**
	   * Creates a query plan tree for this plan.
	   * 
	   * @return query plan tree of this plan.
	   * @throws DLException Error in the system occurs.
	   */
	  public IQueryTree getQueryTree() throws DLException;
}
