package com.quadetro.dl;

import com.quadetro.dl.backup.ILoadUnit;

/**
 * Interface that offers iterators on the main table of the DL to its clients.
 */
public interface IIteratorFactory {

  /**
   * Returns "allset" iterator for table tableID.
   * 
   * @param tableID table to iterate for
   * @param transaction transaction to run in
   * @return allset iterator
   * @throws DLException
   */
  IAllsetIterator getAllsetIterator(int tableID, ITransaction transaction) throws DLException;

  /**
   * Returns "allset" iterator for table tableID starting with minId.
   * 
   * @param tableID table to iterate for
   * @param minId beginning of ID range
   * @param transaction transaction to run in
   * @return allset iterator
   * @throws DLException
   */
  IAllsetIterator getAllsetIterator(int tableID, int minId, ITransaction transaction) throws DLException;

  /**
   * Returns "allset" iterator for table tableID starting with minId and terminating with maxId.
   * 
   * @param tableID table to iterate for
   * @param minId beginning of ID range
   * @param maxId end of ID range
   * @param transaction transaction to run in
   * @return allset iterator
   * @throws DLException
   */
  IAllsetIterator getAllsetIterator(int tableID, int minId, int maxId, ITransaction transaction) throws DLException;
  
  /**
   * Returns a record counter for given table.
   * 
   * @param tableID table to get counter for
   * @param transaction transaction
   * @return record counter
   * @throws DLException Error in the system occurs.
   */
  IRecordCounter getRecordCounter(int tableID, ITransaction transaction) throws DLException;
  
  /**
   * Provides handles to special units of the database that can be loaded independently.
   * 
   * @param transaction transaction to run in
   * @param purpose purpose of the load
   * @param archiveSequenceNumber archive sequence number
   * @return load units
   * @throws DLException
   */
  public ILoadUnit[] getAllsetLoadUnits(ITransaction transaction, LoadUnitPurpose purpose, int archiveSequenceNumber) throws DLException;
  
}
