package com.quadetro.dl;

/**
 * Interface for a record Factory.
 * 
 */
public interface IRecordFactory {
    
  /**
   * Creates a new "virtual" record for a specific table.
   * 
   * @param tableID the new record's table id
   * @param objectID objectid for the new "virtual" record, used to generate a new DLOID
   * @return newly created record
   * @throws DLException
   */
  public IRecord createNewRecord(int tableID, short objectID) throws DLException;

  /**
   * Creates a new "virtual" record for for the supplied dloid. The supplied dloid will directly be
   * used as is for the record
   * 
   * @param dloid dloid for the record
   * @return newly created record
   * @throws DLException
   */
  public IRecord createNewRecord(IDLOID dloid) throws DLException;

  /**
   * Generates supplied amount of dloids starting with the start object id
   * 
   * @param tableID the new records' table id
   * @param objectID start objectid used to generate a sequence of DLOID
   * @param amount of IDs to generate
   * @return IDLOID[] with all generated ids
   */
  public IDLOID[] createNewOID(int tableID, short objectID, int amount) throws DLException;
  
  /**
   * Creates a record only identified by an IDLOID 
   * 
   * @param dloID which identifies a record
   * @return newly created record
   * @throws DLException
   */
  public IRecord createRecord(IDLOID dloID) throws DLException;
  
}
