/*
 * Client-side proxy for the remote script-administration interface, which lets callers list, read,
 * write, rename, delete and lock scripts, categories, shared files and report definitions on a
 * server. Each public method runs the same retry loop. When the target object is remote, it writes
 * the arguments in a fixed order onto a request stream, sends the request and reads the typed
 * reply. When the servant lives in the same process, it instead calls the servant directly through
 * the ORB's collocation hooks. User exceptions coming back over the wire are matched by repository
 * ID and rethrown as their Java types, and any other ID becomes a CORBA UNKNOWN. The stub's only
 * shared state is the static ID array and the operations class, so concurrency and connection
 * handling stay with the ORB delegate.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

/**
 * Extends ObjectImpl, so every _request, _invoke, _releaseReply, _is_local and servant hook used
 * below is forwarded to the delegate that the ORB attaches when it turns an object reference into
 * this stub; the interface it implements fixes the Java signatures each method must keep.
 */
public class _IScriptAdminStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdmin {


	/**
	 * Repository IDs of the interface and its base interfaces, most derived first; the ORB checks
	 * them for narrowing and type queries, so the first entry must name the interface the server
	 * actually exposes.
	 */
	private static final String[] _ob_ids_ = new String[] {
		"IDL:scriptadmin/IScriptAdmin:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0",
	};

	/**
	 * Hands back the static array itself rather than a fresh one on each call, so callers must
	 * treat it as read-only: changing an entry would alter the reported types of every stub
	 * instance.
	 */
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Passed to each _servant_preinvoke so the ORB can check that a collocated servant really
	 * implements the operations interface; the casts of _so.servant in the local branches depend
	 * on that check.
	 */
	public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations.class;

