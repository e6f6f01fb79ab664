/*
 * Forwards each call made through IConfigServiceBI to a remote IConfigService stub, converting
 * between the client's core value types and the ejb value types the stub takes. Every method logs
 * entry under its own name, calls the stub with the session key first and the converted arguments
 * after it, converts any result back, and logs exit in a finally block. Output parameters travel
 * as holders. The caller's holder is converted and sent, and the holder in slot 0 of the returned
 * bundle is converted back; only its value field is written into the caller's object. Server-side
 * ServerExceptions become core ServerExceptions, and RemoteExceptions are wrapped by
 * _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef;
import com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VImportOptions;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfFontList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfIconAttrList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfNameList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserAttrList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserDefModelList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserSymbolList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.LocaleIdList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefAttributeHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefModelHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefSymbolHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfChartDefConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfChartDefHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfFilterConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfFilterHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfFontConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfFontHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfIconAttrStructConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfNameStructConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfQueryConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfQueryHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplateConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplateHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfUserAttrConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VImportOptionsConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VMethExtDataConvertor;
import com.quadetro.aris.cltech.common.ejb.configcommon.VMethExtDataHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Declares no fields of its own. The session key and stub are handed to AAdapter and read back
 * through _getKey and _stub on every call, so all methods of one instance work for the same
 * session. Each method has the same shape, so a new operation should copy the log bracket, the
 * key-first argument order and both catch clauses exactly.
 */
public class IConfigServiceAdapter extends AAdapter implements IConfigServiceBI {

    /**
     * The stub must be an IConfigService because _stub casts what _getStub returns back to that
     * type. The session key given here is the value _getKey supplies as the first argument of
     * every remote call made by this adapter.
     */
    public IConfigServiceAdapter(String aSessionKey, IConfigService aStub) {
        super(aSessionKey, aStub);
    }

    /**
     * Returns the stub's boolean unchanged. The password string is sent as given, without
     * conversion, and nothing is checked locally before the remote call, so both true and false
     * come only from the server.
     */
    @Override
    public boolean CheckConfDBAdminPasswd(String pswd) throws ServerException {
        // _entering is called before the try block. If it throws, no stub call is made and the
        // finally block with _exiting is never reached; every other failure below still reaches
        // _exiting.
        ILogInfo _logInfo = _entering("CheckConfDBAdminPasswd");
        try {
            // The session key always goes first, ahead of the interface's own parameters. This
            // method has nothing to convert, so it is the simplest form of the forwarding pattern.
            return _stub().CheckConfDBAdminPasswd(_getKey(), pswd);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            // The stub throws the ejb-package ServerException, but the interface declares the core
            // one. It is converted and rethrown so callers only ever see the core type.
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            // RemoteException is checked and is not declared by the interface, so the value built
            // by _createCLException is thrown in its place. getVersionNr declares no checked
            // exceptions and throws the same value, which means that value must be an unchecked
            // exception.
            throw _createCLException(ex);
        } finally {
            // Runs on a normal return, after either converted exception, and after any unchecked
            // exception from a convertor or cast, so each _entering is paired with one _exiting.
            _exiting(_logInfo);
        }
    }

