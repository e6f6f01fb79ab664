/*
 * Client-side CORBA proxy for IXMLImport that gives each operation two paths, picked per call by
 * _is_local(). On the remote path the arguments are marshalled in IDL order into a request,
 * _invoke sends it, the reply is unmarshalled, and _releaseReply runs on every exit. On the
 * collocated path the ORB hands over the servant between _servant_preinvoke and
 * _servant_postinvoke, and the stub calls it through IXMLImportOperations. Both paths retry by
 * calling the same method again, the remote one on RemarshalException and the local one when no
 * servant is returned. A ServerException in a reply is rethrown as itself, and any other user
 * exception becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IXMLImportStub extends ObjectImpl implements IXMLImport {

	/**
	 * Repository ids this proxy reports through _ids(): the interface itself first, then its base
	 * IArisComponent, so a narrow or _is_a check on either id succeeds.
	 */
	private static final String[] _ob_ids_ = {
			"IDL:xmlimport/IXMLImport:1.0",
			"IDL:aris/IArisComponent:1.0" };

	@Override
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Expected servant type given to _servant_preinvoke on the local path; the casts of
	 * _so.servant to IXMLImportOperations depend on the servant implementing it.
	 */
	@SuppressWarnings("rawtypes")
	public static final Class _ob_opsClass = IXMLImportOperations.class;

	/**
	 * Returns the file transfer object the server gives back for this session, to be passed later
	 * to one of the start*Import calls.
	 */
	@Override
	public IFileTransfer prepareImport(long sessionId)
			throws ServerException {

		if (!_is_local()) {
			InputStream _in = null;
			try {
				// The flag true asks for a reply; without it _invoke would not wait for a result
				// to read.
				OutputStream _out = _request(
						"prepareImport", true);
				// The session id is the only argument, written through its typedef helper so the
				// wire type matches the IDL.
				SessionIdHelper.write(_out,
						sessionId);
				// _invoke blocks until the reply arrives; a user exception in the reply surfaces
				// as ApplicationException with its stream positioned at the exception body.
				_in = _invoke(_out);
				return IFileTransferHelper
						.read(_in);

			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// The repository id in the reply chooses the decoder; only ServerException is
				// declared for this operation, so only that id is read back as a typed exception.
				if (_id.equals(ServerExceptionHelper
						.id())) {

					throw ServerExceptionHelper
							.read(_in);
				}

				throw new UNKNOWN(
						"Unexpected User Exception: "
								+ _id);
			} catch (RemarshalException _rm) {
				// The ORB asks for the request to be sent again, so the whole call restarts from
				// the top, including the _is_local() test.
				return prepareImport(
						sessionId);
				
			} finally {
				// Sits in finally so the reply stream is handed back on success, on a user
				// exception and on a retry alike.
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"prepareImport",
					_ob_opsClass);

			// No servant was handed out, so the call restarts through the top of the method, which
			// tests _is_local() again and may take the remote path.
			if (_so == null) {
				return prepareImport(
						sessionId);
			}

			IXMLImportOperations _self = (IXMLImportOperations) _so.servant;

			try {
				return _self.prepareImport(
						sessionId);

			} finally {
				// Every _servant_preinvoke must be paired with this call, even when the servant
				// throws, which is why it sits in finally.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Starts an import of the transferred file with the given options and returns the progress
	 * object of the running import.
	 */
	@Override
	public IResultProgress startImport(
			long sessionId, long dbSessionId, VImportOptions options,
			IFileTransfer fileTransfer)
			throws ServerException {

		if (!_is_local()) {
			InputStream _in = null;
			try {
				// Arguments go out in a fixed order: session id, database session id, options
				// struct, then the file transfer reference; the server reads them in the same
				// order.
				OutputStream _out = _request(
						"startImport", true);
				SessionIdHelper.write(_out,
						sessionId);
				DbSessionIdHelper.write(_out,
						dbSessionId);
				VImportOptionsHelper.write(_out,
						options);
				IFileTransferHelper.write(_out,
						fileTransfer);
				_in = _invoke(_out);
				return IResultProgressHelper
						.read(_in);

			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ServerExceptionHelper
						.id())) {

					throw ServerExceptionHelper
							.read(_in);
				}

				throw new UNKNOWN(
						"Unexpected User Exception: "
								+ _id);
			} catch (RemarshalException _rm) {
				return startImport(
						sessionId,
						dbSessionId,
						options,
						fileTransfer);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"startImport",
					_ob_opsClass);

			if (_so == null) {
				return startImport(
						sessionId,
						dbSessionId,
						options,
						fileTransfer);
			}

			IXMLImportOperations _self = (IXMLImportOperations) _so.servant;

			try {
				// pass a copy of the options to the local servant
				OutputStream _sos = _orb().create_output_stream();
				// A write and read-back through a fresh ORB stream builds a separate
				// VImportOptions, so changes the servant makes to it never reach the caller's
				// object, just as on the remote path; the file transfer is an object reference and
				// is passed as is.
				VImportOptionsHelper.write(_sos,
						options);
				VImportOptions _optseq = VImportOptionsHelper
						.read(_sos.create_input_stream());
				return _self.startImport(
						sessionId, dbSessionId, _optseq, fileTransfer);

			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same two-path pattern as startImport, but the options are VImportOptionsESR and go through
	 * their own helper.
	 */
	@Override
	public IResultProgress startESRImport(
			long sessionId, long dbSessionId, VImportOptionsESR options,
			IFileTransfer XMLFile)
			throws ServerException {

		if (!_is_local()) {
			InputStream _in = null;
			try {
				OutputStream _out = _request(
						"startESRImport", true);
				SessionIdHelper.write(_out,
						sessionId);
				DbSessionIdHelper.write(_out,
						dbSessionId);
				VImportOptionsESRHelper
						.write(_out, options);
				IFileTransferHelper
						.write(_out, XMLFile);
				_in = _invoke(_out);
				return IResultProgressHelper
						.read(_in);

			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ServerExceptionHelper
						.id())) {

					throw ServerExceptionHelper
							.read(_in);
				}

				throw new UNKNOWN(
						"Unexpected User Exception: "
								+ _id);
			} catch (RemarshalException _rm) {
				return startESRImport(
						sessionId,
						dbSessionId,
						options, XMLFile);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"startESRImport",
					_ob_opsClass);

			if (_so == null) {
				return startESRImport(
						sessionId,
						dbSessionId,
						options, XMLFile);
			}

			IXMLImportOperations _self = (IXMLImportOperations) _so.servant;

			try {
				// pass a copy of the options to the local servant
				OutputStream _sos = _orb().create_output_stream();
				VImportOptionsESRHelper.write(_sos,
						options);
				VImportOptionsESR _optseq = VImportOptionsESRHelper
						.read(_sos.create_input_stream());
				return _self.startESRImport(
						sessionId, dbSessionId, _optseq, XMLFile);

			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same pattern as startImport with VExpressImportOptions; the local path copies the options
	 * struct in the same way before handing it to the servant.
	 */
	@Override
	public IResultProgress startExpressImport(
			long sessionId, long dbSessionId, VExpressImportOptions options,
			IFileTransfer XMLFile)
			throws ServerException {

		if (!_is_local()) {
			InputStream _in = null;
			try {
				OutputStream _out = _request(
						"startExpressImport",
						true);
				SessionIdHelper.write(_out,
						sessionId);
				DbSessionIdHelper.write(_out,
						dbSessionId);
				VExpressImportOptionsHelper.write(_out,
						options);
				IFileTransferHelper.write(_out,
						XMLFile);
				_in = _invoke(_out);
				return IResultProgressHelper
						.read(_in);

			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ServerExceptionHelper
						.id())) {

					throw ServerExceptionHelper
							.read(_in);
				}

				throw new UNKNOWN(
						"Unexpected User Exception: "
								+ _id);
			} catch (RemarshalException _rm) {
				return startExpressImport(
						sessionId,
						dbSessionId,
						options, XMLFile);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"startExpressImport",
					_ob_opsClass);

			if (_so == null) {
				return startExpressImport(
						sessionId,
						dbSessionId,
						options, XMLFile);
			}

			IXMLImportOperations _self = (IXMLImportOperations) _so.servant;

			try {
				// pass a copy of the options to the local servant
				OutputStream _sos = _orb().create_output_stream();
				VExpressImportOptionsHelper.write(_sos,
						options);
				VExpressImportOptions _optseq = VExpressImportOptionsHelper
						.read(_sos.create_input_stream());
				return _self.startExpressImport(
						sessionId, dbSessionId, _optseq, XMLFile);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Takes no session id: only the database session id, the align options and the file are sent,
	 * in that order.
	 */
	@Override
	public IResultProgress startARISAlignImport(
			long dbSessionId, VARISAlignImportOptions options,
			IFileTransfer XMLFile)
			throws ServerException {

		if (!_is_local()) {
			InputStream _in = null;
			try {
				OutputStream _out = _request(
						"startARISAlignImport",
						true);
				DbSessionIdHelper.write(_out,
						dbSessionId);
				VARISAlignImportOptionsHelper
						.write(_out, options);
				IFileTransferHelper
						.write(_out, XMLFile);
				_in = _invoke(_out);
				return IResultProgressHelper
						.read(_in);

			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ServerExceptionHelper
						.id())) {

					throw ServerExceptionHelper
							.read(_in);
				}

				throw new UNKNOWN(
						"Unexpected User Exception: "
								+ _id);
			} catch (RemarshalException _rm) {
				return startARISAlignImport(
						dbSessionId,
						options, XMLFile);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"startARISAlignImport",
					_ob_opsClass);

			if (_so == null) {
				return startARISAlignImport(
						dbSessionId,
						options, XMLFile);
			}

			IXMLImportOperations _self = (IXMLImportOperations) _so.servant;

			try {
				// pass a copy of the options to the local servant
				OutputStream _sos = _orb().create_output_stream();
				VARISAlignImportOptionsHelper.write(_sos,
						options);
				VARISAlignImportOptions _optseq = VARISAlignImportOptionsHelper
						.read(_sos.create_input_stream());
				return _self.startARISAlignImport(
						dbSessionId, _optseq, XMLFile);

			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Asks the server for its version number, returned as an IDL long, which maps to a Java int.
	 */
	@Override
	public int getVersionNr() {

		if (!_is_local()) {
			InputStream _in = null;
			try {
				OutputStream _out = _request(
						"getVersionNr", true);
				_in = _invoke(_out);
				return _in.read_long();

			} catch (ApplicationException _ex) {
				// No user exceptions are declared for this operation, so any one that arrives
				// becomes UNKNOWN carrying its repository id.
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN(
						"Unexpected User Exception: "
								+ _id);
			} catch (RemarshalException _rm) {
				return getVersionNr();
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"getVersionNr",
					_ob_opsClass);

			if (_so == null) {
				return getVersionNr();
			}

			IXMLImportOperations _self = (IXMLImportOperations) _so.servant;

			try {
				return _self.getVersionNr();

			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
