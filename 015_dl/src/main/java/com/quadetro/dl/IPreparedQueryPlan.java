package com.quadetro.dl;

import java.util.Map;
import java.util.Set;

/**
 * Interface for prepared query plans ready to execute (with parameters, if any). 
 * 
 */
public interface IPreparedQueryPlan extends IDLAdaptable {
	  /**
	   * Sets an integer parameter. 
	   * 
	   * @param index 0-based index
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setInt(int index, int value) throws DLGenericAccessException;

	  /**
	   * Sets an integer parameter. 
	   * 
	   * @param name parameter name
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setInt(String name, int value) throws DLGenericAccessException;

	  /**
	   * Sets an integer array parameter. 
	   * 
	   * @param index 0-based index
	   * @param values to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setIntArray(int index, int[] values) throws DLGenericAccessException;

	  /**
	   * Sets an integer array parameter. 
	   * 
	   * @param name parameter name
	   * @param values to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setIntArray(String name, int[] values) throws DLGenericAccessException;
	  
	  /**
	   * Sets a String parameter. 
	   * 
	   * @param index 0-based index
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setString(int index, String value) throws DLGenericAccessException;

	  /**
	   * Sets a String parameter. 
	   * 
	   * @param name parameter name
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setString(String name, String value) throws DLGenericAccessException;

	  /**
	   * Sets a boolean parameter
	   * 
	   * @param index 0-based index
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setBoolean(int index, boolean value) throws DLGenericAccessException;

	  /**
	   * Sets a boolean parameter
	   * 
	   * @param name parameter name
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setBoolean(String name, boolean value) throws DLGenericAccessException;
	  
	  /**
	   * Sets a short parameter.
	   * 
	   * @param index 0-based index
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setShort(int index, short value) throws DLGenericAccessException;

	  /**
	   * Sets a short parameter.
	   * 
	   * @param name parameter name
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setShort(String name, short value) throws DLGenericAccessException;
	 
	  /**
	   * Sets a short array parameter.
	   * 
	   * @param index 0-based index
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setShortArray(int index, short[] value) throws DLGenericAccessException;

	  /**
	   * Sets a short array parameter.
	   * 
	   * @param name parameter name
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setShortArray(String name, short[] value) throws DLGenericAccessException;

	  /**
	   * Sets a double parameter.
	   * 
	   * @param index 0-based index
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setDouble(int index, double value) throws DLGenericAccessException;
	  /**
	   * Sets a double parameter.
	   * 
	   * @param name parameter name
	   * @param value to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setDouble(String name, double value) throws DLGenericAccessException;

	  /**
	   * Sets a lock type.
	   * 
	   * @param index 0-based index
	   * @param lockType lock type to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setLockType(int index, ALockType lockType) throws DLGenericAccessException;

	  /**
	   * Sets a lock type.
	   * 
	   * @param name parameter name
	   * @param lockType lock type to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setLockType(String name, ALockType lockType) throws DLGenericAccessException;

	  /**
	   * Sets a lock boundary.
	   * 
	   * @param index 0-based index
	   * @param boundary lock boundary to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setLockBoundary(int index, int boundary) throws DLGenericAccessException;

	  /**
	   * Sets a lock boundary.
	   * 
	   * @param name parameter name
	   * @param boundary lock boundary to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setLockBoundary(String name, int boundary) throws DLGenericAccessException;


	  /**
	   * Sets a DLOID parameter
	   * 
	   * @param index 0-based index
	   * @param oid to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setDLOID(int index, IDLOID oid) throws DLGenericAccessException;

	  /**
	   * Sets a DLOID parameter
	   * 
	   * @param name parameter name
	   * @param oid to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setDLOID(String name, IDLOID oid) throws DLGenericAccessException;

	  /**
	   * Sets a DLOID array parameter
	   * 
	   * @param index 0-based index
	   * @param oids to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setDLOIDArray(int index, IDLOID[] oids) throws DLGenericAccessException;

	  /**
	   * Sets a DLOID array parameter
	   * 
	   * @param name parameter name
	   * @param oids to set to
	   * @throws DLGenericAccessException When error in the system occurs.
	   */
	  public void setDLOIDArray(String name, IDLOID[] oids) throws DLGenericAccessException;

	  /**
	   * Sets an archive sequence number information if virtual schema matches archive schema.
	   * 
	   * @param asnArray The set of asn values and their table ids to be added to the corresponding attribute names of the created virtual schema set. 
	   * @throws DLException Error in the system occurs.
	   */
	  public void setArchiveSequenceNumber(ASNInfo asnArray) throws DLException;

	  /**
	   * Sets the flag that no errors should be thrown when on extension merge conflicts occur.
	   * 
	   * @throws DLException Error in the system occurs.
	   */
	  public void setIgnoreExtensionMergeConflicts() throws DLException;

	  /**
	   * Executes query plan and returns result records grouped by table ids.
	   * 
	   * @return map of table ids to result records
	   * @throws DLException Error in the system occurs.
	   */
	  public Map<Integer, Set<IRecord>> execute() throws DLException;

	  /**
	   * Executes query plan and returns result records with informations about results tree.
	   * 
	   * @return Set of query result records enriched with informations about elements tree.
	   * @throws DLException Error in the system occurs.
	   */
	  public IQueryResult execute2() throws DLException;

}
