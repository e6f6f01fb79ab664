/*
 * Restores a database from a backup file by building an ordered list of restore steps in the
 * constructor and running them one after another in restore. The backup header decides the schema
 * and the backup's database type; with the create-or-overwrite flag, the requested type and the
 * archive sequence number, it decides which steps are queued. Steps share state only through an
 * ARestoreStepContext, which holds the target database and an ARestoreContext with the open backup
 * file and transaction. If a step throws, restore calls onFailure on that step and then on the
 * earlier ones in reverse order, and rethrows as DLException. Interceptors are read when the steps
 * run, so they can be added any time before restore.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IArchivingSequenceDescription;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLProgress;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IDatabaseHistoryEntry;
import com.quadetro.dl.IRestoreColumnInterceptor;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.ADatabaseHistoryEntry;
import com.quadetro.dl.logic.ARecordFactory;
import com.quadetro.dl.logic.IDatabaseHistoryInternal;
import com.quadetro.dl.logic.jdbcbased.archive.Archive;
import com.quadetro.dl.logic.jdbcbased.archive.ArchivingSequenceDescription;
import com.quadetro.dl.mapping.common.ADatabaseManager;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Steps are fixed at construction: a header mismatch, a failed type check or missing table
 * metadata throws from the constructor, before any database work starts.
 */
class ABasicRestore {
	private final ADatabaseManager m_dbadmin;
	private String m_sDbName;
	private String m_sBackupFileName;
	/**
	 * Ordered restore pipeline filled only by initSteps; index order is run order, and reverse
	 * index order is rollback order.
	 */
	private ArrayList<IRestoreStep> m_listRestoreSteps;
	private boolean m_bCreateNewDb;
	private final DatabaseType m_databaseType;
	/**
	 * Archive sequence number as the steps use it: -1 also queues the dirty-records step and keeps
	 * every sequence description; a positive value copies that archive area back and drops
	 * descriptions with a higher number; 0 keeps all descriptions and copies nothing.
	 */
	private final int m_asn;
	private ArrayList<IRestoreRecordInterceptor> m_listRecordRestoreInterceptors;
	private ArrayList<IRestoreColumnInterceptor> m_listRecordColumnInterceptors;
	private ArrayList<IRestoreInterceptor> m_listRestoreInterceptors;
	private final IDLSystem m_system;
	/**
	 * When true, no step resets the operation state, so the value 4 set at the start of restore
	 * remains after success.
	 */
	private final boolean m_keepDatabaseHidden;
	/**
	 * Schema named by the backup header at its exact stored version; getObjectMetadata resolves
	 * table IDs against it.
	 */
	private final ISchema schema;

	/**
	 * Per-restore resources: the backup file reader plus what AContext sets up for the database,
	 * including the m_Txn and m_Access used by the steps.
	 */
	static class ARestoreContext extends AContext {
		final IDLDatabase m_db;
		final ABackupFileForRead m_File;

		/**
		 * The backup file is opened here, so building this context already holds the file; release
		 * must be called to close it.
		 */
		public ARestoreContext(ABackupFileForRead file, IDLDatabase db,
				IDLSystem system) throws DLException {
			super(db);
			m_File = file;
			m_db = db;
			try {
				// An IOException from open is turned into a DLException with code 0 that keeps the
				// cause.
				m_File.open();
			} catch (IOException e) {
				throw new DLException(0,
						"cannot open backup file: " + e.getMessage(), e);
			}
		}

		/**
		 * A failure to close the file is ignored so that super.release still runs.
		 */
		@Override
		void release() {
			try {
				m_File.close();
			} catch (IOException ignored) {
			}
			super.release();
		}
	};

	/**
	 * All header-derived values are read here by re-reading the backup file, so the file must be
	 * readable when the object is built, not only when restore runs.
	 */
	ABasicRestore(ADatabaseManager dbadmin, String sDbName,
			String sBackupFileName, boolean bCreateNewDb,
			DatabaseType databaseType, int asn, IDLSystem system,
			boolean keepDatabaseHidden) throws DLException {
		super();
		m_dbadmin = dbadmin;
		m_sDbName = sDbName;
		m_sBackupFileName = sBackupFileName;
		m_bCreateNewDb = bCreateNewDb;
		m_databaseType = databaseType;
		m_asn = asn;
		m_system = system;
		m_keepDatabaseHidden = keepDatabaseHidden;
		m_listRecordRestoreInterceptors = new ArrayList<IRestoreRecordInterceptor>();
		m_listRecordColumnInterceptors = new ArrayList<IRestoreColumnInterceptor>();
		m_listRestoreInterceptors = new ArrayList<IRestoreInterceptor>();
		m_listRestoreSteps = new ArrayList<IRestoreStep>(30);
		// Must be set before initSteps, because addRestoreTablesStep builds table steps from this
		// schema.
		schema = getSchema(m_sBackupFileName);
		// Runs last in the constructor, since it needs every field above, including the
		// interceptor lists the steps capture.
		initSteps();
	}

	void addRecordRestoreInterceptor(IRestoreRecordInterceptor interceptor) {
		m_listRecordRestoreInterceptors.add(interceptor);
	}

	void addColumnRestoreInterceptor(IRestoreColumnInterceptor interceptor) {
		m_listRecordColumnInterceptors.add(interceptor);
	}

	void addRestoreInterceptor(IRestoreInterceptor interceptor) {
		m_listRestoreInterceptors.add(interceptor);
	}

