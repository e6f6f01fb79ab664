/*
 * Lets an existing IConverterSessionOperations object serve CORBA requests without extending the
 * POA class. The inherited _invoke decodes each request and calls the matching method here, which
 * forwards it unchanged to the held delegate. Results and ConvCmpExceptions from the delegate
 * travel back through that same path. An optional POA given at construction overrides the default
 * POA that the base class would supply.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class IConverterSessionPOATie extends IConverterSessionPOA
{
	/**
	 * Every operation is forwarded to this object. It is not checked for null, so calling any
	 * operation while it is null throws NullPointerException.
	 */
	private IConverterSessionOperations _ob_delegate_;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the base class.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	public IConverterSessionPOATie(IConverterSessionOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IConverterSessionPOATie(IConverterSessionOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IConverterSessionOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Requests dispatched after this call are forwarded to the new delegate.
	 */
	public void _delegate(IConverterSessionOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Returns the POA given at construction when there is one; otherwise it defers to the Servant
	 * base class's default.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if(_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	public boolean checkSourcePassword(String name, String password) throws ConvCmpException {
		return _ob_delegate_.checkSourcePassword(name, password);
	}

	public boolean checkTargetPassword(String name, String password) throws ConvCmpException {
		return _ob_delegate_.checkTargetPassword(name, password);
	}

	public boolean checkSourceConfigPassword(String name, String password) throws ConvCmpException {
		return _ob_delegate_.checkSourceConfigPassword(name, password);
	}

	public boolean checkTargetConfigPassword(String name, String password) throws ConvCmpException {
		return _ob_delegate_.checkTargetConfigPassword(name, password);
	}

	public String[] getTargetDatabaseServer() throws ConvCmpException {
		return _ob_delegate_.getTargetDatabaseServer();
	}

	public String[] getSourceDatabases(String server) throws ConvCmpException {
		return _ob_delegate_.getSourceDatabases(server);
	}

	public String[] getTargetDatabases(String server) throws ConvCmpException {
		return _ob_delegate_.getTargetDatabases(server);
	}

	public org.omg.CORBA.Object getMessageEventChannel() throws ConvCmpException {
		return _ob_delegate_.getMessageEventChannel();
	}

	public void abortSession() throws ConvCmpException {
		_ob_delegate_.abortSession();
	}

	public void releaseSession() throws ConvCmpException {
		_ob_delegate_.releaseSession();
	}

	public byte[] getLogFile() throws ConvCmpException {
		return _ob_delegate_.getLogFile();
	}

	public void deleteTargetDatabase() throws ConvCmpException {
		_ob_delegate_.deleteTargetDatabase();
	}

	/**
	 * Has no throws clause, which matches the POA's startConversion dispatch, where no exception
	 * reply exists.
	 */
	public void startConversion() {
		_ob_delegate_.startConversion();
	}

	public void setSourceDbServer(String value) throws ConvCmpException {
		_ob_delegate_.setSourceDbServer(value);
	}

	public void setSourceDb(String value) throws ConvCmpException {
		_ob_delegate_.setSourceDb(value);
	}

	public void setSourceDBAdminPasswd(String value) throws ConvCmpException {
		_ob_delegate_.setSourceDBAdminPasswd(value);
	}

	public void setSourceConfigDBAdminPasswd(String value) throws ConvCmpException {
		_ob_delegate_.setSourceConfigDBAdminPasswd(value);
	}

	public void setTargetDbServer(String value) throws ConvCmpException {
		_ob_delegate_.setTargetDbServer(value);
	}

	public void setTargetDb(String value) throws ConvCmpException {
		_ob_delegate_.setTargetDb(value);
	}

	public void setTargetDBAdminPasswd(String value) throws ConvCmpException {
		_ob_delegate_.setTargetDBAdminPasswd(value);
	}

	public void setTargetConfigDBAdminPasswd(String value) throws ConvCmpException {
		_ob_delegate_.setTargetConfigDBAdminPasswd(value);
	}

	public void setImportConfigDbFlag(boolean flag) throws ConvCmpException {
		_ob_delegate_.setImportConfigDbFlag(flag);
	}

	public void setImportConfigSettings(int settings) throws ConvCmpException {
		_ob_delegate_.setImportConfigSettings(settings);
	}

	public IACDFileTransfer setDbACDFile() throws ConvCmpException {
		return _ob_delegate_.setDbACDFile();
	}

	public IACDFileTransfer setConfigDbACDFile() throws ConvCmpException {
		return _ob_delegate_.setConfigDbACDFile();
	}

}
