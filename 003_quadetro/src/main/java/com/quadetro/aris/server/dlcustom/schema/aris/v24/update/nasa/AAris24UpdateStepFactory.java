/*
 * Returns four update steps as ASQLStep objects, each built by passing one UPDATE string through
 * ASQLStepBuffer. Running a step a second time changes nothing more, because the first run leaves
 * no matching row with the old type number.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update.nasa;

import com.quadetro.aris.server.dlcustom.schema.aris.v24.update.IAris24UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class AAris24UpdateStepFactory implements IAris24UpdateStepFactory
{
    @Override
    public ASQLStep getReplaceSymbolNum953With985()
    {
        return new ASQLStepBuffer ("UPDATE Occ SET TypeNum = 985 WHERE TypeNum = 953 AND EXISTS (SELECT 'X' FROM MODEL m WHERE m.ID = Occ.modelid AND m.TypeNum IN (100,103,184))").toSQLStep();
    }
    
    @Override
    public ASQLStep getReplaceSymbolNum954With986()
    {
        return new ASQLStepBuffer ("UPDATE Occ SET TypeNum = 986 WHERE TypeNum = 954 AND EXISTS (SELECT 'X' FROM MODEL m WHERE m.ID = Occ.modelid AND m.TypeNum IN (100,103,184))").toSQLStep();
    }
    
    @Override
    public ASQLStep getReplaceTypeNum160With137()
    {
        // Unlike the two Occ steps, this one has no model filter, so every Definition row with
        // TypeNum 160 becomes 137.
        return new ASQLStepBuffer ("UPDATE Definition SET TypeNum = 137 where TypeNum = 160").toSQLStep();
    }
    
    @Override
    public ASQLStep getReplaceTypeNum161With22()
    {
        return new ASQLStepBuffer ("UPDATE Definition SET TypeNum = 22 where TypeNum = 161").toSQLStep();
    }
}
