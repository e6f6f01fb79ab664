package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * This interface drives the converter component that transfers data from the SOURCE
 * ARIS repository to the TARGET ARIS repository.
 * 
 */
public interface IConverterSessionOperations
{
	boolean checkSourcePassword( String dbUserName, String dbPassword ) throws ConvCmpException;


	boolean checkTargetPassword( String dbUserName, String dbPassword ) throws ConvCmpException;


	boolean checkSourceConfigPassword( String dbUserName, String dbPassword ) throws ConvCmpException;


	boolean checkTargetConfigPassword( String dbUserName, String dbPassword ) throws ConvCmpException;


	String[] getTargetDatabaseServer() throws ConvCmpException;


	String[] getSourceDatabases( String dbServer ) throws ConvCmpException;


	String[] getTargetDatabases( String dbServer ) throws ConvCmpException;


	/**
	 * This is returned as a plain CORBA Object, so callers must narrow it to the channel type they
	 * expect.
	 */
	org.omg.CORBA.Object getMessageEventChannel() throws ConvCmpException;


	/**
	 * abort the running conversion and release system resources of this converter
	 * session.
	 */
	void abortSession() throws ConvCmpException;


	/**
	 * release system resources of this converter session.
	 */
	void releaseSession() throws ConvCmpException;


	/**
	 * The log comes back as raw bytes, and any text decoding is left to the caller.
	 */
	byte[] getLogFile() throws ConvCmpException;


	/**
	 * delete the database entries belonging to the target ARIS repository
	 */
	void deleteTargetDatabase() throws ConvCmpException;


	/**
	 * Unlike every other method here, this declares no ConvCmpException, so it cannot report
	 * failures through that exception.
	 */
	void startConversion();

	/**
	 * the following methods are used to configure the underlying converter process
	 * before a conversion was started
	 */
	void setSourceDbServer( String hostname ) throws ConvCmpException;


	/**
	 * set the node name of the SOURCE ARIS repository.
	 * 
	 * @param dbNode
	 */
	void setSourceDb( String dbNode ) throws ConvCmpException;


	/**
	 * Source and target each take a database admin password and a separate config database admin
	 * password.
	 */
	void setSourceDBAdminPasswd( String password ) throws ConvCmpException;


	void setSourceConfigDBAdminPasswd( String password ) throws ConvCmpException;


	void setTargetDbServer( String hostname ) throws ConvCmpException;

	/**
	 * set the name of the TARGET ARIS repository.
	 * 
	 * @param dbNode
	 */
	void setTargetDb( String dbNode ) throws ConvCmpException;


	void setTargetDBAdminPasswd( String password ) throws ConvCmpException;


	void setTargetConfigDBAdminPasswd( String password ) throws ConvCmpException;

	/**
	 * if true then the configuration of an ARIS repository is included into the data
	 * transfer.
	 */
	void setImportConfigDbFlag( boolean importConfigFlag ) throws ConvCmpException;

	/**
	 * bitmask which controls the behavior of the configuration transfer.
	 */
	void setImportConfigSettings( int configFlag ) throws ConvCmpException;


	IACDFileTransfer setDbACDFile() throws ConvCmpException;


	IACDFileTransfer setConfigDbACDFile() throws ConvCmpException;
}
