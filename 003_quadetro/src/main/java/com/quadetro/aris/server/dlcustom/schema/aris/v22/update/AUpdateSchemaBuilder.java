/*
 * Assembles the V22 database update schema for a SQL dialect. It picks the matching step factory,
 * registers the six SQL steps that factory supplies, and then registers the three Java-coded
 * attribute migration steps, in that sequence.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.update;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.update.derby.AAris22UpdateStepFactory;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.mapping.common.dbupdate.AUpdateSchema;

public class AUpdateSchemaBuilder implements IUpdateSchemaBuilder
{
    public IUpdateSchema getUpdateSchema( String dialect )
    {
    	// The factory is resolved first, so an unsupported dialect throws before any schema object
    	// exists.
    	IAris22UpdateStepFactory factory = getSQLStepFactory( dialect );
    	
        AUpdateSchema updateSchema = new AUpdateSchema();
        updateSchema.addSQLUpdateStep( factory.getStepObjDefRemoveRefID() );
        updateSchema.addSQLUpdateStep( factory.getStepModelRemoveRefID() );
        updateSchema.addSQLUpdateStep( factory.getStepObjOccRemoveFSheet() );
        updateSchema.addSQLUpdateStep( factory.getStepModelOrientation() );
        updateSchema.addSQLUpdateStep( factory.getStepObjOccChangeSymbolNums() );        
        updateSchema.addSQLUpdateStep( factory.getStepObjDefChangeAttr() );
        updateSchema.addUpdateStep( new AUpdate22ReplaceAttr1011With971() );
        updateSchema.addUpdateStep( new AUpdate22ChangeAttr1572ToLanguageIndependent() );
        updateSchema.addUpdateStep( new AUpdate22ChangeAttr1532ToLanguageIndependent() );
        
        return updateSchema;
    }

	private IAris22UpdateStepFactory getSQLStepFactory( String dialect )
    {
		// The comparison is exact and case-sensitive; a null dialect raises NullPointerException
		// here.
		if (dialect.equals("derby"))
		{
			return new AAris22UpdateStepFactory();
		}
		
		if (dialect.equals("nasa"))
		{
			// Fully qualified because the imported derby factory already takes the simple name
			// AAris22UpdateStepFactory.
			return new com.quadetro.aris.server.dlcustom.schema.aris.v22.update.nasa.AAris22UpdateStepFactory();
		}
		
		throw new IllegalArgumentException( "no SQL step provider available for " + dialect );
    }
}
