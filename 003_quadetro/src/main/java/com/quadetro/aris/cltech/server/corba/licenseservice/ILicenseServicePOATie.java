/*
 * Lets any ILicenseServiceOperations implementation be served without extending
 * ILicenseServicePOA. The tie inherits the skeleton's dispatch and forwards each operation
 * unchanged to the delegate, passing results and declared exceptions straight back. The delegate
 * can be replaced through _delegate(ILicenseServiceOperations), and a POA given at construction
 * replaces the inherited default.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public class ILicenseServicePOATie extends ILicenseServicePOA {
	/**
	 * Must be non-null before a request arrives, because every forwarding method dereferences it
	 * directly.
	 */
	private ILicenseServiceOperations _ob_delegate_;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited default.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	public ILicenseServicePOATie(ILicenseServiceOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public ILicenseServicePOATie(ILicenseServiceOperations delegate, org.omg.PortableServer.POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public ILicenseServiceOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * The servant object itself stays the same, so only requests dispatched after this call reach
	 * the new delegate.
	 */
	public void _delegate(ILicenseServiceOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public org.omg.PortableServer.POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	public int registerApplicationServer() {
		return _ob_delegate_.registerApplicationServer();
	}

	public void unregisterApplicationServer(int appSrvID) throws
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv {
		_ob_delegate_.unregisterApplicationServer(appSrvID);
	}

	public void keepAlive(int appSrvID) throws
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv {
		_ob_delegate_.keepAlive(appSrvID);
	}

	public void createSession(int appSrvID, VClientInfo cinfokind) throws
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicenses,
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv,
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired,
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey,
			com.quadetro.aris.cltech.server
					.corba.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts,
			com.quadetro.aris.cltech.server
					.corba.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique,
			com.quadetro.aris.cltech.server
					.corba.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey,
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientVersionTooLow {
		// Exceptions from the delegate are not caught here, so the skeleton's createSession helper
		// can catch and marshal them.
		_ob_delegate_.createSession(appSrvID, cinfokind);
	}

	public void releaseSession(int appSrvID, VClientInfo cinfokind) throws
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv,
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownClient {
		_ob_delegate_.releaseSession(appSrvID, cinfokind);
	}

	/**
	 * log, like the base service operations below, declares no user exceptions and simply
	 * forwards.
	 */
	public void log(VAccountLog accountlog) {
		_ob_delegate_.log(accountlog);
	}

	public void isAlive() {
		_ob_delegate_.isAlive();
	}

	public boolean restart() {
		return _ob_delegate_.restart();
	}

	public void shutdown() {
		_ob_delegate_.shutdown();
	}

	public void killServer() {
		_ob_delegate_.killServer();

	}

	public com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] getState() {
		return _ob_delegate_.getState();

	}

}
