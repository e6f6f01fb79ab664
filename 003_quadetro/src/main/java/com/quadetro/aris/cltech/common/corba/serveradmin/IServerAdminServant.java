/*
 * Serves server-administration requests by translating between the types of the corba packages and
 * the core types used by an IServerAdminBI. Each operation calls _entering with its own name,
 * converts CORBA-side arguments with the matching Convertor, calls the IServerAdminBI obtained by
 * casting the framework delegate, and converts the result back. A core ServerException is rethrown
 * as the CORBA ServerException, and _exiting is called in a finally block. Primitive and String
 * arguments cross unchanged. Because the class implements IServerAdminOperations, it can sit
 * behind IServerAdminPOATie, which forwards skeleton calls to it.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePairConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IServerAdminServant
  extends AServant
  implements IServerAdminOperations
{

  /**
   * The IDelegate is handed to AServant. _delegate() later casts the object returned by
   * _getDelegate() to IServerAdminBI, so any other type makes every operation fail with
   * ClassCastException at that cast.
   */
  public IServerAdminServant(IDelegate delegate)
  {
	super(delegate);
  }
  
/**
 * This is the template every operation below follows. _entering runs before the try, so if it
 * throws, _exiting is skipped. Otherwise the finally hands the same ILogInfo to _exiting on a
 * normal return, on a converted ServerException, and on any other exception, which propagates
 * unconverted. Here only the argument needs converting, because the boolean result crosses
 * unchanged.
 */
public boolean sendEmail(VEmailInfo a_info) throws ServerException {
    ILogInfo _logInfo = _entering("sendEmail");
    try {
      return _delegate().sendEmail(VEmailInfoConvertor.convert(a_info));
    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
      // Only the core ServerException is caught. The convertor turns it into the CORBA
      // ServerException declared by the signature, so the core type never leaves this method as a
      // checked exception.
      throw ServerExceptionConvertor.convert(ex);
    } finally {
      _exiting(_logInfo);
    }
  }
	
/**
 * The ids and message are a long, a long and a String, so no convertor is needed either way, and
 * the method is void.
 */
public void killSession(long a_lSessID, long a_lSessIDToKill, String a_message) throws ServerException {
	 ILogInfo _logInfo = _entering("killSession");
	    try {
	       _delegate().killSession(a_lSessID,a_lSessIDToKill,a_message);
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }
}
	
/**
 * Here only the result crosses a convertor, turning the core session array into VSession[]; the
 * query string passes unchanged.
 */
public VSession[] getSessions(long a_lSessID, String a_query) throws ServerException {
	  ILogInfo _logInfo = _entering("getSessions");
	    try {
	      return VSessionConvertor.convert(_delegate().getSessions(a_lSessID, a_query));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }
}
	
/**
 * Unlike every other operation this has no catch clause, so anything the delegate throws
 * propagates unconverted, though _exiting still runs.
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
 * The session id goes in unchanged, and ExtDbInfoConvertor turns the returned array into the CORBA
 * ExtDbInfo[].
 */
public com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo[] ListDbs(long a_lSessID)
	    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("ListDbs");
	    try {
	      return ExtDbInfoConvertor.convert(_delegate().ListDbs(a_lSessID));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }
}
	  
/**
 * The DbInfo is converted before the delegate runs, so if DbInfoConvertor throws, the delegate is
 * never called and the finally still runs _exiting.
 */
@Override
public void CreateDb(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_info)
	    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("CreateDb");
	    try {
	       _delegate().CreateDb(a_lSessID, DbInfoConvertor.convert(a_info));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}

/**
 * Same conversion path as CreateDb, but routed to the delegate's CreateArchivedDb.
 */
@Override
public void CreateArchivedDb(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_info)
	    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("CreateArchivedDb");
	    try {
	       _delegate().CreateArchivedDb(a_lSessID, DbInfoConvertor.convert(a_info));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}


/**
 * Only a_db is converted; a_force reaches the delegate as given.
 */
@Override
public void DeleteDb(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_db, boolean a_force)
	    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("DeleteDb");
	    try {
	       _delegate().DeleteDb(a_lSessID, DbInfoConvertor.convert(a_db),a_force);
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}

/**
 * The new name and a_force pass unchanged after a_db is converted.
 */
@Override
public void RenameDb(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_db,
			String a_sNewName, boolean a_force) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("RenameDb");
	    try {
	       _delegate().RenameDb(a_lSessID, DbInfoConvertor.convert(a_db), a_sNewName, a_force);
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}

/**
 * Same shape as RenameDb, without the force flag.
 */
@Override
public void CopyDb(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_db, String a_sNewName)
	    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("CopyDb");
	    try {
	       _delegate().CopyDb(a_lSessID, DbInfoConvertor.convert(a_db), a_sNewName);
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }			
}

/**
 * Converts in both directions: DbInfo on the way in, and the returned object-info array through
 * VObjectInfoConvertor on the way out. a_nGroup is passed as is.
 */
