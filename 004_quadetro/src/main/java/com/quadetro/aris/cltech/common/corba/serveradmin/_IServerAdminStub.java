/*
 * Client-side proxy that turns each IServerAdmin call into either a remote CORBA request or a
 * direct call on a servant in the same process. Every method runs the same loop. If _is_local() is
 * false, it marshals the arguments in declared order onto a request stream, invokes it and
 * unmarshals the reply with the matching helper. Otherwise it borrows the servant through
 * _servant_preinvoke, calls it and hands it back through _servant_postinvoke in a finally block. A
 * RemarshalException or a null servant repeats the loop, a reported ServerException is rethrown,
 * and any other user exception becomes UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntList_tHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ObjectInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePairList_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl so that the delegate the ORB attaches to it supplies _is_local, _request,
 * _invoke, _releaseReply and the servant hooks used below; the stub keeps no per-instance fields
 * of its own.
 */
public class _IServerAdminStub extends ObjectImpl implements IServerAdmin {

	/**
	 * Repository ids reported by _ids(), the IServerAdmin id first followed by four further
	 * interface ids the stub also answers to; the order and exact spelling are part of the wire
	 * contract.
	 */
	private static final String[] _ob_ids_ = {
			"IDL:serveradmin/IServerAdmin:1.0",
			"IDL:aris/IArisComponent:1.0",
			"IDL:databaseadministration/IDatabaseAdministration:1.0",
			"IDL:configurationadministration/IConfigurationAdministration:1.0",
			"IDL:adminuseradministration/IAdminUserAdministration:1.0" };

