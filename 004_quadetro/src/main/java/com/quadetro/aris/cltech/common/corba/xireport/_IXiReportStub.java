/*
 * Client-side CORBA stub for IXiReport. Each operation runs in a loop. For a remote object it
 * marshals the arguments into a request, invokes it and reads the reply. For a colocated object it
 * calls the servant obtained from _servant_preinvoke directly and releases it in
 * _servant_postinvoke.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

public class _IXiReportStub
  extends org.omg.CORBA.portable.ObjectImpl
  implements IXiReport
{
  /**
   * Repository ids returned by _ids: this interface first, then its two base interfaces.
   */
  private static final String[] _ob_ids_ = {
    "IDL:xireport/IXiReport:1.0",
    "IDL:web/IArisWebComponent:1.0",
    "IDL:aris/IArisComponent:1.0",
  };
 
  public String[] _ids()
  {
    return _ob_ids_;
  }
 
  /**
   * Expected servant type passed to _servant_preinvoke; the servant it returns is cast to this
   * type.
   */
  public static final Class   _ob_opsClass = IXiReportOperations.class;
 
  public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(java.lang.String strId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // Retries after a remarshal or when no local servant is available
    while(true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          // The second argument asks for a reply, and _invoke waits for that reply.
          org.omg.CORBA.portable.OutputStream _os = _request("getArisComponent", true);
          _os.write_string(strId);
          _is = _invoke(_os);
          return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx){}
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          // A user exception whose id matches ServerException is unmarshalled and rethrown; any
          // other id becomes CORBA UNKNOWN.
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          // Releases the reply stream on every path; _is is still null if the request failed
          // before a reply arrived.
          _releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
        if (_so == null) continue;
        IXiReportOperations _self = (IXiReportOperations)_so.servant;
        try
        {
          return _self.getArisComponent(strId);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
 
  public int getVersionNr()
  {
    // Retries after a remarshal or when no local servant is available
    while(true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("getVersionNr", true);
          _is = _invoke(_os);
          // An IDL long is read as a Java int.
          return _is.read_long();
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx){}
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          // getVersionNr declares no user exceptions, so any user exception from the server
          // becomes UNKNOWN.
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
        IXiReportOperations _self = (IXiReportOperations)_so.servant;
        try
        {
          return _self.getVersionNr();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
