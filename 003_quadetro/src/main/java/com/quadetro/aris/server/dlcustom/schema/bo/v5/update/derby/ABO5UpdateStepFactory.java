/*
 * Derby implementation of the step factory: it builds the single SQL step that copies every
 * UserTbl row into UserBase.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.update.derby;

import com.quadetro.aris.server.dlcustom.schema.bo.v5.update.IBO5UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class ABO5UpdateStepFactory implements IBO5UpdateStepFactory
{
    public ASQLStep getCopyUserTbl2UserBase()
    {
        // ID, Name and Password are copied unchanged. Every copied row gets DISCRIMINATOR 1,
        // FunctionRights 0 and IsSystem 1.
        ASQLStepBuffer buf = new ASQLStepBuffer("INSERT INTO UserBase (ID, DISCRIMINATOR, Name, FunctionRights, Password, IsSystem) SELECT ID, 1, Name, 0, Password, 1 FROM UserTbl");
        return buf.toSQLStep();
    }

}
