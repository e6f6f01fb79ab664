/*
 * Runs the single use case whose ID equals the algorithm ID, passing on the inherited database
 * access, transaction, parameters and archive sequence info, and returns its record map unchanged.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.Map;

public final class AAlgorithmUsecases extends AAlgorithm {

    public AAlgorithmUsecases(
            int                algorithmID,
            IContext           context,
            AUCParam []        params,
            ITransaction       tx,
            IDLDatabaseAccess  dbAccess,
            ALockType          aLockType,
            IArchiveSequenceInfo           asInfo) {
        super(algorithmID, context, params, tx, dbAccess, aLockType, asInfo);
    }


    public Map run()	{
        try {
            return AUseCaseManager.theInstance().getExecutor().executeUseCase(getAlgorithmID(), getDbAccess(), getTransaction(), getParams(), getAsInfo()) ;
        } catch (DLException e) {
            e.printStackTrace();
            // On a data-layer failure the trace is printed and null is returned, so callers must
            // handle a null map rather than an empty one.
            return null;
        }
    }

}
