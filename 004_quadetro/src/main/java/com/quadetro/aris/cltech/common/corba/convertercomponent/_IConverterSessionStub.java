/*
 * Forwards each converter-session operation to its implementation through the CORBA portable stub
 * protocol. For every attempt it chooses between a marshalled remote request and a direct call on
 * a servant in the same process. Each method runs the same retry loop. On the remote branch it
 * opens a request named after the operation, writes the arguments in declaration order, invokes it
 * and decodes the reply. On the local branch it obtains the servant through _servant_preinvoke,
 * calls it through the operations interface and releases it in _servant_postinvoke. Where
 * ConvCmpException is declared, a user exception with its id is rebuilt by ConvCmpExceptionHelper;
 * any other id becomes UNKNOWN. The only shared state is the static id list and the operations
 * class.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
	CORBA client stub for the converter session. Each call goes either to the remote
	object or, if the servant is local, directly to the servant.
*/
public class _IConverterSessionStub extends ObjectImpl implements IConverterSession
{
  /**
   * Repository ids this stub reports through _ids(); the ObjectImpl machinery uses this list to
   * answer type queries such as _is_a for this reference.
   */
  private static final String[] _ob_ids_ = { "IDL:convertercomponent/IConverterSession:1.0"  };

  /**
   * Returns the shared static array itself rather than a copy, so every stub instance reports the
   * same single id.
   */
  public String[] _ids()
  {
    return _ob_ids_;
  }

  /**
   * Expected type handed to each _servant_preinvoke call; a non-null ServantObject then carries a
   * servant of this type, which is what lets the local branches cast it without a check.
   */
  public static final Class _ob_opsClass = IConverterSessionOperations.class;

