/*
 * Supplies vendor-specific SQL steps that AUpdateSchemaBuilder adds to the update schema.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.update;

import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;

public interface IBO6UpdateStepFactory {

	public abstract ASQLStep getMoveMaxIndex();

}
