/*
 * Builds the update schema by choosing a provider-specific SQL step factory, adding its single SQL
 * step, then adding three record update steps in a fixed order, ending with the font repair step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.update;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.update.derby.AAris23UpdateStepFactory;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.mapping.common.dbupdate.AUpdateSchema;

public class AUpdateSchemaBuilder implements IUpdateSchemaBuilder {
	
	public IUpdateSchema getUpdateSchema(String sqlStepProvider) {
		IAris23UpdateStepFactory stepFactory = getSQLStepFactory(sqlStepProvider);
		
		AUpdateSchema updateSchema = new AUpdateSchema();
		// The SQL step comes from the chosen factory, so it is the only step that differs between
		// providers.
		updateSchema.addSQLUpdateStep(stepFactory.getStepObjOccCopySymbolNumToTypeNum());
			
		updateSchema.addUpdateStep(new AUpdate23ObjOccIntroduceSymbolGUID());		
		updateSchema.addUpdateStep(new AUpdate23ObjDefSetReorgUMLDesignerFlag());
        updateSchema.addUpdateStep(new AUpdate23RepairFonts());

		return updateSchema;
	}
	

	private IAris23UpdateStepFactory getSQLStepFactory(String sqlStepProvider) {
		IAris23UpdateStepFactory stepFactory = null;
		
		// Matching is exact and case-sensitive, so "Derby" falls to the exception; a null provider
		// throws NullPointerException here.
		if(sqlStepProvider.equals("derby")) {
			stepFactory = new AAris23UpdateStepFactory();
		}
		else if (sqlStepProvider.equals("nasa")) {
			stepFactory = new com.quadetro.aris.server.dlcustom.schema.aris.v23.update.nasa.AAris23UpdateStepFactory();			
		}
		else {
			throw new IllegalArgumentException("no SQL step provider available for " + sqlStepProvider);
		}
		
		return stepFactory;
	}
}
