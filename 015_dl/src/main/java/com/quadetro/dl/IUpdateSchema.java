/*
 * Collects generic and SQL update steps through its add methods, then update runs against a given
 * database and transaction.
 */
package com.quadetro.dl;

import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;

/**
 * Interface for schema updates.
 * 
 */
public interface IUpdateSchema {

  void addUpdateStep(IUpdateStep updateStep);

  void addSQLUpdateStep(ASQLStep sqlStep);
  
  public void update(IDLDatabase db, ITransaction tA) throws DLException;

}
