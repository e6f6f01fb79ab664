/*
 * Adapts the CORBA IConfigService stub to the core IConfigServiceBI interface, so callers of the
 * configuration service work with core value types and framework exceptions instead of CORBA ones.
 * Each public operation opens a log entry with _entering, converts its arguments to CORBA types
 * with the static convertor classes, calls the operation of the same name on the stub returned by
 * _stub(), and converts any result back. Out and in-out values travel in holder objects: a CORBA
 * holder is built from the caller's holder before the call, and its value is converted back into
 * the caller's holder in a finally block. Failures go through one fixed catch sequence that maps
 * CORBA errors onto framework exceptions, and _exiting closes the log entry on the way out.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFontConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfIconAttrStructConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfInfoConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfNameStructConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolderConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttrConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserModelConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserSymbolConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfigInfoConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VImportOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataConvertor;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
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
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * IConfigServiceAdapter corba adapter implementation.
 */
public class IConfigServiceAdapter
        extends AAdapter
        implements IConfigServiceBI {

    /**
     * Accepts only an IConfigService stub and passes it to AAdapter, which keeps it. Because this
     * constructor is the only way to build the adapter, the cast in _stub() holds for every
     * instance. The adapter itself keeps no other state, so each operation depends only on the
     * stub and its own arguments.
     */
    public IConfigServiceAdapter(IConfigService corbaStub) {
        super(corbaStub);
    }

    /**
     * Sends the password string to the stub unchanged and returns the stub's boolean as is. The
     * method shows the pattern that every operation below follows: log entry, stub call, the fixed
     * catch sequence, and log exit in finally. Once the ILogInfo exists, each path through the try
     * ends in _exiting, whether it returns a value or throws a mapped exception.
     */
    public boolean CheckConfDBAdminPasswd(String password) throws ServerException {
        // _entering is called before the try, so its ILogInfo is in scope for the finally block;
        // if _entering itself throws, no exit is logged because no entry was opened.
        ILogInfo logInfo = _entering("CheckConfDBAdminPasswd");
        try {
            boolean result = _stub().CheckConfDBAdminPasswd(password);
            return result;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            // The CORBA ServerException is a user exception that the stub declares, and it carries
            // the server's own error. It becomes the core ServerException, the only checked
            // exception this interface declares. An exception thrown from a catch clause is not
            // caught by the later catch clauses of the same try, so the converted exception leaves
            // the method directly.
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            // The specific CORBA system exceptions are caught before org.omg.CORBA.SystemException
            // because they are its subclasses. Java rejects a subclass catch that follows its
            // superclass, and a general catch placed first would also make the finer mapping
            // unreachable. For example, an OBJECT_NOT_EXIST from the stub reaches this clause and
            // leaves as ObjectNotExistException, with the CORBA exception passed to its
            // constructor.
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            // Any CORBA system exception without its own clause above (for example MARSHAL or
            // INTERNAL) arrives here and is wrapped as RemoteException.
            throw new RemoteException(ex);
        } catch (CLException ex) {
            // Framework exceptions raised inside the try, for example by a convertor that signals
            // its own failure, are rethrown unchanged. Without this clause they would fall through
            // to the Exception clause and be wrapped a second time as UnknownException.
            throw ex;
        } catch (Exception ex) {
            // Any remaining Exception, for example a NullPointerException from an argument
            // conversion inside the try, is wrapped as UnknownException. Errors are not Exceptions
            // and pass through unwrapped.
            throw new UnknownException(ex);
        } finally {
            // Runs on the normal path and on every mapped-exception path, so each call that got
            // past _entering is closed in the log.
            _exiting(logInfo);
        }
    }

    /**
     * Forwards the new admin password unchanged and returns nothing. The caller only learns of a
     * failure through the mapped exceptions; a normal return means the stub call completed without
     * throwing.
     */
    public void SetConfigDBAdminPasswd(String adminPassword) throws ServerException {
        ILogInfo logInfo = _entering("SetConfigDBAdminPasswd");
        try {
            _stub().SetConfigDBAdminPasswd(adminPassword);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The core VGUID is converted to the CORBA VGUID inside the try. A convertor failure therefore
     * goes through the same mapping as a stub failure: a CLException is rethrown, anything else
     * becomes UnknownException. The conversion order is fixed because the single converted value
     * is the only argument of the stub call.
     */
    public void Duplicate(VGUID guidSource) throws ServerException {
        ILogInfo logInfo = _entering("Duplicate");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guidSource);
            _stub().Duplicate(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Only the guid needs conversion; opt and name are Java primitives or Strings that CORBA maps
     * directly. They are copied into locals only to mirror the positional order of the stub's
     * parameters, so a value passes through unchanged (opt = 3 reaches the stub as 3).
     */
    public void Rename(VGUID guid, int opt, String name) throws ServerException {
        ILogInfo logInfo = _entering("Rename");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
            int corbaParam1 = opt;
            String corbaParam2 = name;
            _stub().Rename(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * First of the holder-based operations, where the result arrives through the filters holder
     * instead of a return value. The conversions happen before the try because corbaParam2 must be
     * in scope in the finally block that copies the result back. The stub fills corbaParam2.value,
     * and after the call filters.value holds the converted list.
     */
    public void GetFilterInfos(int lang, VASNInfo info, 
            ConfigInfoList_tHolder filters)
    throws ServerException {
        ILogInfo logInfo = _entering("GetFilterInfos");
        int corbaParam0 = lang;
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(info);
        // The CORBA holder is built from the caller's holder, so whatever filters.value held on
        // entry goes out as the holder's starting content; the stub operation decides whether it
        // reads that value.
        com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder corbaParam2 = ConfigInfoList_tHolderConvertor.convert(filters);
        try {
            _stub().GetFilterInfos(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // This copy-back sits in finally, so it runs after a successful call and also after a
            // mapped exception. On failure the caller's holder receives the converted content of
            // corbaParam2 as the stub left it, which may be the converted starting value. The
            // element convertor VConfigInfoConvertor is used here, while the holder convertor was
            // used on the way out. The copy runs before _exiting, so the exit log comes after the
            // result is in place.
            filters.value = VConfigInfoConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Same argument handling as GetFilterInfos, with the language id passed through and the info
     * block converted. Only the remote operation differs, and its list comes back through the
     * filters holder in finally as before.
     */
    public void GetEvaluationFilterInfos(int lang, VASNInfo info, 
            ConfigInfoList_tHolder filters)
    throws ServerException {
        ILogInfo logInfo = _entering("GetEvaluationFilterInfos");
        int corbaParam0 = lang;
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder corbaParam2 = ConfigInfoList_tHolderConvertor.convert(filters);
        try {
            _stub().GetEvaluationFilterInfos(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            filters.value = VConfigInfoConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Looks up one filter by guid and returns it through the filter holder. Both conversions run
     * before the try, so their results are visible to the finally block, which fills filter.value
     * even when the call failed.
     */
    public void GetFilter(VGUID guid, 
            VConfFilterHolder filter)
    throws ServerException {
        ILogInfo logInfo = _entering("GetFilter");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder corbaParam1 = VConfFilterHolderConvertor.convert(filter);
        try {
            _stub().GetFilter(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // Replaces the caller's filter.value with a newly converted core object; any reference
            // the caller kept to the previous value is no longer the holder's content.
            filter.value = VConfFilterConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Returns the byte array exactly as the stub produced it. No convertor is involved because
     * byte[] is the same type on both sides.
     */
    public byte[] GetFilterCheckSum(VGUID guid)
    throws ServerException {
        ILogInfo logInfo = _entering("GetFilterCheckSum");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
            byte[] corbaReturnValue = _stub().GetFilterCheckSum(corbaParam0);
            return corbaReturnValue;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Pure input operation: the guid and the filter are converted inside the try and nothing is
     * copied back. A null or unconvertible filter therefore surfaces as a CLException or an
     * UnknownException from the mapping, not as an unmapped exception.
     */
    public void SetFilter(VGUID guid, VConfFilter filter)
    throws ServerException {
        ILogInfo logInfo = _entering("SetFilter");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
            com.quadetro.aris.cltech.common.corba.configcommon.VConfFilter corbaParam1 = VConfFilterConvertor.convert(filter);
            _stub().SetFilter(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * newGuid is an in-out holder. Its current value is converted outbound, and in finally
     * newGuid.value is replaced with the converted value the stub left in corbaParam0. The caller
     * reads the identifier from newGuid.value after the call returns.
     */
    public void AddFilter(VGUIDHolder newGuid, VConfFilter filter)
    throws ServerException {
        ILogInfo logInfo = _entering("AddFilter");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder corbaParam0 = VGUIDHolderConvertor.convert(newGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfFilter corbaParam1 = VConfFilterConvertor.convert(filter);
        try {
            _stub().AddFilter(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // The CORBA VGUID in the holder is converted back with the plain VGUIDConvertor. That
            // is the same class used for single VGUID arguments, applied in the opposite
            // direction.
            newGuid.value = VGUIDConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Removes a filter given by its guid. The parameter named filter is a VGUID, not a filter
     * object, and it is converted inside the try like the guids of the other delete operations.
     */
    public void DeleteFilter(VGUID filter)
    throws ServerException {
        ILogInfo logInfo = _entering("DeleteFilter");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(filter);
            _stub().DeleteFilter(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Takes an array of guids, converted by the array overload of VGUIDConvertor.convert, and
     * returns a single combined filter through the holder. An empty array is passed on as an empty
     * array; the adapter adds no check of its own on its length.
     */
    public void GetIntersectFilter(VGUID[] guid, 
            VConfFilterHolder filter)
    throws ServerException {
        ILogInfo logInfo = _entering("GetIntersectFilter");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] corbaParam0 = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder corbaParam1 = VConfFilterHolderConvertor.convert(filter);
        try {
            _stub().GetIntersectFilter(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            filter.value = VConfFilterConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Takes two guid arrays, converted in parameter order, and delivers one result filter through
     * the third argument's holder. The filter1 and filter2 arrays are independent inputs, and only
     * the holder is copied back in finally.
     */
    public void GetIntersectMergeFilter(VGUID[] filter1, VGUID[] filter2, 
            VConfFilterHolder filter)
    throws ServerException {
        ILogInfo logInfo = _entering("GetIntersectMergeFilter");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] corbaParam0 = VGUIDConvertor.convert(filter1);
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] corbaParam1 = VGUIDConvertor.convert(filter2);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder corbaParam2 = VConfFilterHolderConvertor.convert(filter);
        try {
            _stub().GetIntersectMergeFilter(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            filter.value = VConfFilterConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * newGuid is copied back in finally. The guid array, the VConfInfo array and the short state
     * are inputs only. state is passed through unchanged, so a value such as 2 reaches the stub as
     * 2 with no range check in this adapter.
     */
    public void MergeFilter(VGUIDHolder newGuid, VGUID[] filter, 
            VConfInfo[] infos, short state)
    throws ServerException {
        ILogInfo logInfo = _entering("MergeFilter");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder corbaParam0 = VGUIDHolderConvertor.convert(newGuid);
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] corbaParam1 = VGUIDConvertor.convert(filter);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo[] corbaParam2 = VConfInfoConvertor.convert(infos);
        short corbaParam3 = state;
        try {
            _stub().MergeFilter(corbaParam0, corbaParam1, corbaParam2, corbaParam3);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // Only the holder argument is copied back; the filter guids and infos arrays the
            // caller passed are not touched after the call.
            newGuid.value = VGUIDConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Returns a CORBA reference to a progress/results transfer object, wrapped by
     * IProgressResultsFileTransferConvertor into the core IProgressResultsFileTransferBI. Callers
     * then work with that wrapper rather than the raw CORBA reference. connectID is a long and
     * language an int, both passed unchanged.
     */
    public IProgressResultsFileTransferBI GenerateFilterFromDatabase(long connectID, int language, VGUID filterGuid, 
            VConfInfo[] infos, short state)
    throws ServerException {
        ILogInfo logInfo = _entering("GenerateFilterFromDatabase");
        try {
            long corbaParam0 = connectID;
            int corbaParam1 = language;
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam2 = VGUIDConvertor.convert(filterGuid);
            com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo[] corbaParam3 = VConfInfoConvertor.convert(infos);
            short corbaParam4 = state;
            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer corbaReturnValue = _stub().GenerateFilterFromDatabase(corbaParam0, corbaParam1, corbaParam2, corbaParam3, corbaParam4);
            // The return conversion is inside the try, so a failure while wrapping the returned
            // reference is mapped like a failure of the call itself.
            return IProgressResultsFileTransferConvertor.convert(corbaReturnValue);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Same parameters, conversions and return wrapping as GenerateFilterFromDatabase; only the
     * remote operation called differs.
     */
    public IProgressResultsFileTransferBI ReplaceFilterByDatabaseContent(long connectID, int language, VGUID filterGuid, 
            VConfInfo[] infos, short state)
    throws ServerException {
        ILogInfo logInfo = _entering("ReplaceFilterByDatabaseContent");
        try {
            long corbaParam0 = connectID;
            int corbaParam1 = language;
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam2 = VGUIDConvertor.convert(filterGuid);
            com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo[] corbaParam3 = VConfInfoConvertor.convert(infos);
            short corbaParam4 = state;
            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer corbaReturnValue = _stub().ReplaceFilterByDatabaseContent(corbaParam0, corbaParam1, corbaParam2, corbaParam3, corbaParam4);
            return IProgressResultsFileTransferConvertor.convert(corbaReturnValue);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as the two operations above: connection id, language, filter guid, infos and
     * state go out, and a wrapped progress/results transfer object comes back.
     */
    public IProgressResultsFileTransferBI MergeDatabaseContentToFilter(long connectID, int language, VGUID filterGuid, 
            VConfInfo[] infos, short state)
    throws ServerException {
        ILogInfo logInfo = _entering("MergeDatabaseContentToFilter");
        try {
            long corbaParam0 = connectID;
            int corbaParam1 = language;
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam2 = VGUIDConvertor.convert(filterGuid);
            com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo[] corbaParam3 = VConfInfoConvertor.convert(infos);
            short corbaParam4 = state;
            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer corbaReturnValue = _stub().MergeDatabaseContentToFilter(corbaParam0, corbaParam1, corbaParam2, corbaParam3, corbaParam4);
            return IProgressResultsFileTransferConvertor.convert(corbaReturnValue);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Reads method-extension data for the given info block into the data holder. The result is
     * copied back in finally with VMethExtDataConvertor, the element convertor that matches
     * VMethExtDataHolderConvertor on the way out.
     */
    public void GetMethExt(VASNInfo info, 
            VMethExtDataHolder data)
    throws ServerException {
        ILogInfo logInfo = _entering("GetMethExt");
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam0 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHolder corbaParam1 = VMethExtDataHolderConvertor.convert(data);
        try {
            _stub().GetMethExt(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            data.value = VMethExtDataConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Single-argument write: the VMethExtData is converted inside the try and sent. Nothing is
     * returned or copied back.
     */
    public void SetMethodExtention(VMethExtData data)
    throws ServerException {
        ILogInfo logInfo = _entering("SetMethodExtention");
        try {
            com.quadetro.aris.cltech.common.corba.configcommon.VMethExtData corbaParam0 = VMethExtDataConvertor.convert(data);
            _stub().SetMethodExtention(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The int array is passed to the stub by reference without conversion, since int[] needs no
     * mapping. The adapter does not inspect the ids; an empty array is sent as empty.
     */
    public void DeleteUserSymbols(int[] userSymbolIds)
    throws ServerException {
        ILogInfo logInfo = _entering("DeleteUserSymbols");
        try {
            int[] corbaParam0 = userSymbolIds;
            _stub().DeleteUserSymbols(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Takes one int id and a force flag, both passed through unchanged. The adapter does not
     * interpret force; its meaning is decided by the remote operation.
     */
    public void DeleteUserSymbol(int userSymbolIds, boolean force)
    throws ServerException {
        ILogInfo logInfo = _entering("DeleteUserSymbol");
        try {
            int corbaParam0 = userSymbolIds;
            boolean corbaParam1 = force;
            _stub().DeleteUserSymbol(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The guid array and info are converted before the try together with the symbols holder. After
     * the call, symbols.value receives the converted list.
     */
    public void GetUserSymbols(VGUID[] guid, VASNInfo info, 
            ConfUserSymbolList_tHolder symbols)
    throws ServerException {
        ILogInfo logInfo = _entering("GetUserSymbols");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] corbaParam0 = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder corbaParam2 = ConfUserSymbolList_tHolderConvertor.convert(symbols);
        try {
            _stub().GetUserSymbols(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // VConfUserSymbolConvertor converts the CORBA list held in corbaParam2 back into the
            // core element type expected by ConfUserSymbolList_tHolder.
            symbols.value = VConfUserSymbolConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * The holder type is written with its full package name because this class sits in the
     * corba.configservice package, which also contains a PortMap_tHolder. A simple name would
     * resolve to that CORBA type. The convertors used here are not imported, so Java resolves them
     * from this class's own package.
     */
    public void GetUserDefSymbolPorts(VGUID[] symbols, VASNInfo info, 
            com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder ports)
    throws ServerException {
        ILogInfo logInfo = _entering("GetUserDefSymbolPorts");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] corbaParam0 = VGUIDConvertor.convert(symbols);
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(info);
        // The CORBA-side PortMap_tHolder is also fully qualified, so the two same-named holder
        // types can sit side by side in this method.
        com.quadetro.aris.cltech.common.corba.configservice.PortMap_tHolder corbaParam2 = PortMap_tHolderConvertor.convert(ports);
        try {
            _stub().GetUserDefSymbolPorts(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // The port map comes back through PortMapEntryConvertor, the element-level convertor,
            // while the holder convertor was used for the outbound holder.
            ports.value = PortMapEntryConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Reads the method-extension names for the info block into the names holder, converting back
     * with VConfNameStructConvertor in finally.
     */
    public void GetMethodExtNames(VASNInfo info, 
            ConfNameList_tHolder names)
    throws ServerException {
        ILogInfo logInfo = _entering("GetMethodExtNames");
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam0 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHolder corbaParam1 = ConfNameList_tHolderConvertor.convert(names);
        try {
            _stub().GetMethodExtNames(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            names.value = VConfNameStructConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * The names array is converted inline as the stub's argument, inside the try. A conversion
     * failure is therefore mapped like a remote failure.
     */
    public void SetMethodExtNames(VConfNameStruct[] names)
    throws ServerException {
        ILogInfo logInfo = _entering("SetMethodExtNames");
        try {
            _stub().SetMethodExtNames(VConfNameStructConvertor.convert(names));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Reads attribute groups into attrGroups. The holder is converted before the try, so the
     * finally block can copy the converted list back on every path.
     */
    public void GetMethodExtAttrGroups(VASNInfo info, 
            ConfUserAttrList_tHolder attrGroups)
    throws ServerException {
        ILogInfo logInfo = _entering("GetMethodExtAttrGroups");
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam0 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHolder corbaParam1 = ConfUserAttrList_tHolderConvertor.convert(attrGroups);
        try {
            _stub().GetMethodExtAttrGroups(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            attrGroups.value = VConfUserAttrConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the array of attribute groups inside the try and sends it. This is the write
     * counterpart of GetMethodExtAttrGroups, with no holder involved.
     */
    public void SetMethodExtAttrGroups(VConfUserAttr[] attrGroups)
    throws ServerException {
        ILogInfo logInfo = _entering("SetMethodExtAttrGroups");
        try {
            com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr[] corbaParam0 = VConfUserAttrConvertor.convert(attrGroups);
            _stub().SetMethodExtAttrGroups(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Uses the same user-symbol list holder and convertors as GetUserSymbols but takes only the
     * info block, with no guid selection.
     */
    public void GetMethodExtSymbols(VASNInfo info, 
            ConfUserSymbolList_tHolder symbols)
    throws ServerException {
        ILogInfo logInfo = _entering("GetMethodExtSymbols");
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam0 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder corbaParam1 = ConfUserSymbolList_tHolderConvertor.convert(symbols);
        try {
            _stub().GetMethodExtSymbols(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            symbols.value = VConfUserSymbolConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Although it writes a symbol, the argument is an in-out holder. The symbol is sent in the
     * CORBA holder, and in finally symbol.value is replaced with the converted content the stub
     * left there. The caller should therefore read the symbol back from the holder after the call.
     */
    public void SetUserDefSymbol(VCompleteConfDefSymbolHolder symbol)
    throws ServerException {
        ILogInfo logInfo = _entering("SetUserDefSymbol");
        com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder corbaParam0 = VCompleteConfDefSymbolHolderConvertor.convert(symbol);
        try {
            _stub().SetUserDefSymbol(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // The copy-back replaces the caller's symbol object rather than updating it, so other
            // references to the old object keep the old state.
            symbol.value = VCompleteConfDefSymbolConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Icons are read into the same list holder type as user symbols and converted back with the
     * same VConfUserSymbolConvertor.
     */
    public void GetMethodExtIcons(VASNInfo info, 
            ConfUserSymbolList_tHolder icons)
    throws ServerException {
        ILogInfo logInfo = _entering("GetMethodExtIcons");
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam0 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder corbaParam1 = ConfUserSymbolList_tHolderConvertor.convert(icons);
        try {
            _stub().GetMethodExtIcons(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            icons.value = VConfUserSymbolConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Reads the icon/attribute assignment list for the info block. The result comes back through
     * assign, converted by VConfIconAttrStructConvertor.
     */
    public void GetMethodExtIconAttrAssignment(VASNInfo info, 
            ConfIconAttrList_tHolder assign)
    throws ServerException {
        ILogInfo logInfo = _entering("GetMethodExtIconAttrAssignment");
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam0 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHolder corbaParam1 = ConfIconAttrList_tHolderConvertor.convert(assign);
        try {
            _stub().GetMethodExtIconAttrAssignment(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            assign.value = VConfIconAttrStructConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Write counterpart of GetMethodExtIconAttrAssignment. The array is converted inline as the
     * stub argument, inside the try.
     */
    public void SetMethodExtIconAttrAssignment(VConfIconAttrStruct[] assign)
    throws ServerException {
        ILogInfo logInfo = _entering("SetMethodExtIconAttrAssignment");
        try {
            _stub().SetMethodExtIconAttrAssignment(VConfIconAttrStructConvertor.convert(assign));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * No arguments and no result; the call is only forwarded, wrapped in logging and the exception
     * mapping.
     */
    public void ResetMethodExtension()
    throws ServerException {
        ILogInfo logInfo = _entering("ResetMethodExtension");
        try {
            _stub().ResetMethodExtension();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Forwards a single language id unchanged.
     */
    public void AddLanguage(int lang)
    throws ServerException {
        ILogInfo logInfo = _entering("AddLanguage");
        try {
            int corbaParam0 = lang;
            _stub().AddLanguage(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Sends the whole array of language ids by reference without conversion. The adapter performs
     * no de-duplication or ordering, so [1031, 1031] is sent as it is.
     */
    public void SetLanguages(int[] langs)
    throws ServerException {
        ILogInfo logInfo = _entering("SetLanguages");
        try {
            int[] corbaParam0 = langs;
            _stub().SetLanguages(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Reads the language list through a holder, built before the try so the finally block can read
     * it back.
     */
    public void GetLanguages(LocaleIdList_tHolder langs)
    throws ServerException {
        ILogInfo logInfo = _entering("GetLanguages");
        com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHolder corbaParam0 = LocaleIdList_tHolderConvertor.convert(langs);
        try {
            _stub().GetLanguages(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // Copied back without a convertor. For this assignment to compile, the value fields of
            // the two holder types must have compatible types, so the caller receives the CORBA
            // holder's value object itself.
            langs.value = corbaParam0.value;
            _exiting(logInfo);
        }
    }

    /**
     * Removes one language by its id, passed through unchanged.
     */
    public void DeleteLanguage(int lang)
    throws ServerException {
        ILogInfo logInfo = _entering("DeleteLanguage");
        try {
            int corbaParam0 = lang;
            _stub().DeleteLanguage(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Same pattern as GetFilterInfos, but it lists templates for the language and info block
     * through the templates holder.
     */
    public void GetTemplateInfos(int lang, VASNInfo info, 
            ConfigInfoList_tHolder templates)
    throws ServerException {
        ILogInfo logInfo = _entering("GetTemplateInfos");
        int corbaParam0 = lang;
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder corbaParam2 = ConfigInfoList_tHolderConvertor.convert(templates);
        try {
            _stub().GetTemplateInfos(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            templates.value = VConfigInfoConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Fetches one template by guid into the layout holder, converted back by
     * VConfTemplateConvertor in finally.
     */
    public void GetTemplate(VGUID guid, 
            VConfTemplateHolder layout)
    throws ServerException {
        ILogInfo logInfo = _entering("GetTemplate");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder corbaParam1 = VConfTemplateHolderConvertor.convert(layout);
        try {
            _stub().GetTemplate(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            layout.value = VConfTemplateConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the guid and the template inside the try and writes them. Nothing is copied back.
     */
    public void SetTemplate(VGUID guid, VConfTemplate layout)
    throws ServerException {
        ILogInfo logInfo = _entering("SetTemplate");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
            com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate corbaParam1 = VConfTemplateConvertor.convert(layout);
            _stub().SetTemplate(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The newGuid holder is in-out like in AddFilter. After the call, newGuid.value holds the
     * converted identifier the stub placed in the CORBA holder.
     */
    public void AddTemplate(VGUIDHolder newGuid, VConfTemplate layout)
    throws ServerException {
        ILogInfo logInfo = _entering("AddTemplate");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder corbaParam0 = VGUIDHolderConvertor.convert(newGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate corbaParam1 = VConfTemplateConvertor.convert(layout);
        try {
            _stub().AddTemplate(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            newGuid.value = VGUIDConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Deletes a template given by its guid, converted inside the try.
     */
    public void DeleteTemplate(VGUID templateGuid)
    throws ServerException {
        ILogInfo logInfo = _entering("DeleteTemplate");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(templateGuid);
            _stub().DeleteTemplate(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Lists chart definitions for language and info block. The holder is named rules, and the list
     * comes back as converted VConfigInfo entries.
     */
    public void GetChartDefInfos(int lang, VASNInfo info, 
            ConfigInfoList_tHolder rules)
    throws ServerException {
        ILogInfo logInfo = _entering("GetChartDefInfos");
        int corbaParam0 = lang;
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder corbaParam2 = ConfigInfoList_tHolderConvertor.convert(rules);
        try {
            _stub().GetChartDefInfos(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            rules.value = VConfigInfoConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Unlike GetChartDefInfos, this variant takes an int type instead of a VASNInfo. Both ints
     * pass through unchanged and only the holder needs conversion.
     */
    public void GetChartDefInfosFromType(int lang, int type, 
            ConfigInfoList_tHolder rules)
    throws ServerException {
        ILogInfo logInfo = _entering("GetChartDefInfosFromType");
        int corbaParam0 = lang;
        int corbaParam1 = type;
        com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder corbaParam2 = ConfigInfoList_tHolderConvertor.convert(rules);
        try {
            _stub().GetChartDefInfosFromType(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            rules.value = VConfigInfoConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Fetches one chart definition by guid through the rule holder.
     */
    public void GetChartDef(VGUID guid, 
            VConfChartDefHolder rule)
    throws ServerException {
        ILogInfo logInfo = _entering("GetChartDef");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHolder corbaParam1 = VConfChartDefHolderConvertor.convert(rule);
        try {
            _stub().GetChartDef(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            rule.value = VConfChartDefConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the guid and the chart definition inside the try and sends both; nothing comes back
     * to the caller.
     */
    public void SetChartDef(VGUID guid, VConfChartDef rule)
    throws ServerException {
        ILogInfo logInfo = _entering("SetChartDef");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
            com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDef corbaParam1 = VConfChartDefConvertor.convert(rule);
            _stub().SetChartDef(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Adds a chart definition, and the caller gets the identifier through the in-out newGuid
     * holder copied back in finally.
     */
    public void AddChartDef(VGUIDHolder newGuid, VConfChartDef rule)
    throws ServerException {
        ILogInfo logInfo = _entering("AddChartDef");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder corbaParam0 = VGUIDHolderConvertor.convert(newGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDef corbaParam1 = VConfChartDefConvertor.convert(rule);
        try {
            _stub().AddChartDef(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            newGuid.value = VGUIDConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Deletes a chart definition given by its guid.
     */
    public void DeleteChartDef(VGUID ruleGuid)
    throws ServerException {
        ILogInfo logInfo = _entering("DeleteChartDef");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(ruleGuid);
            _stub().DeleteChartDef(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Lists fonts for the language and info block through the fonts holder, using the same
     * ConfigInfoList_tHolder types as the other info listings.
     */
    public void GetFontInfos(int lang, VASNInfo info, 
            ConfigInfoList_tHolder fonts)
    throws ServerException {
        ILogInfo logInfo = _entering("GetFontInfos");
        int corbaParam0 = lang;
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(info);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder corbaParam2 = ConfigInfoList_tHolderConvertor.convert(fonts);
        try {
            _stub().GetFontInfos(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            fonts.value = VConfigInfoConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Fetches one font by guid; font.value is replaced in finally with the converted CORBA font.
     */
    public void GetFont(VGUID guid, 
            VConfFontHolder font)
    throws ServerException {
        ILogInfo logInfo = _entering("GetFont");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHolder corbaParam1 = VConfFontHolderConvertor.convert(font);
        try {
            _stub().GetFont(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            font.value = VConfFontConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Write operation for a font. Both conversions run inside the try, so their failures are
     * mapped as well.
     */
    public void SetFont(VGUID guid, VConfFont font)
    throws ServerException {
        ILogInfo logInfo = _entering("SetFont");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(guid);
            com.quadetro.aris.cltech.common.corba.configcommon.VConfFont corbaParam1 = VConfFontConvertor.convert(font);
            _stub().SetFont(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Same in-out guid handling as the other add operations: newGuid.value is overwritten in
     * finally.
     */
    public void AddFont(VGUIDHolder newGuid, VConfFont font)
    throws ServerException {
        ILogInfo logInfo = _entering("AddFont");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder corbaParam0 = VGUIDHolderConvertor.convert(newGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfFont corbaParam1 = VConfFontConvertor.convert(font);
        try {
            _stub().AddFont(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            newGuid.value = VGUIDConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Passes the templateToo flag through unchanged next to the converted font guid. The adapter
     * does not act on the flag itself.
     */
    public void DeleteFont(VGUID fontGuid, boolean templateToo)
    throws ServerException {
        ILogInfo logInfo = _entering("DeleteFont");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(fontGuid);
            boolean corbaParam1 = templateToo;
            _stub().DeleteFont(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int without conversion. There are no arguments, so only the stub call can
     * fail.
     */
    public int GetMethodExtentionVersion()
    throws ServerException {
        ILogInfo logInfo = _entering("GetMethodExtentionVersion");
        try {
            int corbaReturnValue = _stub().GetMethodExtentionVersion();
            return corbaReturnValue;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The info block is converted inside the try, and the checksum array is returned exactly as
     * the stub delivered it.
     */
    public byte[] GetMethodExtentionCheckSum(VASNInfo info)
    throws ServerException {
        ILogInfo logInfo = _entering("GetMethodExtentionCheckSum");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam0 = VASNInfoConvertor.convert(info);
            byte[] corbaReturnValue = _stub().GetMethodExtentionCheckSum(corbaParam0);
            return corbaReturnValue;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Fills two holders from one call: the template for the model guid and the list of fonts it
     * uses. Both CORBA holders are built before the try so that the finally block can copy both
     * back.
     */
    public void getTemplateAndUsedFonts(VGUID modelGuid, 
            VConfTemplateHolder layout, ConfFontList_tHolder fonts)
    throws ServerException {
        ILogInfo logInfo = _entering("getTemplateAndUsedFonts");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(modelGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder corbaParam1 = VConfTemplateHolderConvertor.convert(layout);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHolder corbaParam2 = ConfFontList_tHolderConvertor.convert(fonts);
        try {
            _stub().getTemplateAndUsedFonts(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // The template is copied back before the fonts list. If this first conversion throws,
            // the fonts copy and _exiting on the following lines do not run.
            layout.value = VConfTemplateConvertor.convert(corbaParam1.value);
            fonts.value = VConfFontConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Lists queries for a language id, with no info block. The queryInfos holder is built before
     * the try and copied back in finally.
     */
    public void getQueryInfos(int languageId, 
            ConfigInfoList_tHolder queryInfos)
    throws ServerException {
        ILogInfo logInfo = _entering("getQueryInfos");
        int corbaParam0 = languageId;
        com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder corbaParam1 = ConfigInfoList_tHolderConvertor.convert(queryInfos);
        try {
            _stub().getQueryInfos(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            queryInfos.value = VConfigInfoConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * The model filter array and the linked-kind filter int go to the stub unchanged; only the
     * holder is converted. An empty modelFilter array is sent as empty, with no check in this
     * adapter.
     */
    public void getExecutableQueryInfos(int languageId, int[] modelFilter, int linkedKindFilter, 
            ConfigInfoList_tHolder queryInfos)
    throws ServerException {
        ILogInfo logInfo = _entering("getExecutableQueryInfos");
        int corbaParam0 = languageId;
        int[] corbaParam1 = modelFilter;
        int corbaParam2 = linkedKindFilter;
        com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder corbaParam3 = ConfigInfoList_tHolderConvertor.convert(queryInfos);
        try {
            _stub().getExecutableQueryInfos(corbaParam0, corbaParam1, corbaParam2, corbaParam3);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            queryInfos.value = VConfigInfoConvertor.convert(corbaParam3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Reads one query by guid into the query holder, converted back by VConfQueryConvertor.
     */
    public void getQuery(VGUID queryGuid, 
            VConfQueryHolder query)
    throws ServerException {
        ILogInfo logInfo = _entering("getQuery");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(queryGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHolder corbaParam1 = VConfQueryHolderConvertor.convert(query);
        try {
            _stub().getQuery(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            query.value = VConfQueryConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Write counterpart of getQuery: both arguments are converted inside the try, and there is no
     * copy-back.
     */
    public void setQuery(VGUID queryGuid, VConfQuery query)
    throws ServerException {
        ILogInfo logInfo = _entering("setQuery");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(queryGuid);
            com.quadetro.aris.cltech.common.corba.configcommon.VConfQuery corbaParam1 = VConfQueryConvertor.convert(query);
            _stub().setQuery(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Adds a query; the new identifier comes back through newQueryGuid, converted in finally like
     * the other add operations.
     */
    public void addQuery(VGUIDHolder newQueryGuid, VConfQuery query)
    throws ServerException {
        ILogInfo logInfo = _entering("addQuery");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder corbaParam0 = VGUIDHolderConvertor.convert(newQueryGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfQuery corbaParam1 = VConfQueryConvertor.convert(query);
        try {
            _stub().addQuery(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            newQueryGuid.value = VGUIDConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Deletes a query given by its guid.
     */
    public void deleteQuery(VGUID queryGuid)
    throws ServerException {
        ILogInfo logInfo = _entering("deleteQuery");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(queryGuid);
            _stub().deleteQuery(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the int array as delivered by the stub, without conversion or copying in this
     * adapter.
     */
    public int[] getQueryAttribute(VGUID queryGuid)
    throws ServerException {
        ILogInfo logInfo = _entering("getQueryAttribute");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(queryGuid);
            int[] corbaReturnValue = _stub().getQueryAttribute(corbaParam0);
            return corbaReturnValue;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The parameter named queryGuids is a VConfInfo array and is converted with
     * VConfInfoConvertor, followed by two single guids. All three conversions happen in this order
     * inside the try, so the first one that fails stops the call before the stub is reached.
     */
    public void nestQuery(VConfInfo[] queryGuids, VGUID nestedQueryGuid, VGUID queryGuid)
    throws ServerException {
        ILogInfo logInfo = _entering("nestQuery");
        try {
            com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo[] corbaParam0 = VConfInfoConvertor.convert(queryGuids);
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam1 = VGUIDConvertor.convert(nestedQueryGuid);
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam2 = VGUIDConvertor.convert(queryGuid);
            _stub().nestQuery(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's boolean unchanged for the converted query guid.
     */
    public boolean isPartOfNestedQuery(VGUID queryGuid)
    throws ServerException {
        ILogInfo logInfo = _entering("isPartOfNestedQuery");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(queryGuid);
            boolean corbaReturnValue = _stub().isPartOfNestedQuery(corbaParam0);
            return corbaReturnValue;
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Wraps the returned CORBA IFileTransfer in the core IFileTransferBI through
     * IFileTransferConvertor, inside the try, so wrapping failures are mapped too.
     */
    public IFileTransferBI xmlExport(VGUID dbGuid)
    throws ServerException {
        ILogInfo logInfo = _entering("xmlExport");
        try {
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(dbGuid);
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer corbaReturnValue = _stub().xmlExport(corbaParam0);
            return IFileTransferConvertor.convert(corbaReturnValue);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts in the opposite direction from xmlExport: the caller's core IFileTransferBI becomes
     * a CORBA IFileTransfer before the call. Options and info are converted next, and the returned
     * progress/results reference is wrapped for the caller.
     */
    public IProgressResultsFileTransferBI xmlImport(IFileTransferBI inputStream, VImportOptions options, 
            VASNInfo info)
    throws ServerException {
        ILogInfo logInfo = _entering("xmlImport");
        try {
            // IFileTransferConvertor has an overload for each direction: core to CORBA here, CORBA
            // to core for the return value in xmlExport.
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer corbaParam0 = IFileTransferConvertor.convert(inputStream);
            com.quadetro.aris.cltech.common.corba.configcommon.VImportOptions corbaParam1 = VImportOptionsConvertor.convert(options);
            com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam2 = VASNInfoConvertor.convert(info);
            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer corbaReturnValue = _stub().xmlImport(corbaParam0, corbaParam1, corbaParam2);
            return IProgressResultsFileTransferConvertor.convert(corbaReturnValue);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * No arguments; returns a new wrapped file-transfer reference from the stub.
     */
    public IFileTransferBI createSysConfigFileTransfer()
    throws ServerException {
        ILogInfo logInfo = _entering("createSysConfigFileTransfer");
        try {
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer corbaReturnValue = _stub().createSysConfigFileTransfer();
            return IFileTransferConvertor.convert(corbaReturnValue);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Reads a complete user model definition, selected by model guid and source info block, into
     * the model holder.
     */
    public void getUserModel(VGUID modelGuid, VASNInfo sourceInfo, 
            VCompleteConfDefModelHolder model)
    throws ServerException {
        ILogInfo logInfo = _entering("getUserModel");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(modelGuid);
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(sourceInfo);
        com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder corbaParam2 = VCompleteConfDefModelHolderConvertor.convert(model);
        try {
            _stub().getUserModel(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            // VCompleteConfDefModelConvertor turns the CORBA model in the holder back into the
            // core type before it replaces model.value.
            model.value = VCompleteConfDefModelConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Lists user-defined models for the info block. The list comes back through models via
     * VConfUserModelConvertor, the same convertor getUserModels uses.
     */
    public void getMethodExtModels(VASNInfo modelInfos, 
            ConfUserDefModelList_tHolder models)
    throws ServerException {
        ILogInfo logInfo = _entering("getMethodExtModels");
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam0 = VASNInfoConvertor.convert(modelInfos);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder corbaParam1 = ConfUserDefModelList_tHolderConvertor.convert(models);
        try {
            _stub().getMethodExtModels(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            models.value = VConfUserModelConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Deletes one user model by int id. The deleteObjectDefs flag is passed through and
     * interpreted by the remote side.
     */
    public void deleteUserModel(int modelId, boolean deleteObjectDefs)
    throws ServerException {
        ILogInfo logInfo = _entering("deleteUserModel");
        try {
            int corbaParam0 = modelId;
            boolean corbaParam1 = deleteObjectDefs;
            _stub().deleteUserModel(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Sends the array of model ids by reference without conversion.
     */
    public void deleteUserModels(int[] modelIds)
    throws ServerException {
        ILogInfo logInfo = _entering("deleteUserModels");
        try {
            int[] corbaParam0 = modelIds;
            _stub().deleteUserModels(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Guid-array variant of getMethodExtModels: the selected models come back through the same
     * list holder type.
     */
    public void getUserModels(VGUID[] modelGuids, VASNInfo sourceInfo, 
            ConfUserDefModelList_tHolder models)
    throws ServerException {
        ILogInfo logInfo = _entering("getUserModels");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] corbaParam0 = VGUIDConvertor.convert(modelGuids);
        com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo corbaParam1 = VASNInfoConvertor.convert(sourceInfo);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder corbaParam2 = ConfUserDefModelList_tHolderConvertor.convert(models);
        try {
            _stub().getUserModels(corbaParam0, corbaParam1, corbaParam2);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            models.value = VConfUserModelConvertor.convert(corbaParam2.value);
            _exiting(logInfo);
        }
    }

    /**
     * In-out like SetUserDefSymbol: the model is sent in a CORBA holder, and model.value is
     * replaced in finally with whatever the stub left in it.
     */
    public void setUserModel(VCompleteConfDefModelHolder model)
    throws ServerException {
        ILogInfo logInfo = _entering("setUserModel");
        com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder corbaParam0 = VCompleteConfDefModelHolderConvertor.convert(model);
        try {
            _stub().setUserModel(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            model.value = VCompleteConfDefModelConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Same in-out handling as setUserModel, applied to an attribute definition.
     */
    public void setUserAttribute(VCompleteConfDefAttributeHolder attribute)
    throws ServerException {
        ILogInfo logInfo = _entering("setUserAttribute");
        com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder corbaParam0 = VCompleteConfDefAttributeHolderConvertor.convert(attribute);
        try {
            _stub().setUserAttribute(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            attribute.value = VCompleteConfDefAttributeConvertor.convert(corbaParam0.value);
            _exiting(logInfo);
        }
    }

    /**
     * Deletes one user attribute by id and forwards the deleteObjectDefs flag unchanged.
     */
    public void deleteUserAttribute(int attributeId, boolean deleteObjectDefs)
    throws ServerException {
        ILogInfo logInfo = _entering("deleteUserAttribute");
        try {
            int corbaParam0 = attributeId;
            boolean corbaParam1 = deleteObjectDefs;
            _stub().deleteUserAttribute(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Sends the array of attribute ids by reference, unconverted.
     */
    public void deleteUserAttributes(int[] attributeIds)
    throws ServerException {
        ILogInfo logInfo = _entering("deleteUserAttributes");
        try {
            int[] corbaParam0 = attributeIds;
            _stub().deleteUserAttributes(corbaParam0);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike getUserModel, this lookup takes only the guid, with no source info block; the result
     * comes through the same holder type.
     */
    public void getUserModelByGUID(VGUID modelGuid, VCompleteConfDefModelHolder model)
    throws ServerException {
        ILogInfo logInfo = _entering("getUserModelByGUID");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(modelGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder corbaParam1 = VCompleteConfDefModelHolderConvertor.convert(model);
        try {
            _stub().getUserModelByGUID(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            model.value = VCompleteConfDefModelConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Fetches a complete symbol definition by guid through the same holder type that
     * SetUserDefSymbol uses.
     */
    public void getUserSymbolByGUID(VGUID symbolGuid, VCompleteConfDefSymbolHolder symbol)
    throws ServerException {
        ILogInfo logInfo = _entering("getUserSymbolByGUID");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(symbolGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder corbaParam1 = VCompleteConfDefSymbolHolderConvertor.convert(symbol);
        try {
            _stub().getUserSymbolByGUID(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            symbol.value = VCompleteConfDefSymbolConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Fetches a complete attribute definition by guid into the attribute holder.
     */
    public void getUserAttributeByGUID(VGUID attributeGuid, VCompleteConfDefAttributeHolder attribute)
    throws ServerException {
        ILogInfo logInfo = _entering("getUserAttributeByGUID");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(attributeGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder corbaParam1 = VCompleteConfDefAttributeHolderConvertor.convert(attribute);
        try {
            _stub().getUserAttributeByGUID(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            attribute.value = VCompleteConfDefAttributeConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * An attribute group comes back in the same VCompleteConfDefAttributeHolder type used for
     * single attributes.
     */
    public void getUserAttributeGroupByGUID(VGUID groupGuid, VCompleteConfDefAttributeHolder group)
    throws ServerException {
        ILogInfo logInfo = _entering("getUserAttributeGroupByGUID");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(groupGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder corbaParam1 = VCompleteConfDefAttributeHolderConvertor.convert(group);
        try {
            _stub().getUserAttributeGroupByGUID(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            group.value = VCompleteConfDefAttributeConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Guid-based filter lookup with the same holder handling as GetFilter, calling a separate
     * remote operation.
     */
    public void getFilterByGUID(VGUID filterGuid, VConfFilterHolder filter)
    throws ServerException {
        ILogInfo logInfo = _entering("getFilterByGUID");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(filterGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder corbaParam1 = VConfFilterHolderConvertor.convert(filter);
        try {
            _stub().getFilterByGUID(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            filter.value = VConfFilterConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Guid-based template lookup with the same holder handling as GetTemplate, calling a separate
     * remote operation.
     */
    public void getTemplateByGUID(VGUID templateGuid, VConfTemplateHolder layout)
    throws ServerException {
        ILogInfo logInfo = _entering("getTemplateByGUID");
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID corbaParam0 = VGUIDConvertor.convert(templateGuid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder corbaParam1 = VConfTemplateHolderConvertor.convert(layout);
        try {
            _stub().getTemplateByGUID(corbaParam0, corbaParam1);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            layout.value = VConfTemplateConvertor.convert(corbaParam1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Declares no checked exceptions and has no ServerException clause. The framework exceptions
     * thrown below must therefore be unchecked, since Java would reject them here otherwise. The
     * int version comes back from the stub unchanged.
     */
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            int corbaReturnValue = _stub().getVersionNr();
            return corbaReturnValue;
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Each operation reaches the remote object through this accessor instead of a field of its
     * own. The cast holds because the constructor only accepts an IConfigService.
     */
    private IConfigService _stub() {
        return (IConfigService) _getStub();
    }

}
