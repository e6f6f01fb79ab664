/*
 * Runs database-level administration on the server through the admin proxy's server-admin service:
 * create, archive, delete, rename, copy, semantic reorganisation, backup, restore and
 * archiving-sequence queries. Each database is addressed by a DbInfo that pairs its name with the
 * proxy's schema name, and every call passes the proxy's session ID. Operations that change the
 * set of databases afterwards call reloadServerContext, so the proxy's server access handler is
 * reloaded for its database type. Server failures are rethrown as AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.dbmanagement;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IDbInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IObjectInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.CommException;

import java.io.UnsupportedEncodingException;

/**
 * This class realizes operations on a database.
 */

public class ADbManagementAccessHandler extends AAdminAccessHandlerBase
 implements IDbManagementAccessHandler {

	/**
	 * <code>ADbManagementAccessHandler</code> constructor.
	 * <br>
	 * @param adminProxy
	 *            the admin proxy.
	 */
	public ADbManagementAccessHandler(AAdminProxy adminProxy) {
		// The proxy is kept in m_proxy and supplies the server-admin service, the session ID, the
		// schema name and the server access handler used by each method.
		super(adminProxy);
	}

	public void createDb(IDbInfo dbInfo) throws AAdminException {
		try {
			// The reload below runs only after CreateDb returns, because a ServerException leaves
			// the method first.
			getServerAdmin().CreateDb(
					getSessionId(),
					new DbInfo(dbInfo.getName(), m_proxy
							.getDbSchemaName()));
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
		// update server context
		reloadServerContext();
	}

	/**
	 * This follows the same steps as createDb but asks the server for CreateArchivedDb.
	 */
	public void createDbArchive(IDbInfo dbInfo) throws AAdminException {

		try {
			getServerAdmin().CreateArchivedDb(
					getSessionId(),
					new DbInfo(dbInfo.getName(), m_proxy
							.getDbSchemaName()));

		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
		// update server context
		reloadServerContext();
	}

	/**
	 * This is public so callers can force a refresh, and each mutating method here also calls it
	 * after a successful server call. An AServerAccessException from the reload is wrapped in
	 * AAdminException.
	 */
	public void reloadServerContext() throws AAdminException {
		try {
			m_proxy.getServerAccessHandler().reload(
					m_proxy.getDatabaseType());
		} catch (AServerAccessException ex) {
			throw new AAdminException(ex);
		}
	}

	/**
	 * force is passed through unchanged to the server's DeleteDb.
	 */
	public void deleteDb(IDatabaseContext dbContext, boolean force)
			throws AAdminException {
		try {
			getServerAdmin().DeleteDb(
					getSessionId(),
					new DbInfo(dbContext.getDatabaseName(),
							m_proxy.getDbSchemaName()), force);

		} catch (ServerException ex) {
			// The server's own message is replaced by a fixed text before wrapping, so callers of
			// deleteDb see that text instead.
			ex.m_sErrorMessage = "Error deleting database";
			throw new AAdminException(ex);
		}
		// update server context
		reloadServerContext();
	}

	public void renameDb(IDatabaseContext dbContext, IDbInfo newInfo,
			boolean force) throws AAdminException {
		try {
			// The local database name is updated only after RenameDb returns and only when the
			// context is also an IDatabaseAccessHandler; other context types keep the old name
			// until the reload.
			getServerAdmin().RenameDb(
					getSessionId(),
					new DbInfo(dbContext.getDatabaseName(),
							m_proxy.getDbSchemaName()), newInfo.getName(),
					force);

			// finally, rename also the database handler

			if (dbContext instanceof IDatabaseAccessHandler) {
				((IDatabaseAccessHandler) dbContext).setDatabaseName(newInfo
						.getName());
			}
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
		// update server context
		reloadServerContext();
	}

	/**
	 * Only the source needs the schema; the target is passed to CopyDb as a bare name.
	 */
	public void copyDb(IDatabaseContext dbSource, String targetName)
			throws AAdminException {
		try {
			getServerAdmin().CopyDb(getSessionId(),
					new DbInfo(dbSource.getDatabaseName(),
							m_proxy.getDbSchemaName()), targetName);

		} catch (ServerException ex) {
			throw new AAdminException(ex);
		} catch (CommException ce) {
			// A CommException is also turned into AAdminException, but without the original
			// exception as cause.
			throw new AAdminException("");
		}
		// update server context
		reloadServerContext();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#semanticReorg(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
	 *      int)
	 */
	public IObjectInfo[] semanticReorg(IDatabaseContext dbContext, int reorgMode)
			throws AAdminException {
		// Starting from an empty array means callers get a zero-length result, not null, when the
		// server reports nothing.
		IObjectInfo[] protInfo = new IObjectInfo[0];
		VObjectInfo[] localProtInfo;
		try {
			localProtInfo = getServerAdmin().SemanticReorgDb(
					getSessionId(),
					new DbInfo(dbContext.getDatabaseName(),
							m_proxy.getDbSchemaName()), reorgMode);

		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
		try {
			// Each server VObjectInfo is wrapped in AObjectInfo. A null or empty server result
			// keeps the empty array.
			if ((localProtInfo != null) && (localProtInfo.length > 0)) {
				protInfo = new IObjectInfo[localProtInfo.length];
				for (int i = 0; i < localProtInfo.length; i++) {
					protInfo[i] = new AObjectInfo(localProtInfo[i]);

				}
			}
		} catch (UnsupportedEncodingException uee) {
		}
		return protInfo;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#CreateFileTransfer()
	 */
	public IFileTransferBI CreateFileTransfer() throws AAdminException {
		// This returns the server's transfer handle unchanged; the Restore methods below take an
		// IFileTransferBI such as this one.
		try {
			return getServerAdmin()
					.CreateFileTransfer(getSessionId());
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#BackupDatabase(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
	 */

	public IProgressResultsFileTransferBI BackupDatabase(IDatabaseContext dbContext)
			throws AAdminException {
		try {
			// The server returns a progress-and-results handle for the running backup.
			IProgressResultsFileTransferBI ret = getServerAdmin()
					.BackupDatabase(
							getSessionId(),
							new DbInfo(dbContext.getDatabaseName(),
									m_proxy.getDbSchemaName()));
			// The reload runs inside the try block, so if it throws AAdminException the caller
			// does not receive ret.
			reloadServerContext();
			return ret;
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#BackupVersioningDatabaseASN(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
	 *      int)
	 */
	public IProgressResultsFileTransferBI BackupVersioningDatabaseASN(IDatabaseContext dbContext,
			int asn) throws AAdminException {
		try {
			// This method calls BackupDatabaseArchive with asn, while the "Until" variant below
			// calls BackupDatabaseFull.
			IProgressResultsFileTransferBI ret = getServerAdmin()
					.BackupDatabaseArchive(
							getSessionId(),
							new DbInfo(dbContext.getDatabaseName(),
									m_proxy.getDbSchemaName()), asn);
			reloadServerContext();
			return ret;
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#BackupVersioningDatabaseUntilASN(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
	 *      int)
	 */
	public IProgressResultsFileTransferBI BackupVersioningDatabaseUntilASN(IDatabaseContext dbContext,
			int asn) throws AAdminException {
		try {
			// This follows the same steps as BackupVersioningDatabaseASN but calls the server's
			// BackupDatabaseFull.
			IProgressResultsFileTransferBI ret = getServerAdmin()
					.BackupDatabaseFull(
							getSessionId(),
							new DbInfo(dbContext.getDatabaseName(),
									m_proxy.getDbSchemaName()), asn);
			reloadServerContext();
			return ret;
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#RestoreDb(java.lang.String,
	 *      com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI, boolean)
	 */
	public IProgressBI RestoreDb(String name, IFileTransferBI transfer,
			boolean bLoadSessions) throws AAdminException {
		try {
			// Restores address the target by a plain name instead of a DbInfo. bLoadSessions is
			// forwarded unchanged, and the server's progress handle is returned after the context
			// reload.
			IProgressBI res = getServerAdmin().RestoreDb(getSessionId(),
					name, transfer, bLoadSessions);
			reloadServerContext();
			return res;
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#RestoreDbArchive(java.lang.String,
	 *      com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI, boolean)
	 */
	public IProgressBI RestoreDbArchive(String name,
			IFileTransferBI transfer, boolean bLoadSessions)
			throws AAdminException {
		try {
			// This follows the same steps as RestoreDb but calls the server's RestoreDbArchive.
			IProgressBI res = getServerAdmin().RestoreDbArchive(
					getSessionId(), name, transfer, bLoadSessions);
			reloadServerContext();
			return res;
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#RestoreDbBasic(java.lang.String,
	 *      com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI, boolean, int)
	 */
	public IProgressBI RestoreDbBasic(String name, IFileTransferBI transfer,
			boolean bLoadSessions, int restoredAsn) throws AAdminException {
		try {
			// restoredAsn is forwarded unchanged to the server's RestoreDbBasic.
			IProgressBI res = getServerAdmin().RestoreDbBasic(getSessionId(),
					name, transfer, bLoadSessions, restoredAsn);
			reloadServerContext();
			return res;
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#RestoreDbFull(java.lang.String,
	 *      com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI, boolean, int)
	 */
	public IProgressBI RestoreDbFull(String name, IFileTransferBI transfer,
			boolean bLoadSessions, int asn) throws AAdminException {
		try {
			// asn is forwarded unchanged to the server's RestoreDbFull.
			IProgressBI res = getServerAdmin().RestoreDbFull(getSessionId(),
					name, transfer, bLoadSessions, asn);
			reloadServerContext();
			return res;
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler#getArchivingSequenceDescriptions(com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo,
	 *      com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter)
	 */
	public IASNDescIteratorBI getArchivingSequenceDescriptions(
			DbInfo dbInfo, VArchivingSequenceFilter filter)
			throws AAdminException {
		try {
			// The caller builds the DbInfo here, so the schema name is whatever the caller set,
			// not necessarily the proxy's. The result is the server's iterator, unchanged.
			return getServerAdmin().getArchivingSequenceDescriptions(
					getSessionId(), dbInfo, filter);
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	public int getLastASN(DbInfo dbLast) throws AAdminException {
		try {
			// The server's latest archiving sequence number for dbLast is returned as is; no
			// context reload is done for this read.
			return getServerAdmin().getLatestArchivingSequenceNumber(
					getSessionId(), dbLast);
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

}
