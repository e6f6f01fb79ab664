/*
 * Lets callers use a CORBA IBOLogin object through IBOLoginBI with core-layer types. Each public
 * method calls _entering, converts its core arguments to CORBA form, calls the remote object
 * obtained from _stub and converts the reply back. Errors are mapped in a fixed order: the remote
 * ServerException goes through its convertor, named CORBA system exceptions become matching
 * framework exceptions, other system exceptions become RemoteException, CLException passes
 * unchanged and anything else becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import com.quadetro.aris.cltech.common.corba.aris.ILoginContextConvertor;
import com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.bo.IBOLoginBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IBOLoginAdapter extends AAdapter implements IBOLoginBI
{
  public IBOLoginAdapter(IBOLogin object)
  {
    super(object);
  }

  public com.quadetro.aris.cltech.common.core.aris.ILoginContextBI login(long piMajorVersion, com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo pUserInfo) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    ILogInfo logInfo = _entering("login");
    try
    {
      // The core login info is copied into a CORBA VBOLoginInfo before the call, and the CORBA
      // login context that comes back is converted again for the caller.
      return ILoginContextConvertor.convert(_stub().login(piMajorVersion, VBOLoginInfoConvertor.convert(pUserInfo)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
    {
      // An exception thrown inside a catch clause is not seen by the later clauses, so this
      // converted exception goes straight to the caller once the finally block has run.
      throw ServerExceptionConvertor.convert(e);
    } catch(OBJECT_NOT_EXIST e)
    {
      throw new ObjectNotExistException(e);
    } catch(TRANSIENT e)
    {
      throw new TransientException(e);
    } catch(COMM_FAILURE e)
    {
      throw new CommException(e);
    } catch(NO_RESPONSE e)
    {
      throw new NoResponseException(e);
    } catch(BAD_OPERATION e)
    {
      throw new BadOperationException(e);
    } catch(BAD_PARAM e)
    {
      throw new BadParamException(e);
    } catch(SystemException e)
    {
      // Reached only by CORBA system exceptions not matched above, because the specific subclasses
      // are caught first.
      throw new RemoteException(e);
    } catch(CLException e)
    {
      // Framework exceptions raised in the try block pass through unchanged instead of falling
      // into the Exception clause below.
      throw e; // Rethrow
    } catch(Exception e)
    {
      throw new UnknownException(e); // irrgendeine Exception der Implementierungssprache wurde geworfen
    } finally
    {
      // Runs on success and on every exception path, so each _entering call is matched by one
      // _exiting.
      _exiting(logInfo);
    }
  }
  public com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] getArisDBList() throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    ILogInfo logInfo = _entering("getArisDBList");
    try
    {
      // Same call and error mapping as login; the database info array from the server is converted
      // to core VDatabaseInfo values.
      return VDatabaseInfoConvertor.convert(_stub().getArisDBList());
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
    {
      throw ServerExceptionConvertor.convert(e);
    } catch(OBJECT_NOT_EXIST e)
    {
      throw new ObjectNotExistException(e);
    } catch(TRANSIENT e)
    {
      throw new TransientException(e);
    } catch(COMM_FAILURE e)
    {
      throw new CommException(e);
    } catch(NO_RESPONSE e)
    {
      throw new NoResponseException(e);
    } catch(BAD_OPERATION e)
    {
      throw new BadOperationException(e);
    } catch(BAD_PARAM e)
    {
      throw new BadParamException(e);
    } catch(SystemException e)
    {
      throw new RemoteException(e);
    } catch(CLException e)
    {
      throw e; // Rethrow
    } catch(Exception e)
    {
      throw new UnknownException(e); // irrgendeine Exception der Implementierungssprache wurde geworfen
    } finally
    {
      _exiting(logInfo);
    }
  }
  private IBOLogin _stub()
  {
    // The cast fails with ClassCastException if the base adapter holds an object that is not an
    // IBOLogin.
    return (IBOLogin)_getStub();
  }
}
