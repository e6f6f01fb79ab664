/*
 * Declares the license-service operations a servant must implement, on top of getState, isAlive,
 * killServer, restart and shutdown, which come from IBaseServiceOperations.
 * registerApplicationServer returns an int, and every method taking appSrvID declares
 * exUnknownAppSrv for an ID it does not accept.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public interface ILicenseServiceOperations extends
		com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations {
	int registerApplicationServer();

	void unregisterApplicationServer(int appSrvID) throws
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv;

	void keepAlive(int appSrvID) throws
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv;

	/**
	 * The skeleton in ILicenseServicePOA catches each of these eight exceptions and writes it back
	 * as an exception reply, so an exception added here also needs a matching catch there.
	 */
	void createSession(int appSrvID, VClientInfo cinfokind) throws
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
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientVersionTooLow;

	void releaseSession(int appSrvID, VClientInfo cinfokind) throws
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv,
			com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownClient;

	/**
	 * No user exceptions are declared, so the skeleton has no catch for log and answers it with a
	 * normal reply.
	 */
	void log(VAccountLog accountlog);
}
