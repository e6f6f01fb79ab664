/*
 * Supplies one dialect's six SQL steps, which AUpdateSchemaBuilder registers in the order declared
 * here, before its Java update steps.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.update;

import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;

public interface IAris22UpdateStepFactory
{
	public ASQLStep getStepObjDefRemoveRefID();
	public ASQLStep getStepModelRemoveRefID();
	public ASQLStep getStepObjOccRemoveFSheet();
	public ASQLStep getStepModelOrientation();
	public ASQLStep getStepObjOccChangeSymbolNums();
	public ASQLStep getStepObjDefChangeAttr();
}
