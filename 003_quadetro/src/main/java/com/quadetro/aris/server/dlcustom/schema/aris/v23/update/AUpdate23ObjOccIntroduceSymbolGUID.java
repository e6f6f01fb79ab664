/*
 * Database update step that splits object occurrence symbol numbers. Occurrences whose
 * DefSymbolNum lies outside 0..65535 keep only its low 16 bits and get a SymbolGUID, which is
 * looked up from the full old number through the method extension supplied by the configuration.
 * readObjOccs loads the candidates and changeObjOccs rewrites them into a record bag. update then
 * writes that bag in one call and commits.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.update;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.HashSet;

/**
 * Daten-Update, welcher bei Objekt-Vorkommen mit definierten Symbol-Nummern auch das Symbol laut Symbol-GUID eintraegt
 */
public class AUpdate23ObjOccIntroduceSymbolGUID implements IUpdateStep
{
    @Override
    public void update( final IDLDatabase dbInVersion, final ITransaction trans ) throws DLException
    {

        final ARecordBag bag = changeObjOccs( readObjOccs( dbInVersion, trans ) );

        dbInVersion.getDatabaseAccess().getUpdateEngine().updateRecords( bag.getUpdateMap(), trans );
        trans.commit();
    }

    /**
     * Aendert die gegebenen Datensaetze auf die neue Berechnung des Symbols - auf die Form SymbolGUID/SymbolDefNum
     */
    private ARecordBag changeObjOccs( final Collection<IRecord> objOccs ) throws DLException
    {
        // The method extension is fetched before the loop even when no records were read, so a
        // configuration failure ends the step with a DLException.
        final IMethodExtension methodExtension = getMethodExtension();
        final ARecordBag bag = new ARecordBag();
        for ( final IObjOccRec objOcc : (Collection<IObjOccRec>)(Collection)objOccs ) {
            final int oldSymbolDefNum = objOcc.getDefSymbolNum();
            // Masking keeps the low 16 bits: 131077 (0x00020005) gives 5, and -65531 (0xFFFF0005)
            // gives 5 as well.
            final int extractedUSDNum = oldSymbolDefNum & 0xFFFF;

            // Values already in 0..65535, such as 42, equal their masked form and are left
            // untouched.
            if ( oldSymbolDefNum == extractedUSDNum ) {
                continue;
            }

            IGUID newSymbolGUID;
            try {
                // The lookup receives the full old number, before it is cut down to its low 16
                // bits below.
                newSymbolGUID = methodExtension.getUserDefSymbolGUID( oldSymbolDefNum );
            } catch ( final AConfigurationProviderException e ) {
                // If the lookup fails, the step ends with a DLException and no record is written.
                throw new DLException( 0, "could not get user defined symbol GUID", e );
            }
            // With the example above, 131077 is stored as 5, with the looked-up GUID stored beside
            // it.
            objOcc.setDefSymbolNum( extractedUSDNum );
            objOcc.setSymbolGUID( newSymbolGUID );
            bag.addRecord( objOcc );
        }
        return bag;
    }

    private IMethodExtension getMethodExtension() throws DLException
    {
        try {
            return AConfigFactory.create().getIMethodExtension();
        } catch ( final AConfigurationProviderException e ) {
            throw new DLException( 0, "could not get method extension", e );
        }
    }

    /**
     * Ermittelt alle Objektvorkommen, welche "nicht intern definierte" Symbole verwenden
     */
    private Collection<IRecord> readObjOccs(  final IDLDatabase dbInVersion, final ITransaction trans ) throws DLException
    {
        Collection<IRecord> columnObjOccs = (Collection<IRecord>)(Collection) getDatabaseAccess( dbInVersion )
                .getQueryPlanEngine()
                    .createQueryPlan( "define plan all_objoccs_with_userdefined_symbols() as " +
                            "(select * from ObjOcc where DefSymbolNum < 0 or DefSymbolNum > 65535)" )
                .prepareQueryPlan( trans )
                .execute()
                .get( 33 );
        if ( columnObjOccs == null ) {
            // An empty set makes changeObjOccs run zero iterations, so the step still performs an
            // empty update and commits.
            columnObjOccs = new HashSet<IRecord>(  );
        }
        return columnObjOccs;
    }

    private IDLDatabaseAccess getDatabaseAccess( final IDLDatabase db ) throws DLException
    {
        return db.getDatabaseAccess();
    }
}