	/**
	 * Asks the server for its list of script components; the request carries no arguments and the
	 * reply is read as a component-info array, with ScriptAdminException as the only user
	 * exception mapped to its own type.
	 */
	public com.quadetro.aris.cltech.common.corba.scriptadmin.AScriptComponentInfo[] getScriptComponents()
			throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		// The loop exists only for retries: a RemarshalException in the remote branch or a null
		// ServantObject in the local branch starts another pass, while every other path leaves
		// through a return or a throw.
		while(true) {
			// Collocation is checked again on each pass, so a call that found no usable local
			// servant can go remote on the next pass if the ORB now reports the object as
			// non-local.
			if(!this._is_local()) {
				// Starts as null so the finally block can hand it to _releaseReply even when
				// _request or _invoke fails before any reply stream exists.
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// The operation name must match the server's IDL operation name character for
					// character, and true marks a two-way call whose reply the stub will wait for.
					org.omg.CORBA.portable.OutputStream _os = _request("getScriptComponents",true);
					// Sends the request and blocks until the reply arrives; a user exception from
					// the server arrives as ApplicationException, and system exceptions such as
					// COMM_FAILURE pass through to the caller unchanged.
					_is = _invoke(_os);
					// The helper reads the whole sequence from the reply stream before the finally
					// block releases it; returning from inside try still runs that release.
					return com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					// getId gives the repository ID of the exception the server raised, which is
					// the only way to tell which typed exception to rebuild.
					String _id = _ex.getId();
					// The exception's stream is stored in _is so that the finally block releases
					// it just as it would a normal reply.
					_is = _ex.getInputStream();
					// Only a ScriptAdminException ID is rebuilt here; the helper reads its fields
					// from the stream and the result is thrown as a checked exception of the
					// declared type.
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					// Any other ID means the server raised something this operation does not
					// declare, so it surfaces as the system exception UNKNOWN with the ID in the
					// message for diagnosis.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// RemarshalException means the ORB wants the request sent again, for instance
					// after a location forward. Example: on the first pass _invoke throws it,
					// finally releases the still-null _is, and the second pass builds a new
					// request; if that one succeeds, its reply is returned.
					continue;
				} finally {
					// Runs on success, on a typed or UNKNOWN throw, and before each retry, so the
					// reply stream for this pass is always handed back to the ORB.
					this._releaseReply(_is);
				}
			} else {
				// Collocated path: the ORB returns the servant for this operation only if it
				// implements _ob_opsClass, otherwise null.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getScriptComponents", _ob_opsClass);
				// A null ServantObject means the servant cannot be used locally right now, so the
				// loop retries and may take the remote branch instead.
				if (_so == null) continue;
				// The cast is valid because _servant_preinvoke was given the operations class to
				// check against.
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					// The call goes straight to the servant without marshalling, so a
					// ScriptAdminException it throws reaches the caller directly rather than
					// through the ID dispatch above.
					return _self.getScriptComponents();
				} finally {
					// Every successful _servant_preinvoke has to be paired with
					// _servant_postinvoke, so this runs in finally even when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Fetches report-definition infos for the shared files of one component; the component id and
	 * the VASNInfo are written in that order, and the reply is a report-definition info list.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo[] getCommonFiles(
			int componentId, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
				throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getCommonFiles",true);
					// write_long puts the Java int on the wire as a 32-bit IDL long; for example,
					// componentId 7 becomes four bytes holding 7, aligned by the ORB's encoding,
					// followed by the VASNInfo struct.
					_os.write_long(componentId);
					// VASNInfo goes out through its helper as the last argument; the server reads
					// parameters strictly in this order, so reordering these writes would corrupt
					// the request.
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// Uses the same list helper as the other report-definition queries, so this
					// reply and the by-category and exec-list replies share one wire format.
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getCommonFiles", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getCommonFiles (componentId, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Uploads file data for a component and receives an int count from the server; it is the first
	 * operation here that can also fail with ScriptAdminLockException.
	 */
	public int addCommonFiles(long sessionId, int componentId, byte[] fileData, boolean unLock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("addCommonFiles",true);
					// The Java long session id is written through SessionIdHelper rather than
					// write_long, so its IDL type is whatever that alias defines; the server reads
					// it first in every session-carrying request.
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					// The byte array is written as an octet sequence, with a length prefix
					// followed by the raw bytes.
					com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os,fileData);
					// The unLock flag goes on the wire as a single boolean between the file data
					// and the VASNInfo.
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The int result is read back with read_long, the same 32-bit type used for
					// the request's componentId.
					return _is.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					// Two typed exceptions are possible here and are tested in order. Example: if
					// the server raises the lock exception, this first comparison fails, the next
					// one matches, and its helper reads the lock exception's fields.
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					// An ID that matches neither declared exception, such as a different
					// interface's server exception, still ends in UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "addCommonFiles", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.addCommonFiles (sessionId, componentId, fileData, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Renames one shared file of a component; the old and new names follow the session id and
	 * component id, and the reply is a boolean result.
	 */
	public boolean renameCommonFile(long sessionId, int componentId, String oldName, String newName, boolean unLock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("renameCommonFile",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					// Both names go out as wide strings, which the ORB encodes using the
					// negotiated wide-character code set rather than as plain Latin text.
					_os.write_wstring(oldName);
					_os.write_wstring(newName);
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// Only the boolean from the reply is returned; failures the server reports as
					// exceptions never reach this line.
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "renameCommonFile", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.renameCommonFile(sessionId, componentId, oldName, newName, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Deletes a list of shared files of a component and returns an int read from the reply.
	 */
	public int deleteCommonFiles(long sessionId, int componentId, String[] names, boolean unLock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("deleteCommonFiles",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					// The names array is written as a wide-string sequence; an empty array sends a
					// zero-length sequence.
					com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os,names);
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// Reads a 32-bit int, the same reply type used by addCommonFiles.
					return _is.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "deleteCommonFiles", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.deleteCommonFiles(sessionId, componentId, names, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Downloads one shared file by name as bytes; unlike the other shared-file calls it sends no
	 * component id, only session id, name, lock flag and VASNInfo.
	 */
	public byte[] getCommonFile(long sessionId, String name, boolean lock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getCommonFile",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_wstring(name);
					// The lock flag is sent between the name and the VASNInfo; lock failures come
					// back as ScriptAdminLockException through the dispatch below.
					_os.write_boolean(lock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The reply is an octet sequence read into a new byte array through the same
					// helper used to write file data.
					return com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getCommonFile", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getCommonFile(sessionId, name, lock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Lists script categories for a component, filtered by a type-class name string; only
	 * ScriptAdminException is mapped to its own type.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory[] getCategories(int componentId,
				String typeClassName, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getCategories",true);
					_os.write_long(componentId);
					// The type-class name is sent as a wide string right after the component id.
					_os.write_wstring(typeClassName);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The category list is read by its sequence helper into an array.
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryListHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getCategories", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getCategories(componentId, typeClassName, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Creates a category for a component with a list of languages and returns the server's boolean
	 * result; no session id is sent, so this call is not tied to a caller session on the wire.
	 */
	public boolean createCategory(int componentId, String category, String[] languages,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("createCategory",true);
					_os.write_long(componentId);
					_os.write_wstring(category);
					// The languages array travels as a wide-string sequence after the category
					// name.
					com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os,languages);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "createCategory", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.createCategory(componentId, category, languages, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Deletes a category across the given languages; it carries the session id and the unLock
	 * flag, so lock failures are possible and are mapped.
	 */
	public boolean deleteCategory(long sessionId, int componentId, String category, String[] languages, boolean unLock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("deleteCategory",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os,languages);
					// The unLock boolean follows the languages sequence; the server reads it in
					// exactly this position.
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					// ScriptAdminException is checked first and ScriptAdminLockException second;
					// since each ID matches only one exception type, the order does not change the
					// outcome.
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "deleteCategory", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.deleteCategory(sessionId, componentId, category, languages, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Renames a category; it sends the old name, the old languages and the new name, but no
	 * session id or lock flag, so only ScriptAdminException is mapped.
	 */
	public boolean renameCategory(int componentId, String oldCategory, String[] oldLanguages, String newCategory,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("renameCategory",true);
					_os.write_long(componentId);
					_os.write_wstring(oldCategory);
					// The old-language list sits between the two category names on the wire,
					// matching the Java parameter order.
					com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os,oldLanguages);
					_os.write_wstring(newCategory);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "renameCategory", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.renameCategory(componentId, oldCategory, oldLanguages, newCategory, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Lists report-definition infos in one category for one language; category and language are
	 * both sent as wide strings after the component id.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo[] getScriptInfosByCategory(
			int componentId, String category, String language,
			com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
				throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getScriptInfosByCategory",true);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(language);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The reply has the same report-definition list format as the shared-file
					// query at the top of the class.
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getScriptInfosByCategory", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getScriptInfosByCategory(componentId, category, language, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Lists report-definition infos for one component and language, taking no category argument.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo[] getAllScriptInfosForExecList(
			int componentId, String language, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
				throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getAllScriptInfosForExecList",true);
					_os.write_long(componentId);
					_os.write_wstring(language);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// Reads a report-definition info array with the shared list helper; an empty
					// server result arrives as a zero-length array.
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getAllScriptInfosForExecList", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getAllScriptInfosForExecList(componentId, language, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Fetches event macros for a set of event-type ids; the session id comes first, then the
	 * component id and the id list.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro[] getEventScripts(long sessionId,
				int componentId, int[] eventTypeIds, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getEventScripts",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					// The int array is written as a sequence of 32-bit longs with a length prefix,
					// so for example {1, 2} is sent as a count of two followed by the two values.
					com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.write(_os,eventTypeIds);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The event-macro list is read by its own helper into an array.
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getEventScripts", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getEventScripts(sessionId, componentId, eventTypeIds, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Uploads a script's bytes together with category, language, numeric id and name, and returns
	 * a wide string from the server.
	 */
	public String addVBScript(long sessionId, int componentId, String category, String language, int id, String name,
				byte[] pBytes, boolean unLock, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("addVBScript",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(language);
					// The int id is written as a 32-bit long between the language and the name, so
					// swapping it with componentId would silently send the wrong values.
					_os.write_long(id);
					_os.write_wstring(name);
					// The script bytes travel as an octet sequence just before the unLock flag.
					com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os,pBytes);
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The result is read as a wide string; a failed upload arrives as one of the
					// two typed exceptions and never reaches this line.
					return _is.read_wstring();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "addVBScript", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.addVBScript (sessionId, componentId, category, language, id, name, pBytes, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Creates a new script from a name, a script-info struct and raw file data, and returns a wide
	 * string; only ScriptAdminException is mapped, since no lock flag is sent.
	 */
	public String addNewScript(long sessionId, int componentId, String category, String script,
				com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo scriptinfo, byte[] filedata,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("addNewScript",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(script);
					// The script-info struct is written field by field by its helper, followed by
					// the file bytes as an octet sequence.
					com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.write(_os,scriptinfo);
					com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os,filedata);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_wstring();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "addNewScript", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.addNewScript(sessionId, componentId, category, script, scriptinfo, filedata, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Imports script bytes into a category and language, with an int overwrite mode and an unLock
	 * flag, and returns a wide string.
	 */
	public String importScript(long sessionId, int componentId, String category, String language, int forceOverwrite,
				byte[] pBytes, boolean unLock, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("importScript",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(language);
					// forceOverwrite is an int rather than a boolean, so it goes out as a 32-bit
					// long and the server decides what each value means.
					_os.write_long(forceOverwrite);
					com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os,pBytes);
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_wstring();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "importScript", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.importScript (sessionId, componentId, category, language, forceOverwrite, pBytes, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Exports the named scripts of a category as one byte array; no session id is sent, and only
	 * ScriptAdminException is mapped.
	 */
	public byte[] exportScript(int componentId, String category, String[] scripts,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("exportScript",true);
					_os.write_long(componentId);
					_os.write_wstring(category);
					// The script names go out as a wide-string sequence after the category.
					com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os,scripts);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The export comes back as an octet sequence read into a new byte array.
					return com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "exportScript", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.exportScript(componentId, category, scripts, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Deletes one script from a category and returns the server's boolean result; both typed
	 * exceptions are mapped.
	 */
	public boolean deleteScript(long sessionId, int componentId, String category, String script, boolean unLock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("deleteScript",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					// The script name follows the category, both as wide strings, before the
					// unLock boolean.
					_os.write_wstring(script);
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "deleteScript", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.deleteScript(sessionId, componentId, category, script, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Reads the info struct of one script, optionally with the lock flag set, and returns it as a
	 * script-info object.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo getScriptInfo(long sessionId,
				int componentId, String category, String script, boolean lock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getScriptInfo",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(script);
					_os.write_boolean(lock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The reply is decoded by the script-info helper, the same format this stub
					// writes in addNewScript and setScriptInfo.
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getScriptInfo", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getScriptInfo(sessionId, componentId, category, script, lock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Writes a script-info struct back for one script and returns a boolean; the unLock flag
	 * follows the struct.
	 */
	public boolean setScriptInfo(long sessionId, int componentId, String category, String script,
				com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo scriptinfo, boolean unLock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("setScriptInfo",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(script);
					// The struct is marshalled after the category and script name and before the
					// unLock flag.
					com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.write(_os,scriptinfo);
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "setScriptInfo", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.setScriptInfo(sessionId, componentId, category, script, scriptinfo, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Fetches a category's file as bytes; unlike getScript it sends no script name, only session,
	 * component, category, lock flag and VASNInfo.
	 */
	public byte[] getFile(long sessionId, int componentId, String category, boolean lock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getFile",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_boolean(lock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// Octet sequence reply, decoded into a byte array.
					return com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getFile", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getFile(sessionId, componentId, category, lock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Lists the entry names the server reports for a category's zip content; it sends no session
	 * id, so only ScriptAdminException is mapped.
	 */
	public String[] getZipFileContentNames(int componentId, String category,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getZipFileContentNames",true);
					_os.write_long(componentId);
					_os.write_wstring(category);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// The names are read as a wide-string sequence into a String array.
					return com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getZipFileContentNames", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getZipFileContentNames(componentId, category, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Reads one script's bytes; its request layout is the same as getScriptInfo's, but the reply
	 * is an octet sequence rather than a struct.
	 */
	public byte[] getScript(long sessionId, int componentId, String category, String script, boolean lock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getScript",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(script);
					// The lock flag is the last argument before the VASNInfo, and lock-related
					// failures come back as ScriptAdminLockException.
					_os.write_boolean(lock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getScript", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getScript(sessionId, componentId, category, script, lock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Writes new bytes for one script and returns a boolean; the bytes go between the script name
	 * and the unLock flag.
	 */
	public boolean setScript(long sessionId, int componentId, String category, String script, byte[] macro,
				boolean unLock, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("setScript",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(script);
					// The byte array named macro is written as an octet sequence.
					com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os,macro);
					_os.write_boolean(unLock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "setScript", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.setScript(sessionId, componentId, category, script, macro, unLock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Sends a new password as a single wide-string argument; the operation returns nothing, but
	 * the stub still waits for the reply so that server exceptions reach the caller.
	 */
	public void changeScriptAdminPassword(String newPassword)
			throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("changeScriptAdminPassword",true);
					// The password is the only argument written.
					_os.write_wstring(newPassword);
					_is = _invoke(_os);
					// The reply carries no body; _is is still assigned so the finally block
					// releases the reply stream before the method returns.
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "changeScriptAdminPassword", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					// With a void operation the local path calls the servant and then returns
					// explicitly, which also ends the retry loop.
					_self.changeScriptAdminPassword(newPassword);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Sends a password string and returns the boolean the server replies with; only
	 * ScriptAdminException is mapped.
	 */
	public boolean checkScriptAdminPasswd(String passwd)
			throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("checkScriptAdminPasswd",true);
					_os.write_wstring(passwd);
					_is = _invoke(_os);
					// The boolean is read straight from the reply stream.
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "checkScriptAdminPasswd", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.checkScriptAdminPasswd(passwd);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Fetches an object-model definition for a component and language; no VASNInfo is sent, unlike
	 * most operations here.
	 */
	public com.quadetro.aris.cltech.common.corba.scriptadmin.CoObjectModelDefinition getObjectModelDefinition(
			int componentId, String language) throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getObjectModelDefinition",true);
					_os.write_long(componentId);
					_os.write_wstring(language);
					_is = _invoke(_os);
					// The reply struct is decoded by its helper into an object-model definition.
					return com.quadetro.aris.cltech.common.corba.scriptadmin.CoObjectModelDefinitionHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getObjectModelDefinition", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getObjectModelDefinition(componentId, language);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Stores a report definition from a script-info struct and returns a wide string; the struct
	 * follows the session id and component id.
	 */
	public String setReportDefinition(long sessionId, int componentId,
				com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo scriptInfo, boolean unlock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("setReportDefinition",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.write(_os,scriptInfo);
					// The flag named unlock is written as a boolean after the struct and before
					// the VASNInfo.
					_os.write_boolean(unlock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return _is.read_wstring();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "setReportDefinition", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.setReportDefinition(sessionId, componentId, scriptInfo, unlock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Reads a report definition by string id with a willChange flag; both typed exceptions are
	 * mapped.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo getReportDefinition(long sessionId,
				int componentId, String id, boolean willChange,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getReportDefinition",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					// Here the id is a wide string, unlike the int id sent by addVBScript.
					_os.write_wstring(id);
					// willChange takes the slot that the lock boolean holds in other read calls,
					// which is the reason ScriptAdminLockException is declared here.
					_os.write_boolean(willChange);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// Returns a script-info struct decoded by its helper.
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getReportDefinition", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getReportDefinition(sessionId, componentId, id, willChange, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Sends a script-info struct with the session id and VASNInfo, and returns the source bytes
	 * the server produces; no component id or lock flag is sent.
	 */
	public byte[] getScriptSourceCodeWithoutSaving(long sessionId,
				com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo scriptInfo,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getScriptSourceCodeWithoutSaving",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.write(_os,scriptInfo);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// Octet sequence reply, decoded into a byte array.
					return com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getScriptSourceCodeWithoutSaving", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getScriptSourceCodeWithoutSaving(sessionId, scriptInfo, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Stores a report-definition template from a script-info struct and returns a wide string;
	 * unlike setReportDefinition it sends no component id.
	 */
	public String setReportDefinitionTemplate(long sessionId,
				com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo scriptInfo, boolean unlock,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("setReportDefinitionTemplate",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.write(_os,scriptInfo);
					_os.write_boolean(unlock);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// A wide-string result, read only after a normal reply.
					return _is.read_wstring();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "setReportDefinitionTemplate", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.setReportDefinitionTemplate(sessionId, scriptInfo, unlock, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Lists report-definition templates for a type-class string; only the type class and the
	 * VASNInfo are sent.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo[] getReportDefinitionTemplates(
			String typeClass, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
				throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getReportDefinitionTemplates",true);
					_os.write_wstring(typeClass);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					// Decoded with the report-definition list helper that the script-info queries
					// also use.
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getReportDefinitionTemplates", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getReportDefinitionTemplates(typeClass, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Reads one template for a type class with a willChange flag, and returns it as a script-info
	 * struct.
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo getReportDefinitionTemplate(long sessionId,
				String typeClass, boolean willChange,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
					throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException,
					com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getReportDefinitionTemplate",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_wstring(typeClass);
					// willChange follows the type-class string on the wire.
					_os.write_boolean(willChange);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getReportDefinitionTemplate", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getReportDefinitionTemplate(sessionId, typeClass, willChange, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Searches for usages of a script across a list of node names and returns a result array; it
	 * declares no user exceptions.
	 */
	public com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] findUsages(long sessionId,
				int componentId, String category, String script, boolean isMacro, String[] nodeList,
				com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo) {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("findUsages",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(category);
					_os.write_wstring(script);
					// isMacro is a boolean placed between the script name and the node list.
					_os.write_boolean(isMacro);
					com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os,nodeList);
					com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os,vasnInfo);
					_is = _invoke(_os);
					return com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					// With no declared user exceptions, any exception ID the server sends back
					// becomes UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "findUsages", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.findUsages(sessionId, componentId, category, script, isMacro, nodeList, vasnInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Releases the given script names for a session; returns nothing, declares no user exceptions
	 * and sends no component id.
	 */
	public void unLock(long sessionId, String[] scripts) {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("unLock",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					// The script names travel as a wide-string sequence after the session id.
					com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os,scripts);
					_is = _invoke(_os);
					// The empty reply is still waited for, so a server-side failure surfaces as a
					// system exception or UNKNOWN rather than being lost.
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "unLock", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					_self.unLock(sessionId, scripts);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Sends a component id, an int category and a script name, with no session id, and returns
	 * nothing.
	 */
	public void unLockScript(int componentId, int category, String script) {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("unLockScript",true);
					_os.write_long(componentId);
					// Here category is an int and goes out as a 32-bit long, whereas other
					// operations send category as a wide string.
					_os.write_long(category);
					_os.write_wstring(script);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "unLockScript", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					_self.unLockScript(componentId, category, script);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Sends a position as two ints plus an object name and a context string, and returns a
	 * declaration-result struct.
	 */
	public com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindDeclarationResult findDeclaration(int line,
				int col, String objectName, String context) {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("findDeclaration",true);
					_os.write_long(line);
					_os.write_long(col);
					_os.write_wstring(objectName);
					_os.write_wstring(context);
					_is = _invoke(_os);
					// The declaration-result struct is decoded by its helper.
					return com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindDeclarationResultHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "findDeclaration", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.findDeclaration(line, col, objectName, context);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * unLockScript with the session id as a SessionId; the reply is empty.
	 */
	public void unLockScriptFixed(long sessionId, int componentId, String script) {
		// The request sends the session id first, then the component id and the script name, and
		// the reply carries no body.
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("unLockScriptFixed",true);
					// The session id goes through SessionIdHelper, just like in the other
					// session-carrying operations.
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(script);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					// No user exceptions are declared, so any exception ID the server sends ends
					// up as UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "unLockScriptFixed", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					_self.unLockScriptFixed(sessionId, componentId, script);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * findDeclaration with the session id as a SessionId; the reply is a CoFindDeclarationResult.
	 */
	public com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindDeclarationResult findDeclarationFixed(long sessionId,
				int componentId, String objectName, String context) {
		// The request sends the session id, the component id, the object name and the context
		// string, in that order.
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("findDeclarationFixed",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					_os.write_wstring(objectName);
					_os.write_wstring(context);
					_is = _invoke(_os);
					// Uses the same result helper as findDeclaration, so both operations return
					// the same struct format.
					return com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindDeclarationResultHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "findDeclarationFixed", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.findDeclarationFixed(sessionId, componentId, objectName, context);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Asks the server for a single boolean; the operation takes no arguments and declares no user
	 * exceptions.
	 */
	public boolean isDeveloperLanguageActive() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// With no arguments to write, the request is created and sent in one
					// expression, and the reply stream is kept in _is for release.
					_is = _invoke(_request("isDeveloperLanguageActive",true));
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "isDeveloperLanguageActive", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.isDeveloperLanguageActive();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Fetches an object-model definition using a session id, a component id and an onlyBasic flag,
	 * with no language or VASNInfo.
	 */
	public com.quadetro.aris.cltech.common.corba.scriptadmin.CoObjectModelDefinition getBrowserObjectModelDefinition(
			long sessionId, int componentId, boolean onlyBasic)
				throws com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getBrowserObjectModelDefinition",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_os,sessionId);
					_os.write_long(componentId);
					// onlyBasic is the last argument written, after the 32-bit component id.
					_os.write_boolean(onlyBasic);
					_is = _invoke(_os);
					// Decoded with the same helper as getObjectModelDefinition, so both operations
					// share one reply format.
					return com.quadetro.aris.cltech.common.corba.scriptadmin.CoObjectModelDefinitionHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id.equals(com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getBrowserObjectModelDefinition", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getBrowserObjectModelDefinition(sessionId, componentId, onlyBasic);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Looks up a component by a string id and returns an object reference; it maps ServerException
	 * instead of the script-admin exceptions.
	 */
	public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String componentId)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getArisComponent",true);
					// write_string sends a narrow string, not a wide one, so the server side of
					// this operation must read the argument with the matching narrow-string type.
					_os.write_string(componentId);
					_is = _invoke(_os);
					// The reply holds an object reference, which the helper reads and narrows into
					// a typed stub.
					return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_is);
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					// This method's only typed exception comes from the common package, so its ID
					// is compared against ServerException rather than ScriptAdminException.
					if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getArisComponent", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					return _self.getArisComponent(componentId);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Asks the server for an int and returns it; the operation has no arguments and no user
	 * exceptions.
	 */
	public int getVersionNr() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke(_request("getVersionNr",true));
					// The number is read as a 32-bit long and returned as a Java int unchanged.
					return _is.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(  "getVersionNr", _ob_opsClass);
				if (_so == null) continue;
				com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations _self = (com.quadetro.aris.cltech.common.corba.scriptadmin.IScriptAdminOperations) _so.servant;
				try {
					// The local path returns the servant's own int directly, without any encoding
					// step.
					return _self.getVersionNr();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	
}
