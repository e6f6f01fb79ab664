/*
 * Client-side wrapper that exposes a remote IBPEL bean through the core IBPELBI interface. Every
 * method follows the same pattern: _entering opens a log scope, the stub is called with the
 * adapter's key as its first argument, remote types are mapped to core types by convertor classes,
 * and _exiting runs in a finally block. Import and update return a progress object built by
 * IBPELResultProgressConvertor, not a final result.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpel.IBPELBI;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBPELAdapter extends AAdapter
        implements IBPELBI {

    /**
     * The key and stub go to AAdapter. Each call sends _getKey() back as its first argument, and
     * IBPELConvertor reads the same pair to rebuild a StubHolder.
     */
    public IBPELAdapter(String theKey, IBPEL theIBPEL) {
        super(theKey,theIBPEL);
    }

    public IBPELResultProgressBI updateBpelProcess(long theContainerVersionID,
                                           byte[] thebpelProcessandData,
                                           short theFormat)
            throws ServerException {
        // The log handle is obtained before the try, so the finally block can hand it to _exiting
        // whether the call returns or throws.
        ILogInfo logInfo = _entering(
                "updateBpelProcess");
        try {
            // The server answers with a stub for the started operation, which
            // IBPELResultProgressConvertor wraps; a null stub yields null.
            return IBPELResultProgressConvertor.convert(
                _stub().updateBpelProcess(_getKey(), theContainerVersionID,
                            thebpelProcessandData,
                            theFormat));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            // The remote-side ServerException is turned into the core ServerException this method
            // declares.
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IBPELResultProgressBI importBpelProcess(long theContainerVersionID,
                                           VSOID theParentID,
                                           byte[] thebpelProcessandData,
                                           short theFormat)
            throws ServerException {
        ILogInfo logInfo = _entering(
                "importBpelProcess");
        try {
            // The parent VSOID is converted to its remote form before the call; the returned stub
            // is wrapped as in updateBpelProcess.
            return IBPELResultProgressConvertor.convert(
                _stub().importBpelProcess(_getKey(), theContainerVersionID,
                            VSOIDConvertor.
                            convert(theParentID),
                            thebpelProcessandData,
                            theFormat));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            // Only transport failures can occur here; they surface as the exception built by
            // _createCLException.
            return _stub().getVersionNr(_getKey());
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    private IBPEL _stub() {
        return (IBPEL)_getStub();
    }



}