    /**
     * Sends the new password string to the server without conversion and returns nothing. A server
     * rejection arrives as the converted ServerException, not as a return value.
     */
    @Override
    public void SetConfigDBAdminPasswd(String pswd) throws ServerException {
        ILogInfo _logInfo = _entering("SetConfigDBAdminPasswd");
        try {
            _stub().SetConfigDBAdminPasswd(_getKey(), pswd);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Only the id needs conversion to the ejb VGUID. Nothing is returned, so the server does not
     * report any identifier it creates for the copy through this method.
     */
    @Override
    public void Duplicate(VGUID ascid) throws ServerException {
        ILogInfo _logInfo = _entering("Duplicate");
        try {
            _stub().Duplicate(_getKey(), VGUIDConvertor.convert(ascid));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * type and newName go to the stub unchanged. Only ascid is converted, because it is the only
     * parameter of a core value type.
     */
    @Override
    public void Rename(VGUID ascid, int type, String newName) throws ServerException {
        ILogInfo _logInfo = _entering("Rename");
        try {
            _stub().Rename(_getKey(), VGUIDConvertor.convert(ascid), type, newName);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Holder pattern for list results: aLocaleId is sent unchanged, startPath is converted, and
     * result travels both ways. Other methods that fill a ConfigInfoList_tHolder follow the same
     * steps.
     */
    @Override
    public void GetFilterInfos(int aLocaleId, VASNInfo startPath, ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetFilterInfos");
        try {
            // Read from the inside out. result is converted to an ejb holder and sent, then slot 0
            // of the returned bundle is cast to the ejb ConfigInfoList_tHolder, converted to a
            // core holder, and its value is copied into result. The caller keeps its own holder
            // object. A failed cast raises ClassCastException, which is not caught here and leaves
            // after _exiting.
            result.value = ConfigInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder)_stub().GetFilterInfos(_getKey(), aLocaleId, VASNInfoConvertor.convert(startPath), ConfigInfoList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Same shape as GetFilterInfos but a different stub operation. A change to the holder handling
     * in one of them should be made in the other so both return lists the same way.
     */
    @Override
    public void GetEvaluationFilterInfos(int aLocaleId, VASNInfo startPath, ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetEvaluationFilterInfos");
        try {
            result.value = ConfigInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder)_stub().GetEvaluationFilterInfos(_getKey(), aLocaleId, VASNInfoConvertor.convert(startPath), ConfigInfoList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The assignment to result.value is the last step. If the stub call, the cast or a conversion
     * throws first, result keeps the value it had before the call.
     */
    @Override
    public void GetFilter(VGUID ascid, VConfFilterHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetFilter");
        try {
            // The caller's current result is sent as well. Whatever the server places in slot 0
            // replaces it.
            result.value = VConfFilterHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfFilterHolder)_stub().GetFilter(_getKey(), VGUIDConvertor.convert(ascid), VConfFilterHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The checksum array is returned exactly as the stub delivers it, with no convertor. Only the
     * id sent out is converted.
     */
    @Override
    public byte[] GetFilterCheckSum(VGUID ascid) throws ServerException {
        ILogInfo _logInfo = _entering("GetFilterCheckSum");
        try {
            return _stub().GetFilterCheckSum(_getKey(), VGUIDConvertor.convert(ascid));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Both the id and the filter are converted before sending. Nothing comes back, so any change
     * the server makes to the stored filter is not visible to the caller.
     */
    @Override
    public void SetFilter(VGUID ascid, VConfFilter data) throws ServerException {
        ILogInfo _logInfo = _entering("SetFilter");
        try {
            _stub().SetFilter(_getKey(), VGUIDConvertor.convert(ascid), VConfFilterConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * ascid is an in/out holder. Its current value is sent, and the VGUID in slot 0 of the reply
     * overwrites it, so after a successful call ascid.value holds the id the server reports for
     * the new filter.
     */
    @Override
    public void AddFilter(VGUIDHolder ascid, VConfFilter data) throws ServerException {
        ILogInfo _logInfo = _entering("AddFilter");
        try {
            // The holder is cast to the ejb ariscommon VGUIDHolder, not to a configcommon type,
            // because VGUIDHolder comes from the ariscommon package on both sides.
            ascid.value = VGUIDHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDHolder)_stub().AddFilter(_getKey(), VGUIDHolderConvertor.convert(ascid), VConfFilterConvertor.convert(data)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Sends only the converted id. Whether deleting a missing filter fails is decided by the
     * server and would surface as a ServerException.
     */
    @Override
    public void DeleteFilter(VGUID ascid) throws ServerException {
        ILogInfo _logInfo = _entering("DeleteFilter");
        try {
            _stub().DeleteFilter(_getKey(), VGUIDConvertor.convert(ascid));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The whole models array is converted in one call to VGUIDConvertor. The intersected filter
     * comes back through slot 0 and replaces result.value.
     */
    @Override
    public void GetIntersectFilter(VGUID[] models, VConfFilterHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetIntersectFilter");
        try {
            // This uses the same holder round trip as GetFilter, with an array argument in front
            // of the holder.
            result.value = VConfFilterHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfFilterHolder)_stub().GetIntersectFilter(_getKey(), VGUIDConvertor.convert(models), VConfFilterHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * models and merged are converted separately and sent in that order, ahead of the result
     * holder. Swapping them would send each array in the other's position.
     */
    @Override
    public void GetIntersectMergeFilter(VGUID[] models, VGUID[] merged, VConfFilterHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetIntersectMergeFilter");
        try {
            result.value = VConfFilterHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfFilterHolder)_stub().GetIntersectMergeFilter(_getKey(), VGUIDConvertor.convert(models), VGUIDConvertor.convert(merged), VConfFilterHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * flags is passed through as a short without interpretation. The merged filter's id comes back
     * through slot 0 and overwrites ascid.value, as in AddFilter.
     */
    @Override
    public void MergeFilter(VGUIDHolder ascid, VGUID[] models, VConfInfo[] infos, short flags) throws ServerException {
        ILogInfo _logInfo = _entering("MergeFilter");
        try {
            ascid.value = VGUIDHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDHolder)_stub().MergeFilter(_getKey(), VGUIDHolderConvertor.convert(ascid), VGUIDConvertor.convert(models), VConfInfoConvertor.convert(infos), flags).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Does not wait for the work to finish. It returns the converted progress-and-results transfer
     * object from the stub. asn, kind and option pass through unchanged, while filter and the
     * objects array are converted.
     */
    @Override
    public IProgressResultsFileTransferBI GenerateFilterFromDatabase(long asn, int kind, VGUID filter, VConfInfo[] objects, short option) throws ServerException {
        ILogInfo _logInfo = _entering("GenerateFilterFromDatabase");
        try {
            // The stub's return value is converted to the core IProgressResultsFileTransferBI
            // before it reaches the caller, so callers never hold the ejb-side object directly.
            return IProgressResultsFileTransferConvertor.convert(_stub().GenerateFilterFromDatabase(_getKey(), asn, kind, VGUIDConvertor.convert(filter), VConfInfoConvertor.convert(objects), option));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Takes exactly the same parameters as GenerateFilterFromDatabase and converts them the same
     * way. Only the stub operation differs.
     */
    @Override
    public IProgressResultsFileTransferBI ReplaceFilterByDatabaseContent(long asn, int kind, VGUID filter, VConfInfo[] objects, short option) throws ServerException {
        ILogInfo _logInfo = _entering("ReplaceFilterByDatabaseContent");
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().ReplaceFilterByDatabaseContent(_getKey(), asn, kind, VGUIDConvertor.convert(filter), VConfInfoConvertor.convert(objects), option));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * This is the third method with this parameter list. All three return a converted
     * progress-and-results transfer object.
     */
    @Override
    public IProgressResultsFileTransferBI MergeDatabaseContentToFilter(long asn, int kind, VGUID filter, VConfInfo[] objects, short option) throws ServerException {
        ILogInfo _logInfo = _entering("MergeDatabaseContentToFilter");
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().MergeDatabaseContentToFilter(_getKey(), asn, kind, VGUIDConvertor.convert(filter), VConfInfoConvertor.convert(objects), option));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * startPath is converted and the method-extension data in slot 0 replaces result.value. result
     * keeps its old value if any step throws.
     */
    @Override
    public void GetMethExt(VASNInfo startPath, VMethExtDataHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetMethExt");
        try {
            result.value = VMethExtDataHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VMethExtDataHolder)_stub().GetMethExt(_getKey(), VASNInfoConvertor.convert(startPath), VMethExtDataHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Sends the converted extension data. No version or checksum is returned here;
     * GetMethodExtentionVersion and GetMethodExtentionCheckSum are separate calls.
     */
    @Override
    public void SetMethodExtention(VMethExtData data) throws ServerException {
        ILogInfo _logInfo = _entering("SetMethodExtention");
        try {
            _stub().SetMethodExtention(_getKey(), VMethExtDataConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The int array is passed to the stub as is, because only the core value types have
     * convertors. An empty array is forwarded like any other.
     */
    @Override
    public void DeleteUserSymbols(int[] symbols) throws ServerException {
        ILogInfo _logInfo = _entering("DeleteUserSymbols");
        try {
            _stub().DeleteUserSymbols(_getKey(), symbols);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * symbol and the deleteall flag pass through unchanged. How the flag widens the deletion is
     * decided by the server.
     */
    @Override
    public void DeleteUserSymbol(int symbol, boolean deleteall) throws ServerException {
        ILogInfo _logInfo = _entering("DeleteUserSymbol");
        try {
            _stub().DeleteUserSymbol(_getKey(), symbol, deleteall);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * providers and startPath are converted. The symbol list from slot 0 replaces holder.value,
     * using the same list holder type as GetMethodExtSymbols and GetMethodExtIcons.
     */
    @Override
    public void GetUserSymbols(VGUID[] providers, VASNInfo startPath, ConfUserSymbolList_tHolder holder) throws ServerException {
        ILogInfo _logInfo = _entering("GetUserSymbols");
        try {
            holder.value = ConfUserSymbolList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserSymbolList_tHolder)_stub().GetUserSymbols(_getKey(), VGUIDConvertor.convert(providers), VASNInfoConvertor.convert(startPath), ConfUserSymbolList_tHolderConvertor.convert(holder)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * PortMap_tHolderConvertor has no import because it sits in this class's own package. That is
     * also why the cast names the ejb configservice PortMap_tHolder rather than a configcommon
     * type.
     */
    @Override
    public void GetUserDefSymbolPorts(VGUID[] models, VASNInfo startPath, PortMap_tHolder holder) throws ServerException {
        ILogInfo _logInfo = _entering("GetUserDefSymbolPorts");
        try {
            holder.value = PortMap_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configservice.PortMap_tHolder)_stub().GetUserDefSymbolPorts(_getKey(), VGUIDConvertor.convert(models), VASNInfoConvertor.convert(startPath), PortMap_tHolderConvertor.convert(holder)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The name list from slot 0 replaces result.value. SetMethodExtNames sends the same kind of
     * data the other way, as a plain array.
     */
    @Override
    public void GetMethodExtNames(VASNInfo startPath, ConfNameList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetMethodExtNames");
        try {
            result.value = ConfNameList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfNameList_tHolder)_stub().GetMethodExtNames(_getKey(), VASNInfoConvertor.convert(startPath), ConfNameList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The VConfNameStruct array is converted as a whole and sent. There is no holder, so nothing
     * is written back to the caller.
     */
    @Override
    public void SetMethodExtNames(VConfNameStruct[] data) throws ServerException {
        ILogInfo _logInfo = _entering("SetMethodExtNames");
        try {
            _stub().SetMethodExtNames(_getKey(), VConfNameStructConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * startPath is converted. The attribute-group list in slot 0 replaces result.value.
     */
    @Override
    public void GetMethodExtAttrGroups(VASNInfo startPath, ConfUserAttrList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetMethodExtAttrGroups");
        try {
            result.value = ConfUserAttrList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserAttrList_tHolder)_stub().GetMethodExtAttrGroups(_getKey(), VASNInfoConvertor.convert(startPath), ConfUserAttrList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * This is the write counterpart of GetMethodExtAttrGroups. The converted VConfUserAttr array
     * is sent and nothing is returned.
     */
    @Override
    public void SetMethodExtAttrGroups(VConfUserAttr[] data) throws ServerException {
        ILogInfo _logInfo = _entering("SetMethodExtAttrGroups");
        try {
            _stub().SetMethodExtAttrGroups(_getKey(), VConfUserAttrConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Same round trip as GetUserSymbols but without providers; only startPath and the holder are
     * sent.
     */
    @Override
    public void GetMethodExtSymbols(VASNInfo startPath, ConfUserSymbolList_tHolder holder) throws ServerException {
        ILogInfo _logInfo = _entering("GetMethodExtSymbols");
        try {
            holder.value = ConfUserSymbolList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserSymbolList_tHolder)_stub().GetMethodExtSymbols(_getKey(), VASNInfoConvertor.convert(startPath), ConfUserSymbolList_tHolderConvertor.convert(holder)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * holder is both input and output. The symbol it carries is sent, and the symbol in slot 0 of
     * the reply overwrites holder.value, so the caller sees the server's version after a
     * successful call.
     */
    @Override
    public void SetUserDefSymbol(VCompleteConfDefSymbolHolder holder) throws ServerException {
        ILogInfo _logInfo = _entering("SetUserDefSymbol");
        try {
            // The holder is the only argument after the session key, so the server receives the
            // whole symbol definition from it.
            holder.value = VCompleteConfDefSymbolHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefSymbolHolder)_stub().SetUserDefSymbol(_getKey(), VCompleteConfDefSymbolHolderConvertor.convert(holder)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Fills the same ConfUserSymbolList_tHolder type as GetUserSymbols and GetMethodExtSymbols,
     * from the stub operation for icons.
     */
    @Override
    public void GetMethodExtIcons(VASNInfo path, ConfUserSymbolList_tHolder holder) throws ServerException {
        ILogInfo _logInfo = _entering("GetMethodExtIcons");
        try {
            holder.value = ConfUserSymbolList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserSymbolList_tHolder)_stub().GetMethodExtIcons(_getKey(), VASNInfoConvertor.convert(path), ConfUserSymbolList_tHolderConvertor.convert(holder)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * path is converted, and the icon-attribute list from slot 0 replaces result.value.
     */
    @Override
    public void GetMethodExtIconAttrAssignment(VASNInfo path, ConfIconAttrList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetMethodExtIconAttrAssignment");
        try {
            result.value = ConfIconAttrList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfIconAttrList_tHolder)_stub().GetMethodExtIconAttrAssignment(_getKey(), VASNInfoConvertor.convert(path), ConfIconAttrList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The converted VConfIconAttrStruct array is sent, and nothing comes back.
     */
    @Override
    public void SetMethodExtIconAttrAssignment(VConfIconAttrStruct[] data) throws ServerException {
        ILogInfo _logInfo = _entering("SetMethodExtIconAttrAssignment");
        try {
            _stub().SetMethodExtIconAttrAssignment(_getKey(), VConfIconAttrStructConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Sends only the session key, because the operation takes no other argument.
     */
    @Override
    public void ResetMethodExtension() throws ServerException {
        ILogInfo _logInfo = _entering("ResetMethodExtension");
        try {
            _stub().ResetMethodExtension(_getKey());
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The locale id is sent as a plain int. A duplicate or unknown id is judged by the server.
     */
    @Override
    public void AddLanguage(int aLocaleId) throws ServerException {
        ILogInfo _logInfo = _entering("AddLanguage");
        try {
            _stub().AddLanguage(_getKey(), aLocaleId);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The array of locale ids is forwarded unchanged, with no conversion.
     */
    @Override
    public void SetLanguages(int[] aLocaleIds) throws ServerException {
        ILogInfo _logInfo = _entering("SetLanguages");
        try {
            _stub().SetLanguages(_getKey(), aLocaleIds);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Only the result holder is sent after the session key, so the server's list depends on
     * nothing else the caller passes.
     */
    @Override
    public void GetLanguages(LocaleIdList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetLanguages");
        try {
            // The holder round trip carries only locale ids. The server's list replaces
            // result.value.
            result.value = LocaleIdList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.LocaleIdList_tHolder)_stub().GetLanguages(_getKey(), LocaleIdList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The locale id is passed unchanged, in the same form AddLanguage uses.
     */
    @Override
    public void DeleteLanguage(int aLocaleId) throws ServerException {
        ILogInfo _logInfo = _entering("DeleteLanguage");
        try {
            _stub().DeleteLanguage(_getKey(), aLocaleId);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Same shape as GetFilterInfos and GetFontInfos. The locale id and converted start path come
     * first, then the info list holder, which is overwritten from slot 0.
     */
    @Override
    public void GetTemplateInfos(int aLocaleId, VASNInfo startPath, ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetTemplateInfos");
        try {
            result.value = ConfigInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder)_stub().GetTemplateInfos(_getKey(), aLocaleId, VASNInfoConvertor.convert(startPath), ConfigInfoList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * ascid is converted. The template from slot 0 replaces result.value only after every step
     * before it has succeeded.
     */
    @Override
    public void GetTemplate(VGUID ascid, VConfTemplateHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetTemplate");
        try {
            result.value = VConfTemplateHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplateHolder)_stub().GetTemplate(_getKey(), VGUIDConvertor.convert(ascid), VConfTemplateHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Sends the converted id and template. Nothing is written back.
     */
    @Override
    public void SetTemplate(VGUID ascid, VConfTemplate data) throws ServerException {
        ILogInfo _logInfo = _entering("SetTemplate");
        try {
            _stub().SetTemplate(_getKey(), VGUIDConvertor.convert(ascid), VConfTemplateConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * ascid is in/out as in AddFilter. The id in slot 0 of the reply overwrites ascid.value.
     */
    @Override
    public void AddTemplate(VGUIDHolder ascid, VConfTemplate data) throws ServerException {
        ILogInfo _logInfo = _entering("AddTemplate");
        try {
            ascid.value = VGUIDHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDHolder)_stub().AddTemplate(_getKey(), VGUIDHolderConvertor.convert(ascid), VConfTemplateConvertor.convert(data)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Only the converted id is sent.
     */
    @Override
    public void DeleteTemplate(VGUID ascid) throws ServerException {
        ILogInfo _logInfo = _entering("DeleteTemplate");
        try {
            _stub().DeleteTemplate(_getKey(), VGUIDConvertor.convert(ascid));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The output holder here is named data, but it is used like result elsewhere. Its value is
     * replaced from slot 0 of the reply.
     */
    @Override
    public void GetChartDefInfos(int locale, VASNInfo startPath, ConfigInfoList_tHolder data) throws ServerException {
        ILogInfo _logInfo = _entering("GetChartDefInfos");
        try {
            data.value = ConfigInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder)_stub().GetChartDefInfos(_getKey(), locale, VASNInfoConvertor.convert(startPath), ConfigInfoList_tHolderConvertor.convert(data)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * locale and type pass through as plain ints. There is no start path, unlike GetChartDefInfos.
     */
    @Override
    public void GetChartDefInfosFromType(int locale, int type, ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetChartDefInfosFromType");
        try {
            result.value = ConfigInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder)_stub().GetChartDefInfosFromType(_getKey(), locale, type, ConfigInfoList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * guid is converted. The chart definition in slot 0 replaces data.value.
     */
    @Override
    public void GetChartDef(VGUID guid, VConfChartDefHolder data) throws ServerException {
        ILogInfo _logInfo = _entering("GetChartDef");
        try {
            data.value = VConfChartDefHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfChartDefHolder)_stub().GetChartDef(_getKey(), VGUIDConvertor.convert(guid), VConfChartDefHolderConvertor.convert(data)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Sends the converted id and chart definition, and returns nothing.
     */
    @Override
    public void SetChartDef(VGUID guid, VConfChartDef data) throws ServerException {
        ILogInfo _logInfo = _entering("SetChartDef");
        try {
            _stub().SetChartDef(_getKey(), VGUIDConvertor.convert(guid), VConfChartDefConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * guid is in/out. The value in slot 0 of the reply overwrites guid.value, as in AddFilter and
     * AddTemplate.
     */
    @Override
    public void AddChartDef(VGUIDHolder guid, VConfChartDef data) throws ServerException {
        ILogInfo _logInfo = _entering("AddChartDef");
        try {
            guid.value = VGUIDHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDHolder)_stub().AddChartDef(_getKey(), VGUIDHolderConvertor.convert(guid), VConfChartDefConvertor.convert(data)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Only the converted guid is sent.
     */
    @Override
    public void DeleteChartDef(VGUID guid) throws ServerException {
        ILogInfo _logInfo = _entering("DeleteChartDef");
        try {
            _stub().DeleteChartDef(_getKey(), VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Same round trip as the other info-list getters. The locale id is unchanged, startPath is
     * converted, and the list from slot 0 replaces result.value.
     */
    @Override
    public void GetFontInfos(int aLocaleId, VASNInfo startPath, ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetFontInfos");
        try {
            result.value = ConfigInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder)_stub().GetFontInfos(_getKey(), aLocaleId, VASNInfoConvertor.convert(startPath), ConfigInfoList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * guid is converted, and the font in slot 0 replaces result.value.
     */
    @Override
    public void GetFont(VGUID guid, VConfFontHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("GetFont");
        try {
            result.value = VConfFontHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfFontHolder)_stub().GetFont(_getKey(), VGUIDConvertor.convert(guid), VConfFontHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Sends the converted id and font, and returns nothing.
     */
    @Override
    public void SetFont(VGUID guid, VConfFont data) throws ServerException {
        ILogInfo _logInfo = _entering("SetFont");
        try {
            _stub().SetFont(_getKey(), VGUIDConvertor.convert(guid), VConfFontConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * guid is in/out. The id reported in slot 0 overwrites guid.value.
     */
    @Override
    public void AddFont(VGUIDHolder guid, VConfFont data) throws ServerException {
        ILogInfo _logInfo = _entering("AddFont");
        try {
            guid.value = VGUIDHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDHolder)_stub().AddFont(_getKey(), VGUIDHolderConvertor.convert(guid), VConfFontConvertor.convert(data)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * force passes through unchanged. DeleteFont is the only delete with this flag; the symbol,
     * model and attribute deletes take deleteall instead.
     */
    @Override
    public void DeleteFont(VGUID guid, boolean force) throws ServerException {
        ILogInfo _logInfo = _entering("DeleteFont");
        try {
            _stub().DeleteFont(_getKey(), VGUIDConvertor.convert(guid), force);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Returns the stub's int unchanged. The server decides what value it reports.
     */
    @Override
    public int GetMethodExtentionVersion() throws ServerException {
        ILogInfo _logInfo = _entering("GetMethodExtentionVersion");
        try {
            return _stub().GetMethodExtentionVersion(_getKey());
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * startPath is converted, and the checksum array is returned exactly as received.
     */
    @Override
    public byte[] GetMethodExtentionCheckSum(VASNInfo startPath) throws ServerException {
        ILogInfo _logInfo = _entering("GetMethodExtentionCheckSum");
        try {
            return _stub().GetMethodExtentionCheckSum(_getKey(), VASNInfoConvertor.convert(startPath));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Uses a two-slot reply. Slot 0 holds the template for result and slot 1 the font list for
     * fonts. Both holders are sent with the converted conf id.
     */
    @Override
    public void getTemplateAndUsedFonts(VGUID conf, VConfTemplateHolder result, ConfFontList_tHolder fonts) throws ServerException {
        ILogInfo _logInfo = _entering("getTemplateAndUsedFonts");
        try {
            // The reply bundle is kept in rh so that both slots can be read from the same object.
            RetvalHolder rh = _stub().getTemplateAndUsedFonts(_getKey(), VGUIDConvertor.convert(conf), VConfTemplateHolderConvertor.convert(result), ConfFontList_tHolderConvertor.convert(fonts));
            // Slot 0 is cast to the ejb VConfTemplateHolder. Reading slot 1 into this one would
            // raise ClassCastException.
            result.value = VConfTemplateHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplateHolder)rh.getHolder(0)).value;
            // The two holders are updated one after the other. If reading or converting slot 1
            // throws, result already has the new template while fonts still has its old value.
            fonts.value = ConfFontList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfFontList_tHolder)rh.getHolder(1)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Same holder round trip as GetFilterInfos, with acl in place of the locale id and no start
     * path.
     */
    @Override
    public void getQueryInfos(int acl, ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("getQueryInfos");
        try {
            // acl is sent as a plain int. The server's info list replaces result.value.
            result.value = ConfigInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder)_stub().getQueryInfos(_getKey(), acl, ConfigInfoList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Same round trip as getQueryInfos, with two extra plain arguments in front of the holder.
     */
    @Override
    public void getExecutableQueryInfos(int acl, int[] modelTypes, int option, ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("getExecutableQueryInfos");
        try {
            // acl, modelTypes and option pass through unchanged, and only the holder in result is
            // converted.
            result.value = ConfigInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder)_stub().getExecutableQueryInfos(_getKey(), acl, modelTypes, option, ConfigInfoList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * guid is converted. The query from slot 0 replaces result.value.
     */
    @Override
    public void getQuery(VGUID guid, VConfQueryHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("getQuery");
        try {
            result.value = VConfQueryHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfQueryHolder)_stub().getQuery(_getKey(), VGUIDConvertor.convert(guid), VConfQueryHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Sends the converted id and query, and returns nothing.
     */
    @Override
    public void setQuery(VGUID guid, VConfQuery data) throws ServerException {
        ILogInfo _logInfo = _entering("setQuery");
        try {
            _stub().setQuery(_getKey(), VGUIDConvertor.convert(guid), VConfQueryConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * guid is in/out. The id in slot 0 of the reply overwrites guid.value, as in the other add
     * methods.
     */
    @Override
    public void addQuery(VGUIDHolder guid, VConfQuery data) throws ServerException {
        ILogInfo _logInfo = _entering("addQuery");
        try {
            guid.value = VGUIDHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDHolder)_stub().addQuery(_getKey(), VGUIDHolderConvertor.convert(guid), VConfQueryConvertor.convert(data)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Only the converted guid is sent.
     */
    @Override
    public void deleteQuery(VGUID guid) throws ServerException {
        ILogInfo _logInfo = _entering("deleteQuery");
        try {
            _stub().deleteQuery(_getKey(), VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The int array is returned exactly as the stub gives it, with no conversion.
     */
    @Override
    public int[] getQueryAttribute(VGUID guid) throws ServerException {
        ILogInfo _logInfo = _entering("getQueryAttribute");
        try {
            return _stub().getQueryAttribute(_getKey(), VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * queries is converted as an array, and superQuery and subQuery are converted one by one. The
     * order is queries, then super, then sub, and nothing is returned.
     */
    @Override
    public void nestQuery(VConfInfo[] queries, VGUID superQuery, VGUID subQuery) throws ServerException {
        ILogInfo _logInfo = _entering("nestQuery");
        try {
            _stub().nestQuery(_getKey(), VConfInfoConvertor.convert(queries), VGUIDConvertor.convert(superQuery), VGUIDConvertor.convert(subQuery));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Returns the stub's boolean unchanged. guid is the only converted argument.
     */
    @Override
    public boolean isPartOfNestedQuery(VGUID guid) throws ServerException {
        ILogInfo _logInfo = _entering("isPartOfNestedQuery");
        try {
            return _stub().isPartOfNestedQuery(_getKey(), VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Returns the converted file-transfer object from the stub. Reading the exported data is done
     * through that object, not here.
     */
    @Override
    public IFileTransferBI xmlExport(VGUID guid) throws ServerException {
        ILogInfo _logInfo = _entering("xmlExport");
        try {
            return IFileTransferConvertor.convert(_stub().xmlExport(_getKey(), VGUIDConvertor.convert(guid)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * istream, option and startPath are all converted before sending. The progress-and-results
     * object returned by the stub is converted back for the caller.
     */
    @Override
    public IProgressResultsFileTransferBI xmlImport(IFileTransferBI istream, VImportOptions option, VASNInfo startPath) throws ServerException {
        ILogInfo _logInfo = _entering("xmlImport");
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().xmlImport(_getKey(), IFileTransferConvertor.convert(istream), VImportOptionsConvertor.convert(option), VASNInfoConvertor.convert(startPath)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Sends only the session key and returns the converted file-transfer object.
     */
    @Override
    public IFileTransferBI createSysConfigFileTransfer() throws ServerException {
        ILogInfo _logInfo = _entering("createSysConfigFileTransfer");
        try {
            return IFileTransferConvertor.convert(_stub().createSysConfigFileTransfer(_getKey()));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Differs from getUserModelByGUID in also sending a converted startPath.
     */
    @Override
    public void getUserModel(VGUID guid, VASNInfo startPath, VCompleteConfDefModelHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("getUserModel");
        try {
            // guid and startPath are converted. The model the server returns replaces result.value.
            result.value = VCompleteConfDefModelHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefModelHolder)_stub().getUserModel(_getKey(), VGUIDConvertor.convert(guid), VASNInfoConvertor.convert(startPath), VCompleteConfDefModelHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * startPath is converted. The model list from slot 0 replaces result.value.
     */
    @Override
    public void getMethodExtModels(VASNInfo startPath, ConfUserDefModelList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("getMethodExtModels");
        try {
            result.value = ConfUserDefModelList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserDefModelList_tHolder)_stub().getMethodExtModels(_getKey(), VASNInfoConvertor.convert(startPath), ConfUserDefModelList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * model and deleteall pass through unchanged, mirroring DeleteUserSymbol.
     */
    @Override
    public void deleteUserModel(int model, boolean deleteall) throws ServerException {
        ILogInfo _logInfo = _entering("deleteUserModel");
        try {
            _stub().deleteUserModel(_getKey(), model, deleteall);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The int array is forwarded unchanged, like DeleteUserSymbols.
     */
    @Override
    public void deleteUserModels(int[] models) throws ServerException {
        ILogInfo _logInfo = _entering("deleteUserModels");
        try {
            _stub().deleteUserModels(_getKey(), models);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * This is the list form of getUserModel and sends a GUID array instead of a single guid.
     */
    @Override
    public void getUserModels(VGUID[] guids, VASNInfo startPath, ConfUserDefModelList_tHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("getUserModels");
        try {
            // The GUID array and path are converted. The server's model list replaces result.value.
            result.value = ConfUserDefModelList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserDefModelList_tHolder)_stub().getUserModels(_getKey(), VGUIDConvertor.convert(guids), VASNInfoConvertor.convert(startPath), ConfUserDefModelList_tHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * model is the only argument after the session key. The server receives the whole definition
     * from it.
     */
    @Override
    public void setUserModel(VCompleteConfDefModelHolder model) throws ServerException {
        ILogInfo _logInfo = _entering("setUserModel");
        try {
            // In/out like SetUserDefSymbol. model.value is overwritten with the model the server
            // returns.
            model.value = VCompleteConfDefModelHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefModelHolder)_stub().setUserModel(_getKey(), VCompleteConfDefModelHolderConvertor.convert(model)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Same in/out pattern as setUserModel, using the attribute holder and its convertor.
     */
    @Override
    public void setUserAttribute(VCompleteConfDefAttributeHolder attr) throws ServerException {
        ILogInfo _logInfo = _entering("setUserAttribute");
        try {
            // In/out like SetUserDefSymbol. attr.value is overwritten with the attribute the
            // server returns.
            attr.value = VCompleteConfDefAttributeHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefAttributeHolder)_stub().setUserAttribute(_getKey(), VCompleteConfDefAttributeHolderConvertor.convert(attr)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * attr and deleteall pass through as plain values, as in deleteUserModel.
     */
    @Override
    public void deleteUserAttribute(int attr, boolean deleteall) throws ServerException {
        ILogInfo _logInfo = _entering("deleteUserAttribute");
        try {
            _stub().deleteUserAttribute(_getKey(), attr, deleteall);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The attribute ids are forwarded unchanged.
     */
    @Override
    public void deleteUserAttributes(int[] attributes) throws ServerException {
        ILogInfo _logInfo = _entering("deleteUserAttributes");
        try {
            _stub().deleteUserAttributes(_getKey(), attributes);
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * guid is converted. The model from slot 0 replaces model.value, and model keeps its old value
     * if any step throws.
     */
    @Override
    public void getUserModelByGUID(VGUID guid, VCompleteConfDefModelHolder model) throws ServerException {
        ILogInfo _logInfo = _entering("getUserModelByGUID");
        try {
            model.value = VCompleteConfDefModelHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefModelHolder)_stub().getUserModelByGUID(_getKey(), VGUIDConvertor.convert(guid), VCompleteConfDefModelHolderConvertor.convert(model)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Same round trip as getUserModelByGUID, for a symbol holder.
     */
    @Override
    public void getUserSymbolByGUID(VGUID guid, VCompleteConfDefSymbolHolder symbol) throws ServerException {
        ILogInfo _logInfo = _entering("getUserSymbolByGUID");
        try {
            symbol.value = VCompleteConfDefSymbolHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefSymbolHolder)_stub().getUserSymbolByGUID(_getKey(), VGUIDConvertor.convert(guid), VCompleteConfDefSymbolHolderConvertor.convert(symbol)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The attribute from slot 0 replaces attr.value.
     */
    @Override
    public void getUserAttributeByGUID(VGUID guid, VCompleteConfDefAttributeHolder attr) throws ServerException {
        ILogInfo _logInfo = _entering("getUserAttributeByGUID");
        try {
            attr.value = VCompleteConfDefAttributeHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefAttributeHolder)_stub().getUserAttributeByGUID(_getKey(), VGUIDConvertor.convert(guid), VCompleteConfDefAttributeHolderConvertor.convert(attr)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Uses the same VCompleteConfDefAttributeHolder and convertor as getUserAttributeByGUID. Only
     * the stub operation differs.
     */
    @Override
    public void getUserAttributeGroupByGUID(VGUID guid, VCompleteConfDefAttributeHolder attr) throws ServerException {
        ILogInfo _logInfo = _entering("getUserAttributeGroupByGUID");
        try {
            attr.value = VCompleteConfDefAttributeHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefAttributeHolder)_stub().getUserAttributeGroupByGUID(_getKey(), VGUIDConvertor.convert(guid), VCompleteConfDefAttributeHolderConvertor.convert(attr)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Takes the same inputs as GetFilter and runs the same round trip, but calls a different stub
     * operation.
     */
    @Override
    public void getFilterByGUID(VGUID guid, VConfFilterHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("getFilterByGUID");
        try {
            result.value = VConfFilterHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfFilterHolder)_stub().getFilterByGUID(_getKey(), VGUIDConvertor.convert(guid), VConfFilterHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Takes the same inputs as GetTemplate and runs the same round trip, but calls a different
     * stub operation.
     */
    @Override
    public void getTemplateByGUID(VGUID guid, VConfTemplateHolder result) throws ServerException {
        ILogInfo _logInfo = _entering("getTemplateByGUID");
        try {
            result.value = VConfTemplateHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplateHolder)_stub().getTemplateByGUID(_getKey(), VGUIDConvertor.convert(guid), VConfTemplateHolderConvertor.convert(result)).getHolder(0)).value;
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * The only method with no ServerException catch, matching its declaration, which has no throws
     * clause. A RemoteException still becomes the unchecked value from _createCLException.
     */
    @Override
    public int getVersionNr() {
        ILogInfo _logInfo = _entering("getVersionNr");
        try {
            return _stub().getVersionNr(_getKey());
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Casts on every call and keeps no copy. The cast succeeds as long as AAdapter hands back the
     * IConfigService given to the constructor.
     */
    private IConfigService _stub() {
        return (IConfigService) _getStub();
    }

}
