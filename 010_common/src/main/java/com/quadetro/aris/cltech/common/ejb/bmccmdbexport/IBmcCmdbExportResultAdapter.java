package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

/**
 * Adapter between the ARIS Internal and EJB interface for class IBmcCmdbExportResult.
 *
 */

public class IBmcCmdbExportResultAdapter extends AAdapter implements IBmcCmdbExportResultBI {

    /**
     * Keeps key and stub together; IBmcCmdbExportResultConvertor reads them back through _getKey
     * and _getStub.
     */
    public IBmcCmdbExportResultAdapter(String sKey, IBmcCmdbExportResult stub) {
        super(sKey, stub);
    }

    private IBmcCmdbExportResult _stub() {
        return (IBmcCmdbExportResult)_getStub();
    }
}
