/*
 * Builds an update schema of two steps, ratio-node indexing and then sheet-set instances, added in
 * that order. ar_toSchema is not read, so every target gets this same schema.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.update;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.mapping.common.dbupdate.AUpdateSchema;

public class AUpdateSchemaBuilder implements IUpdateSchemaBuilder {

	public IUpdateSchema getUpdateSchema(String ar_toSchema) {
		AUpdateSchema schema = new AUpdateSchema();
		schema.addUpdateStep(new AUpdate4RatioNodeIndexing());
		schema.addUpdateStep(new AUpdate4SheetSetInstances());
		return schema;
	}
}
