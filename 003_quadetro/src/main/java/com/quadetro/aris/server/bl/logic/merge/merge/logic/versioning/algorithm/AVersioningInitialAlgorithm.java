/*
 * Prepares a versioning run by reusing the merge initial algorithm and changing two of its hooks.
 * It records the source language whose locale matches the target login's current locale, and it
 * performs no function-rights check.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EConcurrentWorkMode;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AMergeInitialAlgorithm;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;

/**
 * Initial algorithm for versioning.
 */
public class AVersioningInitialAlgorithm extends AMergeInitialAlgorithm {


    public AVersioningInitialAlgorithm(IDataAccess dataAccess, IWorkingSet initialWorkingset, IState state,
                                       EConcurrentWorkMode concurrentMode) {
        super(dataAccess, initialWorkingset, state, concurrentMode);
    }

    /**
     * Only a language record whose locale ID equals the current locale ID of the target database's
     * login sets the source conflict language OID. If several records match, the last one handled
     * wins.
     */
    @Override
    protected void sourceLanguageHook(ILanguageRec langRec) {
        //Set source conflict language to source language of the target conflict language
        if (langRec.getLocaleId() == this.getTgtDatabaseInformation().getLoginInformation().getCurrentLocaleID()) {
            getState().getOIDManager().setSourceConflictLanguageOID(langRec.getID());
        }
    }

    @Override
    protected void checkFunctionRights() throws AException {
        //no function rights check for versioning
    }
}
