/*
 * Builds the version 3 update schema for a named database type: two SQL steps from a
 * database-specific factory, added first, followed by the Java step AUpdate3UserTypes.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.update;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.update.derby.ABO3UpdateStepFactory;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.mapping.common.dbupdate.AUpdateSchema;

/**
 * Builds steps
 * <ul>
 *   <li>SQL: commands to update SQL types
 *   <li>java: commands to load and reference new data
 * </ul>
 * 
 * Database version: 3
 * 
 */
public class AUpdateSchemaBuilder implements IUpdateSchemaBuilder{

  public IUpdateSchema getUpdateSchema(String strDatabaseType_)
  {
    IBO3UpdateStepFactory updateFactoryDB = 
      getSQLStepFactory(strDatabaseType_);

    AUpdateSchema updateSchema = new AUpdateSchema();
    updateSchema.addSQLUpdateStep(updateFactoryDB.getBypassSubjectTable());
    updateSchema.addSQLUpdateStep(updateFactoryDB.getBypassKPITable());
    updateSchema.addUpdateStep(new AUpdate3UserTypes());

    return updateSchema;
  }
  
  private IBO3UpdateStepFactory getSQLStepFactory(String strDatabaseType_) {
    // Only "derby" and "nasa" are accepted; each selects a factory class of the same simple name
    // from its own package, any other value throws IllegalArgumentException and null throws
    // NullPointerException from equals.
    if (strDatabaseType_.equals("derby")) {
      return new ABO3UpdateStepFactory();
    } else if (strDatabaseType_.equals("nasa")) {
      
      return new com.quadetro.aris.server.dlcustom.schema.bo.v3.update.nasa.ABO3UpdateStepFactory();
    }
    
    throw new IllegalArgumentException(
      "no SQL step provider available for " + strDatabaseType_);
  }
  
}
