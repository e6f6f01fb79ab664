/*
 * Client-side proxy for the admin agent interface: each method runs one named operation, either by
 * marshalling it over the ORB or, when the target is in the same process, by calling the servant
 * directly. Every method loops until it returns or throws. Remote calls write the arguments,
 * invoke, and decode the reply, while local calls wrap the servant call between preinvoke and
 * postinvoke. The static operations class is what the local path passes to the ORB so it can check
 * that the servant offers these operations.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;

public class _IAdminAgentStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgent
{

  /**
   * Repository ids this object reports through _ids: the interface's own id first, then the base
   * service id; the ORB uses them for type checks such as narrowing.
   */
  private static final String __ids[] = {
      "IDL:adminagent/IAdminAgent:1.0",
      "IDL:baseservice/IBaseService:1.0"
  };

  public String[] _ids()
  {
    return __ids;
  }


  // constructor
  public _IAdminAgentStub()
  {
    // No delegate is set here; one must be attached before any operation, because _request,
    // _invoke and _is_local all go through it.
    super();
  }
  /**
   * Sends the session info and reads back a session reference; the two declared user exceptions
   * are turned back into their typed Java forms in the catch block below.
   */
  public com.quadetro.aris.cltech.common.corba.adminagent.ISession createSession( com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo vInfo ) throws com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword,com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey {
    // The loop exists only for retries: a RemarshalException on the remote path, or a null servant
    // on the local path, sends control back to recheck locality and try again.
    while( true )
    {
      // _is_local is evaluated again on every pass, so a retry can switch between the remote path
      // and the direct servant call.
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          // The second argument true asks for a reply; arguments must be written after the request
          // is created and before _invoke sends it.
          org.omg.CORBA.portable.OutputStream _os = _request( "createSession",true );
          VSessionInfoHelper.write( _os,vInfo );
          _is = _invoke( _os );
          return com.quadetro.aris.cltech.common.corba.adminagent.ISessionHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          // RemarshalException means the ORB asks for the request to be rebuilt and sent again;
          // the finally block still releases the reply before the next pass.
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          // Keeping the exception's stream in _is lets the finally block release it even though
          // the method leaves by a throw.
          _is = _exCorba.getInputStream();  
          // The reply id is compared with each declared exception's repository id in turn; the
          // first match is read from the stream and thrown.
          if( _exName.equals( com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHelper.id() ) )
          throw com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHelper.read( _is );
          if( _exName.equals( com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHelper.id() ) )
          throw com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHelper.read( _is );
          // Any other user exception id is not declared by this operation, so it becomes a CORBA
          // system exception that carries the id in its message.
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        // _ob_opsClass lets the ORB check that the local servant supports these operations; a null
        // return means the call cannot go direct now, so the loop retries.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "createSession",_ob_opsClass );
        if( _so == null ) continue ;
           com.quadetro.aris.cltech.common.corba.adminagent.ISession _result;
        // The servant is used through the operations interface, so the call is an ordinary Java
        // call: arguments reach it as the same objects, with no marshalling.
        com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations) _so.servant;
        try
        {
          _result = _self.createSession( vInfo );
          return _result;
        }
        finally
        {
          // postinvoke must follow every successful preinvoke, including when the servant throws,
          // so that the local call is ended.
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  /**
   * Same request and retry pattern as createSession, with no arguments; since no user exception is
   * declared, any application exception becomes UNKNOWN.
   */
  public com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID createNewClientID() {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "createNewClientID",true );
          _is = _invoke( _os );
          return com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "createNewClientID",_ob_opsClass );
        if( _so == null ) continue ;
           com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations) _so.servant;
        try
        {
          _result = _self.createNewClientID();
          return _result;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  /**
   * Operations with a void result still wait for the reply, because the request is made with a
   * response expected; returning right after _invoke discards the empty reply body.
   */
  public void cleanupDeadSessions() {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "cleanupDeadSessions",true );
          _is = _invoke( _os );
          return ;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "cleanupDeadSessions",_ob_opsClass );
        if( _so == null ) continue ;
        com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations) _so.servant;
        try
        {
          _self.cleanupDeadSessions(   );
          return ;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  public void isAlive() {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "isAlive",true );
          _is = _invoke( _os );
          return ;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isAlive",_ob_opsClass );
        if( _so == null ) continue ;
        com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations) _so.servant;
        try
        {
          _self.isAlive(   );
          return ;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  /**
   * restart reads its boolean result straight from the reply stream rather than through a helper,
   * since boolean is a primitive type.
   */
  public boolean restart() {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "restart",true );
          _is = _invoke( _os );
          boolean _result;
          _result = _is.read_boolean();
          return _result;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "restart",_ob_opsClass );
        if( _so == null ) continue ;
           boolean _result;
        com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations) _so.servant;
        try
        {
          _result = _self.restart();
          return _result;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  public void shutdown() {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "shutdown",true );
          _is = _invoke( _os );
          return ;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "shutdown",_ob_opsClass );
        if( _so == null ) continue ;
        com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations) _so.servant;
        try
        {
          _self.shutdown(   );
          return ;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  /**
   * killServer, like shutdown, is a two-way call here: it returns only after the reply arrives.
   */
  public void killServer() {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "killServer",true );
          _is = _invoke( _os );
          return ;
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "killServer",_ob_opsClass );
        if( _so == null ) continue ;
        com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations) _so.servant;
        try
        {
          _self.killServer(   );
          return ;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  /**
   * getState decodes a sequence of ValuePair through ValuePairListHelper; the local path returns
   * the servant's own array object.
   */
  public ValuePair[] getState() {
    while( true )
    {
      if( !_is_local() )
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request( "getState",true );
          _is = _invoke( _os );
          return ValuePairListHelper.read( _is );
        }
        catch( org.omg.CORBA.portable.RemarshalException _exRm )
        {
          continue ;
        }
        catch( org.omg.CORBA.portable.ApplicationException _exCorba )
        {
          String _exName = _exCorba.getId();
          _is = _exCorba.getInputStream();  
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exName );
        }
        finally
        {
          _releaseReply( _is );
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getState",_ob_opsClass );
        if( _so == null ) continue ;
           ValuePair _result[];
        com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations _self = (com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations) _so.servant;
        try
        {
          _result = _self.getState();
          return _result;
        }
        finally
        {
          _servant_postinvoke( _so );
        }
      }
    }  
  }  
  // class Operations Delegate
  public final static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgentOperations.class;

}
