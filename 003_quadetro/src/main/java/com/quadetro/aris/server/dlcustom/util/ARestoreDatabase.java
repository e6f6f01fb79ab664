/*
 * Command-line tool that restores a database archive under a new database name. main checks the
 * two arguments and starts the runtime, a lock service and a local-only data layer manager. It
 * then hands the lock service and manager to an instance that runs the restore and closes both
 * afterwards. The exit code is 0 only when the restore returned without an exception.
 */
package com.quadetro.aris.server.dlcustom.util;

import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.dlcustom.ADLSystemConfig;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.dl.ADLDummyProgress;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.RestoreOptions;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.logic.ALockServiceFactoryInternal;

import java.io.File;

public class ARestoreDatabase {

	private IDLManager m_dlManager;
	private ILSLockService m_lockService;

	public static void main(String[] args) {

		// Exits with status 1 before any startup work unless exactly two arguments are given.
		checkArgs(args);

		ARestoreDatabase restorer = null;
		boolean success = false;
		try {
			new AServerRuntimeRegistrar().init();
			ILSLockService lockService = startUpLockService();
			// Local-only mode is set before the manager is opened, and the instance receives the
			// already opened manager.
			ADataLayerAccess.setLocalOnly();
			ADataLayerAccess.theDLManager().open();
			restorer = new ARestoreDatabase(lockService, ADataLayerAccess.theDLManager());
		} catch (Exception ex) {
			System.err.println("cannot start server: " + ex.getMessage());
			// A startup failure ends the process here, so restorer is never null in the block
			// below.
			System.exit(1);
		}
		try {
			restorer.restoreDatabase( args[0], args[1] );
			success = true;
		} catch (Exception ex) {
			System.err.println("cannot restore database: " + ex.getMessage());
		} finally {
			// Close errors are swallowed so they cannot change the exit code set by the restore.
			try {
				restorer.close();
			} catch (Exception ex) {
				// ignore
			}
		}
		System.exit(success ? 0 : 1);
	}

	private static void checkArgs(String[] args) {
		if (args.length != 2) {
			System.err.println("usage: ARestoreDatabase < archive> <dbname>");
			System.err.println("e.g.:  ARestoreDatabase U:\\Demo70.adb Demo70Sopp");
			System.exit(1);
		}
	}

	public ARestoreDatabase( ILSLockService lockService, IDLManager dlManager) {
		m_lockService = lockService;
		m_dlManager = dlManager;
	}

	private static ILSLockService startUpLockService() throws AFatalInitException, DLException {
		return ALockServiceFactoryInternal.createLockService(ADLSystemConfig.getInstance().getSystem(),
				"ArisServer", AServerPath.getConfigDir() + File.separator + "Lockservice.cfg");
	}
	
	private void restoreDatabase(String backupFile, String newDatabaseName) throws DLException {
	    System.out.println("restoring database " + backupFile+ " as " + newDatabaseName + " ..." );
	    RestoreOptions restopt = new RestoreOptions();
	    restopt.setBackupFile(backupFile);
	    // The archive is restored as a new database named by the second argument, and progress
	    // goes to a dummy sink.
	    restopt.useNewDatabaseMode(newDatabaseName);
	    m_dlManager.getDatabaseCatalog().getDatabaseAdmin().restoreDatabase(new ADLDummyProgress(),restopt);
	    System.out.println("database restored");
	}

	private void close() {
		// The manager is closed first, and its DLException is ignored so the lock service still
		// gets closed.
		if (m_dlManager != null) {
			try {
				m_dlManager.close();
			} catch (DLException ex) {
				// ignore
			}
		}
		if (m_lockService != null) {
			m_lockService.close();
		}
	}
}
