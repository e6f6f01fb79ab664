package com.quadetro.dl;

import java.util.Map;
import java.util.Set;

/**
 * Interface for an instance that is able to update records to the database within a transaction. 
 * 
 * The main function update takes a set of records and executes the commands implied by their state
 * to the database.
 * 
 */
public interface IUpdateEngine extends IDLAdaptable {

  /**
   * Execute changes of the supplied records to the database. The state of the records (e.g. new, deleted, changed)
   * implies the type of operation to execute.
   * @param records Records to execute to the DB.
   * @param tA transaction to run in
   */
  void updateRecords(Map<Integer, Set<IRecord>> records, ITransaction tA) throws DLException;
  
  /**
   * Variant taking records already separated into new, deleted and changed groups, instead of a
   * map keyed by table id.
   */
  void updateRecords(IUpdateRecordPartition partition, ITransaction tA) throws DLException;

}
