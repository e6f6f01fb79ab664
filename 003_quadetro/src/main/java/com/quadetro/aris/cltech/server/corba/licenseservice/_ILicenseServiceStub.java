package com.quadetro.aris.cltech.server.corba.licenseservice;

import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.*;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ILicenseService. The base-service operations come from _IBaseServiceStub; each
 * operation here marshals its arguments in the order ILicenseServicePOA reads them, or calls the
 * servant directly when the object is local.
 */
public class _ILicenseServiceStub extends com.quadetro.aris.cltech.common.corba.baseservice._IBaseServiceStub
		implements ILicenseService {

	private final static String[] _ob_ids_ = {
		"IDL:licenseservice/ILicenseService:1.0",
		"IDL:baseservice/IBaseService:1.0"
	};

	public String[] _ids() { return _ob_ids_; }

	public static final Class _ob_lsOpsClass = ILicenseServiceOperations.class;

	public int registerApplicationServer() {
		while (true) {
			if (!_is_local()) {
				InputStream in = null;
				try {
					in = _invoke(_request("registerApplicationServer", true));
					return in.read_long();
				} catch (RemarshalException ex) {
				} catch (ApplicationException ex) {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex.getId());
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("registerApplicationServer", _ob_lsOpsClass);
				if (so == null) continue;
				try {
					return ((ILicenseServiceOperations) so.servant).registerApplicationServer();
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public void unregisterApplicationServer(int appSrvID) throws exUnknownAppSrv {
		while (true) {
			if (!_is_local()) {
				InputStream in = null;
				try {
					OutputStream out = _request("unregisterApplicationServer", true);
					AppServerIdHelper.write(out, appSrvID);
					in = _invoke(out);
					return;
				} catch (RemarshalException ex) {
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					if (ex.getId().equals(exUnknownAppSrvHelper.id())) throw exUnknownAppSrvHelper.read(in);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex.getId());
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("unregisterApplicationServer", _ob_lsOpsClass);
				if (so == null) continue;
				try {
					((ILicenseServiceOperations) so.servant).unregisterApplicationServer(appSrvID);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public void keepAlive(int appSrvID) throws exUnknownAppSrv {
		while (true) {
			if (!_is_local()) {
				InputStream in = null;
				try {
					OutputStream out = _request("keepAlive", true);
					AppServerIdHelper.write(out, appSrvID);
					in = _invoke(out);
					return;
				} catch (RemarshalException ex) {
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					if (ex.getId().equals(exUnknownAppSrvHelper.id())) throw exUnknownAppSrvHelper.read(in);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex.getId());
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("keepAlive", _ob_lsOpsClass);
				if (so == null) continue;
				try {
					((ILicenseServiceOperations) so.servant).keepAlive(appSrvID);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public void createSession(int appSrvID, VClientInfo cinfokind) throws exNoMoreLicenses, exUnknownAppSrv,
			exServerLicenseExpired, exInvalidServerLicenseKey, exClientIDOnServeralHosts, exClientLicenseNotUnique,
			exInvalidClientLicenseKey, exClientVersionTooLow {
		while (true) {
			if (!_is_local()) {
				InputStream in = null;
				try {
					OutputStream out = _request("createSession", true);
					AppServerIdHelper.write(out, appSrvID);
					VClientInfoHelper.write(out, cinfokind);
					in = _invoke(out);
					return;
				} catch (RemarshalException ex) {
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String id = ex.getId();
					if (id.equals(exNoMoreLicensesHelper.id())) throw exNoMoreLicensesHelper.read(in);
					if (id.equals(exUnknownAppSrvHelper.id())) throw exUnknownAppSrvHelper.read(in);
					if (id.equals(exServerLicenseExpiredHelper.id())) throw exServerLicenseExpiredHelper.read(in);
					if (id.equals(exInvalidServerLicenseKeyHelper.id())) throw exInvalidServerLicenseKeyHelper.read(in);
					if (id.equals(exClientIDOnServeralHostsHelper.id())) throw exClientIDOnServeralHostsHelper.read(in);
					if (id.equals(exClientLicenseNotUniqueHelper.id())) throw exClientLicenseNotUniqueHelper.read(in);
					if (id.equals(exInvalidClientLicenseKeyHelper.id())) throw exInvalidClientLicenseKeyHelper.read(in);
					if (id.equals(exClientVersionTooLowHelper.id())) throw exClientVersionTooLowHelper.read(in);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("createSession", _ob_lsOpsClass);
				if (so == null) continue;
				try {
					((ILicenseServiceOperations) so.servant).createSession(appSrvID, cinfokind);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public void releaseSession(int appSrvID, VClientInfo cinfokind) throws exUnknownAppSrv, exUnknownClient {
		while (true) {
			if (!_is_local()) {
				InputStream in = null;
				try {
					OutputStream out = _request("releaseSession", true);
					AppServerIdHelper.write(out, appSrvID);
					VClientInfoHelper.write(out, cinfokind);
					in = _invoke(out);
					return;
				} catch (RemarshalException ex) {
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String id = ex.getId();
					if (id.equals(exUnknownAppSrvHelper.id())) throw exUnknownAppSrvHelper.read(in);
					if (id.equals(exUnknownClientHelper.id())) throw exUnknownClientHelper.read(in);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("releaseSession", _ob_lsOpsClass);
				if (so == null) continue;
				try {
					((ILicenseServiceOperations) so.servant).releaseSession(appSrvID, cinfokind);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public void log(VAccountLog accountlog) {
		while (true) {
			if (!_is_local()) {
				InputStream in = null;
				try {
					OutputStream out = _request("log", true);
					VAccountLogHelper.write(out, accountlog);
					in = _invoke(out);
					return;
				} catch (RemarshalException ex) {
				} catch (ApplicationException ex) {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex.getId());
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("log", _ob_lsOpsClass);
				if (so == null) continue;
				try {
					((ILicenseServiceOperations) so.servant).log(accountlog);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}
}
