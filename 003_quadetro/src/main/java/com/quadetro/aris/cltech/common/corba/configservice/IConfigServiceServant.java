/*
 * Exposes the configuration service operations as a CORBA servant by forwarding each call to an
 * IConfigServiceBI delegate reached through _delegate(). Arguments arrive as CORBA-package types
 * and are turned into their core-package counterparts by matching Convertor classes before the
 * delegate runs, and results are converted back the other way. Out and in/out parameters use
 * holders: a core holder is built from the caller's holder, the delegate fills it, and a finally
 * block writes its converted value into the caller's holder. Core ServerExceptions are rethrown as
 * CORBA ServerExceptions, and each forwarded call sits between _entering, given the operation
 * name, and _exiting, which runs in finally.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDef;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFontConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfIconAttrStructConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfInfoConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfNameStructConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserModelConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserSymbolConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfigInfoConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VImportOptions;
import com.quadetro.aris.cltech.common.corba.configcommon.VImportOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IConfigServiceServant extends AServant implements
        IConfigServiceOperations {

    /**
     * Hands the delegate to the AServant constructor without any type check here. _delegate()
     * later casts whatever _getDelegate() returns to IConfigServiceBI, so a delegate of another
     * type fails with ClassCastException at the first forwarded call, not at construction.
     */
    public IConfigServiceServant(IDelegate delegate) {
        super(delegate);
    }

    /**
     * Returns the delegate's boolean unchanged; the password String needs no conversion because
     * both sides use java.lang.String. Only the core ServerException is translated; any other
     * exception from the delegate passes through as-is, with _exiting still run by the finally
     * block.
     */
    @Override
    public boolean CheckConfDBAdminPasswd(String password)
            throws ServerException {
        // _entering takes the operation name and returns the ILogInfo that must be handed back to
        // _exiting. It is obtained before try, so the finally that closes the bracket only runs
        // once the bracket has been opened.
        ILogInfo __logInfo = _entering("CheckConfDBAdminPasswd");
        try {
            return _delegate().CheckConfDBAdminPasswd(password);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            // The caller sees only the CORBA ServerException declared by the operations interface;
            // the converted exception is thrown in place of the core one.
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            // In finally so the log bracket is closed whether the delegate returns, throws a
            // ServerException that is converted above, or throws anything else.
            _exiting(__logInfo);
        }
    }

    /**
     * Forwards the new password as-is. There is no return value, so success is signalled only by
     * the absence of a ServerException.
     */
    @Override
    public void SetConfigDBAdminPasswd(String password)
            throws ServerException {
        ILogInfo __logInfo = _entering("SetConfigDBAdminPasswd");
        try {
            _delegate().SetConfigDBAdminPasswd(password);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * The CORBA VGUID is converted to the core VGUID inline as the call's argument, inside try, so
     * the conversion is also covered by the finally that calls _exiting.
     */
    @Override
    public void Duplicate(VGUID guid) throws ServerException {
        ILogInfo __logInfo = _entering("Duplicate");
        try {
            _delegate().Duplicate(VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Only the GUID needs conversion; kind is an int and name a String, both passed straight
     * through in the same order to the delegate's Rename.
     */
    @Override
    public void Rename(VGUID guid, int kind, String name)
            throws ServerException {
        ILogInfo __logInfo = _entering("Rename");
        try {
            _delegate().Rename(VGUIDConvertor.convert(guid), kind, name);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Out-parameter pattern used by all the list getters below: the caller's
     * ConfigInfoList_tHolder becomes a core holder, the delegate fills that core holder, and
     * finally converts its value back into result.value. Because the write-back is in finally, it
     * also runs when the delegate throws, so result.value then holds the conversion of whatever
     * the core holder contained at that moment, and the converted exception propagates afterwards.
     */
    @Override
    public void GetFilterInfos(int kind, VASNInfo scope,
            ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetFilterInfos");
        // An int needs no conversion; copying it into a local only keeps the argument list
        // parallel to the converted ones.
        int _kind = kind;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        // This core holder is the object the delegate writes into; the caller's holder is not
        // touched until the finally block.
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder _result = ConfigInfoList_tHolderConvertor.convert(result);
        try {
            _delegate().GetFilterInfos(_kind, _scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            // The holder came in through ConfigInfoList_tHolderConvertor, but only the list value
            // goes back, through VConfigInfoConvertor, and it is assigned into the caller's
            // existing holder object instead of replacing the holder.
            result.value = VConfigInfoConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Same shape as GetFilterInfos: kind and scope are passed in the same order, the delegate's
     * GetEvaluationFilterInfos fills the core holder, and the list comes back through
     * VConfigInfoConvertor in finally.
     */
    @Override
    public void GetEvaluationFilterInfos(int kind, VASNInfo scope,
            ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetEvaluationFilterInfos");
        int _kind = kind;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder _result = ConfigInfoList_tHolderConvertor.convert(result);
        try {
            _delegate().GetEvaluationFilterInfos(_kind, _scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfigInfoConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Fetches a single filter: the GUID and the holder are converted before try, and the one
     * VConfFilter value is copied back through VConfFilterConvertor in finally, on success and
     * failure alike.
     */
    @Override
    public void GetFilter(VGUID guid, VConfFilterHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetFilter");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder _result = VConfFilterHolderConvertor.convert(result);
        try {
            _delegate().GetFilter(_guid, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfFilterConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * The byte[] from the delegate is returned to the caller without any conversion, so the CORBA
     * and core signatures share the raw array type; this method makes no copy of it.
     */
    @Override
    public byte[] GetFilterCheckSum(VGUID guid) throws ServerException {
        ILogInfo __logInfo = _entering("GetFilterCheckSum");
        try {
            return _delegate().GetFilterCheckSum(VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Both arguments are converted inline inside try, the GUID first and then the filter, by
     * Java's left-to-right argument evaluation. There is no holder, so nothing is written back to
     * the caller.
     */
    @Override
    public void SetFilter(VGUID guid, VConfFilter filter)
            throws ServerException {
        ILogInfo __logInfo = _entering("SetFilter");
        try {
            _delegate().SetFilter(VGUIDConvertor.convert(guid),
                    VConfFilterConvertor.convert(filter));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * In/out GUID: the caller's VGUIDHolder becomes a core holder, the delegate receives it with
     * the converted filter, and finally sets guid.value to VGUIDConvertor.convert(_guid.value). So
     * after the call the caller's holder carries whatever GUID the delegate left in the core
     * holder, not necessarily the one passed in.
     */
    @Override
    public void AddFilter(VGUIDHolder guid, VConfFilter filter)
            throws ServerException {
        ILogInfo __logInfo = _entering("AddFilter");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder _guid = VGUIDHolderConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilter _filter = VConfFilterConvertor.convert(filter);
        try {
            _delegate().AddFilter(_guid, _filter);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            // Runs even when AddFilter threw; guid.value is then the conversion of the core
            // holder's current value, which is the converted input GUID if the delegate never
            // changed it.
            guid.value = VGUIDConvertor.convert(_guid.value);
            _exiting(__logInfo);
        }
    }

    /**
     * One GUID in, nothing out; the GUID is converted inline and the delegate's DeleteFilter does
     * the removal.
     */
    @Override
    public void DeleteFilter(VGUID guid) throws ServerException {
        ILogInfo __logInfo = _entering("DeleteFilter");
        try {
            _delegate().DeleteFilter(VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Takes a GUID array, converted as a whole by the array overload of VGUIDConvertor, and
     * receives one combined VConfFilter through the holder; building the intersection is left to
     * the delegate.
     */
    @Override
    public void GetIntersectFilter(VGUID[] guid, VConfFilterHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetIntersectFilter");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder _result = VConfFilterHolderConvertor.convert(result);
        try {
            _delegate().GetIntersectFilter(_guid, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfFilterConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Like GetIntersectFilter with a second GUID array, obsoleteGuid, converted by the same array
     * overload. Both arrays have the same type, so swapping them would still compile; the order
     * guid, obsoleteGuid, result must be kept to match the delegate.
     */
    @Override
    public void GetIntersectMergeFilter(VGUID[] guid, VGUID[] obsoleteGuid,
            VConfFilterHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetIntersectMergeFilter");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] _obsoleteGuid = VGUIDConvertor.convert(obsoleteGuid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder _result = VConfFilterHolderConvertor.convert(result);
        try {
            _delegate().GetIntersectMergeFilter(_guid, _obsoleteGuid, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfFilterConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Mixes one in/out holder with three inputs: the obsolete GUID array, a VConfInfo array
     * converted by VConfInfoConvertor, and a short mergeMode passed unchanged. Only the GUID
     * holder is written back in finally; nothing is written back for the two arrays.
     */
    @Override
    public void MergeFilter(VGUIDHolder guid, VGUID[] obsoleteGuid,
            VConfInfo[] objList, short mergeMode) throws ServerException {
        ILogInfo __logInfo = _entering("MergeFilter");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder _guid = VGUIDHolderConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] _obsoleteGuid = VGUIDConvertor.convert(obsoleteGuid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[] _objList = VConfInfoConvertor.convert(objList);
        short _mergeMode = mergeMode;
        try {
            _delegate().MergeFilter(_guid, _obsoleteGuid, _objList, _mergeMode);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            guid.value = VGUIDConvertor.convert(_guid.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Returns a progress object: the delegate's core IProgressResultsFileTransfer is converted to
     * the CORBA type before return. handle, kind and mergeMode pass through unconverted, guid and
     * objList are converted inline, and the return conversion sits inside try, so _exiting follows
     * it too.
     */
    @Override
    public IProgressResultsFileTransfer GenerateFilterFromDatabase(long handle,
            int kind, VGUID guid, VConfInfo[] objList, short mergeMode)
            throws ServerException {
        ILogInfo __logInfo = _entering("GenerateFilterFromDatabase");
        try {
            return IProgressResultsFileTransferConvertor.convert(_delegate()
                    .GenerateFilterFromDatabase(handle, kind,
                            VGUIDConvertor.convert(guid),
                            VConfInfoConvertor.convert(objList), mergeMode));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Same argument list and conversion order as GenerateFilterFromDatabase, forwarding to the
     * delegate's ReplaceFilterByDatabaseContent; the long handle is passed through untouched and
     * the result is converted to the CORBA progress type.
     */
    @Override
    public IProgressResultsFileTransfer ReplaceFilterByDatabaseContent(
            long handle, int kind, VGUID guid, VConfInfo[] objList,
            short mergeMode) throws ServerException {
        ILogInfo __logInfo = _entering("ReplaceFilterByDatabaseContent");
        try {
            return IProgressResultsFileTransferConvertor.convert(_delegate()
                    .ReplaceFilterByDatabaseContent(handle, kind,
                            VGUIDConvertor.convert(guid),
                            VConfInfoConvertor.convert(objList), mergeMode));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Third member of the database-to-filter group with the same five arguments in the same order;
     * only the delegate method differs, and its progress result is converted through
     * IProgressResultsFileTransferConvertor before return.
     */
    @Override
    public IProgressResultsFileTransfer MergeDatabaseContentToFilter(
            long handle, int kind, VGUID guid, VConfInfo[] objList,
            short mergeMode) throws ServerException {
        ILogInfo __logInfo = _entering("MergeDatabaseContentToFilter");
        try {
            return IProgressResultsFileTransferConvertor.convert(_delegate()
                    .MergeDatabaseContentToFilter(handle, kind,
                            VGUIDConvertor.convert(guid),
                            VConfInfoConvertor.convert(objList), mergeMode));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Fills a VMethExtDataHolder for the given scope. The scope and holder are converted before
     * try, and the single value is copied back through VMethExtDataConvertor in finally.
     */
    @Override
    public void GetMethExt(VASNInfo scope, VMethExtDataHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetMethExt");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder _result = VMethExtDataHolderConvertor.convert(result);
        try {
            _delegate().GetMethExt(_scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VMethExtDataConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    @Override
    public void SetMethodExtention(VMethExtData data) throws ServerException {
        ILogInfo __logInfo = _entering("SetMethodExtention");
        try {
            _delegate().SetMethodExtention(VMethExtDataConvertor.convert(data));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * The int[] of ids reaches the delegate as the same array reference, without conversion; an
     * empty or null array is handed on as-is and its handling is up to the delegate.
     */
    @Override
    public void DeleteUserSymbols(int[] ids) throws ServerException {
        ILogInfo __logInfo = _entering("DeleteUserSymbols");
        try {
            _delegate().DeleteUserSymbols(ids);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Single-id counterpart of DeleteUserSymbols with a forceDeletion flag; both are primitives
     * and forwarded unchanged.
     */
    @Override
    public void DeleteUserSymbol(int id, boolean forceDeletion)
            throws ServerException {
        ILogInfo __logInfo = _entering("DeleteUserSymbol");
        try {
            _delegate().DeleteUserSymbol(id, forceDeletion);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Three values are converted before try (GUID array, scope, holder); only the holder's value
     * comes back, through VConfUserSymbolConvertor, in finally.
     */
    @Override
    public void GetUserSymbols(VGUID[] guid, VASNInfo scope,
            ConfUserSymbolList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetUserSymbols");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder _result = ConfUserSymbolList_tHolderConvertor.convert(result);
        try {
            _delegate().GetUserSymbols(_guid, _scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfUserSymbolConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Uses PortMap_tHolder from this package rather than configcommon. The core holder is the
     * core.configservice PortMap_tHolder, and its value is written back through
     * PortMapEntryConvertor, so the caller's value type is whatever that convertor produces.
     */
    @Override
    public void GetUserDefSymbolPorts(VGUID[] guid, VASNInfo scope,
            PortMap_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetUserDefSymbolPorts");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder _result = PortMap_tHolderConvertor.convert(result);
        try {
            _delegate().GetUserDefSymbolPorts(_guid, _scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = PortMapEntryConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Reads the method extension names for a scope; the list value returns through
     * VConfNameStructConvertor in finally.
     */
    @Override
    public void GetMethodExtNames(VASNInfo scope, ConfNameList_tHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetMethodExtNames");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder _result = ConfNameList_tHolderConvertor.convert(result);
        try {
            _delegate().GetMethodExtNames(_scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfNameStructConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Counterpart of GetMethodExtNames: the same VConfNameStructConvertor converts the CORBA array
     * into the core array for the delegate, and nothing is returned.
     */
    @Override
    public void SetMethodExtNames(VConfNameStruct[] names)
            throws ServerException {
        ILogInfo __logInfo = _entering("SetMethodExtNames");
        try {
            _delegate().SetMethodExtNames(VConfNameStructConvertor.convert(names));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Reads attribute groups for a scope; the value returns through VConfUserAttrConvertor, the
     * same convertor SetMethodExtAttrGroups uses in the other direction.
     */
    @Override
    public void GetMethodExtAttrGroups(VASNInfo scope,
            ConfUserAttrList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetMethodExtAttrGroups");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder _result = ConfUserAttrList_tHolderConvertor.convert(result);
        try {
            _delegate().GetMethodExtAttrGroups(_scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfUserAttrConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Converts the VConfUserAttr array inline and forwards it; the call has no out value.
     */
    @Override
    public void SetMethodExtAttrGroups(VConfUserAttr[] attrGroups)
            throws ServerException {
        ILogInfo __logInfo = _entering("SetMethodExtAttrGroups");
        try {
            _delegate().SetMethodExtAttrGroups(VConfUserAttrConvertor.convert(attrGroups));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Same holder type and convertors as GetUserSymbols, but takes no GUID array; only the scope
     * selects what the delegate returns.
     */
    @Override
    public void GetMethodExtSymbols(VASNInfo scope,
            ConfUserSymbolList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetMethodExtSymbols");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder _result = ConfUserSymbolList_tHolderConvertor.convert(result);
        try {
            _delegate().GetMethodExtSymbols(_scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfUserSymbolConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * In/out symbol definition: the holder's current value is converted into a core holder, the
     * delegate may change or replace it, and finally writes the result back into symbol.value, so
     * after the call the caller's holder holds the delegate's version.
     */
    @Override
    public void SetUserDefSymbol(VCompleteConfDefSymbolHolder symbol)
            throws ServerException {
        ILogInfo __logInfo = _entering("SetUserDefSymbol");
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder _symbol = VCompleteConfDefSymbolHolderConvertor.convert(symbol);
        try {
            _delegate().SetUserDefSymbol(_symbol);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            symbol.value = VCompleteConfDefSymbolConvertor.convert(_symbol.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Uses the same ConfUserSymbolList_tHolder and VConfUserSymbolConvertor as
     * GetMethodExtSymbols; only the delegate method differs.
     */
    @Override
    public void GetMethodExtIcons(VASNInfo scope,
            ConfUserSymbolList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetMethodExtIcons");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder _result = ConfUserSymbolList_tHolderConvertor.convert(result);
        try {
            _delegate().GetMethodExtIcons(_scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfUserSymbolConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Reads icon-to-attribute assignments for a scope; the value returns through
     * VConfIconAttrStructConvertor in finally.
     */
    @Override
    public void GetMethodExtIconAttrAssignment(VASNInfo scope,
            ConfIconAttrList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetMethodExtIconAttrAssignment");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder _result = ConfIconAttrList_tHolderConvertor.convert(result);
        try {
            _delegate().GetMethodExtIconAttrAssignment(_scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfIconAttrStructConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Counterpart of GetMethodExtIconAttrAssignment, converting the VConfIconAttrStruct array
     * inline with the same convertor before forwarding.
     */
    @Override
    public void SetMethodExtIconAttrAssignment(VConfIconAttrStruct[] assign)
            throws ServerException {
        ILogInfo __logInfo = _entering("SetMethodExtIconAttrAssignment");
        try {
            _delegate().SetMethodExtIconAttrAssignment(VConfIconAttrStructConvertor.convert(assign));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * No arguments and no result; apart from the log bracket and exception translation this is a
     * bare forward.
     */
    @Override
    public void ResetMethodExtension() throws ServerException {
        ILogInfo __logInfo = _entering("ResetMethodExtension");
        try {
            _delegate().ResetMethodExtension();
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * langId is forwarded as a plain int with no validation in this method.
     */
    @Override
    public void AddLanguage(int langId) throws ServerException {
        ILogInfo __logInfo = _entering("AddLanguage");
        try {
            _delegate().AddLanguage(langId);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Forwards the int[] of languages as the same array reference, unconverted.
     */
    @Override
    public void SetLanguages(int[] languages) throws ServerException {
        ILogInfo __logInfo = _entering("SetLanguages");
        try {
            _delegate().SetLanguages(languages);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Fills the caller's LocaleIdList_tHolder from a core holder converted before try.
     */
    @Override
    public void GetLanguages(LocaleIdList_tHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetLanguages");
        com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder _result = LocaleIdList_tHolderConvertor.convert(result);
        try {
            _delegate().GetLanguages(_result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            // Unlike every other getter here, the value is copied with a plain assignment and no
            // element convertor, which compiles only because the core and CORBA holder values have
            // assignment-compatible types; the caller therefore receives the same value object the
            // core holder holds.
            result.value = _result.value;
            _exiting(__logInfo);
        }
    }

    /**
     * Removes one language by id; the int is forwarded unchanged.
     */
    @Override
    public void DeleteLanguage(int langId) throws ServerException {
        ILogInfo __logInfo = _entering("DeleteLanguage");
        try {
            _delegate().DeleteLanguage(langId);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Template list getter with the same kind and scope arguments and the same
     * VConfigInfoConvertor write-back as GetFilterInfos.
     */
    @Override
    public void GetTemplateInfos(int kind, VASNInfo scope,
            ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetTemplateInfos");
        int _kind = kind;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder _result = ConfigInfoList_tHolderConvertor.convert(result);
        try {
            _delegate().GetTemplateInfos(_kind, _scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfigInfoConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Single-template getter: GUID and holder are converted before try, and the value is copied
     * back through VConfTemplateConvertor in finally.
     */
    @Override
    public void GetTemplate(VGUID guid, VConfTemplateHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetTemplate");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder _result = VConfTemplateHolderConvertor.convert(result);
        try {
            _delegate().GetTemplate(_guid, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfTemplateConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Converts GUID then template inline, in that order, and forwards; nothing is written back.
     */
    @Override
    public void SetTemplate(VGUID guid, VConfTemplate templ)
            throws ServerException {
        ILogInfo __logInfo = _entering("SetTemplate");
        try {
            _delegate().SetTemplate(VGUIDConvertor.convert(guid),
                    VConfTemplateConvertor.convert(templ));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * In/out GUID like AddFilter: the caller's holder receives VGUIDConvertor.convert(_guid.value)
     * in finally, whether or not AddTemplate threw.
     */
    @Override
    public void AddTemplate(VGUIDHolder guid, VConfTemplate templ)
            throws ServerException {
        ILogInfo __logInfo = _entering("AddTemplate");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder _guid = VGUIDHolderConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate _templ = VConfTemplateConvertor.convert(templ);
        try {
            _delegate().AddTemplate(_guid, _templ);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            guid.value = VGUIDConvertor.convert(_guid.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Converts the GUID inline and forwards to the delegate's DeleteTemplate; unlike DeleteFont
     * there is no forceDeletion flag.
     */
    @Override
    public void DeleteTemplate(VGUID guid) throws ServerException {
        ILogInfo __logInfo = _entering("DeleteTemplate");
        try {
            _delegate().DeleteTemplate(VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Chart definition list getter with the same kind and scope arguments and the same
     * VConfigInfoConvertor write-back as the other *Infos getters.
     */
    @Override
    public void GetChartDefInfos(int kind, VASNInfo scope,
            ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetChartDefInfos");
        int _kind = kind;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder _result = ConfigInfoList_tHolderConvertor.convert(result);
        try {
            _delegate().GetChartDefInfos(_kind, _scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfigInfoConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Selects chart definitions by two int type numbers instead of kind and scope. Both are ints,
     * so swapping modelTypeNum and symbolTypeNum would still compile; the order must match the
     * delegate's signature.
     */
    @Override
    public void GetChartDefInfosFromType(int modelTypeNum,
            int symbolTypeNum, ConfigInfoList_tHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetChartDefInfosFromType");
        int _modelTypeNum = modelTypeNum;
        int _symbolTypeNum = symbolTypeNum;
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder _result = ConfigInfoList_tHolderConvertor.convert(result);
        try {
            _delegate().GetChartDefInfosFromType(_modelTypeNum, _symbolTypeNum,
                    _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfigInfoConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Single chart definition getter; the value comes back through VConfChartDefConvertor in
     * finally.
     */
    @Override
    public void GetChartDef(VGUID guid, VConfChartDefHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetChartDef");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder _result = VConfChartDefHolderConvertor.convert(result);
        try {
            _delegate().GetChartDef(_guid, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfChartDefConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Converts GUID then chart definition inline and forwards; there is no out value.
     */
    @Override
    public void SetChartDef(VGUID guid, VConfChartDef chartDef)
            throws ServerException {
        ILogInfo __logInfo = _entering("SetChartDef");
        try {
            _delegate().SetChartDef(VGUIDConvertor.convert(guid),
                    VConfChartDefConvertor.convert(chartDef));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * In/out GUID like AddFilter and AddTemplate, with the chart definition converted before try
     * and only the GUID written back.
     */
    @Override
    public void AddChartDef(VGUIDHolder guid, VConfChartDef chartDef)
            throws ServerException {
        ILogInfo __logInfo = _entering("AddChartDef");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder _guid = VGUIDHolderConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef _chartDef = VConfChartDefConvertor.convert(chartDef);
        try {
            _delegate().AddChartDef(_guid, _chartDef);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            guid.value = VGUIDConvertor.convert(_guid.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Converts the GUID inline and forwards the removal; no flag and no result.
     */
    @Override
    public void DeleteChartDef(VGUID guid) throws ServerException {
        ILogInfo __logInfo = _entering("DeleteChartDef");
        try {
            _delegate().DeleteChartDef(VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Font list getter with the same shape as GetFilterInfos: kind and scope in, a
     * ConfigInfoList_tHolder filled and converted back in finally.
     */
    @Override
    public void GetFontInfos(int kind, VASNInfo scope,
            ConfigInfoList_tHolder result) throws ServerException {
        ILogInfo __logInfo = _entering("GetFontInfos");
        int _kind = kind;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder _result = ConfigInfoList_tHolderConvertor.convert(result);
        try {
            _delegate().GetFontInfos(_kind, _scope, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfigInfoConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Single font getter; the value comes back through VConfFontConvertor in finally.
     */
    @Override
    public void GetFont(VGUID guid, VConfFontHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetFont");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder _result = VConfFontHolderConvertor.convert(result);
        try {
            _delegate().GetFont(_guid, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfFontConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Converts GUID then font inline and forwards; nothing is written back.
     */
    @Override
    public void SetFont(VGUID guid, VConfFont font) throws ServerException {
        ILogInfo __logInfo = _entering("SetFont");
        try {
            _delegate().SetFont(VGUIDConvertor.convert(guid),
                    VConfFontConvertor.convert(font));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * In/out GUID: the converted font and core GUID holder go to the delegate, and guid.value is
     * overwritten from the core holder in finally.
     */
    @Override
    public void AddFont(VGUIDHolder guid, VConfFont font)
            throws ServerException {
        ILogInfo __logInfo = _entering("AddFont");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder _guid = VGUIDHolderConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFont _font = VConfFontConvertor.convert(font);
        try {
            _delegate().AddFont(_guid, _font);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            guid.value = VGUIDConvertor.convert(_guid.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Unlike the filter, template and chart definition deletes, this one carries a forceDeletion
     * flag, which is forwarded unchanged after the GUID.
     */
    @Override
    public void DeleteFont(VGUID guid, boolean forceDeletion)
            throws ServerException {
        ILogInfo __logInfo = _entering("DeleteFont");
        try {
            _delegate().DeleteFont(VGUIDConvertor.convert(guid),
                    forceDeletion);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Returns the delegate's int unchanged; only the log bracket and exception translation are
     * added.
     */
    @Override
    public int GetMethodExtentionVersion() throws ServerException {
        ILogInfo __logInfo = _entering("GetMethodExtentionVersion");
        try {
            return _delegate().GetMethodExtentionVersion();
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Checksum keyed by scope rather than by GUID as in GetFilterCheckSum; the scope is converted
     * inline and the raw byte[] is returned as the delegate gives it.
     */
    @Override
    public byte[] GetMethodExtentionCheckSum(VASNInfo scope)
            throws ServerException {
        ILogInfo __logInfo = _entering("GetMethodExtentionCheckSum");
        try {
            return _delegate().GetMethodExtentionCheckSum(
                    VASNInfoConvertor.convert(scope));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Two out holders filled by one delegate call. Both are converted before try and both written
     * back in finally, the template first and then the font list, with VConfFontConvertor reused
     * for the list value.
     */
    @Override
    public void getTemplateAndUsedFonts(VGUID guid,
            VConfTemplateHolder templ, ConfFontList_tHolder fonts)
            throws ServerException {
        ILogInfo __logInfo = _entering("getTemplateAndUsedFonts");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder _templ = VConfTemplateHolderConvertor.convert(templ);
        com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder _fonts = ConfFontList_tHolderConvertor.convert(fonts);
        try {
            _delegate().getTemplateAndUsedFonts(_guid, _templ, _fonts);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            templ.value = VConfTemplateConvertor.convert(_templ.value);
            // Runs after the template write-back; if that conversion threw, this line would not
            // run and fonts.value would keep its earlier content.
            fonts.value = VConfFontConvertor.convert(_fonts.value);
            _exiting(__logInfo);
        }
    }

    /**
     * kind is the only selector here; there is no scope argument, and the list returns through
     * VConfigInfoConvertor as in the other *Infos getters.
     */
    @Override
    public void getQueryInfos(int kind, ConfigInfoList_tHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("getQueryInfos");
        int _kind = kind;
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder _result = ConfigInfoList_tHolderConvertor.convert(result);
        try {
            _delegate().getQueryInfos(_kind, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfigInfoConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * type, excludedIds and options pass through unconverted; excludedIds reaches the delegate as
     * the same int[] reference the caller gave. Only the holder is converted in and written back.
     */
    @Override
    public void getExecutableQueryInfos(int type, int[] excludedIds,
            int options, ConfigInfoList_tHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("getExecutableQueryInfos");
        int _type = type;
        int[] _excludedIds = excludedIds;
        int _options = options;
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder _result = ConfigInfoList_tHolderConvertor.convert(result);
        try {
            _delegate().getExecutableQueryInfos(_type, _excludedIds, _options,
                    _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfigInfoConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Single query getter; the value comes back through VConfQueryConvertor in finally.
     */
    @Override
    public void getQuery(VGUID guid, VConfQueryHolder result)
            throws ServerException {
        ILogInfo __logInfo = _entering("getQuery");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _guid = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder _result = VConfQueryHolderConvertor.convert(result);
        try {
            _delegate().getQuery(_guid, _result);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            result.value = VConfQueryConvertor.convert(_result.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Converts GUID then query inline and forwards; no out value.
     */
    @Override
    public void setQuery(VGUID guid, VConfQuery query)
            throws ServerException {
        ILogInfo __logInfo = _entering("setQuery");
        try {
            _delegate().setQuery(VGUIDConvertor.convert(guid),
                    VConfQueryConvertor.convert(query));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * In/out GUID like the other Add operations: the caller's holder gets the converted core GUID
     * in finally.
     */
    @Override
    public void addQuery(VGUIDHolder guid, VConfQuery query)
            throws ServerException {
        ILogInfo __logInfo = _entering("addQuery");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder _guid = VGUIDHolderConvertor.convert(guid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfQuery _query = VConfQueryConvertor.convert(query);
        try {
            _delegate().addQuery(_guid, _query);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            guid.value = VGUIDConvertor.convert(_guid.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Converts the GUID inline and forwards the removal.
     */
    @Override
    public void deleteQuery(VGUID guid) throws ServerException {
        ILogInfo __logInfo = _entering("deleteQuery");
        try {
            _delegate().deleteQuery(VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * The int[] from the delegate is returned directly, without conversion or copying in this
     * method.
     */
    @Override
    public int[] getQueryAttribute(VGUID guid) throws ServerException {
        ILogInfo __logInfo = _entering("getQueryAttribute");
        try {
            return _delegate().getQueryAttribute(VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Three converted inputs, evaluated left to right: the query list, the query GUID, then the
     * outer filter GUID. The two GUIDs share a type, so their order must match the delegate's
     * signature; swapping them would still compile.
     */
    @Override
    public void nestQuery(VConfInfo[] queryObList, VGUID guidQuery,
            VGUID guidOuterFilter) throws ServerException {
        ILogInfo __logInfo = _entering("nestQuery");
        try {
            _delegate().nestQuery(VConfInfoConvertor.convert(queryObList),
                    VGUIDConvertor.convert(guidQuery),
                    VGUIDConvertor.convert(guidOuterFilter));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Returns the delegate's boolean for the converted GUID unchanged.
     */
    @Override
    public boolean isPartOfNestedQuery(VGUID guid) throws ServerException {
        ILogInfo __logInfo = _entering("isPartOfNestedQuery");
        try {
            return _delegate().isPartOfNestedQuery(VGUIDConvertor.convert(guid));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Converts the delegate's core file transfer to the CORBA IFileTransfer; the fully qualified
     * IFileTransferConvertor here is the same class as the imported one.
     */
    @Override
    public IFileTransfer xmlExport(VGUID filterGUID) throws ServerException {
        ILogInfo __logInfo = _entering("xmlExport");
        try {
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_delegate()
                    .xmlExport(VGUIDConvertor.convert(filterGUID)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Conversion runs both ways in one expression: the caller's CORBA IFileTransfer, options and
     * scope are converted to core types for the delegate, and the returned core progress object is
     * converted back to the CORBA type.
     */
    @Override
    public IProgressResultsFileTransfer xmlImport(
            IFileTransfer filetransfer, VImportOptions options, VASNInfo scope)
            throws ServerException {
        ILogInfo __logInfo = _entering("xmlImport");
        try {
            return IProgressResultsFileTransferConvertor.convert(_delegate().xmlImport(IFileTransferConvertor.convert(filetransfer), VImportOptionsConvertor.convert(options), VASNInfoConvertor.convert(scope)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Takes no arguments; the delegate's core file transfer is converted to the CORBA type before
     * return.
     */
    @Override
    public IFileTransfer createSysConfigFileTransfer()
            throws ServerException {
        ILogInfo __logInfo = _entering("createSysConfigFileTransfer");
        try {
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_delegate()
                    .createSysConfigFileTransfer());
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Fetches one model definition by GUID within a scope; the holder value comes back through
     * VCompleteConfDefModelConvertor in finally.
     */
    @Override
    public void getUserModel(VGUID modelGuid,
            VASNInfo scope, VCompleteConfDefModelHolder mdef)
            throws ServerException {
        ILogInfo __logInfo = _entering("getUserModel");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _modelGuid = VGUIDConvertor.convert(modelGuid);
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder _mdef = VCompleteConfDefModelHolderConvertor.convert(mdef);
        try {
            _delegate().getUserModel(_modelGuid, _scope, _mdef);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            mdef.value = VCompleteConfDefModelConvertor.convert(_mdef.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Fills a ConfUserDefModelList_tHolder for the scope; the value comes back through
     * VConfUserModelConvertor.
     */
    @Override
    public void getMethodExtModels(VASNInfo scope,
            ConfUserDefModelList_tHolder mdefList) throws ServerException {
        ILogInfo __logInfo = _entering("getMethodExtModels");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder _mdefList = ConfUserDefModelList_tHolderConvertor.convert(mdefList);
        try {
            _delegate().getMethodExtModels(_scope, _mdefList);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            mdefList.value = VConfUserModelConvertor.convert(_mdefList.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Single-id delete with a forceDeletion flag; both primitives are forwarded unchanged.
     */
    @Override
    public void deleteUserModel(int objdefId,
            boolean forceDeletion) throws ServerException {
        ILogInfo __logInfo = _entering("deleteUserModel");
        try {
            _delegate().deleteUserModel(objdefId, forceDeletion);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Forwards the int[] of ids as the same reference, without conversion and without a force
     * flag.
     */
    @Override
    public void deleteUserModels(int[] objdefIds)
            throws ServerException {
        ILogInfo __logInfo = _entering("deleteUserModels");
        try {
            _delegate().deleteUserModels(objdefIds);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Like getMethodExtModels but narrowed by a GUID array, converted with the array overload of
     * VGUIDConvertor before try.
     */
    @Override
    public void getUserModels(VGUID[] modelGuids,
            VASNInfo scope, ConfUserDefModelList_tHolder mdefList)
            throws ServerException {
        ILogInfo __logInfo = _entering("getUserModels");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] _modelGuids = VGUIDConvertor.convert(modelGuids);
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo _scope = VASNInfoConvertor.convert(scope);
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder _mdefList = ConfUserDefModelList_tHolderConvertor.convert(mdefList);
        try {
            _delegate().getUserModels(_modelGuids, _scope, _mdefList);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            mdefList.value = VConfUserModelConvertor.convert(_mdefList.value);
            _exiting(__logInfo);
        }
    }

    /**
     * In/out model definition: the holder's value is converted in, the delegate may change it, and
     * finally writes the core value back into mdef.value.
     */
    @Override
    public void setUserModel(VCompleteConfDefModelHolder mdef)
            throws ServerException {
        ILogInfo __logInfo = _entering("setUserModel");
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder _mdef = VCompleteConfDefModelHolderConvertor.convert(mdef);
        try {
            _delegate().setUserModel(_mdef);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            mdef.value = VCompleteConfDefModelConvertor.convert(_mdef.value);
            _exiting(__logInfo);
        }
    }

    /**
     * In/out attribute definition, handled like setUserModel: converted in before try and written
     * back through VCompleteConfDefAttributeConvertor in finally.
     */
    @Override
    public void setUserAttribute(VCompleteConfDefAttributeHolder adef)
            throws ServerException {
        ILogInfo __logInfo = _entering("setUserAttribute");
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder _adef = VCompleteConfDefAttributeHolderConvertor.convert(adef);
        try {
            _delegate().setUserAttribute(_adef);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            adef.value = VCompleteConfDefAttributeConvertor.convert(_adef.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Single-id attribute delete with a forceDeletion flag, forwarded unchanged.
     */
    @Override
    public void deleteUserAttribute(int attrDefId,
            boolean forceDeletion) throws ServerException {
        ILogInfo __logInfo = _entering("deleteUserAttribute");
        try {
            _delegate().deleteUserAttribute(attrDefId, forceDeletion);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Forwards the int[] of attribute ids as the same reference, without conversion.
     */
    @Override
    public void deleteUserAttributes(int[] attrDefIds)
            throws ServerException {
        ILogInfo __logInfo = _entering("deleteUserAttributes");
        try {
            _delegate().deleteUserAttributes(attrDefIds);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Same holder and convertors as getUserModel, but takes no scope; only the GUID selects the
     * model.
     */
    @Override
    public void getUserModelByGUID(VGUID modelGuid,
            VCompleteConfDefModelHolder mdef) throws ServerException {
        ILogInfo __logInfo = _entering("getUserModelByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _modelGuid = VGUIDConvertor.convert(modelGuid);
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder _mdef = VCompleteConfDefModelHolderConvertor.convert(mdef);
        try {
            _delegate().getUserModelByGUID(_modelGuid, _mdef);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            mdef.value = VCompleteConfDefModelConvertor.convert(_mdef.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Fills a VCompleteConfDefSymbolHolder by GUID, using the same holder convertors as
     * SetUserDefSymbol.
     */
    @Override
    public void getUserSymbolByGUID(VGUID symbolGuid,
            VCompleteConfDefSymbolHolder sdef) throws ServerException {
        ILogInfo __logInfo = _entering("getUserSymbolByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _symbolGuid = VGUIDConvertor.convert(symbolGuid);
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder _sdef = VCompleteConfDefSymbolHolderConvertor.convert(sdef);
        try {
            _delegate().getUserSymbolByGUID(_symbolGuid, _sdef);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            sdef.value = VCompleteConfDefSymbolConvertor.convert(_sdef.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Fills a VCompleteConfDefAttributeHolder by GUID; the value comes back through
     * VCompleteConfDefAttributeConvertor.
     */
    @Override
    public void getUserAttributeByGUID(VGUID attrGuid,
            VCompleteConfDefAttributeHolder adef) throws ServerException {
        ILogInfo __logInfo = _entering("getUserAttributeByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _attrGuid = VGUIDConvertor.convert(attrGuid);
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder _adef = VCompleteConfDefAttributeHolderConvertor.convert(adef);
        try {
            _delegate().getUserAttributeByGUID(_attrGuid, _adef);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            adef.value = VCompleteConfDefAttributeConvertor.convert(_adef.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Uses the same attribute holder and convertors as getUserAttributeByGUID; only the delegate
     * method and the GUID it receives differ.
     */
    @Override
    public void getUserAttributeGroupByGUID(VGUID attrGroupGuid,
            VCompleteConfDefAttributeHolder adef) throws ServerException {
        ILogInfo __logInfo = _entering("getUserAttributeGroupByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _attrGroupGuid = VGUIDConvertor.convert(attrGroupGuid);
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder _adef = VCompleteConfDefAttributeHolderConvertor.convert(adef);
        try {
            _delegate().getUserAttributeGroupByGUID(_attrGroupGuid, _adef);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            adef.value = VCompleteConfDefAttributeConvertor.convert(_adef.value);
            _exiting(__logInfo);
        }
    }

    /**
     * Forwards to the delegate's getFilterByGUID, a separate delegate method from GetFilter,
     * although both take a GUID and fill a VConfFilterHolder.
     */
    @Override
    public void getFilterByGUID(VGUID filterGuid, VConfFilterHolder filter)
            throws ServerException {
        ILogInfo __logInfo = _entering("getFilterByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _filterGuid = VGUIDConvertor.convert(filterGuid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder _filter = VConfFilterHolderConvertor.convert(filter);
        try {
            _delegate().getFilterByGUID(_filterGuid, _filter);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            filter.value = VConfFilterConvertor.convert(_filter.value);
            _exiting(__logInfo);
        }
    }

    /**
     * modelGuid is converted and passed as the first argument of the delegate's getTemplateByGUID;
     * the template value comes back through VConfTemplateConvertor.
     */
    @Override
    public void getTemplateByGUID(VGUID modelGuid,
            VConfTemplateHolder templ) throws ServerException {
        ILogInfo __logInfo = _entering("getTemplateByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID _modelGuid = VGUIDConvertor.convert(modelGuid);
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder _templ = VConfTemplateHolderConvertor.convert(templ);
        try {
            _delegate().getTemplateByGUID(_modelGuid, _templ);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException __ex_frm) {
            throw ServerExceptionConvertor.convert(__ex_frm);
        } finally {
            templ.value = VConfTemplateConvertor.convert(_templ.value);
            _exiting(__logInfo);
        }
    }

    /**
     * The only forwarded operation without a catch clause: it declares no ServerException, so
     * anything the delegate throws propagates unchanged, while finally still closes the log
     * bracket.
     */
    @Override
    public int getVersionNr() {
        ILogInfo __logInfo = _entering("getVersionNr");
        try {
            return _delegate().getVersionNr();
        } finally {
            _exiting(__logInfo);
        }
    }

    /**
     * Returns a fixed interface name string; it does not reach the delegate and opens no log
     * bracket.
     */
    @Override
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.configservice.IConfigService";
    }

    /**
     * Every forwarding method fetches the delegate through this cast on each call, so this class
     * keeps no delegate reference of its own; the cast fails with ClassCastException if
     * _getDelegate() returns something that is not an IConfigServiceBI.
     */
    private IConfigServiceBI _delegate() {
        return (IConfigServiceBI) _getDelegate();
    }
}
