/*
 * Client-side adapter that implements IBOMergeBI on top of a remote IBOMerge stub. Each method
 * logs entry with _entering, converts core-package arguments to ejb-package types, calls the stub
 * with the stored key prepended, and converts the result back. A remote ServerException is
 * rethrown as the core ServerException, and a RemoteException is wrapped by _createCLException.
 * _exiting runs in finally on every path. The AAdapter base holds the key and the stub, and _stub
 * casts the stub back to IBOMerge.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBOMergeAdapter extends AAdapter implements IBOMergeBI {
    /**
     * The stub must be an IBOMerge so that the cast in _stub succeeds; the key is kept by the base
     * class and sent with every remote call.
     */
    public IBOMergeAdapter(String key, IBOMerge stub) {
        super(key, stub);
    }
    
    @Override
    public IProgressBI mergeSheets(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix matrix, com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam param) throws ServerException {
        ILogInfo info = _entering("mergeSheets");
        try {
            // Matrix and param are converted before the remote call is made. The returned
            // StubHolder becomes an IProgressBI, which is what callers receive instead of a direct
            // merge result.
            return IProgressConvertor.convert(_stub().mergeSheets(_getKey(), VBOMergeMatrixConvertor.convert(matrix), VBOMergeParamConvertor.convert(param)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            // Callers only see the core-package ServerException declared by IBOMergeBI, so the
            // ejb-side exception is translated here.
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            // The result of _createCLException is thrown from methods that do not declare it, as
            // getVersionNr shows, so callers receive it as an unchecked exception.
            throw _createCLException(ex);
        } finally {
            // Runs on success and on every exception, so each _entering call is paired with one
            // _exiting.
            _exiting(info);
        }
    }
    
    @Override
    public VNodeId createSheet(long dbId, VNodeId sheetTypeId, VNodeId setDefId, String sheetName) throws ServerException {
        ILogInfo info = _entering("createSheet");
        try {
            // Both VNodeId arguments and the returned id cross the package boundary through
            // VNodeIdConvertor; dbId and sheetName pass unchanged.
            return VNodeIdConvertor.convert(_stub().createSheet(_getKey(), dbId, VNodeIdConvertor.convert(sheetTypeId), VNodeIdConvertor.convert(setDefId), sheetName));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public VNodeId createSetInstance(long dbId, VNodeId setDefId, String sheetTypeName, VNodeId instancedSheetId) throws ServerException {
        ILogInfo info = _entering("createSetInstance");
        try {
            // Only the two VNodeId arguments are converted; sheetTypeName is passed as given.
            return VNodeIdConvertor.convert(_stub().createSetInstance(_getKey(), dbId, VNodeIdConvertor.convert(setDefId), sheetTypeName, VNodeIdConvertor.convert(instancedSheetId)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public boolean checkRules(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix matrix) throws ServerException {
        ILogInfo info = _entering("checkRules");
        try {
            // The boolean answer needs no conversion; only the matrix is mapped to its ejb form.
            return _stub().checkRules(_getKey(), VBOMergeMatrixConvertor.convert(matrix));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public boolean checkRulesForIds(long sourceDbId, long targetDbId) throws ServerException {
        ILogInfo info = _entering("checkRulesForIds");
        try {
            // Both ids are primitives, so nothing is converted on the way in or out.
            return _stub().checkRulesForIds(_getKey(), sourceDbId, targetDbId);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public com.quadetro.aris.cltech.common.core.bomerge.VBODimensions getDimensions(long id) throws ServerException {
        ILogInfo info = _entering("getDimensions");
        try {
            return VBODimensionsConvertor.convert(_stub().getDimensions(_getKey(), id));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] getSheetsAndSetsForDB(long id) throws ServerException {
        ILogInfo info = _entering("getSheetsAndSetsForDB");
        try {
            return VBOSetDefDataConvertor.convert(_stub().getSheetsAndSetsForDB(_getKey(), id));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] getSheetsForSet(long id, VNodeId setId) throws ServerException {
        ILogInfo info = _entering("getSheetsForSet");
        try {
            // The result is mapped the same way as in getSheetsAndSetsForDB, with setId converted
            // first.
            return VBOSetDefDataConvertor.convert(_stub().getSheetsForSet(_getKey(), id, VNodeIdConvertor.convert(setId)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[] copyRules(long sourceMP, long targetMP, VNodeId[] sheetsIds) throws ServerException {
        ILogInfo info = _entering("copyRules");
        try {
            // The VNodeId array is converted in one call before the stub is invoked; the source
            // and target long arguments pass through unchanged.
            return VBOSheetIdRulesIdConvertor.convert(_stub().copyRules(_getKey(), sourceMP, targetMP, VNodeIdConvertor.convert(sheetsIds)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public IArisComponentBI getArisComponent(String name) throws ServerException {
        ILogInfo info = _entering("getArisComponent");
        try {
            // getArisComponent is not declared in IBOMerge itself, so the stub gets it through
            // IArisWebComponent; IArisComponentConvertor wraps the result.
            return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), name));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    @Override
    public int getVersionNr() {
        ILogInfo info = _entering("getVersionNr");
        try {
            // There is no ServerException handler here: the method declares no checked exceptions,
            // so only RemoteException is translated.
            return _stub().getVersionNr(_getKey());
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(info);
        }
    }
    
    /**
     * Casts the base-class stub back to IBOMerge; the constructor accepts only an IBOMerge, which
     * is what makes this cast hold.
     */
    private IBOMerge _stub() {
        return (IBOMerge)_getStub();
    }
}
