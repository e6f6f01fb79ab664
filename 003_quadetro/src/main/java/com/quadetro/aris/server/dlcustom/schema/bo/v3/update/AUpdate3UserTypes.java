/*
 * Runs the version 3 Java update step: it creates the user type records first, then hands that
 * creator to the tree subject update, which needs its type list and OID map, and commits the
 * shared transaction at the end.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.update;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;

/**
 * Transfers user type definitions into database tables.
 * 
 * Database version: 3
 * 
 */
public class AUpdate3UserTypes implements IUpdateStep {

  /**
   * @see com.quadetro.dl.mapping.common.dbupdate.IUpdateStep#update(IDLDatabase, ITransaction)
   */
  public void update(IDLDatabase db_, ITransaction ta_)
      throws DLException
  {
    AUpdate3CreateUserTypes userTypes = 
      new AUpdate3CreateUserTypes(db_, ta_);
    new AUpdate3UpdateTreeSubjects(db_, ta_, userTypes);
    
    // commit
    ta_.commit();
  }

}
