/*
 * Wraps the remote IXMIImportComp stub as the core IXMIImportCompBI. Each method logs entry, calls
 * the stub with the adapter key as the first argument, converts arguments and results between ejb
 * and core forms, and logs exit in finally. ServerException is translated to its core type, and
 * RemoteException is rethrown through _createCLException. The handles from prepareImport and
 * startImport come back as IFileTransferBI and IFileProgressBI adapters.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;

public class IXMIImportCompAdapter
    extends com.quadetro.aris.common.cl.framework.ejb.AAdapter
    implements com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI
{
    //// Initialization

    public IXMIImportCompAdapter (
        String sKey,
        IXMIImportComp oStub
        )
    {
        super (sKey, oStub);
    }

    //// Public Methods (impl.)

    // prepareImport
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI
        prepareImport (
            long lTransferSize
            )
            throws
                com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo oInfo = _entering ("prepareImport");

        try {
            // The key fills the remote sSessionID slot, and the returned StubHolder is wrapped as
            // a file-transfer adapter.
            return IFileTransferConvertor.convert (_stub().prepareImport (_getKey(), lTransferSize));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException oEx) {
            // Converts the ejb ServerException into the core ServerException that this method
            // declares.
            throw ServerExceptionConvertor.convert (oEx);
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // startImport
    public com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI
        startImport (
            com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI oFileTransferBI,
            long lTransferSize,
            com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions oOptions
            )
            throws
                com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo oInfo = _entering ("startImport");

        try {
            // The core transfer handle and options are converted to ejb form for the call. The
            // StubHolder result is wrapped as an IFileProgressBI, through which calls such as
            // hasFinished, getProgress and getStatisticValues reach the server.
            return IFileProgressConvertor.convert (_stub()
                .startImport (
                      _getKey()
                ,     IFileTransferConvertor.convert(oFileTransferBI)
                ,     lTransferSize
                ,     VImportOptionsConvertor.convert(oOptions)
            ));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException oEx) {
            throw ServerExceptionConvertor.convert (oEx);
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // getVersionNr
    public int
        getVersionNr ()
    {
        ILogInfo oInfo = _entering ("getVersionNr");

        try {
            // IXMIImportComp does not declare getVersionNr itself, so the call resolves to a
            // method that interface inherits from IArisComponent.
            return _stub().getVersionNr (_getKey());
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    //// Helpers

    private IXMIImportComp
        _stub ()
    {
        return ((IXMIImportComp) _getStub());
    }
}