@Override
public VObjectInfo[] SemanticReorgDb(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_db,
			int a_nGroup) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("SemanticReorgDb");
	    try {
	      return VObjectInfoConvertor.convert(_delegate().SemanticReorgDb(a_lSessID, DbInfoConvertor.convert(a_db), a_nGroup));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }					
}

/**
 * Void, so the only conversion is the DbInfo argument.
 */
@Override
public void MaintainDb(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_db)
	    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("MaintainDb");
	    try {
	      _delegate().MaintainDb(a_lSessID, DbInfoConvertor.convert(a_db));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }							
}

/**
 * The delegate's core result goes through IProgressResultsFileTransferConvertor to become the
 * CORBA IProgressResultsFileTransfer declared by the signature.
 */
@Override
public IProgressResultsFileTransfer BackupDatabase(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_db)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("BackupDatabase");
	    try {
	      return IProgressResultsFileTransferConvertor.convert(_delegate().BackupDatabase(a_lSessID, DbInfoConvertor.convert(a_db)));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }									
}

/**
 * As in BackupDatabase, with a_mode forwarded uninterpreted.
 */
@Override
public IProgressResultsFileTransfer BackupDatabaseArchive(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_db,
			int a_mode) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	 ILogInfo _logInfo = _entering("BackupDatabaseArchive");
	    try {
	      return IProgressResultsFileTransferConvertor.convert(_delegate().BackupDatabaseArchive(a_lSessID, DbInfoConvertor.convert(a_db),
	    		  a_mode));									
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }
}

/**
 * Same conversions as BackupDatabaseArchive, routed to the full-backup call.
 */
@Override
public IProgressResultsFileTransfer BackupDatabaseFull(long a_lSessID, com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo a_db,
			int a_mode) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("BackupDatabaseFull");
	    try {
	      return IProgressResultsFileTransferConvertor.convert(_delegate().BackupDatabaseFull(a_lSessID, DbInfoConvertor.convert(a_db)
	    		  ,a_mode));				
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}

/**
 * The converted IFileTransfer is the kind that RestoreDb and its variants accept, and those
 * methods run it back through IFileTransferConvertor in the opposite direction.
 */
@Override
public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer CreateFileTransfer(long a_lSessID)
	    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("CreateFileTransfer");
	    try {
	      return IFileTransferConvertor.convert(_delegate().CreateFileTransfer(a_lSessID));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }			
}
	
/**
 * The IFileTransfer argument is converted to the core type, while the DB id and ODBC flag pass
 * unchanged. The returned progress is converted through IProgressConvertor.
 */
@Override
public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDb(long a_lSessID, String a_sDBId,
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer a_FileTransfer, boolean a_bUseODBC)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("RestoreDb");
	    try {
	      return IProgressConvertor.convert(_delegate().RestoreDb(a_lSessID, a_sDBId, IFileTransferConvertor.convert(a_FileTransfer), a_bUseODBC));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }				
}

/**
 * Same conversions as RestoreDb, routed to the archive restore.
 */
public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDbArchive(long a_lSessID, String a_sDBId,
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer a_FileTransfer, boolean a_bUseODBC)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("RestoreDbArchive");
	    try {
	      return IProgressConvertor.convert(_delegate().RestoreDbArchive(a_lSessID, a_sDBId, IFileTransferConvertor.convert(a_FileTransfer),
	    		  a_bUseODBC));				
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }			
}

/**
 * As RestoreDb, with a_mode added and forwarded unchanged.
 */
@Override
public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDbFull(long a_lSessID, String a_sDBId,
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer a_FileTransfer, boolean a_bUseODBC, int a_mode)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("RestoreDbFull");
	    try {
	      return IProgressConvertor.convert(_delegate().RestoreDbFull(a_lSessID, a_sDBId, IFileTransferConvertor.convert(a_FileTransfer),
	    		  a_bUseODBC, a_mode));				
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }			
}

/**
 * Identical conversion path to RestoreDbFull, routed to the basic restore.
 */
@Override
public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDbBasic(long a_lSessID, String a_sDBId,
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer a_FileTransfer, boolean a_bUseODBC,
			int a_mode) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("RestoreDbBasic");
	    try {
	      return IProgressConvertor.convert(_delegate().RestoreDbBasic(a_lSessID, a_sDBId, IFileTransferConvertor.convert(a_FileTransfer),
	    		  a_bUseODBC, a_mode));			
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }				
}

/**
 * Adds a third convertor: the ValuePairInt array is converted after the file transfer, following
 * Java's left-to-right argument evaluation. If either conversion throws, the delegate is not
 * called.
 */
@Override
public com.quadetro.aris.cltech.common.corba.progress.IProgress RestoreDbWithUserSymbols(long a_lSessID, String a_sDBId,
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer a_FileTransfer,
			com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] a_userSymbols)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("RestoreDbWithUserSymbols");
	    try {
	      return IProgressConvertor.convert(_delegate().RestoreDbWithUserSymbols(a_lSessID, a_sDBId, IFileTransferConvertor.convert(a_FileTransfer),
	    		  ValuePairIntConvertor.convert(a_userSymbols)));				
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}

