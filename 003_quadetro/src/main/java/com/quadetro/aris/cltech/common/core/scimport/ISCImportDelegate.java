/*
 * Forwards each ISCImportBI call unchanged to the instance held by the ADelegate base, returning
 * its result and letting its declared exceptions pass, and also reports the interface, the
 * ISCImportProvider class and a JNDI-style bean name. The import and export calls come as prepare
 * and start steps, and each import prepare method returns an IFileTransferBI of the kind its
 * matching start method takes. ISCImportFactory builds this delegate for ACLManager.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISCImportDelegate
        extends ADelegate
        implements ISCImportBI {

    public ISCImportDelegate(String key, ISCImportBI inst, boolean isNew) {
        super(key, inst, isNew);
    }

    public void isAvailable()
            throws ServerException {
        _delegate().isAvailable();
    }

    public IFileTransferBI prepareImport(long sessionId)
            throws ServerException {
        return _delegate().prepareImport(sessionId);
    }

    /**
     * Arguments are forwarded in the same order; sessionId and vasnId are both long, so swapping
     * them still compiles.
     */
    public IProgressResultsFileTransferBI startImport(IFileTransferBI fileTransfer, long sessionId, long vasnId, SCOptions options)
            throws ServerException {
        return _delegate().startImport(fileTransfer, sessionId, vasnId, options);
    }

    /**
     * Unlike the other calls, this one declares PortalImportException, GroupNotEmptyException and
     * MethodException instead of ServerException.
     */
    public IFileTransferBI preparePortalImport(long sessionId, long vasnId, PortalOptions options)
            throws PortalImportException, GroupNotEmptyException, MethodException {
        return _delegate().preparePortalImport(sessionId, vasnId, options);
    }

    public IProgressResultsFileTransferBI startPortalImport(IFileTransferBI fileTransfer, long sessionId, long vasnId, PortalOptions options)
            throws ServerException {
        return _delegate().startPortalImport(fileTransfer, sessionId, vasnId, options);
    }

    /**
     * Returns nothing, and startPortalExport takes no IFileTransferBI, so export, unlike import,
     * passes no transfer object from its prepare step to its start step.
     */
    public void preparePortalExport(long sessionId, long vasnId, PortalOptions options)
            throws PortalExportException, MethodException {
        _delegate().preparePortalExport(sessionId, vasnId, options);
    }

    public IProgressResultsFileTransferBI startPortalExport(long sessionId, long vasnId, PortalOptions options)
            throws ServerException {
        return _delegate().startPortalExport(sessionId, vasnId, options);
    }

    /**
     * Declares no checked exception, so only unchecked ones from the wrapped instance can escape.
     */
    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.scimport.ISCImportBI";
    }

    public String _getProvider() {
        // Spells out the full name of ISCImportProvider in this package, so renaming that class
        // leaves this string stale.
        return "com.quadetro.aris.cltech.common.core.scimport.ISCImportProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/scimport.ISCImportBean";
    } 

    private ISCImportBI _delegate() {
        // The cast throws ClassCastException if the base holds an object that is not an
        // ISCImportBI.
        return (ISCImportBI)_getDelegate();
    }

}
