/*
 * Adapts remote database administration calls arriving through CORBA to a business-interface
 * delegate. Each operation calls _entering with its own name, converts any CORBA-side structures
 * or object references to core types with the matching Convertor, calls the same-named method on
 * the delegate, and converts the result back. A core ServerException is rethrown as the CORBA
 * ServerException, and _exiting runs in a finally block. The servant keeps no state of its own:
 * the delegate given to the constructor is stored by AServant and fetched for every call through
 * _delegate.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Each public operation repeats one wrapper pattern, so a new operation should keep the same
 * enter, convert, delegate, convert-back, translate-exception and exit steps to stay consistent
 * with the rest.
 */
public class IDatabaseAdministrationServant extends AServant implements IDatabaseAdministrationOperations {
    /**
     * The delegate is handed straight to AServant and is cast to IDatabaseAdministrationBI on each
     * call, so an object that does not implement that interface fails with a ClassCastException at
     * the first operation rather than here.
     */
    public IDatabaseAdministrationServant(IDelegate delegate) {
        super(delegate);
    }

    /**
     * The core result is converted as a whole array by ExtDbInfoConvertor before it is returned to
     * the CORBA caller.
     */
    public ExtDbInfo[] ListDbs(long session) throws ServerException {
        // The ILogInfo from _entering is the handle that _exiting needs in the finally block, so
        // the exit is logged whether the delegate returns normally or throws.
        ILogInfo logInfo = _entering("ListDbs");

        try {
            return ExtDbInfoConvertor.convert(this._delegate().ListDbs(session));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            // Only the core ServerException is translated; runtime exceptions from the delegate or
            // a convertor propagate unchanged, though the finally block still runs.
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The DbInfo is converted inside the try block, so its conversion also falls under the exit
     * logging in finally.
     */
    public void CreateDb(long session, DbInfo dInfo) throws ServerException {
        ILogInfo logInfo = _entering("CreateDb");

        try {
            this._delegate().CreateDb(session, DbInfoConvertor.convert(dInfo));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    public void CreateArchivedDb(long session, DbInfo dInfo) throws ServerException {
        ILogInfo logInfo = _entering("CreateArchivedDb");

        try {
            this._delegate().CreateArchivedDb(session, DbInfoConvertor.convert(dInfo));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The fileAlso flag is forwarded unchanged; this layer adds no handling of its own for it.
     */
    public void DeleteDb(long session, DbInfo dInfo, boolean fileAlso) throws ServerException {
        ILogInfo logInfo = _entering("DeleteDb");

        try {
            this._delegate().DeleteDb(session, DbInfoConvertor.convert(dInfo), fileAlso);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The new name aName and fileAlso are passed through as they arrive; only the DbInfo needs
     * conversion.
     */
    public void RenameDb(long session, DbInfo dInfo, String aName, boolean fileAlso) throws ServerException {
        ILogInfo logInfo = _entering("RenameDb");

        try {
            this._delegate().RenameDb(session, DbInfoConvertor.convert(dInfo), aName, fileAlso);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    public void CopyDb(long session, DbInfo dInfo, String aFileName) throws ServerException {
        ILogInfo logInfo = _entering("CopyDb");

        try {
            this._delegate().CopyDb(session, DbInfoConvertor.convert(dInfo), aFileName);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The operMode int is forwarded without range checks, so any validation happens in the
     * delegate. The returned core array is converted to CORBA VObjectInfo values.
     */
    public VObjectInfo[] SemanticReorgDb(long session, DbInfo pInfo, int operMode) throws ServerException {
        ILogInfo logInfo = _entering("SemanticReorgDb");

        try {
            return VObjectInfoConvertor.convert(this._delegate().SemanticReorgDb(session, DbInfoConvertor.convert(
                    pInfo), operMode));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    public void MaintainDb(long session, DbInfo dInfo) throws ServerException {
        ILogInfo logInfo = _entering("MaintainDb");

        try {
            this._delegate().MaintainDb(session, DbInfoConvertor.convert(dInfo));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The delegate's core progress-and-results object is wrapped back into the CORBA
     * IProgressResultsFileTransfer type so the remote caller can use it.
     */
    public IProgressResultsFileTransfer BackupDatabase(long session, DbInfo pInfo) throws ServerException {
        ILogInfo logInfo = _entering("BackupDatabase");

        try {
            return IProgressResultsFileTransferConvertor.convert(this._delegate().BackupDatabase(session, DbInfoConvertor
                    .convert(pInfo)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The scope int goes to the delegate unchanged; the archive variant differs from
     * BackupDatabase only in this extra argument and the delegate method it calls.
     */
    public IProgressResultsFileTransfer BackupDatabaseArchive(long session, DbInfo pInfo, int scope) 
    	throws ServerException {
        ILogInfo logInfo = _entering("BackupDatabaseArchive");

        try {
            return IProgressResultsFileTransferConvertor.convert(this._delegate().BackupDatabaseArchive(session,
                    DbInfoConvertor.convert(pInfo), scope));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * Same shape as BackupDatabaseArchive, with scope forwarded unchanged to BackupDatabaseFull.
     */
    public IProgressResultsFileTransfer BackupDatabaseFull(long session, DbInfo pInfo, int scope)
            throws ServerException {
        ILogInfo logInfo = _entering("BackupDatabaseFull");

        try {
            return IProgressResultsFileTransferConvertor.convert(this._delegate().BackupDatabaseFull(session, 
                    DbInfoConvertor.convert(pInfo), scope));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * Returns a CORBA IFileTransfer of the same type that the RestoreDb methods accept as
     * backupFile.
     */
    public IFileTransfer CreateFileTransfer(long session) throws ServerException {
        ILogInfo logInfo = _entering("CreateFileTransfer");

        try {
            return IFileTransferConvertor.convert(this._delegate().CreateFileTransfer(session));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * In the restore operations the file transfer reference is the one argument converted to the
     * core type; the database name and the checkVersions flag pass through unchanged. The core
     * progress object is wrapped as a CORBA IProgress.
     */
    public IProgress RestoreDb(long session, String aDbName, IFileTransfer backupFile, boolean checkVersions) 
    	throws ServerException {
        ILogInfo logInfo = _entering("RestoreDb");

        try {
            return IProgressConvertor.convert(this._delegate().RestoreDb(session, aDbName, IFileTransferConvertor.convert(
                    backupFile), checkVersions));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * notRenumber is forwarded unchanged, just like checkVersions in RestoreDb.
     */
    public IProgress RestoreDbArchive(long session, String aDbName, IFileTransfer backupFile, boolean notRenumber) 
    	throws ServerException {
        ILogInfo logInfo = _entering("RestoreDbArchive");

        try {
            return IProgressConvertor.convert(this._delegate().RestoreDbArchive(session, aDbName, IFileTransferConvertor
                    .convert(backupFile), notRenumber));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * newContainerId is forwarded as a raw int with no check in this layer.
     */
    public IProgress RestoreDbFull(long session, String aDbName, IFileTransfer backupFile, boolean notRenumber,
    		int newContainerId) throws ServerException {
        ILogInfo logInfo = _entering("RestoreDbFull");

        try {
            return IProgressConvertor.convert(this._delegate().RestoreDbFull(session, aDbName, IFileTransferConvertor
                    .convert(backupFile), notRenumber, newContainerId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * Mirrors RestoreDbFull, with newBasicObjectsId forwarded unchanged in place of the container
     * id.
     */
    public IProgress RestoreDbBasic(long session, String aDbName, IFileTransfer backupFile, boolean notRenumber,
    		int newBasicObjectsId) throws ServerException {
        ILogInfo logInfo = _entering("RestoreDbBasic");

        try {
            return IProgressConvertor.convert(this._delegate().RestoreDbBasic(session, aDbName, IFileTransferConvertor
                    .convert(backupFile), notRenumber, newBasicObjectsId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The symbolMapping array is converted as a whole by ValuePairIntConvertor before the delegate
     * sees it, alongside the converted file transfer reference.
     */
    public IProgress RestoreDbWithUserSymbols(long session, String aDbName, IFileTransfer backupFile,
            ValuePairInt[] symbolMapping) throws ServerException {
        ILogInfo logInfo = _entering("RestoreDbWithUserSymbols");

        try {
            return IProgressConvertor.convert(this._delegate().RestoreDbWithUserSymbols(session, aDbName,
                    IFileTransferConvertor.convert(backupFile), ValuePairIntConvertor.convert(symbolMapping)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The delegate's state pairs are converted into CORBA ValuePair entries for the caller.
     */
    public ValuePair[] getDatabaseState(long session, DbInfo dbInfo) throws ServerException {
        ILogInfo logInfo = _entering("getDatabaseState");

        try {
            return ValuePairConvertor.convert(this._delegate().getDatabaseState(session, 
            		DbInfoConvertor.convert(dbInfo)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The boolean result needs no convertor and is returned directly. The login, pwd and trim
     * values reach the delegate exactly as received.
     */
    public boolean testUserPassword(long session, DbInfo pInfo, String login, String pwd, boolean trim)
            throws ServerException {
        ILogInfo logInfo = _entering("testUserPassword");

        try {
            return this._delegate().testUserPassword(session, DbInfoConvertor.convert(pInfo), login, pwd, trim);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The int result is returned without conversion; only the DbInfo argument is converted.
     */
    public int getLatestArchivingSequenceNumber(long session, DbInfo aDbInfo) throws ServerException {
        ILogInfo logInfo = _entering("getLatestArchivingSequenceNumber");

        try {
            return this._delegate().getLatestArchivingSequenceNumber(session, DbInfoConvertor.convert(aDbInfo));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * Two arguments are converted, the DbInfo and the filter, and the core iterator result is
     * wrapped as a CORBA IASNDescIterator.
     */
    public IASNDescIterator getArchivingSequenceDescriptions(long session, DbInfo aDbInfo,
            VArchivingSequenceFilter aFilter) throws ServerException {
        ILogInfo logInfo = _entering("getArchivingSequenceDescriptions");

        try {
            return IASNDescIteratorConvertor.convert(this._delegate().getArchivingSequenceDescriptions(session,
                    DbInfoConvertor.convert(aDbInfo), VArchivingSequenceFilterConvertor.convert(aFilter)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * Casts the stored delegate on every call instead of keeping a typed copy, so the servant
     * holds no reference of its own beyond the one in AServant.
     */
    private IDatabaseAdministrationBI _delegate() {
        return (IDatabaseAdministrationBI) _getDelegate();
    }

    /**
     * The returned constant names the IDatabaseAdministration interface in this servant's own
     * package.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.databaseadministration.IDatabaseAdministration";
    }
}