/**
 * DbInfo is converted in, and ValuePairConvertor converts the returned state pairs out.
 */
public ValuePair[] getDatabaseState(long a_lSessID, DbInfo dbInfo)
	      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("getDatabaseState");
	    try {
	      return ValuePairConvertor.convert(_delegate().getDatabaseState(a_lSessID, DbInfoConvertor.convert(dbInfo)));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }		
}
	 
/**
 * Only dbInfo is converted. The user name, password and export flag pass unchanged, and the
 * boolean result is returned directly.
 */
@Override
	  public boolean testUserPassword(long a_lSessID, DbInfo dbInfo,	String a_sUserName, String a_sPassword, boolean a_bForExport)
		      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("testUserPassword");
	    try {
	      return _delegate().testUserPassword(a_lSessID, DbInfoConvertor.convert(dbInfo) ,a_sUserName,  a_sPassword, a_bForExport);
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}
	  
/**
 * The int result needs no conversion; only dbInfo is converted.
 */
@Override
	  public int getLatestArchivingSequenceNumber(long a_lSessID, DbInfo dbInfo)
		      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("getLatestArchivingSequenceNumber");
	    try {
	      return _delegate().getLatestArchivingSequenceNumber(a_lSessID, DbInfoConvertor.convert(dbInfo));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}
	  
/**
 * Both arguments are converted, dbInfo first and then the filter, and the returned iterator is
 * converted through IASNDescIteratorConvertor.
 */
@Override
	  public IASNDescIterator getArchivingSequenceDescriptions( long a_lSessID, DbInfo dbInfo, VArchivingSequenceFilter a_filter)
	      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("getArchivingSequenceDescriptions");
	    try {
	      return IASNDescIteratorConvertor.convert(_delegate().getArchivingSequenceDescriptions(a_lSessID, DbInfoConvertor.convert(dbInfo),
	    		  VArchivingSequenceFilterConvertor.convert(a_filter)));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}
	  
/**
 * Same shape as CreateFileTransfer, routed to the configuration transfer.
 */
@Override
	  public IFileTransfer CreateConfigFileTransfer(long a_lSessID)
	      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("CreateConfigFileTransfer");
	    try {
	      return IFileTransferConvertor.convert(_delegate().CreateConfigFileTransfer(a_lSessID));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}
	  
/**
 * The delegate's file transfer is converted back to the CORBA IFileTransfer.
 */
@Override
	  public IFileTransfer BackupConfig(long a_lSessID)
	      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("BackupConfig");
	    try {
	      return IFileTransferConvertor.convert(_delegate().BackupConfig(a_lSessID));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}
	  
/**
 * The incoming transfer is converted to the core type; the method is void, so nothing comes back.
 */
@Override
	  public void RestoreConfig(long a_lSessID, IFileTransfer a_FileTransfer)
	      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("RestoreConfig");
	    try {
	       _delegate().RestoreConfig(a_lSessID, IFileTransferConvertor.convert(a_FileTransfer));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	
}
	  
/**
 * The transfer is converted in, a_mode passes unchanged, and the returned pair array is converted
 * by ValuePairIntConvertor.
 */
@Override
	  public com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] RestoreMergeConfig(long a_lSessID,
	      IFileTransfer a_FileTransfer, int a_mode)
	      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("RestoreMergeConfig");
	    try {
	      return ValuePairIntConvertor.convert(_delegate().RestoreMergeConfig(a_lSessID, IFileTransferConvertor.convert(a_FileTransfer),
	    		  a_mode));
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	 
}
	  
/**
 * Both passwords are Strings, so they reach the delegate unconverted.
 */
@Override
	  public void ChangeAdminUserPassword(long a_lSessID, String oldPassword,
	      String newPassword)
	      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("ChangeAdminUserPassword");
	    try {
	      _delegate().ChangeAdminUserPassword(a_lSessID, oldPassword, newPassword);
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }	 	
}
	  
/**
 * No conversion is needed either way; the boolean is the delegate's result.
 */
@Override
	  public boolean TestAdminUserPassword(long a_lSessID, String user, String password)
	      throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	  ILogInfo _logInfo = _entering("TestAdminUserPassword");
	    try {
	      return _delegate().TestAdminUserPassword(a_lSessID, user, password);
	    } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
	      throw ServerExceptionConvertor.convert(ex);
	    } finally {
	      _exiting(_logInfo);
	    }		
}

/**
 * The name is a fixed literal, not derived from any class, so moving the IServerAdmin interface to
 * another package would leave it stale.
 */
public String _getInterface() {
	return "com.quadetro.aris.cltech.common.corba.serveradmin.IServerAdmin";
}

/**
 * Every operation reaches the business interface through this cast, so a delegate that is not an
 * IServerAdminBI fails here on each call.
 */
private IServerAdminBI _delegate() {
	return (IServerAdminBI) _getDelegate();
}
}
