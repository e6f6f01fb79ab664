/*
 * Builds the update step that copies each Occ row's SymbolNum into its TypeNum column, wrapping
 * one SQL statement as an ASQLStep.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.update.nasa;

import com.quadetro.aris.server.dlcustom.schema.aris.v23.update.IAris23UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class AAris23UpdateStepFactory implements IAris23UpdateStepFactory
{

    @Override
    public ASQLStep getStepObjOccCopySymbolNumToTypeNum()
    {
        // The statement text is the same as in the derby package's class of the same name. With no
        // WHERE clause it rewrites every Occ row.
        return new ASQLStepBuffer( "UPDATE Occ SET TypeNum = SymbolNum" ).toSQLStep();
    }

}
