/*
 * Session contract for converting between a source and a target database. It offers password
 * checks and setters for servers, databases, admin and config passwords and import options. Two
 * calls return IACDFileTransferBI objects through which ACD file bytes are sent. Other calls
 * start, abort or release the session, list servers and databases, delete the target database and
 * fetch the log as a byte array.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public interface  IConverterSessionBI extends java.io.Serializable ,ICLObject
{
	/**
	 * The four check methods take a database name with the password and answer with a boolean. The
	 * set…Passwd setters take only the password and rely on the database chosen through
	 * setSourceDb or setTargetDb.
	 */
	public boolean checkSourcePassword(final java.lang.String db, final java.lang.String password)
		throws ConvCmpException;
	public boolean checkTargetPassword(final java.lang.String db, final java.lang.String password)
		throws ConvCmpException;
	public boolean checkSourceConfigPassword(final java.lang.String db, final java.lang.String password)
		throws ConvCmpException;
	public boolean checkTargetConfigPassword(final java.lang.String db, final java.lang.String password)
		throws ConvCmpException;
	/**
	 * Takes no argument, unlike getSourceDatabases and getTargetDatabases, which both need a
	 * server name.
	 */
	public java.lang.String[] getTargetDatabaseServer()
		throws ConvCmpException;
	public java.lang.String[] getSourceDatabases(final java.lang.String dbServerName)
		throws ConvCmpException;
	public java.lang.String[] getTargetDatabases(final java.lang.String dbServerName)
		throws ConvCmpException;
	/**
	 * Typed only as Object, so callers must cast it to whatever channel type the implementation
	 * returns.
	 */
	public java.lang.Object getMessageEventChannel()
		throws ConvCmpException;
	public void abortSession()
		throws ConvCmpException;
	public void releaseSession()
		throws ConvCmpException;
	public byte[] getLogFile()
		throws ConvCmpException;
	public void deleteTargetDatabase()
		throws ConvCmpException;
	/**
	 * This is the only method here that declares no ConvCmpException, so its failures can surface
	 * only as unchecked exceptions.
	 */
	public void startConversion();
	public void setSourceDbServer(final java.lang.String dbserver)
		throws ConvCmpException;
	public void setSourceDb(final java.lang.String db)
		throws ConvCmpException;
	public void setSourceDBAdminPasswd(final java.lang.String password)
		throws ConvCmpException;
	public void setSourceConfigDBAdminPasswd(final java.lang.String password)
		throws ConvCmpException;
	public void setTargetDbServer(final java.lang.String dbserver)
		throws ConvCmpException;
	public void setTargetDb(final java.lang.String db)
		throws ConvCmpException;
	public void setTargetDBAdminPasswd(final java.lang.String password)
		throws ConvCmpException;
	public void setTargetConfigDBAdminPasswd(final java.lang.String password)
		throws ConvCmpException;
	public void setImportConfigDbFlag(final boolean importConfigDb)
		throws ConvCmpException;
	public void setImportConfigSettings(final int settings)
		throws ConvCmpException;
	/**
	 * Takes no file data itself. The bytes go through the returned IACDFileTransferBI, chunk by
	 * chunk via PushFileChunk, and are finished with transferComplete. setConfigDbACDFile follows
	 * the same pattern.
	 */
	public IACDFileTransferBI setDbACDFile()
		throws ConvCmpException;
	public IACDFileTransferBI setConfigDbACDFile()
		throws ConvCmpException;
}
