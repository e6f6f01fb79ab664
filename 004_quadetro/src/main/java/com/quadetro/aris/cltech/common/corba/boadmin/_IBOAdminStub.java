/*
 * Acts as the client-side proxy for the IBOAdmin remote interface. Each method either packs its
 * arguments into a request, sends it through the ORB and decodes the reply, or hands the call
 * straight to the servant when the target lives in the same process. Every method runs the same
 * loop: test _is_local, take the remote or the local branch, and retry on RemarshalException or
 * when no local servant is handed out. ServerException is the only user exception any method
 * decodes; any other becomes UNKNOWN. Session ids, sequences, structures and object references are
 * encoded by their helper classes.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public class _IBOAdminStub extends org.omg.CORBA.portable.ObjectImpl
        implements com.quadetro.aris.cltech.common.corba.boadmin.IBOAdmin
{

	/**
	 * Repository ids this proxy reports through _ids, with the IBOAdmin id first and the two
	 * interfaces it inherits after it, so ORB type checks accept the object as any of the three.
	 */
	private static final String _ob_ids_[] = {
		"IDL:boadmin/IBOAdmin:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0",
	};

	/**
	 * Returns the shared static array itself, not a copy, so a caller that changes an element
	 * changes the ids for every instance.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Passed to every _servant_preinvoke call as the expected type, so a co-located servant is
	 * used only when it implements the IBOAdminOperations methods called on it below.
	 */
	public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations.class;

	// Method createNewDb
	public long createNewDb (long sessionId, String dbName)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// The loop ends only by return or throw; it comes round again after a RemarshalException
		// in the remote branch or a null ServantObject in the local branch, and each pass re-tests
		// _is_local.
		while(true)
		{
		// Chooses between sending the call through the ORB and calling a servant in the same
		// process; the two branches must stay in step so both give the same result.
		if (!this._is_local())
		{
			// Starts as null so the finally block can release whichever stream was obtained: the
			// normal reply or the user-exception stream taken in the catch.
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				// The true flag asks for a reply; arguments must then be written in exactly the
				// order the server reads them, here the session id and then dbName as a wide
				// string.
				org.omg.CORBA.portable.OutputStream _os = _request("createNewDb",true);
				// The incoming id is written with SessionIdHelper, but the result is read with
				// DbSessionIdHelper, the encoding that closeSession, initNewDb, changePasswd and
				// the import and template methods use for their own session id.
				com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_os,sessionId);
				_os.write_wstring(dbName);
				// Blocks until the reply arrives; a user exception comes back as
				// ApplicationException, and a RemarshalException means the ORB wants the request
				// resent, which the empty catch below allows by falling into the next loop pass.
				_is = _invoke(_os);
				return com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_is);
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				// The repository id of the thrown user exception; only the ServerException id is
				// decoded into a Java exception, any other id is reported as UNKNOWN with the id
				// in its message.
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				// Runs on success, on user exception and on remarshal alike, so every reply stream
				// is handed back to the ORB.
				_releaseReply(_is);
			}
		}
		else
		{
			// Asks the ORB for the local servant; null means it cannot be used here, and continue
			// restarts the loop so the call is tried again.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createNewDb", _ob_opsClass);
			if (_so == null) continue;
			// The cast relies on the type check made with _ob_opsClass; arguments go to the
			// servant unmarshalled, so it receives the caller's own objects.
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.createNewDb (sessionId, dbName);
			}
			finally
			{
				// Must pair with each preinvoke that returned a servant, and sits in finally so it
				// runs even when the servant throws ServerException.
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method closeSession
	public void closeSession (long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("closeSession",true);
				// Unlike createNewDb, the id goes out through DbSessionIdHelper; the reply of this
				// void operation has no body, so the method returns straight after _invoke and the
				// stream is still released in finally.
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,sessionId);
				_is = _invoke(_os);
				return;
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("closeSession", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				_self.closeSession (sessionId);
				return;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method initNewDb
	public void initNewDb (long sessionId, String dbNames[])
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("initNewDb",true);
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,sessionId);
				// The name list is written as a length followed by each element as a wide string;
				// a null array throws NullPointerException from the helper before anything is
				// sent.
				com.quadetro.aris.cltech.common.corba.boadmin.stringlistHelper.write (_os,dbNames);
				_is = _invoke(_os);
				return;
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("initNewDb", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				// The local path hands over the caller's array object itself, so any change the
				// servant makes to its elements is seen by the caller.
				_self.initNewDb (sessionId, dbNames);
				return;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method changePasswd
	public void changePasswd (long sessionId, String oldPasswd, String newPasswd)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("changePasswd",true);
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,sessionId);
				// The old password goes before the new one; the server reads them in this order,
				// so swapping these two writes would swap their meaning.
				_os.write_wstring(oldPasswd);
				_os.write_wstring(newPasswd);
				_is = _invoke(_os);
				return;
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changePasswd", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				_self.changePasswd (sessionId, oldPasswd, newPasswd);
				return;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method getRulesFiles
	public com.quadetro.aris.cltech.common.corba.boadmin.VBORulesFiles getRulesFiles ()
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				// No arguments and no session id are written, so the request carries only the
				// operation name; the reply is decoded into a VBORulesFiles by its helper.
				org.omg.CORBA.portable.OutputStream _os = _request("getRulesFiles",true);
				_is = _invoke(_os);
				return com.quadetro.aris.cltech.common.corba.boadmin.VBORulesFilesHelper.read(_is);
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRulesFiles", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.getRulesFiles ();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method checkRuleKey
	public boolean checkRuleKey (long sessionId, String key)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("checkRuleKey",true);
				// Uses the SessionIdHelper encoding like createNewDb; the reply body is a single
				// boolean.
				com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_os,sessionId);
				_os.write_wstring(key);
				_is = _invoke(_os);
				return _is.read_boolean();
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("checkRuleKey", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.checkRuleKey (sessionId, key);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method importRule
	public boolean importRule (long sessionId, String key, String filename, String fileextension, String dbName)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("importRule",true);
				// The id goes through DbSessionIdHelper, then four wide strings in declaration
				// order: key, filename, fileextension, dbName; the reply body is a single boolean.
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,sessionId);
				_os.write_wstring(key);
				_os.write_wstring(filename);
				_os.write_wstring(fileextension);
				_os.write_wstring(dbName);
				_is = _invoke(_os);
				return _is.read_boolean();
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("importRule", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.importRule (sessionId, key, filename, fileextension, dbName);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method getRulesInfo
	public com.quadetro.aris.cltech.common.corba.boadmin.VBORulesInfo getRulesInfo (long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("getRulesInfo",true);
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,sessionId);
				_is = _invoke(_os);
				// The reply holds a structure that VBORulesInfoHelper decodes field by field into
				// a new VBORulesInfo.
				return com.quadetro.aris.cltech.common.corba.boadmin.VBORulesInfoHelper.read(_is);
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRulesInfo", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.getRulesInfo (sessionId);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method getTemplates
	public com.quadetro.aris.cltech.common.corba.boadmin.VBOTemplateFiles getTemplates (long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("getTemplates",true);
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,sessionId);
				_is = _invoke(_os);
				// Same shape as getRulesInfo, with the reply decoded into a VBOTemplateFiles.
				return com.quadetro.aris.cltech.common.corba.boadmin.VBOTemplateFilesHelper.read(_is);
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTemplates", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.getTemplates (sessionId);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method importTemplate
	public void importTemplate (long sessionId, String key, String filename, String fileextension)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("importTemplate",true);
				// Key, filename and fileextension follow the id in declaration order; as a void
				// operation its reply carries nothing to read.
				com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,sessionId);
				_os.write_wstring(key);
				_os.write_wstring(filename);
				_os.write_wstring(fileextension);
				_is = _invoke(_os);
				return;
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("importTemplate", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				_self.importTemplate (sessionId, key, filename, fileextension);
				return;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method testAdminPassword
	public boolean testAdminPassword (String adminPassword, String adminName)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("testAdminPassword",true);
				// No session id is sent; the password and name are checked on their own, and the
				// answer is a single boolean in the reply.
				_os.write_wstring(adminPassword);
				_os.write_wstring(adminName);
				_is = _invoke(_os);
				return _is.read_boolean();
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("testAdminPassword", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.testAdminPassword (adminPassword, adminName);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method createFileTransfer
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer createFileTransfer (long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("createFileTransfer",true);
				com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_os,sessionId);
				_is = _invoke(_os);
				// The reply holds an object reference, and IFileTransferHelper.read turns it into
				// an IFileTransfer whose calls go to the object the server created.
				return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createFileTransfer", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.createFileTransfer (sessionId);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method backupDb
	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer backupDb (long sessionId, String password)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("backupDb",true);
				com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_os,sessionId);
				_os.write_wstring(password);
				_is = _invoke(_os);
				// Sends the session id and password; the reply is an object reference read as an
				// IProgressResultsFileTransfer.
				return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_is);
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("backupDb", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.backupDb (sessionId, password);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method restoreDb
	public com.quadetro.aris.cltech.common.corba.progress.IProgress restoreDb (long sessionId, String password, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer restorefile, boolean isExport)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("restoreDb",true);
				com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_os,sessionId);
				_os.write_wstring(password);
				// restorefile is written as an object reference, not as file contents, so the
				// server works with the same IFileTransfer object the caller holds; isExport
				// follows as a boolean.
				com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write (_os,restorefile);
				_os.write_boolean(isExport);
				_is = _invoke(_os);
				return com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.read(_is);
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restoreDb", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.restoreDb (sessionId, password, restorefile, isExport);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method renameDb
	public void renameDb (String oldname, String newname, boolean renamecontext)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("renameDb",true);
				// No session id is sent; the old and new names go as wide strings, then the
				// renamecontext flag as a boolean.
				_os.write_wstring(oldname);
				_os.write_wstring(newname);
				_os.write_boolean(renamecontext);
				_is = _invoke(_os);
				return;
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("renameDb", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				_self.renameDb (oldname, newname, renamecontext);
				return;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method deleteDb
	public void deleteDb (String dbName, boolean forceDelete)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("deleteDb",true);
				// No session id is sent; only the database name and the forceDelete flag go on the
				// wire.
				_os.write_wstring(dbName);
				_os.write_boolean(forceDelete);
				_is = _invoke(_os);
				return;
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteDb", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				_self.deleteDb (dbName, forceDelete);
				return;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method getArisComponent
	public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent (String componentId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("getArisComponent",true);
				// The component id goes out with write_string, the narrow string encoding, while
				// every other string argument in this class uses write_wstring; the server must
				// read it the same way.
				_os.write_string(componentId);
				_is = _invoke(_os);
				return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_is);
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
					throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.getArisComponent (componentId);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	// Method getVersionNr
	public int getVersionNr ()
	{
		while(true)
		{
		if (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("getVersionNr",true);
				_is = _invoke(_os);
				// read_long reads a 32-bit CORBA long, which matches the Java int return type.
				return _is.read_long();
			}
			catch( org.omg.CORBA.portable.RemarshalException _rx )
			{
			}
			catch( org.omg.CORBA.portable.ApplicationException _ax )
			{
				// This operation declares no user exception, so any ApplicationException, whatever
				// its id, is turned into UNKNOWN.
				String _id = _ax.getId();
				_is = _ax.getInputStream();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
			if (_so == null) continue;
			com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations _self = (com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations) _so.servant;
			try
			{
				return _self.getVersionNr ();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

};
