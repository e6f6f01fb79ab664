/*
 * Adapts a core IBOImportBI service to the CORBA IBOImportOperations interface, so an instance can
 * be the delegate of IBOImportPOATie. Each method logs entry with _entering, converts CORBA
 * arguments to core types, calls the same-named delegate method and converts the result back. A
 * core ServerException is translated into the CORBA ServerException, and _exiting runs in finally
 * on every path. checkSheet's node list is inout, so it is converted into a core holder before the
 * call and copied back into the caller's holder afterwards.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolderConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.boimport.IBOImportBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBOImportServant
        extends AServant
        implements IBOImportOperations {
    /**
     * The delegate is cast to IBOImportBI at each call, so a mismatched delegate fails only when
     * an operation is first invoked.
     */
    public IBOImportServant(IDelegate delegate) {
        super(delegate);
    }

    public VBONode[] getDimensionNodes(long sessionId) throws ServerException {
        ILogInfo _logInfo = _entering("getDimensionNodes");
        try {
            return VBONodeConvertor.convert(_delegate().getDimensionNodes(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    public VNodeId lockSheet(long sessionId, VBOItem[] items) throws ServerException {
        ILogInfo _logInfo = _entering("lockSheet");
        try {
            // The item array is converted to core items before the call, and the core root node id
            // the delegate returns is converted back.
            return VNodeIdConvertor.convert(_delegate().lockSheet(sessionId, VBOItemConvertor.convert(items)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    public void releaseLock(long sessionId, VNodeId rootObject) throws ServerException {
        ILogInfo _logInfo = _entering("releaseLock");
        try {
            // Only the node id needs converting; the session id is a primitive passed as is.
            _delegate().releaseLock(sessionId, VNodeIdConvertor.convert(rootObject));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    public IFileTransfer createFileTransfer(long sessionId) throws ServerException {
        ILogInfo _logInfo = _entering("createFileTransfer");
        try {
            return IFileTransferConvertor.convert(_delegate().createFileTransfer(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The reference node list is inout: the delegate may replace it, and the result must reach the
     * CORBA holder.
     */
    public void checkSheet(long sessionId, VNodeId excelSheet, NodeIdListHolder refNodeIds) throws ServerException {
        ILogInfo _logInfo = _entering("checkSheet");
        long _sessionId = sessionId; // in
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId _excelSheet = VNodeIdConvertor.convert(excelSheet); // in-Struktur-Parameter
        // Converted before the try block, so an exception here skips the finally and its _exiting
        // call.
        com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder _refNodeIds = NodeIdListHolderConvertor.convert(refNodeIds); // inout-Parameter - Holder
        try {
            _delegate().checkSheet(_sessionId, _excelSheet, _refNodeIds);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            // Runs in finally, so the caller's holder gets the delegate's list converted back to
            // CORBA node ids both on return and when a ServerException is thrown.
            refNodeIds.value = VNodeIdConvertor.convert(_refNodeIds.value);
            _exiting(_logInfo);
        }
    }

    public IProgress startImport(long sessionId, VImportInfo importInfo) throws ServerException {
        ILogInfo _logInfo = _entering("startImport");
        try {
            // The import description is converted to its core form, and the returned core progress
            // object is converted to the CORBA IProgress.
            return IProgressConvertor.convert(_delegate().startImport(sessionId, VImportInfoConvertor.convert(importInfo)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    public IArisComponent getArisComponent(String requestedVersion) throws ServerException {
        ILogInfo _logInfo = _entering("getArisComponent");
        try {
            return IArisComponentConvertor.convert(_delegate().getArisComponent(requestedVersion));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * No catch clause because getVersionNr declares no ServerException.
     */
    public int getVersionNr() {
        ILogInfo _logInfo = _entering("getVersionNr");
        try {
            return _delegate().getVersionNr();
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The fully qualified name of the CORBA interface this servant serves.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.boimport.IBOImport";
    }

    /**
     * Narrows the generic delegate from AServant to the import business interface used by every
     * operation here.
     */
    private IBOImportBI _delegate() {
        return (IBOImportBI) _getDelegate();
    }

}
