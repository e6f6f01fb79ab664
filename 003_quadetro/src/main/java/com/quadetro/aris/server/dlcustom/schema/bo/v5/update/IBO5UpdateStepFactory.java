/*
 * Supplies the database-specific SQL step that fills UserBase from UserTbl.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.update;

import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;

public interface IBO5UpdateStepFactory
{
	ASQLStep getCopyUserTbl2UserBase();
}
