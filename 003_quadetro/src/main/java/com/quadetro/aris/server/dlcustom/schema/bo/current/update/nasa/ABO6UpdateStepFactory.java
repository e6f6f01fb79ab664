/*
 * Step factory for the nasa vendor. Its statement text matches the derby factory's, inserting into
 * BOProjectB a constant string literal with MaxIndex for each BOProject row.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.update.nasa;

import com.quadetro.aris.server.dlcustom.schema.bo.current.update.IBO6UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class ABO6UpdateStepFactory implements IBO6UpdateStepFactory {

	/*
	 * Step 1: copy MaxIndex from BOProject into BOProjectB.
	 */
	@Override
	public ASQLStep getMoveMaxIndex() {
		ASQLStepBuffer buffer = new ASQLStepBuffer(
			"INSERT INTO BOProjectB (SELECT '1e####3#####1e#', MaxIndex FROM BOProject)"
		);

		return buffer.toSQLStep();
	}

}
