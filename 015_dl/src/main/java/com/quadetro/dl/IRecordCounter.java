package com.quadetro.dl;

/**
 * Counts the records of one table, as obtained from IIteratorFactory.getRecordCounter.
 */
public interface IRecordCounter {
    
    /**
     * Returns the total number of records (table specific)
     * 
     * @return Number of records
     * @throws DLException
     */
    public int getCount() throws DLException;
}
