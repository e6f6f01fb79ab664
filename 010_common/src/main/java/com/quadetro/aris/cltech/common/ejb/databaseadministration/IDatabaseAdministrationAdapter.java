/*
 * Exposes the database administration operations of IDatabaseAdministrationBI by forwarding each
 * one to an IDatabaseAdministration EJB stub. Every method follows the same pattern. _entering
 * opens a log entry under the method name. Arguments of core types are turned into their EJB forms
 * by the matching Convertor classes. The stub is called with the adapter key as an extra first
 * argument, and any object result is converted back to its core type. An EJB ServerException is
 * rethrown as the core ServerException, a RemoteException is handed to _createCLException, and the
 * finally block passes the log handle to _exiting. The key and the stub are given to AAdapter
 * once, in the constructor, and are read back for every call.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.ejb.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * 
 * Concrete adapter which fits the external API to the EJB interface.
 */
public class IDatabaseAdministrationAdapter extends AAdapter implements IDatabaseAdministrationBI {
    /**
     * The key is kept by AAdapter and read back through _getKey() as the first argument of every
     * remote call below. The impl is the stub that _stub() later casts back, so it must be an
     * IDatabaseAdministration, as the parameter type already requires.
     */
    public IDatabaseAdministrationAdapter (String key, IDatabaseAdministration impl) {
        super(key, impl);
    }

