/*
 * Builds the version 5 update schema. It adds the SQL step that copies UserTbl rows into UserBase,
 * then the password re-encoding step, then the business-object update. The database type string
 * picks the factory that supplies the SQL step.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.update;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.update.derby.ABO5UpdateStepFactory;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.mapping.common.dbupdate.AUpdateSchema;

public class AUpdateSchemaBuilder implements IUpdateSchemaBuilder
{
    public IUpdateSchema getUpdateSchema(String strDBType)
    {
    	// The factory is chosen before the schema is created, so an unsupported type throws before
    	// any step is added.
    	IBO5UpdateStepFactory sqlProvider = getSQLStepFactory(strDBType);
        AUpdateSchema schema = new AUpdateSchema();
        schema.addSQLUpdateStep( sqlProvider.getCopyUserTbl2UserBase() );
        schema.addUpdateStep( new AUpdate5ChangeUserPassword() );
        schema.addUpdateStep( new AUpdate5TCHSZ1() );

        return schema;
    }

    private IBO5UpdateStepFactory getSQLStepFactory(String strDBType) {
        // The comparison is case-sensitive, and only "derby" and "nasa" are accepted. Any other
        // value throws IllegalArgumentException, and a null strDBType throws NullPointerException.
        if(strDBType.equals("derby"))
            return new ABO5UpdateStepFactory();
        else if(strDBType.equals("nasa"))
            return new com.quadetro.aris.server.dlcustom.schema.bo.v5.update.nasa.ABO5UpdateStepFactory();
        else
            throw new IllegalArgumentException("no SQL step provider available for " +strDBType);
    }

}
