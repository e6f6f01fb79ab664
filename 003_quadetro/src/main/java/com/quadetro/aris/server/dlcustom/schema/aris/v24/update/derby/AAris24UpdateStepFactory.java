/*
 * Builds the SQL steps of a schema update: each method wraps one UPDATE statement in an
 * ASQLStepBuffer and returns the resulting ASQLStep for the caller to run. No statement writes a
 * type number that another one searches for, so the order in which the four steps run does not
 * change the outcome.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update.derby;

import com.quadetro.aris.server.dlcustom.schema.aris.v24.update.IAris24UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class AAris24UpdateStepFactory implements IAris24UpdateStepFactory
{
    @Override
    public ASQLStep getReplaceSymbolNum953With985()
    {
        // Only Occ rows in a model whose TypeNum is 100, 103 or 184 move from 953 to 985; a 953
        // occurrence in a model of any other type is left as it is.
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
        return new ASQLStepBuffer ("UPDATE Definition SET TypeNum = 137 where TypeNum = 160").toSQLStep();
    }
    
    @Override
    public ASQLStep getReplaceTypeNum161With22()
    {
        return new ASQLStepBuffer ("UPDATE Definition SET TypeNum = 22 where TypeNum = 161").toSQLStep();
    }
}
