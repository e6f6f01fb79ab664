/*
 * Client-side proxy for the server-access object. Each operation either marshals its arguments
 * into a CORBA request and decodes the reply, or, when the target lives in the same process, calls
 * the servant directly. Every method runs in an endless loop, so a RemarshalException on the
 * remote path or a null servant on the local path simply starts the attempt again, re-checking
 * locality each time. Remote replies that carry a ServerException are decoded and rethrown, and
 * any other user exception becomes CORBA UNKNOWN. getArisComponent and getVersionNr are reached
 * through the parent interface of IServerAccessOperations rather than declared in it.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import org.omg.CORBA.portable.ServantObject;

public class _IServerAccessStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccess {

	/**
	 * These are the repository ids of this interface and of the two interfaces it derives from,
	 * most derived first, and _ids reports them as the IDL types this object supports.
	 */
	private static final String[] _ob_ids_ = {
  "IDL:esr/serveraccess/IServerAccess:1.0",
  "IDL:web/IArisWebComponent:1.0",
  "IDL:aris/IArisComponent:1.0"};

	public String[] _ids() {
    return _ob_ids_;
  }

	/**
	 * This is passed to _servant_preinvoke as the type the collocated servant is expected to
	 * implement, and the cast to IServerAccessOperations on the local path relies on it.
	 */
	final public static java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations.class;
  public byte[] getWSDL(long dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID accountVGuid, String wsDL) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // The loop ends only through a return or a thrown exception, and each pass re-checks
    // _is_local, so a retry may take the other path.
    while(true)
    {
      if (!_is_local())
      {
          org.omg.CORBA.portable.InputStream _is = null;
          try
          {
            // The flag true asks for a reply, which _invoke waits for and hands back as an input
            // stream.
            org.omg.CORBA.portable.OutputStream _os = _request("getWSDL",true);
            // Arguments must be written in the order the operation declares them: session id,
            // account VGUID, then the wide string.
            com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,dbSessionId);
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write (_os,accountVGuid);
            _os.write_wstring(wsDL);
            _is = _invoke(_os);
            // The returned octet sequence is decoded through the BLOB helper into the byte array
            // result.
            return com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.read (_is);
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            // retry the request
          }
          catch (org.omg.CORBA.portable.ApplicationException _ax) {
									final String _id = _ax.getId();
            // The exception's reply stream is stored in _is so the finally block releases it too.
            _is = _ax.getInputStream();
            // ServerException is the only user exception this operation declares, and its
            // repository id selects the helper that decodes it from the reply stream.
            if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
  throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);

							} else
        {
									// Any other user exception id is not known to this stub and is
									// reported as CORBA UNKNOWN, with the id in the message.
									throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
          }
          finally
          {
            // This runs on every exit, including the rethrows above, and _is is still null if the
            // failure came before _invoke returned.
            _releaseReply(_is);
          }
      }
      else
      {
        // Null means no servant is available for a direct call, so the loop starts over and
        // re-checks _is_local.
        final ServantObject so = _servant_preinvoke("getWSDL", _ob_opsClass);
        if (so == null)
          continue;

					final com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations _self = (com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations)so.servant;

        try
        {
          // The VGUID is written to and read back from a fresh ORB stream so the servant gets its
          // own copy instead of the caller's object, as a remote call would; the long and the
          // immutable String need no copy.
          final org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
          com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(os, accountVGuid);
          final org.omg.CORBA.portable.InputStream is = os.create_input_stream();
          return _self.getWSDL ( dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(is), wsDL );
        }
        finally
        {
          // This releases the servant obtained by _servant_preinvoke on every exit, including an
          // exception from the servant.
          _servant_postinvoke(so);
        }
      }
    }
  }
  /**
   * The method follows the same pattern as getWSDL, with the target string in place of the WSDL
   * name and a wide string as the reply.
   */
  public String getLink(long dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID accountVGuid, String target) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while(true)
    {
      if (!_is_local())
      {
          org.omg.CORBA.portable.InputStream _is = null;
          try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("getLink",true);
            com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_os,dbSessionId);
            com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write (_os,accountVGuid);
            _os.write_wstring(target);
            _is = _invoke(_os);
            // The reply is a single wide string, read directly without a helper.
            return (_is.read_wstring());
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            // retry the request
          }
          catch (org.omg.CORBA.portable.ApplicationException _ax) {
									final String _id = _ax.getId();
            _is = _ax.getInputStream();
            if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
  throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							} else
        {
									throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
          }
          finally
          {
            _releaseReply(_is);
          }
      }
      else
      {
        final ServantObject so = _servant_preinvoke("getLink", _ob_opsClass);
        if (so == null)
          continue;
							final com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations _self = (com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations)so.servant;

        try
        {
          final org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
          // As in getWSDL, the VGUID is copied through an ORB stream before the direct call.
          com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(os, accountVGuid);
          final org.omg.CORBA.portable.InputStream is = os.create_input_stream();
          return _self.getLink ( dbSessionId, com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(is), target );
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  /**
   * This inherited operation writes the name as a narrow string, and the reply is an object
   * reference decoded by IArisComponentHelper.
   */
  public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String name) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while(true)
    {
      if (!_is_local())
      {
          org.omg.CORBA.portable.InputStream _is = null;
          try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("getArisComponent",true);
            _os.write_string(name);
            _is = _invoke(_os);
            return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read (_is);
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            // retry the request
          }
          catch (org.omg.CORBA.portable.ApplicationException _ax) {
									final String _id = _ax.getId();
            _is = _ax.getInputStream();
            if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
  throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
							} else
        {
									throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
          }
          finally
          {
            _releaseReply(_is);
          }
      }
      else
      {
        final ServantObject so = _servant_preinvoke("getArisComponent", _ob_opsClass);
        if (so == null)
          continue;
							final com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations _self = (com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations)so.servant;

        try
        {
          // Unlike getWSDL and getLink, nothing is copied here, because the only argument is an
          // immutable String.
          return _self.getArisComponent  ( name );
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
  /**
   * The operation takes no arguments and declares no user exceptions, and the IDL long in the
   * reply is 32 bits wide, matching the int return.
   */
  public int getVersionNr() 
  {
    while(true)
    {
      if (!_is_local())
      {
          org.omg.CORBA.portable.InputStream _is = null;
          try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("getVersionNr",true);
            _is = _invoke(_os);
            return (_is.read_long());
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            // retry the request
          }
          catch (org.omg.CORBA.portable.ApplicationException _ax) {
									final String _id = _ax.getId();
            _is = _ax.getInputStream();
									// With no user exceptions declared, every application
									// exception is reported as CORBA UNKNOWN.
									throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          }
          finally
          {
            _releaseReply(_is);
          }
      }
      else
      {
        final ServantObject so = _servant_preinvoke("getVersionNr", _ob_opsClass);
        if (so == null)
          continue;
							final com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations _self = (com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccessOperations)so.servant;

        try
        {
          return _self.getVersionNr  (  );
        }
        finally
        {
          _servant_postinvoke(so);
        }
      }
    }
  }
 
}