    public com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] ListDbs( long jobid )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        // _entering runs before the try block, so the finally block only runs once a log handle
        // exists to pass to _exiting.
        ILogInfo linfo = _entering( "ListDbs" );
        try {
            // The stub returns EJB-side ExtDbInfo objects, and ExtDbInfoConvertor maps them to the
            // core ExtDbInfo array named in the signature. Nothing of the EJB type leaks to the
            // caller.
            return ExtDbInfoConvertor.convert(_stub().ListDbs( _getKey(), jobid ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            // The caller only knows the core ServerException, so the EJB ServerException thrown by
            // the stub is converted rather than passed on. Removing this catch would let the EJB
            // type fall through, and the compiler would then reject the method, because that type
            // is not declared.
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            // Transport failures surface as RemoteException, which is not in the declared throws
            // clause. _createCLException builds the object that is thrown in its place, so the
            // caller never sees the RMI exception directly.
            throw _createCLException( e );
        } finally {
            // Runs on success, on the converted ServerException and on the wrapped RemoteException
            // alike. Each _entering is therefore matched by exactly one _exiting.
            _exiting(linfo);
        }
    }
    /**
     * dbInfo is converted to its EJB form before the call. Nothing comes back, so only exceptions
     * tell the caller about failure.
     */
    public void CreateDb( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "CreateDb" );
        try {
             // The arguments are evaluated before the remote call. DbInfoConvertor therefore runs
             // first, and any exception it throws is not one of the two caught types, so it passes
             // straight through; the finally block still calls _exiting.
             _stub().CreateDb( _getKey(), jobid, DbInfoConvertor.convert(dbInfo) );
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * Uses the same forwarding as CreateDb, with only the stub method changed.
     */
    public void CreateArchivedDb( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "CreateArchivedDb" );
        try {
             _stub().CreateArchivedDb( _getKey(), jobid, DbInfoConvertor.convert(dbInfo) );
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * withcs is a plain boolean and is passed to the stub unchanged.
     */
    public void DeleteDb( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, boolean withcs )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "DeleteDb" );
        try {
             _stub().DeleteDb( _getKey(), jobid, DbInfoConvertor.convert(dbInfo), withcs );
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * new_name and withcs go through untouched; only dbInfo needs conversion.
     */
    public void RenameDb( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, String new_name, boolean withcs )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "RenameDb" );
        try {
             _stub().RenameDb( _getKey(), jobid, DbInfoConvertor.convert(dbInfo), new_name, withcs );
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * Only dbInfo is converted; new_name goes through as it is.
     */
    public void CopyDb( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, String new_name )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "CopyDb" );
        try {
             _stub().CopyDb( _getKey(), jobid, DbInfoConvertor.convert(dbInfo), new_name );
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * reorg_flags is passed through as a raw int. The returned EJB VObjectInfo array is mapped
     * back to core VObjectInfo objects by VObjectInfoConvertor.
     */
    public com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] SemanticReorgDb( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int reorg_flags )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "SemanticReorgDb" );
        try {
            return VObjectInfoConvertor.convert(_stub().SemanticReorgDb( _getKey(), jobid, DbInfoConvertor.convert(dbInfo), reorg_flags ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * Forwards dbInfo the same way as CreateDb and returns nothing.
     */
    public void MaintainDb( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "MaintainDb" );
        try {
             _stub().MaintainDb( _getKey(), jobid, DbInfoConvertor.convert(dbInfo) );
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * The stub returns an EJB handle, which IProgressResultsFileTransferConvertor wraps as a core
     * IProgressResultsFileTransferBI. The caller gets an object it can keep using after this
     * method has returned.
     */
    public IProgressResultsFileTransferBI BackupDatabase( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "BackupDatabase" );
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabase( _getKey(), jobid, DbInfoConvertor.convert(dbInfo) ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * flags goes to the stub unchanged. The result is wrapped the same way as in BackupDatabase.
     */
    public IProgressResultsFileTransferBI BackupDatabaseArchive( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int flags )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "BackupDatabaseArchive" );
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabaseArchive( _getKey(), jobid, DbInfoConvertor.convert(dbInfo), flags ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * Apart from the stub method it calls, this is identical to BackupDatabaseArchive.
     */
    public IProgressResultsFileTransferBI BackupDatabaseFull( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int flags )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "BackupDatabaseFull" );
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabaseFull( _getKey(), jobid, DbInfoConvertor.convert(dbInfo), flags ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * Only the key and jobid are sent. The returned EJB handle is wrapped by
     * IFileTransferConvertor as an IFileTransferBI.
     */
    public IFileTransferBI CreateFileTransfer( long jobid )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "CreateFileTransfer" );
        try {
            return IFileTransferConvertor.convert(_stub().CreateFileTransfer( _getKey(), jobid ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * filetransferInterface has the same IFileTransferBI type that CreateFileTransfer returns. It
     * is converted back to its EJB form before the call, the reverse of the conversion in
     * CreateFileTransfer, and the progress handle that comes back is wrapped by
     * IProgressConvertor.
     */
    public IProgressBI RestoreDb( long jobid, String new_dbs_name, IFileTransferBI filetransferInterface, boolean complete )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "RestoreDb" );
        try {
            return IProgressConvertor.convert(_stub().RestoreDb( _getKey(), jobid, new_dbs_name, IFileTransferConvertor.convert(filetransferInterface), complete ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * This is RestoreDb with a different stub method; the same two conversions apply.
     */
    public IProgressBI RestoreDbArchive( long jobid, String new_dbs_name, IFileTransferBI filetransferInterface, boolean complete )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "RestoreDbArchive" );
        try {
            return IProgressConvertor.convert(_stub().RestoreDbArchive( _getKey(), jobid, new_dbs_name, IFileTransferConvertor.convert(filetransferInterface), complete ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * mode is an extra raw int that is passed through. Otherwise this matches RestoreDb.
     */
    public IProgressBI RestoreDbFull( long jobid, String new_dbs_name, IFileTransferBI filetransferInterface, boolean complete, int mode )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "RestoreDbFull" );
        try {
            return IProgressConvertor.convert(_stub().RestoreDbFull( _getKey(), jobid, new_dbs_name, IFileTransferConvertor.convert(filetransferInterface), complete, mode ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * replace and season_flag go to the stub unchanged.
     */
    public IProgressBI RestoreDbBasic( long jobid, String new_dbs_name, IFileTransferBI filetransferInterface, boolean replace, int season_flag )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "RestoreDbBasic" );
        try {
            return IProgressConvertor.convert(_stub().RestoreDbBasic( _getKey(), jobid, new_dbs_name, IFileTransferConvertor.convert(filetransferInterface), replace, season_flag ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    public IProgressBI RestoreDbWithUserSymbols( long jobid, String new_dbs_name, IFileTransferBI filetransferInterface, ValuePairInt[] symbols )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "RestoreDbWithUserSymbols" );
        try {
            // symbols is the one argument here with its own convertor. ValuePairIntConvertor maps
            // the core ValuePairInt array to the EJB form before the call.
            return IProgressConvertor.convert(_stub().RestoreDbWithUserSymbols( _getKey(), jobid, new_dbs_name, IFileTransferConvertor.convert(filetransferInterface), ValuePairIntConvertor.convert(symbols) ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * The EJB ValuePair array from the stub is mapped to the core ValuePair array by
     * ValuePairConvertor.
     */
    public com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] getDatabaseState( long jobid, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "getDatabaseState" );
        try {
            return ValuePairConvertor.convert(_stub().getDatabaseState( _getKey(), jobid, DbInfoConvertor.convert(dbInfo) ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * This method takes dbId where most others take jobid. The boolean result is primitive and is
     * returned without conversion. user and password are passed to the stub as given.
     */
    public boolean testUserPassword( long dbId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, String user, String password, boolean isAuthenticationType )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "testUserPassword" );
        try {
            return _stub().testUserPassword( _getKey(), dbId, DbInfoConvertor.convert(dbInfo), user, password, isAuthenticationType );
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * The int sequence number is returned as the stub gives it, with no conversion.
     */
    public int getLatestArchivingSequenceNumber( long dbId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "getLatestArchivingSequenceNumber" );
        try {
            return _stub().getLatestArchivingSequenceNumber( _getKey(), dbId, DbInfoConvertor.convert(dbInfo) );
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    public IASNDescIteratorBI getArchivingSequenceDescriptions( long dbId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, VArchivingSequenceFilter filter )
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        ILogInfo linfo = _entering( "getArchivingSequenceDescriptions" );
        try {
            // dbInfo and filter are each converted to EJB form. The returned iterator is wrapped
            // by IASNDescIteratorConvertor.
            return IASNDescIteratorConvertor.convert(_stub().getArchivingSequenceDescriptions( _getKey(), dbId, DbInfoConvertor.convert(dbInfo), VArchivingSequenceFilterConvertor.convert(filter) ));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (RemoteException e) {
            throw _createCLException( e );
        } finally {
            _exiting(linfo);
        }
    }
    /**
     * 
     * @return The implementation this adapter should call.
     */
    private IDatabaseAdministration _stub() {
        // Casts the stub held by AAdapter to IDatabaseAdministration so every method can call the
        // remote operations. The constructor only accepts an IDatabaseAdministration as impl.
        return (IDatabaseAdministration)_getStub();
    }
}
