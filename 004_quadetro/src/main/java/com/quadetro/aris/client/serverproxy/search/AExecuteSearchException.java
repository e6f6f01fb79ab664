/*
 * Wraps the remote-call and server exceptions raised while searching into one checked exception
 * type. Each constructor keeps the source's error code and the source itself as the cause, and
 * picks a resource key by appending RES_SUFFIX. The overload is chosen by the argument's
 * compile-time type, so callers must cast to the specific type to get its key.
 */
package com.quadetro.aris.client.serverproxy.search;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;

public class AExecuteSearchException extends AException
{
  /**
   * Every resource key ends with this suffix, e.g. "ID_ERROR_CORBA_TRANSIENT" becomes
   * "ID_ERROR_CORBA_TRANSIENT.ERR".
   */
  private static final String RES_SUFFIX = ".ERR";
  private String m_sResourceKey;
  
  public AExecuteSearchException(BadOperationException boEx)
  {
    super(boEx.getCode(), boEx);
    m_sResourceKey = "ID_ERROR_CORBA_BAD_OPERATION" + RES_SUFFIX;
  }
  
  public AExecuteSearchException(CommException cEx)
  {
    super(cEx.getCode(), cEx);
    m_sResourceKey = "ID_ERROR_CORBA_COMM_FAILURE" + RES_SUFFIX;
  }
  
  /**
   * Fallback for any exception with no more specific overload, so there is no source code to copy
   * and -1 is used instead.
   */
  public AExecuteSearchException(Exception ex)
  {
    super(-1L, ex);
    m_sResourceKey = "ID_ERROR_UNKNOWN" + RES_SUFFIX;
  }
  
  public AExecuteSearchException(ObjectNotExistException oneEx)
  {
    super(oneEx.getCode(), oneEx);
    m_sResourceKey = "ID_ERROR_CORBA_OBJECT_NOT_EXIST" + RES_SUFFIX;
  }
  
  /**
   * Reads the code from the public field m_shErrorCode rather than a getter, and shares the
   * unknown-error key with the generic constructor.
   */
  public AExecuteSearchException(ServerException rEx)
  {
    super(rEx.m_shErrorCode, rEx);
    m_sResourceKey = "ID_ERROR_UNKNOWN" + RES_SUFFIX;
  }
  
  public AExecuteSearchException(RemoteException rEx)
  {
    super(rEx.getCode(), rEx);
    m_sResourceKey = "ID_ERROR_CORBA_GENERAL" + RES_SUFFIX;
  }
  
  public AExecuteSearchException(TransientException tEx)
  {
    super(tEx.getCode(), tEx);
    m_sResourceKey = "ID_ERROR_CORBA_TRANSIENT" + RES_SUFFIX;
  }
  
  public AExecuteSearchException(UnknownException uEx)
  {
    super(uEx.getCode(), uEx);
    m_sResourceKey = "ID_ERROR_CORBA_UNKNOWN" + RES_SUFFIX;
  }
  
  public String getResourceKey()
  {
    return m_sResourceKey;
  }
}
