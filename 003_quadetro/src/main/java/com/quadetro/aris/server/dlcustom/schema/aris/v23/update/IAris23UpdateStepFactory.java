/*
 * Supplies a provider-specific SQL update step to the schema builder.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.update;

import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;

public interface IAris23UpdateStepFactory {
	
	ASQLStep getStepObjOccCopySymbolNumToTypeNum();

}
