/*
 * Database update step that marks object definitions for reorganisation. It loads models of the
 * listed type numbers and skips models whose flags have bit 0x800 set. For each remaining model it
 * fetches the object definitions reached from that model's object occurrences. Each such
 * definition gets bit 1 set in its Reorg value and is added to one record bag, which is written in
 * a single updateRecords call before the transaction is committed.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.update;

import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;

public class AUpdate23ObjDefSetReorgUMLDesignerFlag implements IUpdateStep
{
    @Override public void update( IDLDatabase idlDatabase,
            ITransaction itransaction ) throws DLException
    {
        final IDLDatabaseAccess idldatabaseaccess = idlDatabase.getDatabaseAccess();

        final String szQuery = "define plan all_rel_mod() as (select * from Model Where TypeNum IN(130,106,105,128,104,129,124))";
        final IQueryPlanEngine qpengine = idldatabaseaccess.getQueryPlanEngine();

        // The result of get(30) is cast unchecked; if it is null, the step returns without
        // updating or committing.
        final Collection<IModelRec> models = (Collection<IModelRec>) (Collection<?>) qpengine.createQueryPlan( szQuery ).prepareQueryPlan( itransaction ).execute().get( 30 );
        if ( null == models ) {
            return;
        }

        // Update bag will contain all ObjDefs that needs to be updated 
        final ARecordBag bag = new ARecordBag();

        for ( IModelRec model : models ) {

            // skip models that already carry flag 0x800
            if ( 0 != ( model.getFlags() & 0x800 ) ) {

                continue;
            }

            final String szQueryObjOcc = "define plan OBJOCC(IOID :ModID) as (select * from objOcc WHERE ModelID = :ModID (select * from objdef reached by definitionid))";
            // The plan is created and prepared once per model, inside the loop, and its single OID
            // parameter is bound to the current model's ID below.
            final IPreparedQueryPlan iPreparedQueryPlanObjOccs = qpengine.createQueryPlan( szQueryObjOcc ).prepareQueryPlan( itransaction );

            AArisDatatypeExtension.getArisPreparedQueryPlan( iPreparedQueryPlanObjOccs )
                    .setOID( 1, AArisDatatypeExtension.getArisRecord( model ).getID() );

            final Collection<IObjDefRec>    objDefs = (Collection<IObjDefRec>) (Collection<?>) iPreparedQueryPlanObjOccs.execute().get( 25 );
            if ( null == objDefs ) {
                continue;
            }

            for ( IObjDefRec objDef : objDefs ) {
                // OR keeps the other bits: Reorg 4 becomes 5 and 1 stays 1, so running the step
                // twice yields the same value.
                objDef.setReorg( objDef.getReorg() | 1 );
                bag.addRecord( objDef );
            }
        }
        // Also runs when the bag is empty, so a non-null model result is always followed by the
        // commit.
        idldatabaseaccess.getUpdateEngine().updateRecords( bag.getUpdateMap(), itransaction );

        // !!! commit changes !!!
        itransaction.commit();
    }
}