	/**
	 * Counts every queued step, including the one step per table, so it varies with the schema and
	 * the restore mode.
	 */
	int getStepCount() {
		return m_listRestoreSteps.size();
	}

	/**
	 * Creates a fresh step context for this run and returns the warnings the steps collected in
	 * it.
	 */
	ABackupWarnings restore(IDLProgress progress) throws DLException {
		ARestoreStepContext restoreStepCtx = new ARestoreStepContext();
		int i = 0;
		// Index of the step that failed: it equals the count of steps finished before the
		// exception, so rollback starts at the failing step itself.
		int m_cnStepCompletedBeforeError = 0;
		try {
			for (i = 0; i < m_listRestoreSteps.size(); ++i) {
				IRestoreStep restoreStep = m_listRestoreSteps.get(i);
				restoreStep.run(restoreStepCtx, progress);
				m_cnStepCompletedBeforeError++;
			}
		} catch (Exception e) {
			// DLExceptions with codes 18, 20 or 40 propagate without being logged here; any other
			// exception is logged as SEVERE with the file and database names.
			if (shouldExceptionLogged(e))
				Logger.getLogger("com.quadetro.dl.Exceptions").log(
						Level.SEVERE,
						"restore failed, adb=" + m_sBackupFileName
								+ ", dbname=" + m_sDbName, e);
			try {
				// Example: with step 3 throwing, the counter is 3 and onFailure runs for steps 3,
				// 2, 1, 0. If one onFailure throws, the loop stops, a warning is logged and
				// earlier steps get no onFailure call.
				for (i = m_cnStepCompletedBeforeError; i >= 0; --i) {
					IRestoreStep restoreStep = m_listRestoreSteps.get(i);
					restoreStep.onFailure(restoreStepCtx);
				}
			} catch (Exception e1) {
				Logger.getLogger("com.quadetro.dl.Exceptions").log(
						Level.WARNING,
						"error on cleaning up after aborted restore operation",
						e1);
			}
			// The original exception, not a rollback error, is what the caller sees; exceptions
			// that are not DLExceptions are wrapped with code 0 and their message.
			if (e instanceof DLException)
				throw (DLException) e;
			throw new DLException(0, e.getMessage(), e);
		}
		return restoreStepCtx.getBackupWarnings();
	}

	/**
	 * Exceptions of other types are always logged; for DLException only the error code decides.
	 */
	private boolean shouldExceptionLogged(Exception e) {
		if (!(e instanceof DLException))
			return true;
		switch ((int) ((DLException) e).getErrorCode()) {
		case 18:
			return false;
		case 20:
			return false;
		case 40:
			return false;
		default:
			return true;
		}
	}

	/**
	 * The order matters: the restore context takes the database from the step context, so the
	 * create or lookup step must come first, and the lock and state steps need the context's
	 * transaction.
	 */
	private void initSteps() throws DLException {
		// Create mode: create the database, open the context, mark the operation state, then lock
		// exclusively.
		if (m_bCreateNewDb) {
			addCreateDatabaseStep();
			addCreateRestoreCtxStep();
			addSetRestoreOperationState();
			addLockExclusiveStep();
		} else {
			// Overwrite mode: look up the database and check the header, open the context, lock,
			// disable constraints and clear data, then mark the operation state.
			addInitOverwriteStep();
			addCreateRestoreCtxStep();
			addLockExclusiveStep();
			addClearDatabaseStep();
			addSetRestoreOperationState();
		}
		// Steps from here on are shared by both modes; interceptors run before any table data is
		// read so they can inspect extra backup entries first.
		addApplyInterceptorsStep();
		addRestoreIdLeaseTableStep();
		addRestoreDbVariablesStep();
		addRestoreTablesStep();
		// Read again from the file header; the same value drives the archive decisions below and
		// in addRestoreTablesStep.
		DatabaseType databaseTypeFromAdb = getBackupHeader(m_sBackupFileName)
				.getDatabaseType();
		// Only a BASIC backup restored into a new ARCHIVED database gets an extra copy of the
		// working area into the archive area, queued after all table steps.
		if (m_bCreateNewDb) {
			if (databaseTypeFromAdb == DatabaseType.BASIC
					&& m_databaseType == DatabaseType.ARCHIVED)
				addCopyWorkingAreaToArchiveArea();
		} else {
			// In overwrite mode the existing database is looked up now, at construction, by the
			// target name and the backup's schema name.
			DatabaseType databaseTypeOfTargetDb = m_dbadmin.getDatabase(
					m_sDbName, getSchema(m_sBackupFileName).getName())
					.getDatabaseType();
			// All three types must match. For example, overwriting an ARCHIVED database with a
			// BASIC backup, or asking for BASIC on an ARCHIVED target, throws code 308.
			if (databaseTypeOfTargetDb != databaseTypeFromAdb
					|| databaseTypeOfTargetDb != m_databaseType)
				throw new DLException(
						308,
						"It is not allowed to convert database types in overwrite mode.",
						null);
		}
		// Queued in both modes, though only overwrite mode disables constraints in its own steps.
		addEnableConstraintsStep();
		// Archive metadata is restored only when both the backup and the requested type are
		// ARCHIVED.
		if (databaseTypeFromAdb == DatabaseType.ARCHIVED
				&& m_databaseType == DatabaseType.ARCHIVED) {
			addRestoreArchiveSequenceDescriptionStep();
			if (m_asn == -1)
				addRestoreDirtyRecordsStep();
		}
		// Finishing steps: schema upgrade and maintenance still under the exclusive lock, then
		// unlock, history, repair, state reset, and the final release of the context.
		addUpdateToHighestSchemaStep();
		addMaintainDatabaseStep();
		addUnlockExclusiveStep();
		addRestoreHistoryStep();
		addRepairDatabaseStep();
		addCleanRestoreOperationState();
		addReleaseRestoreCtxStep();
	}

