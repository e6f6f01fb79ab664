/*
 * Drives a server-side BMC CMDB export from the client and waits for it to end. export gets the
 * database session of the first selected item and copies the options into a transport object. It
 * starts the job through the business-logic component looked up for this proxy type, then polls
 * the returned progress handle every 500 ms and passes the percentage and message on to the
 * caller's IProgress. A cancel from the caller aborts the job, a non-zero result becomes an
 * AException carrying that code, and server-side exceptions are rewrapped the same way.
 */
package com.quadetro.aris.client.serverproxy.bmccmdbintegration;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.AIdConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHelper;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.datatypes.IOID;

public class ABmcCmdbExportProxy implements IBmcCmdbExportProxy {
    
    /**
     * Supplies the session, the database access and the business-logic component; every server
     * call in this class goes through it.
     */
    private IServerAccessHandler m_serverAccessHandler;

    public ABmcCmdbExportProxy(IServerAccessHandler serverAccessHandler) {
        m_serverAccessHandler = serverAccessHandler;
    }

    public IServerAccessHandler getServerAccessHandler() {
        return m_serverAccessHandler;
    }
    
    @Override
    public long export(IBmcCmdbExportOptions options, IProgress progress) throws AUserCancelException, AException {
        try {
            long dbSessionId = getServerAccessHandler().getDatabaseAccess(getDatabaseContext(options)).getDBSessionId();

            // Both the client session id and the database session id are passed; the returned
            // handle is the only link to the running job and is polled until hasFinished is true.
            IBcmCmdbExportProgressBI progressBI = getBmcCmdbExportBI().startExport(getSessionId(), toTransportObject(options), dbSessionId);
            
            // Out-parameter that getProgress fills with the current status text, reused on every
            // poll.
            StringHolder message = new StringHolder();
            while (!progressBI.hasFinished()) {
                int value = progressBI.getProgress(message);
                // A false return from pending means the user cancelled: the server job is aborted
                // first, then the call ends with AUserCancelException.
                if (!progress.pending((byte) value, message.getValue())) {
                    progressBI.abort();
                    throw new AUserCancelException();
                }
                
                try {
                    // Polls at most twice a second; an interrupt only shortens the wait, and the
                    // loop goes on until the job reports that it has finished.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // intentionally left blank
                }
            }
            
            int result = progressBI.getResult();
            // Zero means success; any other value becomes the AException code, e.g. a result of 5
            // gives code 5 and a message ending in 5.
            if (result != 0) {
                throw new AException(result, "export to BMC CMDB yielded error result: " + result, null);
            }
            
            return progressBI.getDurationMs();
        } catch (ServerException e) {
            throw new AException(e.m_shErrorCode, e.m_sErrorMessage, e);
        } catch (eProcessingError e) {
            throw new AException(e.m_iCause, e.m_sCause, e);
        }
    }

    /**
     * Uses only the first selected item, so the array needs at least one element (an empty one
     * throws ArrayIndexOutOfBoundsException), and that item's context stands for the whole
     * selection.
     */
    private IDatabaseContext getDatabaseContext(IBmcCmdbExportOptions options) {
        return options.getSelectedItems()[0].getDatabaseContext();
    }

    private VBmcCmdbExportOptions toTransportObject(IBmcCmdbExportOptions options) {
        VBmcCmdbExportOptions result = new VBmcCmdbExportOptions();
        result.m_SelectedItems = AIdConvertor.toVSOIDs(options.getSelectedItems());
        // The client Locale is looked up in a language mapping built for that database, and the
        // resulting language object is converted to its transport id.
        result.m_Language = AIdConvertor.toVSOID((IOID) AXMLHelper.createLanguageMapping(getDatabaseContext(options)).get(options.getLanguage()));
        result.m_bSubtree = options.isSubtree();
        result.m_nAssignmentDepth = options.getAssignmentDepth();
        result.m_nRelationDepth = options.getRelationDepth();
        result.m_sCmdbUrl = options.getCmdbUrl();
        result.m_sUserName = options.getUserName();
        result.m_sUserPassword = options.getUserPassword();
        result.m_sExportName = options.getExportName();
        return result;
    }

    private IBmcCmdbExportBI getBmcCmdbExportBI() throws ServerException {
        // Looked up again on each export; narrow turns the generic component into the export
        // interface.
        return IBmcCmdbExportHelper.narrow(getServerAccessHandler().getBLComponent(getProxyType()));
    }

    private long getSessionId() throws ServerException {
        return getServerAccessHandler().getSession().getSessionId();
    }

    @Override
    public AServerProxyType getProxyType() {
        return AServerProxyType.BMC_CMDB_EXPORT;
    }
    
}
