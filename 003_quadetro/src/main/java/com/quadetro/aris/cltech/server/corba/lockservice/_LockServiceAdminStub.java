/*
 * Proxy for the lock service's administration interface, using the same call pattern. Remote calls
 * marshal arguments, invoke, decode the reply and translate declared user exceptions. In-process
 * calls reach the servant directly between _servant_preinvoke and _servant_postinvoke. Every
 * operation here declares InternalError, and listCurrentLocks also declares DatabaseNotFound; any
 * other user exception id turns into UNKNOWN. A remarshal or a refused local call reruns the whole
 * decision loop.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _LockServiceAdminStub
  extends ObjectImpl
  implements LockServiceAdmin
{
  /**
   * A single repository id, returned as is by _ids. Unlike the lock service stub, no base
   * interface id is listed.
   */
  private static final String[] _ob_ids_ = { "IDL:lockservice/LockServiceAdmin:1.0" };
  /**
   * Type handed to _servant_preinvoke, and the interface the local servant is cast to afterwards.
   */
  public static final Class _ob_opsClass = LockServiceAdminOperations.class;
  
  /**
   * Lists the locks held in one database. The int id is written as an IDL long, a 32-bit value, so
   * any Java int passes unchanged.
   */
  public LockedRecordInfo[] listCurrentLocks(int databaseId)
    throws DatabaseNotFound, InternalError
  {
    String operation = "listCurrentLocks";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          // Must be written before _invoke, since that call sends the request built so far.
          out.write_long(databaseId);
          in = _invoke(out);
          LockedRecordInfo[] result = LockedRecordInfoSeqHelper.read(in);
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
          // Each declared exception is tested by repository id. A match decodes the body with its
          // helper and throws it, and an unmatched id falls through to UNKNOWN.
          if (id.equals(DatabaseNotFoundHelper.id())) {
            throw DatabaseNotFoundHelper.read(in);
          }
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
        // Null means local dispatch was refused, so the loop retries and may take the remote
        // branch next.
        servantObject = _servant_preinvoke(operation, _ob_opsClass);
        if (servantObject != null) {
          break;
        }
      }
    }
    LockServiceAdminOperations servant = (LockServiceAdminOperations)servantObject.servant;
    try
    {
      return servant.listCurrentLocks(databaseId);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends no arguments and decodes the session list with SessionInfoInfoSeqHelper.
   */
  public SessionInfo[] listCurrentSessions()
    throws InternalError
  {
    String operation = "listCurrentSessions";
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
          SessionInfo[] result = SessionInfoInfoSeqHelper.read(in);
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
    LockServiceAdminOperations servant = (LockServiceAdminOperations)servantObject.servant;
    try
    {
      return servant.listCurrentSessions();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends the trace level as an IDL long and reads nothing back. Returning means the server
   * replied without raising an exception.
   */
  public void setTraceLevel(int level)
    throws InternalError
  {
    String operation = "setTraceLevel";
    ServantObject servantObject;
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request(operation, true);
          out.write_long(level);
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
    LockServiceAdminOperations servant = (LockServiceAdminOperations)servantObject.servant;
    try
    {
      servant.setTraceLevel(level);
      return;
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns transaction descriptions decoded by TransactionInfoSeqHelper; only InternalError is
   * decoded as a user exception.
   */
  public TransactionInfo[] listCurrentTransactions()
    throws InternalError
  {
    String operation = "listCurrentTransactions";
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
          TransactionInfo[] result = TransactionInfoSeqHelper.read(in);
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
    LockServiceAdminOperations servant = (LockServiceAdminOperations)servantObject.servant;
    try
    {
      return servant.listCurrentTransactions();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns the server's memory report as a single string read from the reply.
   */
  public String showMemory()
    throws InternalError
  {
    String operation = "showMemory";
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
    LockServiceAdminOperations servant = (LockServiceAdminOperations)servantObject.servant;
    try
    {
      return servant.showMemory();
    }
    finally
    {
      // Runs even when the servant throws, closing the local call that preinvoke opened.
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns the static array itself, so every instance shares it.
   */
  @Override
  public String[] _ids()
  {
    return _ob_ids_;
  }
}
