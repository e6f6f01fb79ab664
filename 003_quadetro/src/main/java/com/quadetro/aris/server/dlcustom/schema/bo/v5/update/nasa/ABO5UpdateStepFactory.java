/*
 * Supplies the database update step that copies every row of UserTbl into UserBase, returned as an
 * ASQLStep built from one fixed SQL statement.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.update.nasa;

import com.quadetro.aris.server.dlcustom.schema.bo.v5.update.IBO5UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

/**
 * Customer specific version.
 *
 */
public class ABO5UpdateStepFactory implements IBO5UpdateStepFactory {
	
	/*
	 * @see com.quadetro.aris.server.dlcustom.schema.bo.v5.update.IBO5UpdateStepFactory#getCopyUserTbl2UserBase()
	 */
    public ASQLStep	getCopyUserTbl2UserBase() {
    	
    	// ID, Name and Password are carried over, DISCRIMINATOR and IsSystem become 1, and
    	// FunctionRights becomes 0 for each row.
    	ASQLStepBuffer qry = new ASQLStepBuffer(
    			"INSERT INTO UserBase (ID, DISCRIMINATOR, Name, FunctionRights, Password, IsSystem) " +
    			"SELECT ID, 1, Name, 0, Password, 1 FROM UserTbl"
    													);
    	
    	return qry.toSQLStep();
    }
    
}