	@Override
	public String[] _ids() {
		// Returns the static array itself rather than a copy, so every stub instance shares one
		// array.
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke as the type the in-process servant must implement; the cast of
	 * _so.servant to IServerAdminOperations in each method relies on this match.
	 */
	public final static java.lang.Class _ob_opsClass = IServerAdminOperations.class;

	/**
	 * Sends one VEmailInfo and returns the boolean the server replies with; the stub adds no logic
	 * of its own to the result.
	 */
	public boolean sendEmail(VEmailInfo mail) throws ServerException {
		// The loop has no exit condition of its own: it ends only by return or throw, and the
		// empty RemarshalException catch or a continue starts the whole attempt over, with the
		// arguments marshalled again onto a fresh request.
		do {
			// Evaluated on every pass, so an attempt that could not be served locally is decided
			// afresh on the next pass.
			if (!_is_local()) {
				// Declared outside try so the finally block can release whichever reply stream was
				// obtained, either from a normal reply or from a user exception.
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// The true flag asks for a response; without it there would be no reply stream
					// to read the boolean from.
					org.omg.CORBA.portable.OutputStream _os = _request("sendEmail", true);
					// Marshal order must match the server's unmarshal order exactly; here it is
					// just the single mail struct.
					VEmailInfoHelper.write(_os, mail);
					_is = _invoke(_os);
					// read_boolean consumes the single reply value; reading any other type would
					// misalign the stream.
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					// A user exception arrives as an ApplicationException whose id names the IDL
					// exception; ServerException is the only one this operation declares, so it is
					// the only id recognised.
					String _id = _ax.getId();
					// The exception body is read from the exception's own stream, which is also
					// the stream released in finally.
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						// The helper rebuilds the exception from the reply stream, and the result
						// is thrown as the checked ServerException the interface declares.
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					// Runs after success, after a throw and before a remarshal retry, so each path
					// hands its reply back; _is is still null if _invoke itself raised the
					// exception.
					_releaseReply(_is);
				}
			} else {
				// Asks the delegate for the in-process servant; a null result means local dispatch
				// is not available on this pass.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("sendEmail", _ob_opsClass);
				// continue jumps to the while(true) test and repeats the attempt, which may take
				// the remote path this time.
				if (_so == null)
					continue;
				// On this path the servant is called directly with the caller's own objects; the
				// stub marshals and copies nothing.
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					// Exceptions the servant throws, ServerException included, propagate unchanged
					// because the local path has no catch.
					return _servant.sendEmail(mail);
				} finally {
					// Must follow every non-null preinvoke, even when the servant throws, which is
					// why it sits in finally.
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Takes two session ids. The first goes onto the wire before the one to be ended, both through
	 * SessionIdHelper, followed by the connection string.
	 */
	public void killSession(long sessionId, long sessionIdToKill, String aris_connection) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("killSession", true);
					SessionIdHelper.write(_os, sessionId);
					SessionIdHelper.write(_os, sessionIdToKill);
					// aris_connection is sent as a narrow string through write_string, unlike the
					// database names elsewhere in this class, which use write_wstring.
					_os.write_string(aris_connection);
					// The reply carries no value; _is is kept only so that finally can release it.
					_is = _invoke(_os);
					// A void operation returns as soon as _invoke completes without an exception.
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("killSession", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.killSession(sessionId, sessionIdToKill, aris_connection);
					// The explicit return is needed after a void local call; without it the loop
					// would call the servant again.
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Returns the VSession array for the given session and connection, in the same argument order
	 * on both paths.
	 */
	public VSession[] getSessions(long sessionId, String aris_connection) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getSessions", true);
					SessionIdHelper.write(_os, sessionId);
					_os.write_string(aris_connection);
					_is = _invoke(_os);
					// VSessionListHelper turns the reply sequence into the returned array.
					return VSessionListHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSessions", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					// Locally, the servant's array is returned as it is, with no conversion.
					return _servant.getSessions(sessionId, aris_connection);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Takes no arguments and declares no checked exception, so any user exception the server
	 * reports, whatever its id, ends as UNKNOWN.
	 */
	public int getVersionNr() {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// With no arguments to write, the request stream from _request goes straight
					// to _invoke.
					_is = _invoke(_request("getVersionNr", true));
					// read_long reads an IDL long, which is 32 bits and so fits the Java int
					// return type.
					return _is.read_long();
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// There is no ServerException check here because none is declared, so every id
					// becomes UNKNOWN, an unchecked system exception. The exception stream is
					// assigned only so that finally releases it; its body is not read.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					// Local dispatch needs no argument handling; the servant's int is returned
					// directly.
					return _servant.getVersionNr();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Lists the databases for the session. The reply is read by DbInfoList_tHelper while the Java
	 * return type is ExtDbInfo[], so that helper's read must yield ExtDbInfo elements for this to
	 * compile.
	 */
	public ExtDbInfo[] ListDbs(long sessionId) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("ListDbs", true);
					// Only the session id is sent; it is the first argument of every session-bound
					// call in this class.
					SessionIdHelper.write(_os, sessionId);
					_is = _invoke(_os);
					return DbInfoList_tHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ListDbs", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.ListDbs(sessionId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Session id, then DbInfo. No result comes back, so success is signalled only by the absence
	 * of an exception.
	 */
	public void CreateDb(long sessionId, DbInfo oDbInfo) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("CreateDb", true);
					SessionIdHelper.write(_os, sessionId);
					// DbInfoHelper writes the struct that identifies the database; the same helper
					// marshals every DbInfo argument in this class.
					DbInfoHelper.write(_os, oDbInfo);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("CreateDb", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.CreateDb(sessionId, oDbInfo);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same argument layout as CreateDb. On the wire it differs only by the operation name passed
	 * to _request and _servant_preinvoke, and both strings must match the IDL operation exactly.
	 */
	public void CreateArchivedDb(long sessionId, DbInfo oDbInfo) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("CreateArchivedDb", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("CreateArchivedDb", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.CreateArchivedDb(sessionId, oDbInfo);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Three arguments in fixed order: session id, DbInfo, then the boolean flag.
	 */
	public void DeleteDb(long sessionId, DbInfo oDbInfo, boolean bDeleteAlsoFiles) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("DeleteDb", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					// The flag follows the DbInfo; the server decides what it means, and the stub
					// only marshals it.
					_os.write_boolean(bDeleteAlsoFiles);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("DeleteDb", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.DeleteDb(sessionId, oDbInfo, bDeleteAlsoFiles);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Four arguments: session id, DbInfo, the new name and a trailing boolean, written in that
	 * order.
	 */
	public void RenameDb(long sessionId, DbInfo oDbInfo, String szNewDbName, boolean bRenameAlsoFiles) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("RenameDb", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					// The new name goes through write_wstring, the wide-character encoding, rather
					// than write_string; the boolean comes after it.
					_os.write_wstring(szNewDbName);
					_os.write_boolean(bRenameAlsoFiles);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RenameDb", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.RenameDb(sessionId, oDbInfo, szNewDbName, bRenameAlsoFiles);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Like RenameDb without the trailing boolean: session id, DbInfo and a wide-string target
	 * name.
	 */
	public void CopyDb(long sessionId, DbInfo oDbInfo, String szNewDbName) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("CopyDb", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					_os.write_wstring(szNewDbName);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("CopyDb", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.CopyDb(sessionId, oDbInfo, szNewDbName);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Returns VObjectInfo[] for a database and locale; the same three values reach the servant
	 * unchanged on the local path.
	 */
	public VObjectInfo[] SemanticReorgDb(long sessionId, DbInfo oDbInfo, int nLocaleId) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("SemanticReorgDb", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					// The locale id is written through LocaleId_tHelper after the DbInfo, although
					// it is a plain int on the Java side.
					LocaleId_tHelper.write(_os, nLocaleId);
					_is = _invoke(_os);
					// ObjectInfoList_tHelper reads the reply sequence into the VObjectInfo[]
					// result.
					return ObjectInfoList_tHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("SemanticReorgDb", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.SemanticReorgDb(sessionId, oDbInfo, nLocaleId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same two-argument void pattern as CreateDb, under a different operation name.
	 */
	public void MaintainDb(long sessionId, DbInfo oDbInfo) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("MaintainDb", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MaintainDb", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.MaintainDb(sessionId, oDbInfo);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Returns an object reference rather than data; the DbInfo names the database and the session
	 * id comes first as everywhere else.
	 */
	public IProgressResultsFileTransfer BackupDatabase(long sessionId, DbInfo oDbInfo) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("BackupDatabase", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					_is = _invoke(_os);
					// IProgressResultsFileTransferHelper reads a reference from the reply, and
					// later calls on it go to whatever object the server returned.
					return IProgressResultsFileTransferHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("BackupDatabase", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.BackupDatabase(sessionId, oDbInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Adds a third argument to the BackupDatabase layout and returns the same reference type.
	 */
	public IProgressResultsFileTransfer BackupDatabaseArchive(long sessionId, DbInfo oDbInfo, int nStartArch) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("BackupDatabaseArchive", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					// nStartArch is marshalled with ASN_tHelper, the same helper that reads the
					// result of getLatestArchivingSequenceNumber, so both carry the same IDL type.
					ASN_tHelper.write(_os, nStartArch);
					_is = _invoke(_os);
					return IProgressResultsFileTransferHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("BackupDatabaseArchive", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.BackupDatabaseArchive(sessionId, oDbInfo, nStartArch);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	public IProgressResultsFileTransfer BackupDatabaseFull(long sessionId, DbInfo oDbInfo, int nUntilReleaseId) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("BackupDatabaseFull", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					// nUntilReleaseId also travels through ASN_tHelper, in third position after
					// the session id and DbInfo.
					ASN_tHelper.write(_os, nUntilReleaseId);
					_is = _invoke(_os);
					return IProgressResultsFileTransferHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("BackupDatabaseFull", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.BackupDatabaseFull(sessionId, oDbInfo, nUntilReleaseId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Takes only the session id and returns a fresh IFileTransfer reference from the server.
	 */
	public IFileTransfer CreateFileTransfer(long sessionId) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("CreateFileTransfer", true);
					SessionIdHelper.write(_os, sessionId);
					_is = _invoke(_os);
					// IFileTransferHelper reads a reference of the same IFileTransfer type that
					// the RestoreDb operations and RestoreConfig take as an argument.
					return IFileTransferHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("CreateFileTransfer", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.CreateFileTransfer(sessionId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Arguments go out as session id, wide-string name, file-transfer reference and flag; the
	 * returned IProgress is a reference read from the reply.
	 */
	public IProgress RestoreDb(long sessionId, String szNewDbName, IFileTransfer oFileTransfer, boolean bDontAccessServer) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("RestoreDb", true);
					SessionIdHelper.write(_os, sessionId);
					_os.write_wstring(szNewDbName);
					// An object reference is marshalled, not the transfer's content; the server
					// reaches that object through the reference.
					IFileTransferHelper.write(_os, oFileTransfer);
					_os.write_boolean(bDontAccessServer);
					_is = _invoke(_os);
					return IProgressHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RestoreDb", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.RestoreDb(sessionId, szNewDbName, oFileTransfer, bDontAccessServer);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Its signature and marshalling match RestoreDb exactly and only the operation name string
	 * differs, so a wrong name here would route the call to another server operation.
	 */
	public IProgress RestoreDbArchive(long sessionId, String szNewDbName, IFileTransfer oFileTransfer, boolean bDontAccessServer) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("RestoreDbArchive", true);
					SessionIdHelper.write(_os, sessionId);
					_os.write_wstring(szNewDbName);
					IFileTransferHelper.write(_os, oFileTransfer);
					_os.write_boolean(bDontAccessServer);
					_is = _invoke(_os);
					return IProgressHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RestoreDbArchive", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.RestoreDbArchive(sessionId, szNewDbName, oFileTransfer, bDontAccessServer);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	public IProgress RestoreDbFull(long sessionId, String szNewDbName, IFileTransfer oFileTransfer, boolean bDontAccessServer, int nUntilReleaseId) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("RestoreDbFull", true);
					SessionIdHelper.write(_os, sessionId);
					_os.write_wstring(szNewDbName);
					IFileTransferHelper.write(_os, oFileTransfer);
					_os.write_boolean(bDontAccessServer);
					// The extra release id is appended last, after the flag, using ASN_tHelper as
					// in BackupDatabaseFull.
					ASN_tHelper.write(_os, nUntilReleaseId);
					_is = _invoke(_os);
					return IProgressHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RestoreDbFull", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.RestoreDbFull(sessionId, szNewDbName, oFileTransfer, bDontAccessServer, nUntilReleaseId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Takes the same five arguments in the same order as RestoreDbFull; the two differ on the wire
	 * only by operation name.
	 */
	public IProgress RestoreDbBasic(long sessionId, String szNewDbName, IFileTransfer oFileTransfer, boolean bDontAccessServer, int nUntilReleaseId) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("RestoreDbBasic", true);
					SessionIdHelper.write(_os, sessionId);
					_os.write_wstring(szNewDbName);
					IFileTransferHelper.write(_os, oFileTransfer);
					_os.write_boolean(bDontAccessServer);
					ASN_tHelper.write(_os, nUntilReleaseId);
					_is = _invoke(_os);
					return IProgressHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RestoreDbBasic", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.RestoreDbBasic(sessionId, szNewDbName, oFileTransfer, bDontAccessServer, nUntilReleaseId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Restore variant that sends an id mapping list in place of the flag and release id of the
	 * other restore calls.
	 */
	public IProgress RestoreDbWithUserSymbols(long sessionId, String szNewDbName, IFileTransfer oFileTransfer, ValuePairInt[] oIdMappingList) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("RestoreDbWithUserSymbols", true);
					SessionIdHelper.write(_os, sessionId);
					_os.write_wstring(szNewDbName);
					IFileTransferHelper.write(_os, oFileTransfer);
					// ValuePairIntList_tHelper writes the mapping as a sequence; the same helper
					// reads the result of RestoreMergeConfig.
					ValuePairIntList_tHelper.write(_os, oIdMappingList);
					_is = _invoke(_os);
					return IProgressHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RestoreDbWithUserSymbols", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.RestoreDbWithUserSymbols(sessionId, szNewDbName, oFileTransfer, oIdMappingList);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Queries the state of one database and returns ValuePair entries.
	 */
	public ValuePair[] getDatabaseState(long sessionId, DbInfo oDbInfo) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getDatabaseState", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					_is = _invoke(_os);
					// ValuePairList_tHelper reads the reply into ValuePair[]. This ValuePair is
					// the databaseadministration type, not the ariscommon ValuePairInt.
					return ValuePairList_tHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDatabaseState", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.getDatabaseState(sessionId, oDbInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Five arguments whose string encodings differ, so their order and write calls must mirror the
	 * server's reads exactly.
	 */
	public boolean testUserPassword(long sessionId, DbInfo oDbInfo, String szUserName, String szPassword, boolean bIgnoreCase) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("testUserPassword", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					// The user name is sent as a wide string and the password right after it as a
					// narrow string; the server reads the same mix, so swapping either write call
					// would misread the stream.
					_os.write_wstring(szUserName);
					_os.write_string(szPassword);
					_os.write_boolean(bIgnoreCase);
					_is = _invoke(_os);
					// The boolean is whatever the server decides; a ServerException is a separate
					// outcome from a false result.
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("testUserPassword", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.testUserPassword(sessionId, oDbInfo, szUserName, szPassword, bIgnoreCase);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	public int getLatestArchivingSequenceNumber(long sessionId, DbInfo oDbInfo) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getLatestArchivingSequenceNumber", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					_is = _invoke(_os);
					// The int result is read through ASN_tHelper rather than read_long, matching
					// how the archive and release ids are written.
					return ASN_tHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLatestArchivingSequenceNumber", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.getLatestArchivingSequenceNumber(sessionId, oDbInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Session id, DbInfo and a filter struct go out; the reply is an iterator reference.
	 */
	public IASNDescIterator getArchivingSequenceDescriptions(long sessionId, DbInfo oDbInfo, VArchivingSequenceFilter oArchivingSequenceFilter) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getArchivingSequenceDescriptions", true);
					SessionIdHelper.write(_os, sessionId);
					DbInfoHelper.write(_os, oDbInfo);
					// The filter struct follows the DbInfo and is marshalled by its own helper.
					VArchivingSequenceFilterHelper.write(_os, oArchivingSequenceFilter);
					_is = _invoke(_os);
					// An iterator reference is returned rather than a list, so the descriptions
					// themselves are fetched by later calls on that object.
					return IASNDescIteratorHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArchivingSequenceDescriptions", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.getArchivingSequenceDescriptions(sessionId, oDbInfo, oArchivingSequenceFilter);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Session id only, returning an IFileTransfer reference exactly as CreateFileTransfer does,
	 * under a different operation name.
	 */
	public IFileTransfer CreateConfigFileTransfer(long sessionId) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("CreateConfigFileTransfer", true);
					SessionIdHelper.write(_os, sessionId);
					_is = _invoke(_os);
					return IFileTransferHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("CreateConfigFileTransfer", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.CreateConfigFileTransfer(sessionId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Returns IFileTransfer, not the IProgressResultsFileTransfer that the database backup
	 * operations return.
	 */
	public IFileTransfer BackupConfig(long sessionId) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("BackupConfig", true);
					SessionIdHelper.write(_os, sessionId);
					_is = _invoke(_os);
					return IFileTransferHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("BackupConfig", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.BackupConfig(sessionId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	public void RestoreConfig(long sessionId, IFileTransfer oFileTransfer) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("RestoreConfig", true);
					SessionIdHelper.write(_os, sessionId);
					// Only the reference is sent and nothing comes back, so success is the absence
					// of an exception.
					IFileTransferHelper.write(_os, oFileTransfer);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RestoreConfig", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.RestoreConfig(sessionId, oFileTransfer);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Like RestoreConfig with an extra int argument, but it returns a list of int pairs instead of
	 * nothing.
	 */
	public ValuePairInt[] RestoreMergeConfig(long sessionId, IFileTransfer oFileTransfer, int nMergeModus) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("RestoreMergeConfig", true);
					SessionIdHelper.write(_os, sessionId);
					IFileTransferHelper.write(_os, oFileTransfer);
					// nMergeModus is written with write_long directly, as a plain 32-bit IDL long,
					// not through a typedef helper.
					_os.write_long(nMergeModus);
					_is = _invoke(_os);
					// The result list of int pairs is read with the same helper that writes the
					// mapping argument of RestoreDbWithUserSymbols.
					return ValuePairIntList_tHelper.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("RestoreMergeConfig", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					return _servant.RestoreMergeConfig(sessionId, oFileTransfer, nMergeModus);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	public void ChangeAdminUserPassword(long sessionId, String szUserName, String szPassword) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("ChangeAdminUserPassword", true);
					SessionIdHelper.write(_os, sessionId);
					// Both user name and password go as narrow strings here, unlike
					// testUserPassword, where the user name is wide.
					_os.write_string(szUserName);
					_os.write_string(szPassword);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ChangeAdminUserPassword", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					_servant.ChangeAdminUserPassword(sessionId, szUserName, szPassword);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same three arguments as ChangeAdminUserPassword, but a boolean reply is expected, so the
	 * request is built identically and only the reply read differs.
	 */
	public boolean TestAdminUserPassword(long sessionId, String szUserName, String szPassword) throws ServerException {
		do {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("TestAdminUserPassword", true);
					SessionIdHelper.write(_os, sessionId);
					_os.write_string(szUserName);
					_os.write_string(szPassword);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("TestAdminUserPassword", _ob_opsClass);
				if (_so == null)
					continue;
				IServerAdminOperations _servant = (IServerAdminOperations) _so.servant;
				try {
					// On the local path the boolean comes straight from the servant, with the same
					// preinvoke and postinvoke pairing as every other method.
					return _servant.TestAdminUserPassword(sessionId, szUserName, szPassword);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

}
