/*
 * Builds the update schema for one database vendor by choosing a vendor-specific step factory and
 * appending its SQL steps, in order, to a new AUpdateSchema.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.update;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.aris.server.dlcustom.schema.bo.current.update.derby.ABO6UpdateStepFactory;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.mapping.common.dbupdate.AUpdateSchema;

public class AUpdateSchemaBuilder implements IUpdateSchemaBuilder {

	@Override
	public IUpdateSchema getUpdateSchema(String dbVendor) {
		IBO6UpdateStepFactory sqlStepFactory = getSQLStepFactory(dbVendor);

		AUpdateSchema updateSchema = new AUpdateSchema();

		// step 1: move max index value
		updateSchema.addSQLUpdateStep(sqlStepFactory.getMoveMaxIndex());

		return updateSchema;
	}

	private IBO6UpdateStepFactory getSQLStepFactory(String dbVendor) {
		// known database vendors
		if (dbVendor.equals("derby")) {
			return new ABO6UpdateStepFactory();
		} else if (dbVendor.equals("nasa")) {
			// Fully qualified because this class shares its simple name with the imported derby
			// factory.
			return new com.quadetro.aris.server.dlcustom.schema.bo.current.update.nasa.ABO6UpdateStepFactory();
		} else {
			throw new IllegalArgumentException("no SQL step provider available for " + dbVendor);
		}
	}

}
