/*
 * Manages Derby database files through JDBC URLs and the file system. Create, start and stop each
 * open and close one connection as "aris" with the admin password, differing only in the URL
 * attribute: ";create=true" creates, a plain URL boots, ";shutdown=true" shuts down. These three
 * use only the base name through the URL provider and ignore the directory path argument. Deletion
 * instead removes "aris.db" under the given path recursively and logs failure rather than
 * throwing.
 */
package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IDBMSFilesManagementStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IURLOfDatabaseProvider;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * implementation class of IDBMSFilesManagementStrategy for Derby
 *  
 *
 */
class ADerbyDBMSFilesManagementStrategy implements IDBMSFilesManagementStrategy {

	private final IURLOfDatabaseProvider m_URLOfDatabaseProvider;
	private final String m_sPwd;

	/*package private*/ ADerbyDBMSFilesManagementStrategy(
		IURLOfDatabaseProvider URLOfDatabaseProvider,
		String sPwd) {
		m_URLOfDatabaseProvider = URLOfDatabaseProvider;
		m_sPwd = sPwd;
	}

	/*
	 * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IDBMSFilesManagementStrategy#createDatabaseFiles(java.lang.String, java.lang.String)
	 */
	public void createDatabaseFiles(String sDbmsDirPath, String sDbmsDirBaseName) throws DLException {
		try {
			// The connection is closed at once; opening it with create=true is what creates the
			// database files.
			Connection
			con = DriverManager.getConnection(
				  m_URLOfDatabaseProvider.getURL(sDbmsDirBaseName) + ";create=true",
				  "aris",
				  m_sPwd);
		  con.close();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new DLException(0, "cannot create database files", e);
		}
	}

	/*
	 * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IDBMSFilesManagementStrategy#deleteDatabaseFiles(java.lang.String, java.lang.String)
	 */
	public void deleteDatabaseFiles(String sDbmsDirPath, String sDbmsDirBaseName) throws DLException {
		// Unlike the other methods, this builds a file path from the given directory path and does
		// not use the URL provider.
		File f = new File(sDbmsDirPath + File.separator + "aris.db");
		if (!deleteDirectory(f))
			Logger.getLogger("com.quadetro.dl.Output").info("! cannot delete file \"" + f.getAbsolutePath() + '"');
	}

	/*
	 * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IDBMSFilesManagementStrategy#startDatabase(java.lang.String, java.lang.String)
	 */
	public void startDatabase(String sDbmsDirPath, String sDbmsDirBaseName) throws DLException {
		// Opening a connection boots the database; it is closed at once.
		try {
			Connection
			con = DriverManager.getConnection(
				  m_URLOfDatabaseProvider.getURL(sDbmsDirBaseName),
				  "aris",
				  m_sPwd);
		  con.close();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new DLException(0, "cannot start database", e);
		}
	}

	/*
	 * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IDBMSFilesManagementStrategy#stopDatabase(java.lang.String, java.lang.String)
	 */
	public void stopDatabase(String sDbmsDirPath, String sDbmsDirBaseName) throws DLException {
		try {
			Connection
			con = DriverManager.getConnection(
				  m_URLOfDatabaseProvider.getURL(sDbmsDirBaseName) + ";shutdown=true",
				  "aris",
				  m_sPwd);
			con.close();
		} catch (SQLException e) {
			// Derby signals a successful shutdown of a single database with SQLState 08006, so
			// that state returns normally; any other state is rethrown as a failure.
			if (e.getSQLState().equals("08006"))
				return; 
			throw new DLException(0, "cannot stop database", e);
		}
	}

	/**
	 * @param dir directory to be deleted
	 * @return boolean value indicating the success of deletion
	 */
	private static boolean deleteDirectory(File dir) {
		if (dir.exists()) {
			File[] files = dir.listFiles();
			// listFiles() yields null for plain files or on I/O errors
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						deleteDirectory(files[i]);
					} else {
						files[i].delete();
					}
				}
			}
		}
		return dir.delete();
	}
}