	/**
	 * First step in create mode; it is the only step that makes the database, and its rollback is
	 * the only one that deletes it.
	 */
	private void addCreateDatabaseStep() {
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Create ARIS database ...") {

							@Override
							public void run() throws DLException {
								// The database is created with the backup's exact schema version
								// and a size hint one larger than the header's stored size; every
								// later step reads it from the step context.
								p_restoreStepCtx.setDb(m_dbadmin
										.createNewDatabase(m_sDbName,
												getSchema(m_sBackupFileName),
												m_databaseType, false,
												getAdbFileSize(m_sBackupFileName)));
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
				// Nothing to delete if createNewDatabase itself failed before setting the
				// database.
				if (context.getDb() == null)
					return;
				try {
					m_dbadmin.deleteDatabase(context.getDb(), true);
				} catch (Exception e) {
					Logger.getLogger("com.quadetro.dl.Exceptions").info(
							"cannot delete database " + context.getDb().getName());
				}
			}
		});
	}

	/**
	 * First step in overwrite mode: it puts the existing database into the step context and
	 * rejects a backup made for another schema.
	 */
	private void addInitOverwriteStep() {
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable("Check header ...") {
							@Override
							public void run() throws DLException {
								// The database is looked up by the target name and the schema name
								// from the backup header, not by the caller's type.
								p_restoreStepCtx.setDb(m_dbadmin.getDatabase(
										m_sDbName,
										getSchema(m_sBackupFileName).getName()));

								// Runs right after the lookup so that nothing is changed when name
								// or version differ.
								checkHeader(m_sBackupFileName,
										p_restoreStepCtx.getDb());
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Queues two steps, overwrite mode only: disabling constraints, then deleting the existing
	 * data in the restore transaction.
	 */
	private void addClearDatabaseStep() {
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Disable constraints ...") {
							@Override
							public void run() throws DLException {
								// Constraints stay disabled through the table steps;
								// addEnableConstraintsStep turns them back on after all tables are
								// loaded.
								m_dbadmin.getDbAdmin().disableConstraints(
										p_restoreStepCtx.getDb().getDBID());
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
				// Rollback turns constraints back on for the database so a failed overwrite does
				// not leave them disabled.
				m_dbadmin.getDbAdmin().enableConstraints(
						context.getDb().getDBID());
			}

		});
		// Needs the restore context because clearDatabase uses its transaction; this is why the
		// context step is queued before it in overwrite mode.
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable("Clear database ...") {
							@Override
							public void run() throws DLException {
								m_dbadmin.clearDatabase(p_restoreStepCtx.getDb(),
										p_restoreStepCtx.getRestoreCtx().m_Txn);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
				// On rollback the database is cleared again in the same transaction rather than
				// restored to its earlier content.
				m_dbadmin.clearDatabase(context.getDb(), context
						.getRestoreCtx().m_Txn);
			}
		});
	}

	/**
	 * Opens the backup file for the rest of the run; every later step reads entries and the
	 * transaction through the context created here.
	 */
	private void addCreateRestoreCtxStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Create restore context ...") {
							@Override
							public void run() throws DLException {
								// getDb must already be set by the create or overwrite lookup
								// step, since the context binds to that database.
								p_restoreStepCtx.setRestoreCtx(new ARestoreContext(
										new ABackupFileForRead(
												m_sBackupFileName, m_system),
										p_restoreStepCtx.getDb(), m_system));
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Takes the exclusive database lock in the restore transaction; the unlock step near the end
	 * of the pipeline ends it.
	 */
	private void addLockExclusiveStep() {
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable("Lock database ...") {
							@Override
							public void run() throws DLException {
								p_restoreStepCtx.getRestoreCtx().m_Txn
										.lockDBExclusive();
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
				// Rollback of the lock step releases the whole restore context, which also closes
				// the backup file.
				context.getRestoreCtx().release();
			}

		});
	}

	/**
	 * Marks the database with operation state 4 for the length of the restore;
	 * addCleanRestoreOperationState resets it to 0.
	 */
	private void addSetRestoreOperationState() {
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Set operation state ...") {
							@Override
							public void run() throws DLException {
								// Uses the database held in the restore context, so this step must
								// follow the context step in both modes.
								m_dbadmin.setOperationState(p_restoreStepCtx
										.getRestoreCtx().m_db, 4);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
				// Rollback of this step ends the exclusive lock through the restore transaction.
				context.getRestoreCtx().m_Txn.unlockDBExclusive();
			}

		});
	}

	/**
	 * Runs near the very end, after history and repair, so the state goes back to 0 only when
	 * every earlier step has succeeded.
	 */
	private void addCleanRestoreOperationState() {
		// No step is queued at all, so the state value 4 stays on the database.
		if (m_keepDatabaseHidden)
			return;
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Set operation state ...") {
							@Override
							public void run() throws DLException {
								m_dbadmin.setOperationState(p_restoreStepCtx
										.getRestoreCtx().m_db, 0);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
				context.getRestoreCtx().m_Txn.unlockDBExclusive();
			}

		});
	}

	/**
	 * Queued before all data steps so every restore interceptor sees the backup before any table
	 * is written.
	 */
	private void addApplyInterceptorsStep() {
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Apply interceptors ...") {
							@Override
							public void run() throws DLException {
								applyRestoreInterceptors(p_restoreStepCtx);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}

		});
	}

	/**
	 * Restores the object ID lease data so that the record factory's ID generator continues from
	 * the backup's values.
	 */
	private void addRestoreIdLeaseTableStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Restore table \""
										+ "_IdLease" + "\" ...") {
							@Override
							public void run() throws DLException {
								Map map;
								try {
									// The entry is read as an untyped map and handed as is to the
									// OID generator; read errors become a DLException with code 0.
									map = (Map) p_restoreStepCtx
											.getRestoreCtx().m_File
											.readMapEntry("_IdLeaseTbl");
								} catch (IOException e) {
									throw new DLException(
											0,
											e.getMessage(), e);
								}
								((ARecordFactory) p_restoreStepCtx.getRestoreCtx().m_Access
										.getRecordFactory()).getOIDGenerator()
										.restore(map);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Copies stored database variables from the backup's "_Variables" entry into the target
	 * database within the restore transaction.
	 */
	private void addRestoreDbVariablesStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Restore table \"_Variables\" ...") {
							@Override
							public void run() throws DLException {
								Map map;
								try {
									map = (Map) p_restoreStepCtx
											.getRestoreCtx().m_File
											.readMapEntry("_Variables");
								} catch (IOException e) {
									throw new DLException(
											0,
											e.getMessage(), e);
								}
								// A missing entry gives a null map, which restoreVariables treats
								// as nothing to restore.
								restoreVariables(
										p_restoreStepCtx.getRestoreCtx().m_db,
										map, p_restoreStepCtx.getRestoreCtx().m_Txn);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Runs after the unlock step and writes history entries and possibly a RESTORE log entry in
	 * the restore transaction.
	 */
	private void addRestoreHistoryStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Restore table \"_History\" ...") {
							@Override
							public void run() throws DLException {
								try {
									AHistoryEntry[] historyEntries = (AHistoryEntry[]) p_restoreStepCtx
											.getRestoreCtx().m_File
											.readAnyEntry("_History");
									// With no history entry in the backup the step ends here,
									// which also skips writing the RESTORE log entry.
									if (historyEntries == null)
										return;
									restoreHistory(
											p_restoreStepCtx.getRestoreCtx().m_db,
											historyEntries,
											p_restoreStepCtx.getRestoreCtx().m_Txn);
									// The RESTORE entry is logged only when the database's schema
									// reports itself as the current version.
									if (p_restoreStepCtx.getRestoreCtx().m_db
											.getSchema().isCurrentVersion()) {
										Properties p = new Properties();
										p.setProperty("NAME",
												p_restoreStepCtx.getRestoreCtx().m_db
														.getName());
										p.setProperty("VSCHEMANAME",
												p_restoreStepCtx.getRestoreCtx().m_db
														.getSchema().getName());
										p.setProperty("VSCHEMAVERSION",
												Integer.toString(p_restoreStepCtx
														.getRestoreCtx().m_db
														.getSchema().getVersion()));
										p.setProperty("APPLICATIONVERSION",
												m_system
														.getApplicationVersionText());
										p.setProperty("DATABASETYPE",
												m_databaseType.toString());
										// Only in overwrite mode the entry also carries an
										// OVERWRITE property holding the application version text.
										if (!m_bCreateNewDb)
											p.setProperty("OVERWRITE", m_system
													.getApplicationVersionText());
										((IDatabaseHistoryInternal) p_restoreStepCtx
												.getDb().getHistory())
												.logEntry("RESTORE", p,
														p_restoreStepCtx.getRestoreCtx().m_Txn);
									}
								} catch (IOException e) {
									throw new DLException(
											0,
											e.getMessage(), e);
								}
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Queues one table step per table ID, plus in archive mode one extra step per archive-enabled
	 * table and, for a positive ASN, an archive-area copy step between them.
	 */
	private void addRestoreTablesStep() throws DLException {
		DatabaseType databaseTypeFromAdb = getDatabaseTypeFromAdb(m_sBackupFileName);
		ISchema schema = getSchema(m_sBackupFileName);
		if (databaseTypeFromAdb == DatabaseType.ARCHIVED
				&& m_databaseType == DatabaseType.ARCHIVED) {
			// 1. restore archivable objects
			int[] tableIds = ACommon
					.getTableIds(getSchema(m_sBackupFileName));
			for (final int nTID : tableIds) {
				try {
					// Metadata is looked up while steps are built; an unknown table ID fails the
					// constructor with code 301 instead of failing at run time.
					if (schema.getObjectMetadata(nTID).isArchiveEnabled())
						m_listRestoreSteps.add(new IRestoreStep() {
							@Override
							public void run(
									final ARestoreStepContext p_restoreStepCtx,
									IDLProgress progress) throws DLException {
								new AMultiProgressRunner(progress,
										isShowMessages())
										.run(new AMultiProgressBaseRunnable(
												"Restore table \""
														+ getTableName(
																nTID,
																p_restoreStepCtx
																		.getRestoreCtx())
														+ "\" ...") {
											@Override
											public void run()
													throws DLException {
												try {
													// This first pass restores an archive-enabled table
													// with the archive flag set and the requested ASN,
													// with no owner filter.
													new ATableRestore(
															p_restoreStepCtx
																	.getRestoreCtx(),
															getObjectMetadata(nTID),
															m_system,
															true, m_asn, null)
															.restore(
																	m_listRecordRestoreInterceptors
																			.toArray(new IRestoreRecordInterceptor[m_listRecordRestoreInterceptors
																					.size()]),
																	getApplicableRestoreColumnInterceptors(getObjectMetadata(nTID)));
												} catch (IOException e1) {
													throw new DLException(
															301,
															"Internal Error: "
																	+ e1.getMessage(),
															e1);
												}
											}
										});
							}

							@Override
							public void onFailure(
									ARestoreStepContext context)
									throws DLException {
							}
						});
				} catch (AObjectMetadataNotFoundException e) {
					// Failing here stops construction, so no partial pipeline is ever run.
					throw new DLException(
							301,
							"no object metadata for TID " + nTID, e);
				}
			} // end for
		} // end if restore sources are archived
		// True only for ARCHIVED backups restored as ARCHIVED with a positive ASN; it selects both
		// the copy step and the per-table filtering below.
		boolean bRestoreFromArchiveArea = databaseTypeFromAdb == DatabaseType.ARCHIVED
				&& m_databaseType == DatabaseType.ARCHIVED && m_asn > 0;
		// Runs after the archive-table steps and before the per-table steps, copying the archive
		// area for m_asn into the working area.
		if (bRestoreFromArchiveArea)
			m_listRestoreSteps.add(new IRestoreStep() {
				@Override
				public void run(ARestoreStepContext p_restoreStepCtx,
						IDLProgress progress) throws DLException {
					new AMultiProgressRunner(progress, isShowMessages())
							.run(new AMultiProgressBaseRunnable(
									"Restore tables from archive ...") {
								@Override
								public void run() throws DLException {
									((Archive) p_restoreStepCtx.getRestoreCtx().m_Access
											.getArchive())
											.copyArchiveAreaToWorkingArea(p_restoreStepCtx
													.getRestoreCtx().m_Txn, m_asn);
								}
							});
				}

				@Override
				public void onFailure(ARestoreStepContext context)
						throws DLException {
				}
			});
		// 2. restore all objects tables: archivable & not archivable
		int[] tableIds = ACommon.getTableIds(getSchema(m_sBackupFileName));
		// One step per table ID from the backup schema, in the order ACommon returns them.
		for (final int i : tableIds)
			m_listRestoreSteps.add(new IRestoreStep() {
				@Override
				public void run(final ARestoreStepContext p_restoreStepCtx,
						IDLProgress progress) throws DLException {
					new AMultiProgressRunner(progress, isShowMessages())
							.run(new AMultiProgressBaseRunnable(
									"Restore table \""
											+ getTableName(i,
													p_restoreStepCtx
															.getRestoreCtx())
											+ "\" ...") {
								@Override
								public void run() throws DLException {
									try {
										IObjectMetadata metadata = getObjectMetadata(i);
										// In archive-area mode a table is restored from the backup
										// only when it has no abstract owner key and is not
										// archive-enabled, or has such a key and some of its
										// concrete owners are archive-disabled for it; other
										// tables are not restored by this step.
										if (bRestoreFromArchiveArea) {
											// isArchiveEnabled is asked with a null owner here;
											// for tables with an owner key the per-owner check in
											// getConcreteOwnersForWhoseTheObjTypeIsArchivedDisabled
											// is used instead.
											if (metadata
													.getAbstractOwnerForeignKeyField() == null
													&& !metadata
															.isArchiveEnabled((IObjectMetadata) null))
												new ATableRestore(
														p_restoreStepCtx
																.getRestoreCtx(),
														metadata,
														m_system,
														false,
														-1,
														null)
														.restore(
																m_listRecordRestoreInterceptors
																		.toArray(new IRestoreRecordInterceptor[m_listRecordRestoreInterceptors
																				.size()]),
																getApplicableRestoreColumnInterceptors(metadata));
											else if (metadata
													.getAbstractOwnerForeignKeyField() != null) {
												// The owner list restricts this ATableRestore to the
												// given concrete owner types.
												List<IObjectMetadata> listConcreteOwners = getConcreteOwnersForWhoseTheObjTypeIsArchivedDisabled(metadata);
												// If no concrete owner is archive-disabled for this
												// table, the step does nothing.
												if (listConcreteOwners == null
														|| listConcreteOwners
																.isEmpty())
													return;
												new ATableRestore(
														p_restoreStepCtx
																.getRestoreCtx(),
														metadata,
														m_system,
														false,
														-1,
														listConcreteOwners
																.toArray(new IObjectMetadata[0]))
														.restore(
																m_listRecordRestoreInterceptors
																		.toArray(new IRestoreRecordInterceptor[m_listRecordRestoreInterceptors
																				.size()]),
																getApplicableRestoreColumnInterceptors(metadata));
											}
										} else
											new ATableRestore(
													p_restoreStepCtx
															.getRestoreCtx(),
													metadata,
													m_system, false, -1, null)
													.restore(
															m_listRecordRestoreInterceptors
																	.toArray(new IRestoreRecordInterceptor[m_listRecordRestoreInterceptors
																			.size()]),
															getApplicableRestoreColumnInterceptors(metadata));
									} catch (IOException e) {
										throw new DLException(
												301,
												"Internal Error: "
														+ e.getMessage(),
												e);
									}
								}
							});
				}

				@Override
				public void onFailure(ARestoreStepContext context)
						throws DLException {
				}
			});
	}
	
	/**
	 * Collects the concrete owner types of m for which m is not archive-enabled; always returns a
	 * list, empty when m has no abstract owner key or no concrete owners.
	 */
	private List<IObjectMetadata> getConcreteOwnersForWhoseTheObjTypeIsArchivedDisabled(IObjectMetadata m){
		List<IObjectMetadata> list = new ArrayList<IObjectMetadata>();
		if(m.getAbstractOwnerForeignKeyField() == null) return list; // not applicable
		IObjectMetadata[] concreteOwners = m.getConcreteOwnerMetadata();
		if(concreteOwners == null) return list;
		// Example: owners A and B, with m archive-enabled only for A, gives the list [B].
		for (IObjectMetadata concreteOwner : concreteOwners)
			if(!m.isArchiveEnabled(concreteOwner)) // owner is explicitly disabled
				list.add(concreteOwner);
		return list;
	}

	/**
	 * Resolves table metadata at run time against the backup's schema; an unknown ID becomes a
	 * DLException with code 301.
	 */
	private IObjectMetadata getObjectMetadata(int i) throws DLException {
		try {
			return this.schema.getObjectMetadata(i);
		} catch (AObjectMetadataNotFoundException e) {
			throw new DLException(301,
					"unknown object type ID: " + i, e);
		}
	}

	/**
	 * Re-enables constraints once all table data and the archive-area copy are in place, before
	 * the archive metadata and schema update steps.
	 */
	private void addEnableConstraintsStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Enable constraints ...") {
							@Override
							public void run() throws DLException {
								m_dbadmin.getDbAdmin().enableConstraints(
										p_restoreStepCtx.getRestoreCtx().m_db
												.getDBID());
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Upgrades the restored database to the current schema of the same name when the backup was
	 * written at an older version.
	 */
	private void addUpdateToHighestSchemaStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Update to current schema ...") {
							@Override
							public void run() throws DLException {
								// getUpdateDistance gives 1 or 0, so at most one updateDatabase
								// call is made, straight to the current schema whatever the
								// version gap.
								if (getUpdateDistance(p_restoreStepCtx
										.getRestoreCtx()) > 0)
									updateDatabase(p_restoreStepCtx
											.getRestoreCtx().m_db,
											getCurrentSchema(p_restoreStepCtx
													.getRestoreCtx().m_db
													.getSchema().getName()),
											p_restoreStepCtx.getRestoreCtx().m_Txn);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Runs the database manager's maintenance on the restored database while the exclusive lock is
	 * still held.
	 */
	private void addMaintainDatabaseStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Maintain database ...") {
							@Override
							public void run() throws DLException {
								m_dbadmin.maintainArisDatabase(
										p_restoreStepCtx.getDb(),
										p_restoreStepCtx.getRestoreCtx().m_Txn);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Ends the exclusive lock taken by the lock step; later steps still use the same transaction.
	 */
	private void addUnlockExclusiveStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Maintain database ...") {
							@Override
							public void run() throws DLException {
								p_restoreStepCtx.getRestoreCtx().m_Txn
										.unlockDBExclusive();
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Last step in every mode: releases the restore context and closes the backup file.
	 */
	private void addReleaseRestoreCtxStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Maintain database ...") {
							@Override
							public void run() throws DLException {
								p_restoreStepCtx.getRestoreCtx().release();
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Compares the header with the existing database's schema: the name case-insensitively, the
	 * version exactly; either mismatch throws code 302.
	 */
	private void checkHeader(String file, IDLDatabase ropdb)
			throws DLException {
		ABackupHeader header = getBackupHeader(file);
		if (!header.getSchemaName().equalsIgnoreCase(
				ropdb.getSchema().getName()))
			throw new DLException(302,
					"schema kind mismatch, expected: "
							+ ropdb.getSchema().getName() + ", found: "
							+ header.getSchemaName());
		if (header.getSchemaVersion() != ropdb.getSchema().getVersion())
			throw new DLException(302,
					"schema version mismatch, expected: "
							+ ropdb.getSchema().getVersion() + ", found: "
							+ header.getSchemaVersion());
	}

	/**
	 * Reads the header again on each call and looks up the schema at the header's exact version;
	 * an unknown schema gives code 301.
	 */
	private ISchema getSchema(String p_sBackupFileName) throws DLException {
		ABackupHeader header = getBackupHeader(p_sBackupFileName);
		try {
			return ASchemaManager.theInstance().getSchema(
					header.getSchemaName(), header.getSchemaVersion());
		} catch (ASchemaNotFoundException e) {
			throw new DLException(301,
					e.getMessage(), e);
		}
	}

	/**
	 * Re-reads the header on each call; callers get the type the backup was written from.
	 */
	private DatabaseType getDatabaseTypeFromAdb(String p_sBackupFileName)
			throws DLException {
		ABackupHeader header = getBackupHeader(p_sBackupFileName);
		return header.getDatabaseType();
	}

	/**
	 * Example: a header size of 100 gives 101, which addCreateDatabaseStep passes to
	 * createNewDatabase.
	 */
	private int getAdbFileSize(String p_sBackupFileName)
			throws DLException {
		ABackupHeader header = getBackupHeader(p_sBackupFileName);
		return header.getAdbSize() + 1;
	}

	/**
	 * Builds a new header reader on each call, so every helper above re-reads the file's header.
	 */
	private ABackupHeader getBackupHeader(String p_sBackupFileName)
			throws DLException {
		ABackupHeaderReader headerReader = new ABackupHeaderReader(m_system);
		return headerReader.getHeader(p_sBackupFileName);
	}

	/**
	 * Compares the current schema version for the database's schema name with the version in the
	 * open file's header, and returns 1 only when the current one is newer. Example: current 12,
	 * backup 10 gives 2 and returns 1; current 10, backup 12 returns 0.
	 */
	private int getUpdateDistance(ARestoreContext restoreCtx)
			throws DLException {
		int distance = getCurrentSchema(
				restoreCtx.m_db.getSchema().getName()).getVersion()
				- ABackupHeaderReader.getHeaderFromFile(restoreCtx.m_File)
						.getSchemaVersion();
		if (distance > 0)
			return 1;
		return 0;
	}

	/**
	 * Used only for progress messages; an unknown ID falls back to the ID as text, so a missing
	 * table never fails a step here.
	 */
	private String getTableName(int tid, ARestoreContext restoreCtx) {
		try {
			return restoreCtx.getSchema().getObjectMetadata(tid).getName();
		} catch (AObjectMetadataNotFoundException e) {
			return "" + tid;
		}
	}

	private void applyRestoreInterceptors(final ARestoreStepContext p_restoreStepCtx)
			throws DLException {
		// With no interceptors the step does nothing and the backup's extra entries are never
		// read.
		if (m_listRestoreInterceptors.isEmpty())
			return;
		// Each interceptor gets a callback that reads a named extra entry from the already open
		// backup file; a read error there becomes code 301 naming the entry.
		for (IRestoreInterceptor disabledRestore : m_listRestoreInterceptors)
			disabledRestore
					.beforeRestoreTables(new IBeforeRestoreTables() {
						@Override
						public Object readExtraEntry(String entryName)
								throws DLException {
							try {
								return p_restoreStepCtx
										.getRestoreCtx().m_File
										.readExtraEntry(entryName);
							} catch (IOException e) {
								throw new DLException(
										301,
										"error when reading extra backup file entry \""
												+ entryName + "\"", e);
							}
						}
					});
	}

	/**
	 * Looks up the schema by name only, unlike getSchema, so it yields the current version rather
	 * than the backup's.
	 */
	private ISchema getCurrentSchema(String sSchemaName)
			throws DLException {
		try {
			return ASchemaManager.theInstance().getSchema(sSchemaName);
		} catch (ASchemaNotFoundException e) {
			throw new DLException(301,
					"unknown schema name: " + sSchemaName, e);
		}
	}

	/**
	 * The map arrives untyped from the backup file, hence the unchecked suppression; keys and
	 * values are used as strings.
	 */
	@SuppressWarnings("unchecked")
	private void restoreVariables(IDLDatabase db,
			Map<String, String> variables, ITransaction tTXN)
			throws DLException {
		if (variables == null)
			return;
		for (Map.Entry<String, String>variableEntry : variables.entrySet()) {
			Map.Entry<String, String> entry = variableEntry;
			// Entries with a null value are skipped instead of being written.
			if (entry.getValue() != null)
				db.setVariable(entry.getKey(),
						entry.getValue(), tTXN);
		}
	}

	/**
	 * Converts the backup's history entries and writes them through the database's internal
	 * interface in the restore transaction.
	 */
	private void restoreHistory(IDLDatabase db,
			AHistoryEntry[] historyEntries, ITransaction tTXN)
			throws DLException {
		if (historyEntries == null)
			return;
		((IInternalDatabase) db).restoreHistoryEntries(
				toDatabaseHistoryEntries(historyEntries), tTXN);
	}

	/**
	 * Makes one database history entry per backup entry, keeping ID, timestamp and log type; the
	 * result array has the same length and order.
	 */
	private IDatabaseHistoryEntry[] toDatabaseHistoryEntries(
			AHistoryEntry[] historyEntries) {
		IDatabaseHistoryEntry[] dbHistoryEntries = new IDatabaseHistoryEntry[historyEntries.length];
		for (int i = 0; i < historyEntries.length; i++) {
			AHistoryEntry historyEntry = historyEntries[i];
			ADatabaseHistoryEntry dbHistoryEntry = new ADatabaseHistoryEntry(
					historyEntry.getID(), historyEntry.getTimeInMillies(),
					historyEntry.getLogType());
			Properties props = historyEntry.getProperties();
			// Every property key is cast to String, so properties must be keyed by strings.
			for (Iterator<Object> iter = props.keySet().iterator(); iter
					.hasNext();) {
				String key = (String) iter.next();
				dbHistoryEntry.setProperty(key, props.getProperty(key));
			}
			dbHistoryEntries[i] = dbHistoryEntry;
		}
		return dbHistoryEntries;
	}

	private void updateDatabase(IDLDatabase db, ISchema schema,
			ITransaction tTXN) throws DLException {
		m_dbadmin.updateDatabase(db, schema, tTXN);
	}

	/**
	 * Any value of the system property dl.showmsg, even an empty one, turns on message output in
	 * the progress runner.
	 */
	private boolean isShowMessages() {
		return System.getProperty("dl.showmsg") != null;
	}

	/**
	 * Used only when a BASIC backup is restored as a new ARCHIVED database, so the fresh archive
	 * area starts with the restored working data.
	 */
	private void addCopyWorkingAreaToArchiveArea() {
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Copy working area to  archive area ...") {
							@Override
							public void run() throws DLException {
								((Archive) p_restoreStepCtx.getDb()
										.getDatabaseAccess().getArchive())
										.copyWorkingAreaToArchiveArea(p_restoreStepCtx
												.getRestoreCtx().m_Txn);
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			};
		});
	}

	/**
	 * Restores the archive sequence descriptions; queued only when both the backup and the target
	 * type are ARCHIVED.
	 */
	private void addRestoreArchiveSequenceDescriptionStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Restore table \"_History\" ...") {
							@Override
							public void run() throws DLException {
								try {
									AArchiveSequenceDescriptionEntry[] asds = (AArchiveSequenceDescriptionEntry[]) p_restoreStepCtx
											.getRestoreCtx().m_File
											.readAnyEntry("_ArchiveSequenceDescriptions");
									// A backup without this entry leaves the descriptions
									// untouched.
									if (asds == null)
										return;
									restoreArchiveSequenceDescription(
											p_restoreStepCtx.getRestoreCtx().m_db,
											asds,
											p_restoreStepCtx.getRestoreCtx().m_Txn);
								} catch (IOException e) {
									throw new DLException(
											0,
											e.getMessage(), e);
								}
							}
						});
			 }

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * The descriptions are converted and filtered by ASN, then passed as a raw list to the archive
	 * in the restore transaction.
	 */
	private void restoreArchiveSequenceDescription(IDLDatabase db,
			AArchiveSequenceDescriptionEntry[] asds, ITransaction tTXN)
			throws DLException {
		if (asds == null)
			return;
		((Archive) db.getDatabaseAccess().getArchive())
				.restoreArchiveSequenceDescriptions(
						(List) toDatabaseArchiveSequenceDescriptions(asds),
						tTXN);
	}

	private List<IArchivingSequenceDescription> toDatabaseArchiveSequenceDescriptions(
			AArchiveSequenceDescriptionEntry[] asds) {
		List<IArchivingSequenceDescription> dbAsds = new ArrayList<IArchivingSequenceDescription>(
				asds.length);
		for (AArchiveSequenceDescriptionEntry adbAsd : asds) {
			// Example: with m_asn 5, entries with ASN 3 and 5 are kept and ASN 7 is dropped; with
			// m_asn -1 or 0 every entry is kept.
			if (m_asn != -1 && m_asn != 0 && adbAsd.getASN() > m_asn)
				continue;
			dbAsds.add(new ArchivingSequenceDescription(adbAsd.getASN(),
					adbAsd.getGUID(), adbAsd.getSubmitTimestampAsGMT0(),
					adbAsd.getUser(), adbAsd.getDescription()));
		}
		return dbAsds;
	}

	/**
	 * Queued only when the ASN is -1 and both types are ARCHIVED; reading and writing is done by
	 * DirtyRecordsRestore through the restore context.
	 */
	private void addRestoreDirtyRecordsStep() {
		m_listRestoreSteps.add(new IRestoreStep() {
			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Restore table \"_DirtyRecords\" ...") {
							@Override
							public void run() throws DLException {
								new DirtyRecordsRestore(
										p_restoreStepCtx.getRestoreCtx(),
										m_system).restore();
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Runs every repair step the system supplies against the restored database, each in the
	 * restore transaction with the database's DBMS schema name.
	 */
	private void addRepairDatabaseStep() {
		m_listRestoreSteps.add(new IRestoreStep() {

			@Override
			public void run(final ARestoreStepContext p_restoreStepCtx,
					IDLProgress progress) throws DLException {
				new AMultiProgressRunner(progress, isShowMessages())
						.run(new AMultiProgressBaseRunnable(
								"Repairing database if needed ...") {
							@Override
							public void run() throws DLException {
								for (IDatabaseRepairStep m_dbRepairStep : m_system
										.getDatabaseRepairSteps())
									m_dbRepairStep
											.repairDatabase(
													p_restoreStepCtx.getDb(),
													p_restoreStepCtx
															.getRestoreCtx().m_Txn,
													((IInternalDatabase) p_restoreStepCtx
															.getDb())
															.getDBMSSchemaName());
							}
						});
			}

			@Override
			public void onFailure(ARestoreStepContext context)
					throws DLException {
			}
		});
	}

	/**
	 * Keeps only the column interceptors that accept this table's metadata, in the order they were
	 * added; gives an empty array when none apply.
	 */
	IRestoreColumnInterceptor[] getApplicableRestoreColumnInterceptors(
			IObjectMetadata objectMetadata) {
		List<IRestoreColumnInterceptor> interceptors = new ArrayList<IRestoreColumnInterceptor>();
		for (IRestoreColumnInterceptor i : this.m_listRecordColumnInterceptors)
			if (i.isApplicable(objectMetadata))
				interceptors.add(i);
		return interceptors
				.toArray(new IRestoreColumnInterceptor[interceptors.size()]);
	}
}