  /**
   * The remote branch writes the user name first and then the password, and reads back one
   * boolean; the local branch passes the same two arguments straight to the servant and returns
   * its answer without any encoding.
   */
  public boolean checkSourcePassword(String userName, String password)
    throws ConvCmpException
  {
    // The loop exists only for retries: each pass either returns, throws, or continues when the
    // ORB asks for another attempt.
    while (true)
    {
      // _is_local is asked again on every pass, so a retry may take a different branch than the
      // first attempt did.
      if (!_is_local())
      {
        // Declared outside the try so the finally can release whichever reply stream exists: null
        // if no reply was obtained, the reply on success, or the exception's stream after a user
        // exception.
        InputStream _input = null;
        try
        {
          // true asks for a reply; the operation string must match the IDL operation name letter
          // for letter, because the server dispatches on it.
          OutputStream _output = _request("checkSourcePassword", true);
          _output.write_string(userName);
          _output.write_string(password);
          // _invoke sends the request and waits for the reply; a user exception arrives as
          // ApplicationException and a request to send again arrives as RemarshalException, both
          // handled below.
          _input = _invoke(_output);
          // Decoding has to mirror the server's encoding of the result, which here is a single
          // boolean.
          boolean _result = _input.read_boolean();
          return _result;
        }
        catch (RemarshalException _exception)
        {
					// The output stream is created inside the try, so continuing rebuilds the
					// whole request from scratch instead of resending a stream that was already
					// consumed.
					continue;
        }
        catch (ApplicationException _exception)
        {
          // The repository id of the raised user exception decides how it is turned back into a
          // Java exception.
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          // ConvCmpException is the only user exception declared here, so its id is the one case
          // that is decoded into a typed exception.
          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            // The helper reads the exception's members from the stream that getInputStream
            // returned; that stream was stored in _input so the finally still releases it.
            throw ConvCmpExceptionHelper.read(_input);
          }
          // Any other id is unknown to this stub and surfaces as the CORBA system exception
          // UNKNOWN, with the id kept in the message for diagnosis.
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          // Runs on return, throw and continue alike and hands the reply stream back to the ORB;
          // the stream is null when _invoke never produced a reply.
          _releaseReply(_input);
        }
      }
      else
      {
        // Asks the ORB for the co-located servant; the operation name and expected type let the
        // ORB pick it and check its type.
        ServantObject _so = _servant_preinvoke("checkSourcePassword", _ob_opsClass);
        // null means the ORB will not serve this attempt locally, so the loop starts over and
        // tests _is_local again.
        if (_so == null)
        {
          continue;
        }
        // This cast depends on the guarantee that a returned ServantObject holds a servant of the
        // expected type.
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          // Direct call with no marshalling: a ConvCmpException or runtime exception from the
          // servant reaches the caller unchanged, without passing through the ApplicationException
          // branch.
          return _self.checkSourcePassword(userName, password);
        }        finally
        {
          // Every successful _servant_preinvoke must be paired with this call, including when the
          // servant throws, which is why it sits in a finally.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same protocol as the source check, dispatched under its own operation name; both operations
   * share one signature, so swapping the name string would route the call to the other operation
   * with no type error.
   */
  public boolean checkTargetPassword(String userName, String password)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // The name string is the only thing that tells the two checks apart on the wire; the
          // argument layout is identical.
          OutputStream _output = _request("checkTargetPassword", true);
          _output.write_string(userName);
          _output.write_string(password);
          _input = _invoke(_output);
          boolean _result = _input.read_boolean();
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("checkTargetPassword", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          return _self.checkTargetPassword(userName, password);
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The third password check with the same two-string, one-boolean shape; as before, only the
   * operation string selects the server-side method.
   */
  public boolean checkSourceConfigPassword(String userName, String password)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // A misspelled name here would compile fine and fail only at run time, because the
          // server matches operations by this string.
          OutputStream _output = _request("checkSourceConfigPassword", true);
          _output.write_string(userName);
          _output.write_string(password);
          _input = _invoke(_output);
          boolean _result = _input.read_boolean();
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("checkSourceConfigPassword", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          return _self.checkSourceConfigPassword(userName, password);
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The last of the four password checks; both parameters are strings, so writing them in the
   * wrong order would go unnoticed by the compiler yet change what the server receives.
   */
  public boolean checkTargetConfigPassword(String userName, String password)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // Parameter order on the wire follows the IDL signature, so the servant reads the first
          // string as the user name and the second as the password.
          OutputStream _output = _request("checkTargetConfigPassword", true);
          _output.write_string(userName);
          _output.write_string(password);
          _input = _invoke(_output);
          boolean _result = _input.read_boolean();
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("checkTargetConfigPassword", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          return _self.checkTargetConfigPassword(userName, password);
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Takes no arguments, so the request body is empty and only the result needs decoding.
   */
  public String[] getTargetDatabaseServer()
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getTargetDatabaseServer", true);
          _input = _invoke(_output);
          // StringSeqHelper reads the returned string sequence; its reading has to match how the
          // server wrote the sequence.
          String[] _result = StringSeqHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getTargetDatabaseServer", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          // On the local branch the caller receives the servant's own array object, while the
          // remote branch yields an array decoded from the reply.
          return _self.getTargetDatabaseServer();
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * srcServer is the only argument and is sent as one string; the result comes back as a string
   * sequence, just as in the target-server query.
   */
  public String[] getSourceDatabases(String srcServer)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getSourceDatabases", true);
          // A null srcServer is passed to write_string unchanged; the stub does no checking of its
          // own before marshalling.
          _output.write_string(srcServer);
          _input = _invoke(_output);
          String[] _result = StringSeqHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getSourceDatabases", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          return _self.getSourceDatabases(srcServer);
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Target-side counterpart of getSourceDatabases, with the same marshalling of one string in and
   * a string sequence out.
   */
  public String[] getTargetDatabases(String tarServer)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getTargetDatabases", true);
          // Only the operation name and this argument separate the request from the source-side
          // query.
          _output.write_string(tarServer);
          _input = _invoke(_output);
          String[] _result = StringSeqHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getTargetDatabases", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          return _self.getTargetDatabases(tarServer);
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The result is a plain object reference, so callers get an untyped CORBA object and must narrow
   * it to whatever interface they expect.
   */
  public org.omg.CORBA.Object getMessageEventChannel()
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getMessageEventChannel", true);
          _input = _invoke(_output);
          // read_Object rebuilds a reference from the reply; under the Java mapping a nil
          // reference comes back as null.
          org.omg.CORBA.Object _result = _input.read_Object();
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getMessageEventChannel", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          // Locally the servant's reference is returned as is, with no encoding or decoding step
          // in between.
          return _self.getMessageEventChannel();
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Void operation: the reply carries no result, so success means only that _invoke returned
   * normally.
   */
  public void abortSession()
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("abortSession", true);
          _input = _invoke(_output);
          // Returns straight after _invoke; nothing is read from the reply, but the finally still
          // releases it.
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("abortSession", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.abortSession();
          // Explicit return after the void servant call, so the retry loop is left on success.
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same void, argument-free pattern as abortSession; only the operation name selects a different
   * server-side action.
   */
  public void releaseSession()
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("releaseSession", true);
          _input = _invoke(_output);
          // A ConvCmpException from the server still arrives through the ApplicationException
          // branch even though there is no result to read.
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("releaseSession", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.releaseSession();
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The remote branch decodes the reply into a byte array through LogFileHelper; the local branch
   * returns the servant's own array without any copying by the stub.
   */
  public byte[] getLogFile()
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getLogFile", true);
          _input = _invoke(_output);
          // The helper's decoding must match the type the server declares for the log contents.
          byte[] _result = LogFileHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getLogFile", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          return _self.getLogFile();
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Void and argument-free; reaching the return means the server finished without raising
   * ConvCmpException, since that exception would have come back as an ApplicationException.
   */
  public void deleteTargetDatabase()
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("deleteTargetDatabase", true);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("deleteTargetDatabase", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.deleteTargetDatabase();
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The only method here with no throws clause, and the only one whose request is created without
   * asking for a reply.
   */
  public void startConversion()
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // false marks the request as one-way, so the remote branch returns once the request has
          // been sent and gets back neither a result nor a user exception from the server.
          OutputStream _output = _request("startConversion", false);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();
          // With no ConvCmpException declared, any user exception id goes straight to UNKNOWN; the
          // stream is still stored so the finally releases it.
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("startConversion", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          // Locally the caller waits for the servant method to return, which differs in timing
          // from the one-way remote call.
          _self.startConversion();
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Setter with one string argument and no result; the remote reply carries only success or a
   * ConvCmpException.
   */
  public void setSourceDbServer(String server)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setSourceDbServer", true);
          // The server name is the whole request body.
          _output.write_string(server);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setSourceDbServer", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setSourceDbServer(server);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Each setter is a separate round trip and the stub records none of the values it sends, so any
   * required order between setting a server and setting a database is up to the server and the
   * caller.
   */
  public void setSourceDb(String dbName)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setSourceDb", true);
          // The database name is written as the single string in the body.
          _output.write_string(dbName);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setSourceDb", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setSourceDb(dbName);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The password is written as a plain IDL string in the request body; the stub does not transform
   * it in any way.
   */
  public void setSourceDBAdminPasswd(String passwd)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setSourceDBAdminPasswd", true);
          _output.write_string(passwd);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setSourceDBAdminPasswd", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setSourceDBAdminPasswd(passwd);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Config-side counterpart of setSourceDBAdminPasswd, with the same single-string request and
   * empty reply.
   */
  public void setSourceConfigDBAdminPasswd(String passwd)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setSourceConfigDBAdminPasswd", true);
          _output.write_string(passwd);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setSourceConfigDBAdminPasswd", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setSourceConfigDBAdminPasswd(passwd);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Target-side counterpart of setSourceDbServer; only the operation name differs on the wire.
   */
  public void setTargetDbServer(String server)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setTargetDbServer", true);
          _output.write_string(server);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setTargetDbServer", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setTargetDbServer(server);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Target-side counterpart of setSourceDb; the source and target settings are independent calls
   * with no shared state in the stub.
   */
  public void setTargetDb(String dbName)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setTargetDb", true);
          _output.write_string(dbName);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setTargetDb", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setTargetDb(dbName);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Target-side administrator password setter, marshalled exactly like its source counterpart.
   */
  public void setTargetDBAdminPasswd(String passwd)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setTargetDBAdminPasswd", true);
          _output.write_string(passwd);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setTargetDBAdminPasswd", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setTargetDBAdminPasswd(passwd);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Target config password setter; along with the three other password setters, it differs only in
   * the operation string.
   */
  public void setTargetConfigDBAdminPasswd(String passwd)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setTargetConfigDBAdminPasswd", true);
          _output.write_string(passwd);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setTargetConfigDBAdminPasswd", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setTargetConfigDBAdminPasswd(passwd);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * write_boolean encodes the flag as a single octet, so only true or false can cross the wire.
   */
  public void setImportConfigDbFlag(boolean flag)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setImportConfigDbFlag", true);
          _output.write_boolean(flag);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setImportConfigDbFlag", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          // The local branch passes the Java boolean directly, without the octet encoding.
          _self.setImportConfigDbFlag(flag);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * write_long writes an IDL long, which is 32 bits like Java int, so every int value arrives
   * unchanged; for example, -1 is sent as four bytes and read back as -1.
   */
  public void setImportConfigSettings(int configSettings)
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setImportConfigSettings", true);
          // This is the IDL long method, not a 64-bit write, despite its name; the matching read
          // on the server must also be a 32-bit read.
          _output.write_long(configSettings);
          _input = _invoke(_output);
          return;

        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setImportConfigSettings", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          _self.setImportConfigSettings(configSettings);
          return;
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Takes no arguments; the reply holds an object reference that IACDFileTransferHelper reads as
   * an IACDFileTransfer.
   */
  public IACDFileTransfer setDbACDFile()
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setDbACDFile", true);
          _input = _invoke(_output);
          // Each successful remote call yields whatever reference the server returned this time;
          // the stub keeps none of them.
          IACDFileTransfer _result = IACDFileTransferHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setDbACDFile", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          // Locally the servant's returned reference is passed back directly, without going
          // through the helper.
          return _self.setDbACDFile();
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Config counterpart of setDbACDFile; the two differ only in operation name, and each hands back
   * the transfer reference the server returns.
   */
  public IACDFileTransfer setConfigDbACDFile()
    throws ConvCmpException
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("setConfigDbACDFile", true);
          _input = _invoke(_output);
          // Read with the same helper as setDbACDFile, because both operations declare the same
          // result type.
          IACDFileTransfer _result = IACDFileTransferHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _exception)
        {
					continue;
        }
        catch (ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();

          if (_exception_id.equals(ConvCmpExceptionHelper.id()))
          {
            throw ConvCmpExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally
        {
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("setConfigDbACDFile", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IConverterSessionOperations _self = (IConverterSessionOperations)_so.servant;
        try
        {
          return _self.setConfigDbACDFile();
        }        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
