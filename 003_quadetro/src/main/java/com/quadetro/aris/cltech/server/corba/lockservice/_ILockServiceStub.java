/*
 * Gives clients a typed proxy for the lock service object, whose ids also name the base service
 * interface. Every operation follows one pattern. While the target is remote, it marshals the
 * arguments into a request, invokes it, decodes the reply through a helper and maps declared user
 * exceptions back to Java exceptions. When the target is in the same process, it asks the ORB for
 * the servant and calls it directly. Both paths sit in a loop that repeats after a remarshal or a
 * refused local call, and each path releases what it acquired in a finally block, whether the call
 * returns or throws.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ILockServiceStub
  extends ObjectImpl
  implements ILockService
{
  /**
   * Repository ids reported by _ids, with the most derived interface first and the inherited base
   * service second. The array itself is handed out, so changing it would change what every
   * instance reports.
   */
  private static final String[] _ob_ids_ = {
    "IDL:lockservice/ILockService:1.0", 
    "IDL:baseservice/IBaseService:1.0"
  };
  /**
   * Passed to _servant_preinvoke as the type the local servant must provide, and it matches the
   * cast each method applies to servantObject.servant.
   */
  public static final Class _ob_opsClass = ILockServiceOperations.class;
  
  /**
   * Fetches the database home properties. No arguments are sent, so the reply body is decoded
   * entirely by DBHomePropertiesHelper. No user exceptions are declared, so any
   * ApplicationException becomes UNKNOWN.
   */
  public Property[] getDBHomeProperties()
  {
    String operation = "getDBHomeProperties";
    ServantObject servantObject;
    // Repeats until a remote reply is decoded, an exception escapes, or a local servant is
    // obtained. _is_local is evaluated again on every pass, so a retry may take the other branch.
    for (;;)
    {
      if (!_is_local())
      {
        // Declared outside the try so the finally can release whichever reply stream was obtained.
        // It stays null when the request fails before a reply arrives, and that null is what
        // _releaseReply then receives.
        InputStream in = null;
        try
        {
          // The true flag requests a response, so _invoke waits for the reply or an exception
          // before the result is read.
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          // The stream is positioned at the start of the reply body, and reading must follow the
          // IDL result layout exactly.
          Property[] result = DBHomePropertiesHelper.read(in);
          return result;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          // The repository id of the user exception raised by the server decides how to decode it.
          // None is declared for this operation, so every id ends in UNKNOWN with the id in its
          // message.
          String id = e.getId();
          in = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          // Runs after the return, the rethrow and the remarshal alike, so each attempt gives back
          // its reply before the loop continues or the method exits.
          _releaseReply(in);
        }
      }
      else
      {
        // A null result means the ORB will not run this call in-process, so the loop goes round
        // and checks again instead of touching a servant.
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    // The cast depends on preinvoke having been given _ob_opsClass. The servant receives the same
    // arguments the remote branch would have marshalled.
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      return servant.getDBHomeProperties();
    }
    finally
    {
      // Paired with the successful preinvoke above and run even when the servant throws, so the
      // ORB can end its handling of the local call.
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends the password as one string argument and returns the boolean the server answers.
   * InternalError is the only user exception decoded; any other id surfaces as UNKNOWN.
   */
  public boolean checkDBMSPassword(String password)
    throws InternalError
  {
    String operation = "checkDBMSPassword";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          // Arguments must be written after _request and before _invoke, in IDL parameter order;
          // here there is just one.
          out.write_string(password);
          in = _invoke(out);
          boolean result = in.read_boolean();
          return result;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          // Matching against InternalErrorHelper.id() decides whether the body can be read as that
          // exception. The helper decodes its members and the result is thrown as a Java
          // exception.
          if (id.equals(InternalErrorHelper.id())) {
            throw InternalErrorHelper.read(in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      return servant.checkDBMSPassword(password);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns the version string read from the reply. It sends no arguments and declares no user
   * exceptions.
   */
  public String getVersion()
  {
    String operation = "getVersion";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          String result = in.read_string();
          return result;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      return servant.getVersion();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Marshals the property array through CreateSessionPropertiesHelper and decodes the returned
   * session with SessionHelper. On the local path the caller's array object is passed straight to
   * the servant.
   */
  public Session createSession(Property[] properties)
  {
    String operation = "createSession";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          CreateSessionPropertiesHelper.write(out, properties);
          in = _invoke(out);
          Session result = SessionHelper.read(in);
          return result;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      return servant.createSession(properties);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Obtains the administration object as a reference decoded by LockServiceAdminHelper.
   * InternalError is the one declared user exception.
   */
  public LockServiceAdmin getAdmin()
    throws InternalError
  {
    String operation = "getAdmin";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          LockServiceAdmin result = LockServiceAdminHelper.read(in);
          return result;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          if (id.equals(InternalErrorHelper.id())) {
            throw InternalErrorHelper.read(in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      return servant.getAdmin();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Same shape as getAdmin, except that the reply is decoded as a DatabaseAdmin reference by
   * DatabaseAdminHelper.
   */
  public DatabaseAdmin getDatabaseAdmin()
    throws InternalError
  {
    String operation = "getDatabaseAdmin";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          DatabaseAdmin result = DatabaseAdminHelper.read(in);
          return result;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          if (id.equals(InternalErrorHelper.id())) {
            throw InternalErrorHelper.read(in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      return servant.getDatabaseAdmin();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Void with no arguments, so the request carries only the operation name. Because a response is
   * requested, a normal return means the server answered, and failures arrive as exceptions.
   */
  public void isAlive()
  {
    String operation = "isAlive";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          // Nothing is read from the reply, but the finally still releases it.
          return;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      servant.isAlive();
      return;
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns the boolean the server writes into the reply. No user exceptions are declared.
   */
  public boolean restart()
  {
    String operation = "restart";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          boolean result = in.read_boolean();
          return result;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      return servant.restart();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Void with no arguments. The call still waits for a reply because the request expects a
   * response.
   */
  public void shutdown()
  {
    String operation = "shutdown";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          return;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      servant.shutdown();
      return;
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sent with a response expected, like shutdown, and returns once the reply has been received.
   */
  public void killServer()
  {
    String operation = "killServer";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          return;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      servant.killServer();
      return;
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Decodes the reply with ValuePairListHelper, whose list type comes from the base service
   * package rather than this one.
   */
  public ValuePair[] getState()
  {
    String operation = "getState";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          in = _invoke(out);
          ValuePair[] result = ValuePairListHelper.read(in);
          return result;
        }
        catch (RemarshalException e)
        {
          // the request has to be sent again
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          in = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    ILockServiceOperations servant = (ILockServiceOperations)servantObject.servant;
    try
    {
      return servant.getState();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns the shared static array rather than a copy, so every stub instance reports the same
   * ids.
   */
  @Override
  public String[] _ids()
  {
    return _ob_ids_;
  }
}
