package com.quadetro.dl;

import java.util.Map;
import java.util.Set;

/**
 * Interface for query result elements.
 * 
 */
public interface IQueryResult{
  
	  /**
	   * Gets table ids grouping results records in query plan execution result tree.
	   * 
	   * @return ids of tables used to group results records in query plan execution result tree.
	   * @throws DLException Error in the system occurs.
	   */
  public int[] getTableIDs() throws DLException;

  /**
   * Gets records belonging to given table, corresponding to leaves in query plan execution result tree.
   * 
   * @param tableId id of table in which required records are grouped in query plan execution result tree.
   * @return records belonging to given table, corresponding to leaves in query plan execution result tree.
   * @throws DLException Error in the system occurs.
   */
  public IRecord[] getRecords(int tableId) throws DLException;
  
  /**
   * Gets records of given query node in query plan execution result tree.
   * 
   * @param matchingNode node of the query tree for which records are required.
   * @return records belonging to given node in query plan execution result tree.
   * @throws DLException Error in the system occurs.
   */
  public IRecord[] getRecords(IQueryNode matchingNode) throws DLException;

  /**
   * Gets locks resulting from query execution.
   *
   * @throws DLException Error in the system occurs.
   */
  public ILockedRecordInfo[] getLockedRecords() throws DLException;

  /**
   * Gets result records in a map indexed by table id.
   * 
   * @return Map <Integer, Set<IRecord>>.
   * @throws DLException Error in the system occurs.
   */
  public Map<Integer, Set<IRecord>> getResultRecordsAsMap() throws DLException;


  /**
   * Gets the corresponding query plan tree.
   * 
   * @return corresponding query plan tree.
   * @throws DLException Error in the system occurs.
   */
  public IQueryTree getQueryTree() throws DLException;
  
}
