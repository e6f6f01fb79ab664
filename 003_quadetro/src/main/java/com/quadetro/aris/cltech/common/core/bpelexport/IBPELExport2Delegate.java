/*
 * Forwards BPEL export requests and the version query to a wrapped IBPELExport2BI held by the
 * ADelegate base, and reports fixed interface, provider and JNDI names. IBPELExport2Factory builds
 * one from a key and a target and hands it to ACLManager, while IBPELExport2Provider can store it
 * under that key.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBPELExport2Delegate extends ADelegate implements IBPELExport2BI {

    public IBPELExport2Delegate(String p_strKey, IBPELExport2BI p_Delegate, boolean p_bCreateAdapter) {
        super(p_strKey, p_Delegate, p_bCreateAdapter);
    }

    /**
     * The selected objects and options reach the target as the same references, and its progress
     * handle comes back as it is.
     */
    public IResultProgressBI exportBPEL(long exportContext, VSOID[] selectedObjects, VExportOptions zOptions) throws ServerException {
        return _delegate().exportBPEL(exportContext, selectedObjects, zOptions);
    }

    /**
     * Same pass-through as exportBPEL, but with the options type that covers referenced XML
     * schemas.
     */
    public IResultProgressBI exportBPELwithReferencedXMLSchemas(long exportContext, VSOID[] selectedObjects, VExportOptionsWithReferencedXMLSchemas zOptions) throws ServerException {
        return _delegate().exportBPELwithReferencedXMLSchemas(exportContext, selectedObjects, zOptions);
    }

    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI";
    }

    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Provider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/bpelexport.IBPELExport2Bean";
    }

    /**
     * Casts whatever the base class returns, so a target that does not implement IBPELExport2BI
     * fails here with ClassCastException.
     */
    private IBPELExport2BI _delegate() {
        return (IBPELExport2BI) _getDelegate();
    }
}
