/*
 * Serves the XML model import/export operations by calling a core-layer IXMLModelImportExportBI
 * obtained from AServant. On the way in and out it converts options, file-transfer and
 * result-progress objects between CORBA and core types. Every call is wrapped in
 * _entering/_exiting logging with the exit in a finally block, and the core ServerException is
 * rethrown as the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IXMLModelImportExportServant extends AServant implements IXMLModelImportExportOperations {
    public IXMLModelImportExportServant(IDelegate delegate) {
        super(delegate);
    }

    @Override
    public IFileTransfer prepareImport(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("prepareImport");
        try {
            return IFileTransferConvertor.convert(_delegate().prepareImport(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * options and fileTransfer are converted to core types before the delegate runs, and the core
     * result-progress object it returns is converted back to a CORBA IResultProgress.
     */
    @Override
    public IResultProgress startImport(long sessionId, long dbSessionId, VImportOptions options,
                                       IFileTransfer fileTransfer) throws ServerException {
        ILogInfo logInfo = _entering("startImport");
        try {
            return IResultProgressConvertor.convert(_delegate().startImport(sessionId, dbSessionId,
                    VImportOptionsConvertor.convert(options),
                    IFileTransferConvertor.convert(fileTransfer)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The session ids are primitives and pass through as received; only the options and the result
     * need conversion.
     */
    @Override
    public IResultProgress startExport(long sessionId, long dbSessionId, VExportOptions options) throws ServerException {
        ILogInfo logInfo = _entering("startExport");
        try {
            return IResultProgressConvertor.convert(_delegate()
                    .startExport(sessionId, dbSessionId,
                            VExportOptionsConvertor.convert(options)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * No checked exception is declared here, so only the logging wraps the call.
     */
    @Override
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            return _delegate().getVersionNr();
        } finally {
            _exiting(logInfo);
        }
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IXMLModelImportExport";
    }

    /**
     * Requires _getDelegate to return an IXMLModelImportExportBI; anything else makes each
     * operation fail with ClassCastException inside its try, after which the finally block still
     * logs the exit.
     */
    private IXMLModelImportExportBI _delegate() {
        return (IXMLModelImportExportBI) _getDelegate();
    }
}
