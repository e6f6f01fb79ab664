/*
 * Builds the update step that copies each Occ row's SymbolNum into its TypeNum column, wrapping
 * one SQL statement as an ASQLStep.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.update.derby;

import com.quadetro.aris.server.dlcustom.schema.aris.v23.update.IAris23UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class AAris23UpdateStepFactory implements IAris23UpdateStepFactory
{
    @Override
    public ASQLStep getStepObjOccCopySymbolNumToTypeNum()
    {
        // There is no WHERE clause, so every Occ row is updated, and running the step again leaves
        // the same result.
        return new ASQLStepBuffer( "UPDATE Occ SET TypeNum = SymbolNum" ).toSQLStep();
    }
}
