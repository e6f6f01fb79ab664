/*
 * Client-side CORBA stub for the XMI export component. Each operation either marshals its
 * arguments into a request, invokes it remotely and unmarshals the reply, or, when the object is
 * collocated, calls the servant directly between _servant_preinvoke and _servant_postinvoke. All
 * three methods loop until a return or a throw, so a RemarshalException or a null servant restarts
 * the call from the _is_local check.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IXMIExportCompStub extends ObjectImpl implements IXMIExportComp {

	/**
	 * @see org.omg.CORBA.portable.ObjectImpl#_ids()
	 */
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * The interface's own repository id comes first, then the base interface id; _ids() returns
	 * this array and ObjectImpl's is-a checks consult it.
	 */
	private static final String[] _ob_ids_ = { "IDL:xmiexport/IXMIExportComp:1.0", "IDL:aris/IArisComponent:1.0", };
	/**
	 * Expected type handed to _servant_preinvoke on the collocated path; the returned servant is
	 * then cast to it.
	 */
	public static final Class _ob_opsClass = IXMIExportCompOperations.class;

	public VExportFormatFromConfigFile[] getExportFormats(int arg_version_str) throws ServerException {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					// Passing true asks for a reply, so _invoke waits for the result or an
					// exception.
					OutputStream _out = _request("getExportFormats", true);
					_out.write_long(arg_version_str);
					_in = _invoke(_out);
					return VExportFormatsFromConfigFile_tHelper.read(_in);
				} catch (RemarshalException _ex) {
				} catch (ApplicationException _ax) {
					// A user exception came back: ServerException is rebuilt from the reply
					// stream, and any other id becomes UNKNOWN.
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_in);
					}
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					// Runs after a return, a throw or a remarshal; _in is still null when no reply
					// stream was obtained.
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getExportFormats", _ob_opsClass);
				// No usable local servant, so the loop goes back and evaluates _is_local again.
				if (_so == null) {
					continue;
				}
				IXMIExportCompOperations _self = (IXMIExportCompOperations) _so.servant;
				try {
					return _self.getExportFormats(arg_version_str);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Follows the same request and reply pattern as getExportFormats, except that the collocated
	 * path hands the servant a copy instead of the caller's object.
	 */
	public IFileProgress2 startExport2(VExportProperties2 arg_prop) throws ServerException {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("startExport2", true);
					VExportProperties2Helper.write(_out, arg_prop);
					_in = _invoke(_out);
					return IFileProgress2Helper.read(_in);
				} catch (RemarshalException _ex) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_in);
					}
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("startExport2", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IXMIExportCompOperations _self = (IXMIExportCompOperations) _so.servant;
				try {
					// pass a marshalled copy so the local servant cannot modify the caller's argument
					final OutputStream outputStream = _orb().create_output_stream();
					VExportProperties2Helper.write(outputStream, arg_prop);
					// The write and read round trip through an ORB stream yields a separate
					// VExportProperties2 with the same content.
					final VExportProperties2 copyOfParam = VExportProperties2Helper.read(outputStream.create_input_stream());
					return _self.startExport2(copyOfParam);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public int getVersionNr() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					// The operation has no arguments, so the request is invoked without writing
					// anything.
					_in = _invoke(_request("getVersionNr", true));
					return _in.read_long();
				} catch (RemarshalException _ex) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					// getVersionNr declares no user exception, so every ApplicationException ends
					// as UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IXMIExportCompOperations _self = (IXMIExportCompOperations) _so.servant;
				try {
					return _self.getVersionNr();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
