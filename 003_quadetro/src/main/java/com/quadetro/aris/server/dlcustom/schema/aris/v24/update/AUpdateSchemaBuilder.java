/*
 * Builds the version 24 update schema from four SQL steps, taken from a factory chosen by database
 * dialect, followed by seven Java update steps, each group added in a fixed order.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.update.derby.AAris24UpdateStepFactory;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.mapping.common.dbupdate.AUpdateSchema;

public class AUpdateSchemaBuilder implements IUpdateSchemaBuilder {

   public AUpdateSchemaBuilder() { }
   
   /**
    * A fresh factory and schema are built on each call; an unknown dialect throws before any step
    * is added.
    */
   public IUpdateSchema getUpdateSchema(String databaseDialect) {
      IAris24UpdateStepFactory stepFactory = getSQLStepFactory(databaseDialect);
      AUpdateSchema result = new AUpdateSchema();
      // update sql steps
      result.addSQLUpdateStep(stepFactory.getReplaceSymbolNum953With985());
      result.addSQLUpdateStep(stepFactory.getReplaceSymbolNum954With986());
      result.addSQLUpdateStep(stepFactory.getReplaceTypeNum160With137());
      result.addSQLUpdateStep(stepFactory.getReplaceTypeNum161With22());
      // add java steps
      result.addUpdateStep(new AUpdate24UMLSecuenceOcc());
      result.addUpdateStep(new AUpdate24DeleteAttr389());
      result.addUpdateStep(new AUpdate24ChangeUserPassword());
      result.addUpdateStep(new AUpdate24UMLOccSetFlags());
      result.addUpdateStep(new AUpdate24EliminateDuplicateFSNodes());
      result.addUpdateStep(new AUpdate24FixTimestampAttributes());
      result.addUpdateStep(new AUpdate24FixLostFSNodes());
      return result;
   }

   private IAris24UpdateStepFactory getSQLStepFactory(String databaseDialect) {
      // Matching is exact and case-sensitive, and a null dialect throws NullPointerException here.
      // The nasa factory shares its simple name with the imported derby one, so it is referred to
      // by its full name.
      if (databaseDialect.equals("nasa")) {
         return new com.quadetro.aris.server.dlcustom.schema.aris.v24.update.nasa.AAris24UpdateStepFactory();
      }
      else if (databaseDialect.equals("derby")) {
         return new AAris24UpdateStepFactory();
      }
      throw  new IllegalArgumentException("no SQL step provider available for " + databaseDialect);
   }

}
