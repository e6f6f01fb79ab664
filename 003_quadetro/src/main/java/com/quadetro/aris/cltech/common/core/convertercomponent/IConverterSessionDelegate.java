/*
 * Relays every converter-session operation unchanged to the target held by the ADelegate base.
 * These operations cover password checks, database server and database lookups, source and target
 * settings, the ACD file uploads, starting, aborting and releasing the session, and fetching its
 * log. Nothing is cached here, so each call reaches the target, and any order the session requires
 * is enforced there. The returned IACDFileTransferBI objects connect this session to the chunked
 * upload path of IACDFileTransferDelegate.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IConverterSessionDelegate extends ADelegate implements IConverterSessionBI {

	public IConverterSessionDelegate(String strKey, IConverterSessionBI oTarget, boolean bIsRemote) {
		super(strKey, oTarget, bIsRemote);
	}
	
	/**
	 * The four password checks differ only in which database (source or target, normal or config)
	 * they reach. Each returns the target's boolean verbatim.
	 */
	public boolean checkSourcePassword (String strDbServer, String strPasswd) throws ConvCmpException {
		return _delegate().checkSourcePassword(strDbServer, strPasswd);
	}
	
	public boolean checkTargetPassword (String strDbServer, String strPasswd) throws ConvCmpException {
		return _delegate().checkTargetPassword(strDbServer, strPasswd);
	}
	
	public boolean checkSourceConfigPassword (String strDbServer, String strPasswd) throws ConvCmpException {
		return _delegate().checkSourceConfigPassword(strDbServer, strPasswd);
	}
	
	public boolean checkTargetConfigPassword (String strDbServer, String strPasswd) throws ConvCmpException {
		return _delegate().checkTargetConfigPassword(strDbServer, strPasswd);
	}
	
	/**
	 * Unlike the source and target database lookups, this takes no server argument; the server
	 * list comes entirely from the target.
	 */
	public String[] getTargetDatabaseServer () throws ConvCmpException {
		return _delegate().getTargetDatabaseServer();
	}
	
	public String[] getSourceDatabases (String strDbServer) throws ConvCmpException {
		return _delegate().getSourceDatabases(strDbServer);
	}
	
	public String[] getTargetDatabases (String strDbServer) throws ConvCmpException {
		return _delegate().getTargetDatabases(strDbServer);
	}
	
	/**
	 * The channel is typed as plain Object, so callers must know its real type to use it.
	 */
	public Object getMessageEventChannel () throws ConvCmpException {
		return _delegate().getMessageEventChannel();
	}
	
	public void abortSession () throws ConvCmpException {
		_delegate().abortSession();
	}
	
	public void releaseSession () throws ConvCmpException {
		_delegate().releaseSession();
	}
	
	/**
	 * Returns the log content as raw bytes exactly as the target produced them.
	 */
	public byte[] getLogFile () throws ConvCmpException {
		return _delegate().getLogFile();
	}
  
	public void deleteTargetDatabase () throws ConvCmpException {
		_delegate().deleteTargetDatabase();
	}
	
	/**
	 * This is the only session method without a throws clause, so a failure here cannot surface as
	 * ConvCmpException.
	 */
	public void startConversion () {
		_delegate().startConversion();
	}
	
	/**
	 * Each setter below passes one value to the target unchanged; this delegate neither stores nor
	 * validates it.
	 */
	public void setSourceDbServer (String strSourceDbServer) throws ConvCmpException {
		_delegate().setSourceDbServer(strSourceDbServer);
	}
	
	public void setSourceDb (String strSourceDb) throws ConvCmpException {
		_delegate().setSourceDb(strSourceDb);
	}
	
	public void setSourceDBAdminPasswd (String strSourcePasswd) throws ConvCmpException {
		_delegate().setSourceDBAdminPasswd(strSourcePasswd);
	}
	
	public void setSourceConfigDBAdminPasswd (String strSourceConfPasswd) throws ConvCmpException {
		_delegate().setSourceConfigDBAdminPasswd(strSourceConfPasswd);
	}
	
	public void setTargetDbServer (String strTargetDbServ) throws ConvCmpException {
		_delegate().setTargetDbServer(strTargetDbServ);
	}
	
	public void setTargetDb (String strTargetDb) throws ConvCmpException {
		_delegate().setTargetDb(strTargetDb);
	}
	
	public void setTargetDBAdminPasswd (String strTargetPasswd) throws ConvCmpException {
		_delegate().setTargetDBAdminPasswd(strTargetPasswd);
	}
	
	public void setTargetConfigDBAdminPasswd (String strTargetConfPasswd) throws ConvCmpException {
		_delegate().setTargetConfigDBAdminPasswd(strTargetConfPasswd);
	}
	
	public void setImportConfigDbFlag (boolean fImportConfigDbFlag) throws ConvCmpException {
		_delegate().setImportConfigDbFlag(fImportConfigDbFlag);
	}
	
	public void setImportConfigSettings (int iImportConfigSettings) throws ConvCmpException {
		_delegate().setImportConfigSettings(iImportConfigSettings);
	}
	
	/**
	 * Returns the target's transfer object for the database ACD file; pushing chunks into it and
	 * then calling transferComplete goes through IACDFileTransferBI.
	 */
	public IACDFileTransferBI setDbACDFile() throws ConvCmpException {
		return _delegate().setDbACDFile();
	}
  
	/**
	 * Works the same as setDbACDFile, but for the config database's ACD file.
	 */
	public IACDFileTransferBI setConfigDbACDFile() throws ConvCmpException {
		return _delegate().setConfigDbACDFile();
	}
	
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI";
	}
	
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionProvider";
	}
	
	public String _getJndiName() {
		return "quadetro.com/aris/convertercomponent.IConverterSessionBean";
	}
	
	/**
	 * All forwarding methods depend on this cast of the base class's held object.
	 */
	private IConverterSessionBI _delegate() {
		return (IConverterSessionBI) _getDelegate();
	}
	
}
