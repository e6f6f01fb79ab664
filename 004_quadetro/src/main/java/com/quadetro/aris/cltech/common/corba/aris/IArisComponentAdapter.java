/*
 * Wraps a CORBA IArisComponent stub as the IArisComponentBI interface: each call is logged on
 * entry and exit around a forward to the stub, and CORBA failures are turned into framework
 * exceptions.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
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

public class IArisComponentAdapter
    extends AAdapter
    implements IArisComponentBI
{
  public IArisComponentAdapter(IArisComponent stub)
  {
    super(stub);
  }

  public int getVersionNr()
  {
    // _exiting in the finally block closes this entry on every path, including thrown exceptions.
    ILogInfo logInfo = _entering("getVersionNr");
    try
    {
      return _stub().getVersionNr();
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Recovers the typed stub that the constructor handed to the base class.
   */
  private IArisComponent _stub()
  {
    return (IArisComponent) _getStub();
  }
}
