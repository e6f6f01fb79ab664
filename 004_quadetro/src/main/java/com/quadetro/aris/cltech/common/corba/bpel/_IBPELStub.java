/*
 * Client-side proxy for the IBPEL CORBA interface. Each of its three operations either marshals
 * its arguments into a request and unmarshals the reply, or, when the servant lives in the same
 * process, calls its IBPELOperations methods directly. Every method loops until it returns or
 * throws, so a remarshal request or a local servant that is no longer available restarts the
 * attempt. Remote replies carrying a ServerException are rethrown as that type, and other user
 * exceptions become CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

/**
 * CORBA Stub for IDL Interface IBPEL.
 */
public class _IBPELStub extends org.omg.CORBA.portable.ObjectImpl implements IBPEL {
    private static final String _ob_id_ = "IDL:bpel/IBPEL:1.0";
	/**
	 * Repository IDs the ORB sees for this object: the most derived interface first, then the
	 * inherited IArisComponent interface.
	 */
	public String[] _ids() {
		return new String[] { _ob_id_, "IDL:aris/IArisComponent:1.0"};
	}

	/**
	 * Handed to _servant_preinvoke so that a co-located servant is used only if it implements
	 * IBPELOperations, the interface the local branches cast to.
	 */
	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bpel.IBPELOperations.class;

public IBPELResultProgress updateBpelProcess(long dbSessionId, byte[] bpelProcessZipArchive, short flags) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	while(true) {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _ob_is = null;
			try {
				// The true flag asks for a reply. Arguments must be written in IDL parameter
				// order, because the server reads them back in that same order.
				org.omg.CORBA.portable.OutputStream _ob_os = _request("updateBpelProcess", true);
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_ob_os, dbSessionId);
				com.quadetro.aris.cltech.common.corba.bpel.ByteArray_tHelper.write(_ob_os, bpelProcessZipArchive);
				_ob_os.write_short(flags);
				_ob_is = _invoke(_ob_os);
				return IBPELResultProgressHelper.read(_ob_is);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ob_rm) {
				// The ORB asked for the request to be rebuilt, for example after a forward to
				// another location, so the whole call is marshalled again.
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
				// A declared user exception arrived. Its repository ID selects the helper that
				// reads it from the reply stream, and ServerException is the only one this
				// operation declares.
				String _ob_id = _ob_ax.getId();
				_ob_is = _ob_ax.getInputStream();
				if (_ob_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_ob_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
			}
			finally {
				// Hands the reply stream back to the ORB on every path. _ob_is is still null when
				// the failure happened before any reply existed.
				_releaseReply(_ob_is);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("updateBpelProcess", _ob_opsClass);
			// A null ServantObject means the servant cannot be called in-process right now, so the
			// loop starts over and checks _is_local again.
			if (_ob_so == null)
				continue;
			IBPELOperations _ob_self = (IBPELOperations) _ob_so.servant;
			try {
				return _ob_self.updateBpelProcess(dbSessionId, bpelProcessZipArchive, flags);
			}
			finally {
				_servant_postinvoke(_ob_so);
			}
		}
	}
}
public IBPELResultProgress importBpelProcess(long dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID containerObjId, byte[] bpelProcessZipArchive, short flags) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
	while(true) {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _ob_is = null;
			try {
				org.omg.CORBA.portable.OutputStream _ob_os = _request("importBpelProcess", true);
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_ob_os, dbSessionId);
				com.quadetro.aris.cltech.common.corba.bpel.VSOIDHelper.write(_ob_os, containerObjId);
				com.quadetro.aris.cltech.common.corba.bpel.ByteArray_tHelper.write(_ob_os, bpelProcessZipArchive);
				_ob_os.write_short(flags);
				_ob_is = _invoke(_ob_os);
				return IBPELResultProgressHelper.read(_ob_is);
			}
			catch(org.omg.CORBA.portable.RemarshalException _ob_rm) {
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
				String _ob_id = _ob_ax.getId();
				_ob_is = _ob_ax.getInputStream();
				if (_ob_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_ob_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
			}
			finally {
				_releaseReply(_ob_is);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("importBpelProcess", _ob_opsClass);
			if (_ob_so == null)
				continue;
			IBPELOperations _ob_self = (IBPELOperations) _ob_so.servant;
			try {
				// The container ID is written to a stream and read back, so the servant gets its
				// own VSOID instance, like the by-value copy a remote call would produce.
				org.omg.CORBA.portable.OutputStream _ob_os = _orb().create_output_stream();
				com.quadetro.aris.cltech.common.corba.bpel.VSOIDHelper.write(_ob_os, containerObjId);
				com.quadetro.aris.cltech.common.corba.ariscommon.VSOID local_containerObjId = com.quadetro.aris.cltech.common.corba.bpel.VSOIDHelper.read(_ob_os.create_input_stream());
				return _ob_self.importBpelProcess(dbSessionId, local_containerObjId, bpelProcessZipArchive, flags);
			}
			finally {
				_servant_postinvoke(_ob_so);
			}
		}
	}
}
public int getVersionNr() {
	while(true) {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _ob_is = null;
			try {
				org.omg.CORBA.portable.OutputStream _ob_os = _request("getVersionNr", true);
				_ob_is = _invoke(_ob_os);
				return _ob_is.read_long();
			}
			catch(org.omg.CORBA.portable.RemarshalException _ob_rm) {
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
				String _ob_id = _ob_ax.getId();
				_ob_is = _ob_ax.getInputStream();
				// getVersionNr declares no user exceptions, so any that arrives is reported as
				// UNKNOWN together with its ID.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
			}
			finally {
				_releaseReply(_ob_is);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getVersionNr", _ob_opsClass);
			if (_ob_so == null)
				continue;
			IBPELOperations _ob_self = (IBPELOperations) _ob_so.servant;
			try {
				return _ob_self.getVersionNr();
			}
			finally {
				_servant_postinvoke(_ob_so);
			}
		}
	}
}
}
